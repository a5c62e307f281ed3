/*
 * Hides the loading indicator, then shows the dialog that OpenDialogClickListener stored on the
 * activity; that dialog must be set before this runs.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

class ShowDialogRunnable implements Runnable
{
   @Override
   public void run()
   {
      onClick.view.loadingHelper.hide();
      onClick.view.dialog.show();
   }
   
   ShowDialogRunnable( final OpenDialogClickListener onClick1)
   {
      onClick = onClick1;
   }
   
   final OpenDialogClickListener onClick;

  
}
