/*
 * Builds CompetitorVideosListAdapter instances for Dagger by calling
 * VideosModule.provideCompetitorVideosListAdapter through proxyProvideCompetitorVideosListAdapter.
 * That method throws with a fixed message if the module returns null. No providers are involved
 * because the module method takes no parameters, and each get call invokes that method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.video.view.adapter.CompetitorVideosListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosModule_ProvideCompetitorVideosListAdapterFactory
    implements Factory<CompetitorVideosListAdapter> {
  private final VideosModule module;

  public VideosModule_ProvideCompetitorVideosListAdapterFactory(VideosModule module) {
    this.module = module;
  }

  @Override
  public CompetitorVideosListAdapter get() {
    return provideInstance(module);
  }

  public static CompetitorVideosListAdapter provideInstance(VideosModule module) {
    return proxyProvideCompetitorVideosListAdapter(module);
  }

  /**
   * Equivalent to the public constructor; the module it stores is used on every get call.
   */
  public static VideosModule_ProvideCompetitorVideosListAdapterFactory create(VideosModule module) {
    return new VideosModule_ProvideCompetitorVideosListAdapterFactory(module);
  }

  public static CompetitorVideosListAdapter proxyProvideCompetitorVideosListAdapter(
      VideosModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompetitorVideosListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
