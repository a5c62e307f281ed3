/*
 * Runnable that, when run, throws a RuntimeException built from the stored message and cause.
 */
package service;

class ThrowingRunnable implements Runnable {

    final String message;
    final Throwable cause;

    ThrowingRunnable(ErrorHandler errorHandler, String str, Throwable th) {
        this.message = str;
        this.cause = th;
    }

    @Override
    public void run() {
        throw new RuntimeException(this.message, this.cause);
    }
}
