/*
 * Yields the MainThread from ApplicationModule on demand, through get(), provideInstance and
 * proxyProvideMainThread, with a null check at the end.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMainThreadFactory implements Factory<MainThread> {
  /**
   * Must be non-null, since get() dereferences it in proxyProvideMainThread.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MainThread get() {
    return provideInstance(module);
  }

  public static MainThread provideInstance(ApplicationModule module) {
    return proxyProvideMainThread(module);
  }

  public static ApplicationModule_ProvideMainThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainThreadFactory(module);
  }

  public static MainThread proxyProvideMainThread(ApplicationModule instance) {
    // Each call reaches the module again, and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideMainThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
