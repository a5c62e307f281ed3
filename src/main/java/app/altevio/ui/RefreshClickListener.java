/*
 * Starts ScreenSetupTask in mode 1 on a new thread each time the fragment's cardThird is tapped.
 */
package app.altevio.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener{
    final LocalHomeFragment fragment;
    RefreshClickListener(LocalHomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        new Thread(new ScreenSetupTask(this, 1)).start();


    }

}
