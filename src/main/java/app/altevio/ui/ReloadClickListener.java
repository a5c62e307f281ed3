/*
 * Each click runs LoadDataTask with argument 1 on a new background thread.
 */
package app.altevio.ui;

import android.view.View;

class ReloadClickListener implements View.OnClickListener{
final LocalHomeFragment fragment;
ReloadClickListener(LocalHomeFragment fragment){
this.fragment = fragment;
}
@Override
public void onClick( View v){
        new Thread(new LoadDataTask(this,1)).start();
    }
}
