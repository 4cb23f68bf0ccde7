package com.alrebex.karatestars.presentation.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.alrebex.karatestars.presentation.common.ActivityBase

/**
 * Hosts BrowserFragment directly in the content view (CustomWebChromeClient swaps the content view
 * with the fragment's root for full-screen video) under the action bar, which shows up.
 */
class BrowserActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, BrowserFragment.newInstance(intent.getStringExtra(URL)!!))
                    .commit()
        }
    }

    /**
     * Key events go to the fragment first; back is consumed there and the presenter decides what
     * it does (leaving the screen ends in onBackPressed, which is not routed back to the fragment).
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as BrowserFragment?

        return fragment?.onKeyDown(keyCode, event) == true || super.onKeyDown(keyCode, event)
    }

    companion object {
        const val URL = "url"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, BrowserActivity::class.java).putExtra(URL, url)
        }
    }
}
