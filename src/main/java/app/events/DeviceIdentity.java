/*
 * Builds a hashed device identifier and offers small telephony helpers. getDeviceId reads the
 * SDK's remote configuration to decide whether to try the IMEI, falls back to the Android ID when
 * that step is skipped or fails, and returns a source prefix followed by HashUtils.hash of the
 * chosen value. networkTypeName is a standalone lookup, and getDeviceId uses getTelephonyManager.
 */
package app.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import g4.ConfigEntry;
import k8.SdkCore;
import app.analytics.PairOfStrings;
import app.analytics.RemoteConfig;

import java.util.UUID;

public abstract class DeviceIdentity {

    private static final String FAILURE_MESSAGE = "failure";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String secondaryIdentifier;
        boolean needsAndroidID = false;

        SdkCore instance = SdkCore.instance;
        RemoteConfig config;
        // Only the read of remoteConfig is done under the instance lock; the readiness check below
        // runs outside it.
        synchronized (instance) {
            config = instance.remoteConfig;
        }

        // When the SDK is not ready or has no configuration, the IMEI is tried first.
        if (!instance.isReady(false) || config == null) {
            needsAndroidID = false;
        } else {
            ConfigEntry mobileID = config.getConfiguration("mobileIdGeneration");
            if (mobileID == null || !mobileID.isValid()) {

                // Without a valid "mobileIdGeneration" entry, the choice depends on what
                // ConfigUtils.isTrue returns for null.
                needsAndroidID = !ConfigUtils.isTrue(null);
            } else {
                PairOfStrings readIMEI = ConfigUtils.findByKey((PairOfStrings[]) mobileID.entries, "readIMEI");
                String str = null;
                if(readIMEI != null) {
                    str = readIMEI.second;
                }

                // A true "readIMEI" value leads to the IMEI attempt; otherwise the Android ID is
                // used. A missing key passes null.
                needsAndroidID = !ConfigUtils.isTrue(str);
            }
        }

        try {
            if (needsAndroidID) {
                // Throwing here sends the skip case through the same catch block that reads the
                // Android ID.
                throw new NullPointerException();
            }

            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager == null) {
                // This value is returned as is, without a prefix or hash, and differs in case from
                // FAILURE_MESSAGE.
                return "FAILURE";
            }

            // touches UuidHolder so that it is initialized
            UUID uuid = UuidHolder.uuid;
            secondaryIdentifier = telephonyManager.getImei();
            if (secondaryIdentifier == null) {
                throw new NullPointerException();
            }
        } catch (Throwable forgiven) {
            try {
                secondaryIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                needsAndroidID = true;
            } catch (Exception e) {
                // If the Android ID can't be read, the result is "1" plus the hash of "failure",
                // which carries the same prefix as an IMEI-based id.
                needsAndroidID = false;
                secondaryIdentifier = FAILURE_MESSAGE;
            }
        }

        // The prefix "2" marks the Android ID; "1" marks the IMEI or the failure value.
        return (needsAndroidID ? "2" : "1") + HashUtils.hash(secondaryIdentifier);
    }

    /**
     * Maps a TelephonyManager network type constant to a readable label, and any other value to
     * "UNKNOWN".
     */
    public static String networkTypeName(int networkType) {

        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "CDMA - EvDo rev. 0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "CDMA - EvDo rev. A";
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "CDMA - 1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "iDEN";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "CDMA - EvDo rev. B";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "CDMA - eHRPD";
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPA+";
            case TelephonyManager.NETWORK_TYPE_GSM: return "GSM";
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA: return "TD_SCDMA";
            case TelephonyManager.NETWORK_TYPE_IWLAN: return "IWLAN";
            default: return "UNKNOWN";
        }

    }

    /**
     * Returns null if the service lookup throws; getDeviceId treats null as failure.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }
}
