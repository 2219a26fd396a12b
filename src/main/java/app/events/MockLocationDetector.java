/*
 * Counts installed apps, other than the calling app, that request the mock location permission.
 * Each package's permission list is checked in turn, and a failure of the whole scan returns -2
 * instead of a count.
 */
package app.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.instrumentation.InstrumentInjector;

public abstract class MockLocationDetector {

    public static int countMockLocationApps(Context context) {
        try {
            PackageManager localPackageManager = context.getPackageManager();
            int counter = 0;

            // The application list only supplies package names; permissions come from a separate
            // per-package lookup.
            for (ApplicationInfo packageInfo : localPackageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
                try {
                    PackageInfo infoLocal = localPackageManager.getPackageInfo(packageInfo.packageName, PackageManager.GET_PERMISSIONS);
                    String[] permissions = infoLocal.requestedPermissions;

                    if (permissions != null) {
                        for (String permission : permissions) {
                            // Each matching entry is counted, so a package listing the permission
                            // twice adds 2. The calling app's own package is excluded.
                            if (permission.equals("android.permission.ACCESS_MOCK_LOCATION") && !packageInfo.packageName.equals(context.getPackageName())) {
                                counter++;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                    // A package removed between listing and lookup is logged and skipped, and the
                    // scan continues.
                    InstrumentInjector.log_e("tag", "Got exception " + localNameNotFoundException.getMessage());
                }
            }

            return counter;

        } catch (Exception e) {
            // -2 separates a failed scan from a real count of 0.
            return -2;
        }
    }
}
