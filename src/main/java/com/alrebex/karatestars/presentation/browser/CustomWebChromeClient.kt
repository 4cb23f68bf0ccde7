/*
 * Switches an activity between its normal layout and a full-screen view that the WebView hands
 * over, and passes page load progress on to an optional listener. onShowCustomView wraps the given
 * view in a new black FrameLayout, makes that the content view, sets the fullscreen window flag
 * and forces landscape. hideFullScreen, called by onHideCustomView or directly, reverses each step
 * and forces portrait. A non-null fullScreenView marks full-screen mode, and the full-screen
 * listener hears of each switch.
 */
package com.alrebex.karatestars.presentation.browser

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class CustomWebChromeClient(private val activity: Activity,
                            private val defaultActivityContainer: View)
    : WebChromeClient() {

    /**
     * Set only while a full-screen view is shown, so both show and hide use it to tell which mode
     * the activity is in.
     */
    private var fullScreenView: View? = null
    private var fullscreenActivityContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * One shared params object, so the container and the custom view both fill their parent.
     */
    private var layoutParameters: FrameLayout.LayoutParams? =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

    private var progressListener: ProgressListener? = null
    private var fullScreenListener: FullScreenListener? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (progressListener != null) {
            // Progress goes to the listener before the base class handles it.
            progressListener!!.onProgressChanged(this, newProgress)
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        showFullScreen(view, callback)
    }

    override fun onHideCustomView() {
        hideFullScreen()
    }

    fun setFullScreenListener(listener: FullScreenListener) {
        this.fullScreenListener = listener
    }

    fun setProgressListener(listener: ProgressListener) {
        this.progressListener = listener
    }

    fun hideFullScreen() {
        // Returns early when nothing is shown, so a second call or a call in normal mode does
        // nothing.
        if (fullScreenView == null) return

        fullScreenView!!.visibility = View.GONE
        fullscreenActivityContainer!!.removeView(fullScreenView)
        fullScreenView = null

        fullscreenActivityContainer!!.visibility = View.GONE

        // Runs once the view has left the container, so the WebView learns that its custom view is
        // gone.
        customViewCallback!!.onCustomViewHidden()

        defaultActivityContainer.visibility = View.VISIBLE

        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Replaces the full-screen frame with the default container as the activity's content.
        activity.setContentView(defaultActivityContainer)

        // Always portrait, whatever the orientation was before full screen.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (fullScreenListener != null) {
            fullScreenListener!!.onFullScreenChanged(this, false)
        }
    }

    private fun showFullScreen(view: View, callback: CustomViewCallback) {
        // A second request is turned down by firing its callback at once, and the current view
        // stays.
        if (fullScreenView != null) {
            // Only one full screen view is allowed for this activity
            callback.onCustomViewHidden()
            return
        }

        defaultActivityContainer.visibility = View.GONE

        // Built anew on each show, so no old container is reused.
        fullscreenActivityContainer = FrameLayout(activity)

        fullscreenActivityContainer!!.layoutParams = layoutParameters
        fullscreenActivityContainer!!.setBackgroundResource(android.R.color.black)
        view.layoutParams = layoutParameters
        fullscreenActivityContainer!!.addView(view)

        fullScreenView = view
        customViewCallback = callback

        fullscreenActivityContainer!!.visibility = View.VISIBLE
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.setContentView(fullscreenActivityContainer)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        if (fullScreenListener != null) {
            fullScreenListener!!.onFullScreenChanged(this, true)
        }
    }


    interface FullScreenListener {
        fun onFullScreenChanged(webChromeClient: CustomWebChromeClient, fullScreen: Boolean)
    }

    interface ProgressListener {
        fun onProgressChanged(webChromeClient: CustomWebChromeClient, newProgress: Int)
    }
}
