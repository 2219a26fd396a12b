/*
 * Collects network details as simple values: a connection type label, a JSON map of interface
 * addresses, and the current proxy settings. Each method stands alone and turns failures into a
 * fixed result ("FAILURE", an empty object or null) instead of throwing. getProxySettings tries
 * the public default-proxy call first and falls back to reflection through parseProxyProperties.
 */
package app.events;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

import org.json.JSONObject;

public abstract class NetworkUtils {

    public static String getConnectionType(Context context) {

        try {
            boolean isWifi = false;

            // A missing service or a failed query is caught and reported as "FAILURE".
            NetworkInfo activeInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeInfo != null && activeInfo.isConnected()) {
                isWifi = activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
            }

            if (isWifi) {
                return "WiFi";
            }

            boolean canLogNetworkInfo = false;

            // The active network is queried again, so this result reflects the state at that
            // moment. Mobile data gives "DATA"; anything else, including no connection, gives
            // "OFFLINE".
            NetworkInfo activeInfo1 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeInfo1 != null && activeInfo1.isConnected()) {
                canLogNetworkInfo = activeInfo1.getType() == ConnectivityManager.TYPE_MOBILE;
            }

            if (canLogNetworkInfo) {
                return "DATA";
            } else {
                return "OFFLINE";
            }
        } catch (Exception e) {
            return "FAILURE";
        }
    }

    public static JSONObject getNetworkAddresses() {
        try {
            // The result is keyed by each interface's display name.
            Enumeration getNetworks = NetworkInterface.getNetworkInterfaces();
            JSONObject addressDict = new JSONObject();

            while(getNetworks.hasMoreElements()) {

                NetworkInterface network = (NetworkInterface) getNetworks.nextElement();
                Enumeration addresses = network.getInetAddresses();

                // Interfaces with no addresses get no key.
                if(addresses.hasMoreElements()) {
                    String networkName = network.getDisplayName();

                    while(addresses.hasMoreElements()) {

                        InetAddress address = (InetAddress) addresses.nextElement();
                        JSONObject addrDict = new JSONObject();
                        // getCanonicalHostName may do a reverse name lookup, so this call can
                        // block.
                        addrDict.put("hostname", address.getCanonicalHostName());
                        addrDict.put("addr", address.getHostAddress());
                        // Each address replaces the previous one under the same key, so only the
                        // last address of each interface remains.
                        addressDict.put(networkName, addrDict);
                    }
                }
            }
            return addressDict;
        } catch (Exception addresses) {
            // Any failure discards partial results and returns an empty object.
            return new JSONObject();
        }
    }

    @TargetApi(23)
    public static String[] getProxySettings(Context context) {
        // touches UuidHolder so that it is initialized
        UUID uuid = UuidHolder.uuid;
        try {
            // Returns host, port as text, and the exclusion list joined by HashUtils.join, or ""
            // when there is none.
            ProxyInfo proxyProperties = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getDefaultProxy();
            if (proxyProperties != null) {
                return new String[]{proxyProperties.getHost(), String.valueOf(proxyProperties.getPort()), proxyProperties.getExclusionList() != null ? HashUtils.join(proxyProperties.getExclusionList()) : ""};
            }
        } catch (Exception e) {

        }

        // Reached when there is no default proxy or the call threw; tries a getProxy method found
        // by reflection.
        try {
            Method getProxyMethod;
            try {
                getProxyMethod = android.net.ConnectivityManager.class.getMethod("getProxy");
            } catch (NoSuchMethodException e1) {
                // No such method means no proxy information, so null is returned.
                return null;
            }
            Object proxyProperties = getProxyMethod.invoke((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (proxyProperties == null) {
                return null;
            }
            return parseProxyProperties(proxyProperties);

        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("PrivateApi")
    public static String[] parseProxyProperties(Object proxyProperties) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String[] strArr = new String[3];
        Class cls = Class.forName("android.net.ProxyProperties");

        strArr[0] = (String) cls.getMethod("getHost", new Class[0]).invoke(proxyProperties, new Object[0]);
        strArr[1] = String.valueOf(cls.getMethod("getPort", new Class[0]).invoke(proxyProperties, new Object[0]));
        strArr[2] = (String) cls.getMethod("getExclusionList", new Class[0]).invoke(proxyProperties, new Object[0]);

        return strArr[0] != null ? strArr : null;
    }
}
