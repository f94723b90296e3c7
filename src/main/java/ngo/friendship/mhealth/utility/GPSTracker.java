/*
 * Finds a one-off position while the object is being built. The constructor tries the GPS provider
 * and then the network provider, skips disabled ones, and keeps the first last-known location it
 * finds. The listener is removed before the constructor ends. Latitude and longitude mean
 * something only when canGetLocation() is true; otherwise they stay 0.0.
 */
package ngo.friendship.mhealth.utility;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

import ngo.friendship.mhealth.R;

/**
 * Takes the last known position from the GPS or network provider when one of them is on.
 */
public class GPSTracker implements LocationListener {

    private final Context context;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        this.context = context;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!lm.isProviderEnabled(provider)) continue;
                // A single update is requested for each enabled provider tried, but removeUpdates
                // below cancels it, so only the last known location is used.
                lm.requestSingleUpdate(provider, this, null);
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    onLocationChanged(location);
                    // Stopping at the first provider with a location gives GPS priority over the
                    // network provider.
                    break;
                }
            }
            lm.removeUpdates(this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the location settings.
     */
    public void showSettingsAlert() {
        // The dialog needs a context that can show windows, such as an Activity, passed to the
        // constructor.
        new AlertDialog.Builder(context)
                .setTitle(R.string.gps)
                .setMessage(R.string.enable_GPS_prompt)
                .setPositiveButton(R.string.btn_settings, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // The flag is set only here, so true means a real location was stored.
        canGetLocation = true;
    }
}
