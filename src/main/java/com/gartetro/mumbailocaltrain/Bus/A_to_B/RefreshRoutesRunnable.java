/*
 * Runnable that rebuilds the SearchBus2 route list with b false, which runs the merge passes and
 * leaves out indirectRoutes, and then hides the screen's loading indicator.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import loading.LoadingHelper;

class RefreshRoutesRunnable implements Runnable {
   final ComponentOwner parent;

   RefreshRoutesRunnable(ComponentOwner parent) {
      this.parent = parent;
   }

   @Override
   public void run() {

      SearchBus2.populateRoutes(this.parent.activity, false);

      LoadingHelper loader = this.parent.activity.dataLoader;
         loader.hide();

      }
}
