/*
 * Starts LoadDataTask2 on a new thread for each tap, which keeps the database queries off the UI
 * thread. Mode 0 is passed on as 0, and any other mode becomes 1.
 */
package app.altevio.ui;

import android.view.View;

class LoadClickListener implements View.OnClickListener {
    final LocalHomeFragment fragment;
    public final int mode;
    public LoadClickListener(LocalHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:

                new Thread(new LoadDataTask2(this, 0)).start();
                break;
            default:

                new Thread(new LoadDataTask2(this, 1)).start();
        }
    }
}
