/*
 * Each click starts a new background thread running FetchDataTask, so the database reads stay off
 * the UI thread.
 */
package app.altevio.ui;

import android.view.View;

class FetchClickListener implements View.OnClickListener {
final LocalHomeFragment fragment;
FetchClickListener(LocalHomeFragment fragment){
        this.fragment = fragment;
        }
    @Override
    public void onClick(View v) {
        new Thread(new FetchDataTask(this)).start();
    }
}
