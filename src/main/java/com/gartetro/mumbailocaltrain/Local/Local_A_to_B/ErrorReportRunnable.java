/*
 * Passes a caught exception to ErrorReporter, along with the application context and two fixed
 * label strings. It keeps nothing but the activity and the exception, and reports once each time
 * it runs.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import errors.ErrorReporter;

class ErrorReportRunnable implements Runnable
{
   @Override
   public void run()
   {
      new ErrorReporter().report(view.getApplicationContext(), error, "752  TrainView A to B Logical or ClickListner Error Might be  :", "TrainView Local  (Activty ) ");
   }
   
   ErrorReportRunnable(final TrainView o , final Exception error ) {
       view = o;
       this.error = error;
       
   }
   final TrainView view;
   final Exception error;
}
