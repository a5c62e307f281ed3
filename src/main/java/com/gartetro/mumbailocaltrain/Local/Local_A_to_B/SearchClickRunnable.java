package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

/**
 * Runs textView4's click handler from the loader's view without changing any visibility.
 */
class SearchClickRunnable implements Runnable {
	/**
	 * Performs a click on textView4.
	 */
	@Override
	public void run() {
		owner.trainView.binding.textView4.callOnClick();
	}
	/**
	 * Create this runnable with access to the outer loader.
	 */
	SearchClickRunnable(TrainDataLoader owner) {
		this.owner = owner;
	}
	final TrainDataLoader owner;
}
