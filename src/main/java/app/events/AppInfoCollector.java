package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.config.ConfigEntry;

import app.analytics.BinaryFlag;
import app.analytics.PairOfStrings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {

    public static JSONObject buildAppInfo(Context context) {
        JSONObject result = new JSONObject();
        ConfigEntry entry = ConfigUtils.getEntry("app/applications");
        if (entry != null) {
            if (!entry.isDisabled()) {
                Object obj = entry.entries;
                if (((PairOfStrings[]) obj) != null && ((PairOfStrings[]) obj).length > 0) {
                    JSONObject info = new JSONObject();
                    try {
                        PairOfStrings groups = ConfigUtils.find((PairOfStrings[]) obj, "groups");
                        PairOfStrings perms = ConfigUtils.find((PairOfStrings[]) obj, "perms");
                        PairOfStrings servicePerms = ConfigUtils.find((PairOfStrings[]) obj, "servicePerms");
                        PairOfStrings intents = ConfigUtils.find((PairOfStrings[]) obj, "intents");
                        PairOfStrings categories = ConfigUtils.find((PairOfStrings[]) obj, "categories");
                        int flags = perms != null ? PackageManager.GET_PERMISSIONS : 0;
                        if (servicePerms != null) {
                            flags |= PackageManager.GET_SERVICES;
                        }
                        PackageManager packageManager = context.getPackageManager();
                        List<PackageInfo> installedPackages;
                        try {
                            installedPackages = packageManager.getInstalledPackages(flags);
                        } catch (Exception e) {
                            installedPackages = Collections.emptyList();
                        }
                        List<ApplicationInfo> installedApplications;
                        try {
                            installedApplications = packageManager.getInstalledApplications(0);
                        } catch (Exception e) {
                            installedApplications = Collections.emptyList();
                        }
                        info.put("total", installedPackages.size());
                        putCategories(categories, installedApplications, info);
                        if (groups != null) {
                            HashMap<String, PackageInfo> packagesByName = new HashMap<>();
                            Iterator<PackageInfo> it = installedPackages.iterator();
                            while (it.hasNext()) {
                                PackageInfo packageInfo = it.next();
                                packagesByName.put(packageInfo.packageName, packageInfo);
                            }
                            putGroups(groups, packagesByName, info);
                        }
                        if (perms != null) {
                            String packageName = context.getPackageName();
                            String permsConfig = perms.second;
                            if (!TextUtils.isEmpty(permsConfig)) {
                                try {
                                    JSONObject permsJson = new JSONObject(permsConfig);
                                    if (permsJson.has("names")) {
                                        info.put("perms", countPermissions(installedPackages, packageName, permsJson.getJSONArray("names"), permsJson.optBoolean("installTime")));
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                        if (servicePerms != null) {
                            String packageName = context.getPackageName();
                            String servicePermsConfig = servicePerms.second;
                            if (!TextUtils.isEmpty(servicePermsConfig)) {
                                try {
                                    JSONObject servicePermsJson = new JSONObject(servicePermsConfig);
                                    if (servicePermsJson.has("names")) {
                                        info.put("servicePerms", countServices(installedPackages, packageName, servicePermsJson.getJSONArray("names"), servicePermsJson.optBoolean("installTime")));
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                        if (intents != null) {
                            putIntents(intents, packageManager, info);
                        }
                        long versionHash = 7;
                        for (int i = 0; i < installedPackages.size(); i++) {
                            versionHash = (versionHash * 31) + installedPackages.get(i).versionCode;
                        }
                        info.put("versionHash", versionHash);
                    } catch (Exception ignored) {
                    }
                    return info;
                }
            }
            return result;
        }
        return result;
    }

    public static void putIntents(PairOfStrings pairOfStrings, PackageManager packageManager, JSONObject result) {
        String config = pairOfStrings.second;
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONArray queries = new JSONArray(config);
                JSONObject intents = new JSONObject();
                for (int i = 0; i < queries.length(); i++) {
                    JSONObject query = queries.getJSONObject(i);
                    if (query.has("id") && (query.has("action") || query.has("data"))) {
                        String type = query.optString("type");
                        if ("activity".equals(type) || "service".equals(type) || "receiver".equals(type)) {
                            intents.put(String.valueOf(query.optInt("id")), queryIntents(packageManager, type, query.optString("action"), query.optString("data"), query.optInt("flags"), query.optBoolean("installTime")));
                        }
                    }
                }
                result.put("intents", intents);
            } catch (JSONException ignored) {
            }
        }
    }

    public static void putGroups(PairOfStrings pairOfStrings, HashMap packagesByName, JSONObject result) {
        String config = pairOfStrings.second;
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONArray groupArray = new JSONArray(config);
                JSONObject groups = new JSONObject();
                for (int i = 0; i < groupArray.length(); i++) {
                    JSONObject group = groupArray.getJSONObject(i);
                    String name = group.optString("name", String.valueOf(i));
                    if (group.has("packages")) {
                        groups.put(name, countGroupPackages(packagesByName, group.getJSONArray("packages"), group.optBoolean("installTime")));
                    }
                }
                result.put("groups", groups);
            } catch (JSONException ignored) {
            }
        }
    }

    public static void putCategories(PairOfStrings categories, List<ApplicationInfo> applications, JSONObject result) {
        boolean countCategories = categories != null;
        HashMap<Integer, BinaryFlag> countsByCategory;
        String categoryIds;
        try {
            countsByCategory = new HashMap<>();
            Iterator<ApplicationInfo> it = applications.iterator();
            int systemCount = 0;
            while (it.hasNext()) {
                ApplicationInfo applicationInfo = it.next();
                // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                boolean isSystem = (applicationInfo.flags & 129) > 0;
                if (isSystem) {
                    systemCount++;
                }
                if (countCategories) {
                    int category = applicationInfo.category;
                    if (category != -1) {
                        BinaryFlag binaryFlag = countsByCategory.get(category);
                        if (binaryFlag == null) {
                            countsByCategory.put(category, new BinaryFlag(isSystem));
                        } else {
                            if (isSystem) {
                                binaryFlag.onCount++;
                            } else {
                                binaryFlag.offCount++;
                            }
                        }
                    }
                }
            }
            result.put("system", systemCount);
            if (!countCategories) {
                return;
            }
            categoryIds = categories.second;
            if (TextUtils.isEmpty(categoryIds)) {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        try {
            JSONArray idArray = new JSONArray(categoryIds);
            if (idArray.length() > 0) {
                JSONObject categoryCounts = new JSONObject();
                int i = 0;
                while (i < idArray.length()) {
                    int optInt = idArray.optInt(i, -1);
                    if (optInt != -1) {
                        BinaryFlag binaryFlag = countsByCategory.get(optInt);
                        if (binaryFlag != null) {
                            String valueOf = String.valueOf(optInt);
                            JSONObject counts = new JSONObject();
                            int systemApps = binaryFlag.onCount;
                            if (systemApps > 0) {
                                counts.put("system", systemApps);
                            }
                            int dataApps = binaryFlag.offCount;
                            if (dataApps > 0) {
                                counts.put("data", dataApps);
                            }
                            categoryCounts.put(valueOf, counts);
                        }
                    }
                    i++;
                }
                result.put("categories", categoryCounts);
            }
        } catch (Throwable ignored) {
        }
    }

    public static JSONObject queryIntents(PackageManager packageManager, String type, String action, String data, int flags, boolean withInstallTime) throws JSONException {
        List<ResolveInfo> list;
        JSONObject result = new JSONObject();
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        if (!TextUtils.isEmpty(data)) {
            intent.setData(Uri.parse(data));
        }
        switch (type) {
            case "activity":
                list = packageManager.queryIntentActivities(intent, flags);
                break;
            case "service":
                list = packageManager.queryIntentServices(intent, flags);
                break;
            case "receiver":
                list = packageManager.queryBroadcastReceivers(intent, flags);
                break;
            default:
                return result;
        }
        result.put("count", list.size());
        if (withInstallTime) {
            long latestInstallTime = 0;
            Iterator<ResolveInfo> it = list.iterator();
            while (it.hasNext()) {
                ResolveInfo resolveInfo = it.next();
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String packageName = null;
                if (activityInfo != null) {
                    packageName = activityInfo.packageName;
                } else {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        packageName = serviceInfo.packageName;
                    } else {
                        ProviderInfo providerInfo = resolveInfo.providerInfo;
                        if (providerInfo != null) {
                            packageName = providerInfo.packageName;
                        }
                    }
                }
                if (packageName != null) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            long firstInstallTime = packageInfo.firstInstallTime;
                            if (firstInstallTime > latestInstallTime) {
                                latestInstallTime = firstInstallTime;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
            }
            result.put("latestInstallTime", latestInstallTime);
        }
        return result;
    }

    public static JSONObject countGroupPackages(HashMap packagesByName, JSONArray packages, boolean withInstallTime) throws JSONException {
        Integer id;
        long latestInstallTime = 0;
        JSONArray matches = new JSONArray();
        int count = 0;
        for (int i = 0; i < packages.length(); i++) {
            JSONObject optJSONObject = packages.optJSONObject(i);
            if (optJSONObject != null) {
                id = Integer.valueOf(optJSONObject.optInt("id"));
            } else {
                id = null;
            }
            String name = optJSONObject != null ? optJSONObject.optString("name") : packages.optString(i);
            if (packagesByName.containsKey(name)) {
                PackageInfo packageInfo = (PackageInfo) packagesByName.get(name);
                if (packageInfo != null) {
                    count++;
                    if (withInstallTime) {
                        long firstInstallTime = packageInfo.firstInstallTime;
                        if (firstInstallTime > latestInstallTime) {
                            latestInstallTime = firstInstallTime;
                        }
                    }
                    if (id != null) {
                        JSONObject match = new JSONObject();
                        match.put("id", id);
                        if (withInstallTime) {
                            match.put("installTime", packageInfo.firstInstallTime);
                        }
                        matches.put(match);
                    }
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("count", count);
        if (matches.length() > 0) {
            result.put("data", matches);
        }
        if (withInstallTime) {
            result.put("latestInstallTime", latestInstallTime);
        }
        return result;
    }

    public static JSONObject countPermissions(List<PackageInfo> list, String ownPackageName, JSONArray names, boolean withInstallTime) throws JSONException {
        JSONObject result = new JSONObject();
        for (int i = 0; i < names.length(); i++) {
            long latestInstallTime = 0;
            String permission = names.getString(i);
            int count = 0;
            for (PackageInfo packageInfo : list) {
                String packageName = packageInfo.packageName;
                if (!(packageName == null || packageName.equals(ownPackageName))) {
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (!(requestedPermissions == null || requestedPermissions.length <= 0)) {
                        int length = requestedPermissions.length;
                        int j = 0;
                        while (true) {
                            if (j >= length) {
                                break;
                            } else if (permission.equals(requestedPermissions[j])) {
                                count++;
                                if (withInstallTime) {
                                    long firstInstallTime = packageInfo.firstInstallTime;
                                    if (firstInstallTime > latestInstallTime) {
                                        latestInstallTime = firstInstallTime;
                                    }
                                }
                                break;
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
            JSONObject permissionCount = new JSONObject();
            permissionCount.put("count", count);
            if (withInstallTime) {
                permissionCount.put("latestInstallTime", latestInstallTime);
            }
            result.put(permission, permissionCount);
        }
        return result;
    }

    public static JSONObject countServices(List list, String ownPackageName, JSONArray names, boolean withInstallTime) throws JSONException {
        JSONObject result = new JSONObject();
        for (int i = 0; i < names.length(); i++) {
            long latestInstallTime = 0;
            String permission = names.getString(i);
            int count = 0;
            for (PackageInfo packageInfo : (List<PackageInfo>) list) {
                String packageName = packageInfo.packageName;
                if (!(packageName == null || packageName.equals(ownPackageName))) {
                    ServiceInfo[] services = packageInfo.services;
                    if (!(services == null || services.length <= 0)) {
                        int length = services.length;
                        int j = 0;
                        while (true) {
                            if (j >= length) {
                                break;
                            } else if (permission.equals(services[j].permission)) {
                                count++;
                                if (withInstallTime) {
                                    long firstInstallTime = packageInfo.firstInstallTime;
                                    if (firstInstallTime > latestInstallTime) {
                                        latestInstallTime = firstInstallTime;
                                    }
                                }
                                break;
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
            JSONObject serviceCount = new JSONObject();
            serviceCount.put("count", count);
            if (withInstallTime) {
                serviceCount.put("latestInstallTime", latestInstallTime);
            }
            result.put(permission, serviceCount);
        }
        return result;
    }
}
