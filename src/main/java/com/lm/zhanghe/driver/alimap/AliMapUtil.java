/*
 * The constructor does all the work: it tries the last GPS fix, then the last network fix, and
 * calls the listener at once when either exists, otherwise registers for one GPS fix. The caller
 * must already hold location permission, since LocationManager refuses these calls without it.
 */
package com.lm.zhanghe.driver.alimap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

// Gets the device's location once (last known GPS, then network, else one update) and hands it on.
public class AliMapUtil {
    public interface OnLocationListener {
        void onLocation(Location location);
    }

    public AliMapUtil(Context context, OnLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            listener.onLocation(location);
        } else {
            // The main looper makes the callback run on the UI thread; a single update fires once
            // and is then unregistered.
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener::onLocation, Looper.getMainLooper());
        }
    }
}
