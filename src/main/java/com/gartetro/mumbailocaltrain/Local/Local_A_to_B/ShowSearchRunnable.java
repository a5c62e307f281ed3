package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

class ShowSearchRunnable implements Runnable {
	/**
	 * Shows textView4 and linearLayout1, then performs a click on textView4.
	 */
	@Override
	public void run() {
				// Both views are made visible before the click, so the handler runs with the
				// search row already shown.
				owner.trainView.binding.textView4.setVisibility(android.view.View.VISIBLE);
				owner.trainView.binding.linearLayout1.setVisibility(android.view.View.VISIBLE);
				owner.trainView.binding.textView4.callOnClick();
	}
	/**
	 * Create this runnable with access to the outer loader.
	 */
	ShowSearchRunnable(TrainDataLoader owner) {
		this.owner = owner;
	}
	final TrainDataLoader owner;
}
