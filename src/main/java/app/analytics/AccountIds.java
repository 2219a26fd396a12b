/*
 * Keeps one identifier per account kind in a shared static map and turns it into a JSON array of
 * single-pair objects.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.SdkLogger;

public final class AccountIds {

    public static final HashMap<AccountIdType, String> accountIdMap = new HashMap<>();

    /**
     * The class lock serializes concurrent calls; entries come out in HashMap order, and an empty
     * map gives an empty array.
     */
    public static synchronized JSONArray getAllIds() {
        JSONArray allIds = new JSONArray();
        try {
            Iterator iter = AccountIds.accountIdMap.entrySet().iterator();
            while (iter.hasNext()) {
                HashMap.Entry entry_accountIDMap = (HashMap.Entry) iter.next();
                try {
                    JSONObject idObject = new JSONObject();
                    // GOOGLE_ID with value "x" becomes {"google_id":"x"}; Locale.ROOT keeps the
                    // lowercasing the same on every device locale. A failing entry is skipped and
                    // the rest are still added.
                    idObject.put(entry_accountIDMap.getKey().toString().toLowerCase(Locale.ROOT), entry_accountIDMap.getValue());
                    allIds.put(idObject);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            String msg = "AccountIDs::getAllIDs() -> got exception: " + e.getMessage();
            SdkLogger.instance.log(msg, null);
        }
        return allIds;
    }
}
