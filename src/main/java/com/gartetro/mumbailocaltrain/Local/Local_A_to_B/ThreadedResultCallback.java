/*
 * Receives a dialog pick as position n and starts a new thread that runs DelayedUpdateRunnable
 * with it. The string array is ignored, and each result starts its own thread.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import callback.StopClickHandler;

class ThreadedResultCallback implements StopClickHandler
{
   @Override
   public void onResult(final int n, final String[] array)
   {
      new Thread(new DelayedUpdateRunnable(this, n)).start();
   }

   
   
   ThreadedResultCallback( final OpenDialogClickListener owner) {
      this.owner = owner;
   }

   final OpenDialogClickListener owner;
}
