/*
 * Provider that makes a new SplitInstallInfoProvider on each get(), using the Context from the
 * wrapped provider. The cast fails if that provider yields another type.
 */
package splitinstall;

import common.ExecutorProvider;

import android.content.Context;

public final class SplitInstallInfoProviderFactory implements ExecutorProvider {
    private final ExecutorProvider contextProvider;

    public SplitInstallInfoProviderFactory(ExecutorProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new SplitInstallInfoProvider((Context) this.contextProvider.get());
    }
}
