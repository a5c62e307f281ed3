/*
 * On a click, starts a new thread that runs DataLoadTask with index 0, so the database loading
 * stays off the UI thread.
 */
package app.altevio.ui;

import android.view.View;

class LoadClickListener2 implements View.OnClickListener {

    final LocalHomeFragment screen;

    LoadClickListener2(LocalHomeFragment localHomeFragment) {
        this.screen = localHomeFragment;
    }

    @Override
    public void onClick(View v) {
        new Thread(new DataLoadTask(this, 0)).start();
    }
}
