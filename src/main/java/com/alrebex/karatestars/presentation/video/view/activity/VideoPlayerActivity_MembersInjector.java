/*
 * Fills the presenter field of a VideoPlayerActivity: injectMembers asks the provider for one
 * value per call and hands it to injectPresenter.
 */
package com.alrebex.karatestars.presentation.video.view.activity;

import com.alrebex.karatestars.presentation.video.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> presenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenter> presenterProvider) {
    return new VideoPlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the
   * activity's package; the value is stored without a null check.
   */
  public static void injectPresenter(VideoPlayerActivity instance,
      VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
