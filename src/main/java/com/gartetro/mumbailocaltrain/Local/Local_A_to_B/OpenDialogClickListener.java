/*
 * Opens the picker dialog. It builds a dialog through DialogBuilder, stores it on the activity,
 * fills its list with an ErrorHandler adapter over routeList, segments and durations, and posts
 * ShowDialogRunnable to show it. A pick in the list reaches ThreadedResultCallback, and from there
 * ResultUpdateRunnable, which dismisses this same stored dialog.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.DialogBuilder;
import app.timetable.ui.ErrorHandler;

class OpenDialogClickListener implements View.OnClickListener
{
   @Override
   public void onClick(final View view) {
      try {
         final DialogBuilder dialogBuilder = new DialogBuilder(this.view);
         // Stored on the activity because ShowDialogRunnable shows it, and ResultUpdateRunnable
         // later dismisses it, through view.dialog.
         this.view.dialog = dialogBuilder.create();
         final View inflate = this.view.getLayoutInflater().inflate(R.layout.activity_go_to_stop_dialog, null);
         this.view.dialog.setView(inflate);
         // Not cancelable, so the back key does not close it; the shown code dismisses it after a
         // pick.
         this.view.dialog.setCancelable(false);
         // ColorDrawable(0) is a fully transparent color, so only the inflated layout is visible.
         this.view.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         final RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.dialogrecyclerview);
         // The picked position is later used as an index into segments and trainList, so routeList,
         // segments and trainList must line up.
         final ErrorHandler resultListAdapter = new ErrorHandler(this.view.getApplicationContext(), this.view.routeList, this.view.segments, new ThreadedResultCallback(this), this.view.durations);
         recyclerView.setLayoutManager(new LinearLayoutManager(this.view.getApplicationContext()));
         recyclerView.setAdapter(resultListAdapter);
         // ShowDialogRunnable hides the loading indicator first and then shows the dialog.
         this.view.runOnUiThread(new ShowDialogRunnable(this));
      }
      catch (Exception ex) {
         // A failure anywhere above, for example getWindow returning null, is printed to standard
         // output, and the dialog is never shown.
         System.out.println(ex.getMessage());
      }
   }
   



   OpenDialogClickListener( final TrainView view1) {
      view = view1;
   }
   
   final TrainView view;
}
