/*
 * Runs on a background thread after a dialog pick. It sets viewType to -1 so step clicks match no
 * branch, then posts ResultUpdateRunnable, carrying the picked index, to the UI thread.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

class DelayedUpdateRunnable implements Runnable
{

   @Override
   public void run()
   {
	   outer.owner.view.viewType = -1;
      outer.owner.view.runOnUiThread(new ResultUpdateRunnable(this));
   }
   
   
   
   DelayedUpdateRunnable( final ThreadedResultCallback o, final int n) {
      outer = o;
      index = n;
   }
   
   final ThreadedResultCallback outer;
   final int index;

    
}
