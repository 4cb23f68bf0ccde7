/*
 * Supplies the AndroidApplication object by asking the held ApplicationModule for it on each get()
 * call. get() goes through the static provideInstance and proxyProvideApplicationContext helpers
 * and rejects a null result.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<AndroidApplication> {
  /**
   * Must be non-null, because every get() call dereferences it and nothing here checks it.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return provideInstance(module);
  }

  public static AndroidApplication provideInstance(ApplicationModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static AndroidApplication proxyProvideApplicationContext(ApplicationModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives null from this factory.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
