/*
 * A runnable whose run does nothing and whose constructor ignores its argument;
 * ActionClickListener posts it after a failure.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

class EmptyRunnable implements Runnable
{
   @Override
   public void run() {
      // Intentionally does nothing.
   }
   
   

  
   
   EmptyRunnable(final ActionClickListener onClick) {
   }

 
}
