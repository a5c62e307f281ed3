/*
 * Creates pool threads named with the "ModernAsyncTask #" prefix and a counter starting at 1, so
 * threads read #1, #2 and so on.
 */
package app.asynctask;

import app.altevio.ui.TextBuilder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ThreadFactoryImpl implements ThreadFactory {
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, TextBuilder.newBuilder("ModernAsyncTask #").append(threadCounter.getAndIncrement()).toString());
    }
}
