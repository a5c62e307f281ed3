/*
 * Clears the ferry search field when its icon is tapped; because setText fires the field's
 * TextWatcher, SearchTextWatcher then runs a search with an empty query and reloads the list.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final Ferry_Viewer viewer;

    ClearSearchClickListener(Ferry_Viewer view) {
        viewer = view;
    }

    @Override
    public void onClick(View view) {
        viewer.binding.searchField.setText("");
    }
}
