/*
 * Callback that receives a TextInputLayout together with its new index.
 */
package app.transit.ui;

import com.google.android.material.textfield.TextInputLayout;

public interface TextInputIndexListener {
    void onLayoutIndexChanged(TextInputLayout layout, int newIndex);
}
