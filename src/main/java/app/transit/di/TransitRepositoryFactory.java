/*
 * Builds TransitRepository instances from nine dependency providers supplied at construction. Each
 * get() call asks every provider for a value and passes the values straight into a new
 * TransitRepository. Whether two repositories share a dependency therefore depends on the
 * providers, not on this class.
 */
package app.transit.di;

import android.content.Context;

import java.util.concurrent.Executor;

import factories.Factory;
import providers.DependencyProvider;
import settings.SettingsStore;
import app.cursor.NetworkClient;
import app.cursor.TaskScheduler;
import events.EventReporter;
import runners.TaskRunner;

/** Factory class injecting dependencies into {@link TransitRepository}. */
public final class TransitRepositoryFactory implements Factory<TransitRepository> {
  private final DependencyProvider<Context> contextProvider;

  /**
   * Supplies the SettingsStore value, passed as the second TransitRepository argument.
   */
  private final DependencyProvider<SettingsStore> repositoryProvider;

  private final DependencyProvider<NetworkClient> clientProvider;

  private final DependencyProvider<StationDataSource> dataSourceProvider;

  private final DependencyProvider<Executor> executorProvider;

  private final DependencyProvider<EventReporter> loggerProvider;

  /**
   * The two TaskRunner providers differ only by position: this one fills the seventh
   * TransitRepository argument and ioDispatcherProvider the eighth. Swapping them at construction
   * swaps the runners without any compile error.
   */
  private final DependencyProvider<TaskRunner> mainDispatcherProvider;

  private final DependencyProvider<TaskRunner> ioDispatcherProvider;

  private final DependencyProvider<TaskScheduler> schedulerProvider;

  public TransitRepositoryFactory(DependencyProvider<Context> contextProvider,
      DependencyProvider<SettingsStore> repositoryProvider, DependencyProvider<NetworkClient> clientProvider,
      DependencyProvider<StationDataSource> dataSourceProvider, DependencyProvider<Executor> executorProvider,
      DependencyProvider<EventReporter> loggerProvider, DependencyProvider<TaskRunner> mainDispatcherProvider,
      DependencyProvider<TaskRunner> ioDispatcherProvider, DependencyProvider<TaskScheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Creates a new TransitRepository on every call. Arguments are evaluated left to right, so if a
   * provider throws, the providers after it are not asked.
   */
  @Override
  public TransitRepository get() {
    return new TransitRepository(contextProvider.get(), repositoryProvider.get(), clientProvider.get(), dataSourceProvider.get(), executorProvider.get(), loggerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), schedulerProvider.get());
  }
}
