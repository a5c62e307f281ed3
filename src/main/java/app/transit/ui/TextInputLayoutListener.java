/*
 * Callback that receives the new TextInputLayout when the layout changes.
 */
package app.transit.ui;

import com.google.android.material.textfield.TextInputLayout;

public interface TextInputLayoutListener {
    void onLayoutChanged(TextInputLayout newLayout);
}
