package app.events;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.PairOfStrings;

/**
 * 网络相关的信息收集
 */
public abstract class NetworkInfoCollector {

    /**
     * 收集所有网络的信息(传输类型, 能力, 地址, 代理, DNS, 域名)
     * @param applicationContext  Android Context
     * @param pair        collection config; its second string is the JSON filter config
     * @return JSONArray
     */
    @SuppressLint("MissingPermission")
    public static JSONArray getNetworksInfo(Context applicationContext, PairOfStrings pair) {
        JSONArray networks = new JSONArray();
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return networks;
            }
            Network[] nets = connectivityManager.getAllNetworks();
            if (nets.length > 0) {
                JSONObject netConfig = null;
                try {
                    netConfig = new JSONObject(pair.second);
                } catch (JSONException e) {}
                for (Network net : nets) {
                    JSONObject info = new JSONObject();
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(net);
                    if (caps != null && netConfig != null) {
                        JSONArray trs = netConfig.optJSONArray("trans");
                        if (trs != null) {
                            JSONArray nts = new JSONArray();
                            for (int ti = 0; ti < trs.length(); ti++) {
                                int t = trs.optInt(ti, -1);
                                if (t != -1) {
                                    if (caps.hasTransport(t)) {
                                        nts.put(t);
                                    }
                                }
                            }
                            info.put("trans", nts);
                        }
                        JSONArray nts = netConfig.optJSONArray("caps");
                        if (nts != null) {
                            JSONArray caplist = new JSONArray();
                            for (int ci = 0; ci < nts.length(); ci++) {
                                int c = nts.optInt(ci, -1);
                                if (c != -1) {
                                    if (caps.hasCapability(c)) {
                                        caplist.put(c);
                                    }
                                }
                            }
                            info.put("caps", caplist);
                        }
                    }
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(net);
                    if (linkProperties != null) {
                        JSONObject lp = new JSONObject();
                        List<LinkAddress> laddrs = linkProperties.getLinkAddresses();
                        int addrLen;
                        if ((addrLen = laddrs.size()) > 0) {
                            JSONArray arr = new JSONArray();
                            for (int ai = 0; ai < addrLen; ai++) {
                                LinkAddress addr = laddrs.get(ai);
                                if (addr == null) { continue; }
                                InetAddress inet = addr.getAddress();
                                if (inet == null) { continue; }
                                JSONObject a = new JSONObject();
                                a.put("hostname", inet.getCanonicalHostName());
                                a.put("addr", inet.getHostAddress() + "/" +addr.getPrefixLength());
                                arr.put(a);
                            }
                            lp.put("addrs", arr);
                        }
                        ProxyInfo proxy = linkProperties.getHttpProxy();
                        if (proxy != null) {
                            lp.put("proxy", proxyToJson(proxy));
                        } else if (netConfig != null) {
                            JSONObject pt = netConfig.optJSONObject("proxy");
                            if (pt != null && pt.optBoolean("useRef")) {
                                try {
                                    Method m = ConnectivityManager.class.getMethod("getProxyForNetwork", Network.class);
                                    Object r = m.invoke(connectivityManager, net);
                                    if (r instanceof ProxyInfo) {
                                        proxy = (ProxyInfo) r;
                                        lp.put("proxy", proxyToJson(proxy));
                                    }
                                } catch (Throwable t) {}
                            }
                        }
                        List<InetAddress> dns = linkProperties.getDnsServers();
                        int dnsLen;
                        if ((dnsLen = dns.size()) > 0) {
                            for (int di = 0; di < dnsLen; di++) {
                                InetAddress i = dns.get(di);
                                if (i == null) {
                                    continue;
                                }
                                JSONObject d = new JSONObject();
                                d.put("hostname", i.getCanonicalHostName());
                                d.put("addr", i.getHostAddress());
                                lp.put(String.format(Locale.ENGLISH,"dns%d", di + 1), d);
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            String dnsName = linkProperties.getPrivateDnsServerName();
                            if (linkProperties.isPrivateDnsActive() && !TextUtils.isEmpty(dnsName)) {
                                lp.put("privateDnsName", dnsName);
                            }
                        }
                        String domain = linkProperties.getDomains();
                        if (!TextUtils.isEmpty(domain)) {
                            lp.put("domains", domain);
                        }
                        if (lp.length() > 0) {
                            String iface = linkProperties.getInterfaceName();
                            if (TextUtils.isEmpty(iface)) {
                                iface = "n/a";
                            }
                            info.put(iface, lp);
                        }
                    }
                    if (info.length() > 0) {
                        networks.put(info);
                    }
                }
            }
        } catch (Throwable e) { }
        return networks;
    }

    /**
     * 将wifi configuration的列表转换为JSON array.
     * @param cfgList WifiConfiguration的列表
     * @param filterCfg 采集的配置
     * @return JSONArray
     */
    @SuppressLint("MissingPermission")
    public static JSONArray wifiConfigsToJson(List<WifiConfiguration> cfgList, JSONObject filterCfg) {
        JSONArray nets = new JSONArray();
        try {
            for (WifiConfiguration cfg : cfgList) {
                JSONObject info = new JSONObject();
                String s = cfg.SSID;
                if (s.startsWith("\"") && s.endsWith("\"")) {
                    s = s.substring(1, s.length() - 1);
                }
                info.put("ssid", s);
                if (cfg.hiddenSSID) {
                    info.put("hidden", true);
                }
                boolean ent = !(cfg.enterpriseConfig == null || cfg.enterpriseConfig.getEapMethod() == -1);
                info.put("enterprise", ent);
                ProxyInfo p = cfg.getHttpProxy();
                if (p != null) {
                    info.put("proxy", proxyToJson(p));
                }
                JSONArray supportAuthTypes = new JSONArray();
                for (int i = 0; i < WifiConfiguration.KeyMgmt.strings.length; i++) {
                    if (cfg.allowedKeyManagement.get(i)) {
                        supportAuthTypes.put(WifiConfiguration.KeyMgmt.strings[i]);
                    }
                }
                info.put("security", supportAuthTypes);
                if (!filterCfg.has("useRef") || filterCfg.optBoolean("useRef")) {
                    try {
                        Field f = WifiConfiguration.class.getField("creatorName");
                        String cn = (String) f.get(cfg);
                        if (!TextUtils.isEmpty(cn)
                                && !"android.uid.system:1000".equals(cn)
                                && !"null".equals(cn)) {
                            info.put("creator", cn);
                        }
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("lastUpdateName");
                        String cn = (String) f.get(cfg);
                        if (!TextUtils.isEmpty(cn)
                                && !"android.uid.system:1000".equals(cn)
                                && !"null".equals(cn)) {
                            info.put("modifier", cn);
                        }
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("trusted");
                        boolean cn = f.getBoolean(cfg);
                        info.put("trusted", cn);
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("validatedInternetAccess");
                        boolean cn = f.getBoolean(cfg);
                        info.put("validated", cn);
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("dhcpServer");
                        String cn = (String) f.get(cfg);
                        if (!TextUtils.isEmpty(cn)) {
                            info.put("dhcpServer", cn);
                        }
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("defaultGwMacAddress");
                        String cn = (String) f.get(cfg);
                        if (!TextUtils.isEmpty(cn) && !"null".equals(cn)) {
                            info.put("gwHwAddr", cn);
                        }
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("numAssociation");
                        int cn = f.getInt(cfg);
                        info.put("assocs", cn);
                    } catch (Throwable e) {}
                    try {
                        Field f = WifiConfiguration.class.getField("meteredHint");
                        boolean cn = f.getBoolean(cfg);
                        info.put("metered", cn);
                    } catch (Throwable e) {}
                }
                nets.put(info);
            }
        } catch (Throwable e) { }
        return nets;
    }

    /**
     * 搜集网络的interfaces的信息
     * @param filterCfg filter config
     * @return JSONObject
     */
    public static JSONObject getInterfacesInfo(PairOfStrings filterCfg) {
        JSONObject ifaces = new JSONObject();
        try {
            Enumeration<NetworkInterface> enu = NetworkInterface.getNetworkInterfaces();
            if (enu.hasMoreElements()) {
                JSONObject ifaceConfig = null;
                try {
                    ifaceConfig = new JSONObject(filterCfg.second);
                } catch (JSONException e) {}
                while (enu.hasMoreElements()) {
                    NetworkInterface iface = enu.nextElement();
                    List<InterfaceAddress> ethAddrs = iface.getInterfaceAddresses();
                    if (ethAddrs != null && ethAddrs.size() > 0) {
                        JSONObject info = new JSONObject();
                        String name = iface.getDisplayName();
                        JSONArray arr = new JSONArray();
                        for (InterfaceAddress addr : ethAddrs) {
                            InetAddress inet = addr.getAddress();
                            if (inet == null) {
                                continue;
                            }
                            JSONObject a = new JSONObject();
                            a.put("hostname", inet.getCanonicalHostName());
                            String addstr = inet.getHostAddress();
                            if (inet instanceof Inet6Address) {
                                // strip the IPv6 scope id
                                int pos = addstr != null ? addstr.indexOf("%") : 0;
                                if (pos > 0) {
                                    addstr = addstr.substring(0, pos);
                                }
                            }
                            a.put("addr", addstr + "/" + addr.getNetworkPrefixLength());
                            arr.put(a);
                        }
                        info.put("addrs", arr);
                        boolean collectHwAddr = ifaceConfig != null ?
                                ifaceConfig.optBoolean("hwAddr") : false;
                        if (collectHwAddr) {
                            try {
                                byte[] hw = iface.getHardwareAddress();
                                if (hw != null && hw.length > 0) {
                                    StringBuilder hwStr = new StringBuilder();
                                    for (byte b : hw) {
                                        hwStr.append(String.format("%02x:", b));
                                    }
                                    if (hwStr.length() > 0) {
                                        hwStr.deleteCharAt(hwStr.length() - 1);
                                    }
                                    String dt = hwStr.toString();
                                    if (!TextUtils.isEmpty(dt)) {
                                        info.put("hwAddr", dt);
                                    }
                                }
                            } catch (SocketException e) {}
                        }
                        ifaces.put(name, info);
                    }
                }
            }
        } catch (Throwable e) { }
        return ifaces;
    }

    /**
     * get WiFi info(under WiFi)
     * @param applicationContext Android Context
     * @param filterCfg filter config
     * @return JSONObject
     */
    @SuppressLint("MissingPermission")
    public static JSONObject getWifiInfo(Context applicationContext, final PairOfStrings filterCfg) {
        JSONObject info = new JSONObject();
        try {
            WifiManager wifi = (WifiManager) applicationContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return info;
            }
            JSONObject wifiConfig = null;
            try {
                wifiConfig = new JSONObject(filterCfg.second);
            } catch (JSONException e) {}
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            String ssid = wifiInfo.getSSID();
            if (!"<unknown ssid>".equals(ssid) && !TextUtils.isEmpty(ssid)) {
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                info.put("ssid", ssid);
            }
            String bssid = wifiInfo.getBSSID();
            if (!"02:00:00:00:00:00".equals(bssid) && !TextUtils.isEmpty(bssid)) { info.put("bssid", bssid); }
            int ipAddr = wifiInfo.getIpAddress();
            if (ipAddr > 0) { info.put("ipAddr", IpAddressFormatter.format(ipAddr)); }
            if (wifiConfig != null && wifiConfig.optBoolean("frequency")) {
                int freq = wifiInfo.getFrequency();
                if (freq > 0) { info.put("freq", freq + "MHz"); }
            }
            if (wifiConfig != null && wifiConfig.optBoolean("linkSpeed")) {
                int speed = wifiInfo.getLinkSpeed();
                if (speed > 0) { info.put("linkSpeed", speed + "Mbps"); }
            }
            if (wifiConfig != null && wifiConfig.optBoolean("hwAddr")) {
                String hwaddr = wifiInfo.getMacAddress();
                if (!"02:00:00:00:00:00".equals(hwaddr) && !TextUtils.isEmpty(hwaddr)) { info.put("hwAddr", hwaddr);}
            }
            if (wifiConfig != null && wifiConfig.optBoolean("signalLevel")) {
                int rssi = wifiInfo.getRssi();
                if (rssi > -127) { info.put("signalLevel", WifiManager.calculateSignalLevel(rssi, 100)); }
            }
            boolean dhcpEnabled = wifiConfig == null || !wifiConfig.has("dhcpInfo") || wifiConfig.optBoolean("dhcpInfo");
            if (dhcpEnabled) {
                DhcpInfo dhcp = wifi.getDhcpInfo();
                JSONObject dhcpRestoreObj = new JSONObject();
                dhcpRestoreObj.put("ipAddr", IpAddressFormatter.format(dhcp.ipAddress));
                dhcpRestoreObj.put("gw", IpAddressFormatter.format(dhcp.gateway));
                dhcpRestoreObj.put("nm", IpAddressFormatter.format(dhcp.netmask));
                dhcpRestoreObj.put("dns1", IpAddressFormatter.format(dhcp.dns1));
                dhcpRestoreObj.put("dns2", IpAddressFormatter.format(dhcp.dns2));
                dhcpRestoreObj.put("dhcpAddr", IpAddressFormatter.format(dhcp.serverAddress));
                dhcpRestoreObj.put("leaseDur", dhcp.leaseDuration);
                info.put("dhcp", dhcpRestoreObj);
            }
            boolean scanResultsEnabled = wifiConfig != null && wifiConfig.optBoolean("scanResults");
            if (scanResultsEnabled) {
                int sdk = Build.VERSION.SDK_INT;
                boolean locCMS = Constants.checkPermission(applicationContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        || Constants.checkPermission(applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
                boolean scanResLegacy = sdk <= Build.VERSION_CODES.P && locCMS;
                boolean scanResAppC = sdk >= Build.VERSION_CODES.Q &&
                        Constants.checkPermission(applicationContext,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
                if ((scanResLegacy || scanResAppC)
                        && Constants.checkPermission(applicationContext,
                        Manifest.permission.ACCESS_WIFI_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    List<ScanResult> reses = wifi.getScanResults();
                    JSONArray arr = new JSONArray();
                    for (ScanResult sres : reses) {
                        JSONObject sres2json = new JSONObject();
                        sres2json.put("ssid", sres.SSID);
                        sres2json.put("bssid", sres.BSSID);
                        if (wifiConfig.optBoolean("frequency")) {
                            sres2json.put("freq", sres.frequency);
                        }
                        sres2json.put("caps", sres.capabilities);
                        if (wifiConfig.optBoolean("channelWidth")) {
                            String[] channelWidths = {"20MHz", "40MHz", "80MHz", "160MHz", "80+80MHz"};
                            sres2json.put("channelWidth", channelWidths[sres.channelWidth]);
                        }
                        CharSequence venueName = sres.venueName;
                        if (!TextUtils.isEmpty(venueName)) {
                            sres2json.put("venueName", venueName);
                        }
                        if (wifiConfig.optBoolean("signalLevel")) {
                            sres2json.put("signalLevel",
                                    WifiManager.calculateSignalLevel(sres.level, 100));
                        }
                        arr.put(sres2json);
                    }
                    info.put("scanResults", arr);
                }
            }
            if (wifiConfig != null) {
                JSONObject confNets = wifiConfig.optJSONObject("confNets");
                if (confNets != null) {
                    List<WifiConfiguration> cfgs = wifi.getConfiguredNetworks();
                    if (cfgs != null && cfgs.size() > 0) {
                        JSONArray n = wifiConfigsToJson(cfgs, confNets);
                        if (n.length() > 0) {
                            info.put("confNets", n);
                        }
                    }
                }
            }
        } catch (Throwable e) { }
        return info;
    }

    /**
     * 将proxy信息转换为JSONObject
     */
    public static JSONObject proxyToJson(ProxyInfo proxy) throws JSONException {
        JSONObject p = new JSONObject();
        p.put("host", proxy.getHost());
        p.put("port", proxy.getPort());
        String[] excludeList = proxy.getExclusionList();
        if (excludeList != null && excludeList.length > 0) {
            JSONArray lst = new JSONArray();
            for (String s : excludeList) {
                if (!TextUtils.isEmpty(s)) {
                    lst.put(s);
                }
            }
            if (lst.length() > 0) {
                p.put("exclusionList", lst);
            }
        }
        return p;
    }

    public static JSONObject getTrafficStats() {
        JSONObject trafficObj = new JSONObject();
        long mobileTx = TrafficStats.getMobileTxBytes();
        long mobileRx = TrafficStats.getMobileRxBytes();
        long totalTx = TrafficStats.getTotalTxBytes();
        long totalRx = TrafficStats.getTotalRxBytes();
        try {
            trafficObj.put("mobileTx", mobileTx);
            trafficObj.put("mobileRx", mobileRx);
            trafficObj.put("totalTx", totalTx);
            trafficObj.put("totalRx", totalRx);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return trafficObj;
    }

}
