// Stand-in for the YouTube Android Player API's YouTubePlayerView (shows the id of the video it plays).
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A dark box with a text line. initialize reports success on the main looper with a player whose
 * loadVideo writes "YouTube: <video id>" into the box.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {

        @Override
        public void setFullscreen(boolean fullscreen) {
            // The box keeps the size its layout gives it.
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // The box has no player controls to style.
        }

        @Override
        public void loadVideo(String videoId) {
            screen.setText("YouTube: " + videoId);
        }
    }
}
