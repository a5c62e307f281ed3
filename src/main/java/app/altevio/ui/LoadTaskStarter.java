/*
 * Starts a new background thread that runs variant 0 of LoadDataTask for the given fragment.
 */
package app.altevio.ui;

class LoadTaskStarter implements Runnable {
    final LocalHomeFragment screen;

    LoadTaskStarter(LocalHomeFragment localHomeFragment) {
        this.screen = localHomeFragment;
    }

    public void run() {
        new Thread(new LoadDataTask(this, 0)).start();
    }
}
