/*
 * check stores the availability code it gets and showError reads that stored code, so showError
 * reflects the latest check. Before any check the code is SUCCESS, which is not user-resolvable,
 * so no dialog appears.
 */
package com.alrebex.karatestars.presentation.common.playservices;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Checks that Google Play services, which push messages and the video player need, are available.
 */
public class PlayServicesChecker implements DeviceChecker {

    /**
     * Request code that the error dialog's resolution activity reports back with.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private final Activity activityContext;

    private int resultCode = ConnectionResult.SUCCESS;

    public PlayServicesChecker(Activity activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public boolean check() {
        resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activityContext);
        return resultCode == ConnectionResult.SUCCESS;
    }

    @Override
    public void showError() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Codes the user can't resolve show no dialog.
        if (availability.isUserResolvableError(resultCode)) {
            availability.getErrorDialog(activityContext, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
        }
    }

    @Override
    public void finishView() {
        activityContext.finish();
    }
}
