/*
 * Builds CancellableExecutor instances for Dagger by calling SearchModule.provideExecutor through
 * proxyProvideExecutor, which throws with a fixed message if the module returns null. It takes no
 * providers because the module method has no parameters, and it keeps no instance between get
 * calls.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideExecutorFactory implements Factory<CancellableExecutor> {
  private final SearchModule module;

  public SearchModule_ProvideExecutorFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public CancellableExecutor get() {
    return provideInstance(module);
  }

  public static CancellableExecutor provideInstance(SearchModule module) {
    return proxyProvideExecutor(module);
  }

  /**
   * Equivalent to the public constructor.
   */
  public static SearchModule_ProvideExecutorFactory create(SearchModule module) {
    return new SearchModule_ProvideExecutorFactory(module);
  }

  public static CancellableExecutor proxyProvideExecutor(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
