/*
 * Shows one video's details and plays it in an embedded YouTube player, acting as the view that
 * VideoPlayerPresenter drives. onCreate injects the presenter through the application's videos
 * component, sets the layout and attaches the presenter with the video id taken from the launching
 * intent. The presenter then calls back into renderVideoInformation, play, the ad methods and the
 * error toasts. play stores the YouTube id and starts asynchronous player setup, and
 * onInitializationSuccess reads that stored id later, so the two share the youtubeId field. A
 * recoverable setup failure opens a dialog whose result returns through onActivityResult, which
 * retries setup.
 */
package com.alrebex.karatestars.presentation.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdInterstitialLoader;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdSimpleLoader;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule;
import com.alrebex.karatestars.presentation.video.presenter.VideoPlayerPresenter;

import javax.inject.Inject;

public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, VideoPlayerPresenter.View {

    private static final String TAG = VideoPlayerActivity.class.getSimpleName();
    /**
     * Intent extra key: createIntent writes the video id under it and onCreate reads it back.
     */
    public static final String VIDEO_ID = "videoId";
    @Inject
    VideoPlayerPresenter presenter;

    /**
     * Request code given to the YouTube error dialog; onActivityResult matches it to know the
     * recovery flow has returned.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Written by play and read by onInitializationSuccess once the player is ready.
     */
    private String youtubeId;

    /**
     * Looked up in play; onActivityResult reuses it to retry initialization.
     */
    private YouTubePlayerView youTubeView;

    //AD
    private FBAdSimpleLoader mFBAdSimpleLoader;
    private FBAdInterstitialLoader mFBAdInterstitialLoader;

    public static Intent createIntent(Context context, String videoId){
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_ID, videoId);
        return intent;
    }

    /**
     * Both ad loaders exist from construction, before injection runs, so any presenter callback
     * that reaches them finds them set.
     */
    public VideoPlayerActivity() {
        mFBAdSimpleLoader = new FBAdSimpleLoader();
        mFBAdInterstitialLoader = new FBAdInterstitialLoader();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getApplication()).getComponent()
                .videosComponent()
                .activityModule(new ActivityModule(this))
                .videosModule(new VideosModule())
                .build()
                .inject(this);

        // The layout is set after injection and before the presenter is attached, because the view
        // callbacks the presenter triggers look up views in this layout.
        setContentView(R.layout.activity_video_player);

        // If the intent has no such extra, getStringExtra returns null and that null is what the
        // presenter receives.
        initializePresenter(getIntent().getStringExtra(VIDEO_ID));
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the base class tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    private void initializePresenter(String videoId) {
        presenter.attach(this, videoId);
    }

    @Override
    public void renderVideoInformation(Video video) {
        // Views are looked up on every call, so the layout set in onCreate must contain these
        // three ids.
        TextView title = findViewById(R.id.competitor_video_title);
        TextView subtitle = findViewById(R.id.competitor_video_subtitle);
        TextView description = findViewById(R.id.competitor_video_description);

        title.setText(video.getTitle());
        subtitle.setText(video.getSubtitle());
        description.setText(video.getDescription());
    }

    @Override
    public void play(String youtubeId) {
        // Stored before initialize because setup finishes asynchronously and the id is only used
        // when onInitializationSuccess runs.
        this.youtubeId = youtubeId;
        youTubeView = findViewById(R.id.youtube_view);
        // Passing this as listener routes the outcome to onInitializationSuccess or
        // onInitializationFailure.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void showNotVideoFoundMessage() {
        Toast.makeText(this, R.string.error_video_not_found, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(this, R.string.error_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadInterstitialAd() {
        // The lambda runs when the interstitial finishes and hands control back to the presenter
        // through interstitialAdFinish.
        mFBAdInterstitialLoader.loadInterstitialAd(this, FBAudienceNetworkPlacements.VIDEO_PLAYER_INTERSTITIAL_AD, () -> {
            this.presenter.interstitialAdFinish();
        });
    }

    @Override
    public void loadBannerAd() {
        LinearLayout layout = findViewById(R.id.banner_container);
        // The banner is placed inside banner_container, so the layout must provide that
        // LinearLayout.
        mFBAdSimpleLoader.loadBannerAd(this, layout, FBAudienceNetworkPlacements.VIDEO_PLAYER_BANNER_AD);
    }

    @Override
    public void destroyAd() {
        mFBAdSimpleLoader.destroy();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.competitor_video_tracker_name);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restored its own state, nothing is reapplied; only a fresh player goes
        // fullscreen, takes the default style and loads the stored id.
        if (!wasRestored) {
            player.setFullscreen(true);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            player.loadVideo(youtubeId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Errors the user can resolve get the library's dialog tagged with RECOVERY_REQUEST; any
        // other error only shows a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "Pete", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Initialization is retried for this request code whatever resultCode the dialog returned.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

}
