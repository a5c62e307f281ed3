/*
 * Supplies a new ExecutorService through get(), and gives the view callbacks a and c empty bodies
 * so they do nothing.
 */
package app.layout;

import threads.ExecutorThreadFactory;

import provider.ExecutorProvider;

import android.view.View;

import androidx.core.view.i0_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorModule implements ExecutorProvider, i0_2 {
    @Override
    public void a(View view) {
    }

    @Override
    public void c(View view) {
    }

    @Override
    public Object get() {
        // Each call builds a fresh single-thread executor, so a caller that wants one shared
        // executor must keep the returned instance. Its threads come from
        // ExecutorThreadFactory.INSTANCE.
        ExecutorService service = Executors.newSingleThreadExecutor(ExecutorThreadFactory.INSTANCE);
        return (ExecutorService) Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    }
}
