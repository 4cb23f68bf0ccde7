/*
 * Supplies the AsyncExecutor by calling ApplicationModule.provideThreadExecutor, which takes no
 * arguments. get() and provideInstance both reach proxyProvideThreadExecutor, which rejects a null
 * return. This class stores no executor, so sharing across callers depends on the module method or
 * on outer scoping.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<AsyncExecutor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AsyncExecutor get() {
    return provideInstance(module);
  }

  public static AsyncExecutor provideInstance(ApplicationModule module) {
    // There are no dependencies to resolve, so this is only the module call and its null check.
    return proxyProvideThreadExecutor(module);
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module);
  }

  public static AsyncExecutor proxyProvideThreadExecutor(ApplicationModule instance) {
    // A null executor becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
