package com.alrebex.karatestars.presentation.common.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;

/**
 * Leaves the app for the store, the email composer or a share target. The store page opens in the
 * store app first and in the browser when no store app is installed.
 */
public class AppFirstExternalNavigator implements ExternalNavigator {

    private final Activity activityContext;

    public AppFirstExternalNavigator(Activity activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void openStore() {
        String packageName = activityContext.getPackageName();
        try {
            activityContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activityContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void openEmail(String email) {
        activityContext.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    @Override
    public void shareUrl(String title, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activityContext.startActivity(Intent.createChooser(intent, title));
    }
}
