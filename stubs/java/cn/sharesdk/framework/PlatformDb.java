// Stand-in for ShareSDK's PlatformDb: the signed-in account's fields of one platform, kept in memory.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> data = new LinkedHashMap<>();

    public synchronized String get(String key) {
        return data.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    /** When the token expires, in ms since the epoch (0 when not known). */
    public long getExpiresTime() {
        return parse(get("expiresTime"));
    }

    /** A token that has not expired. */
    boolean isValid() {
        String token = get("token");
        long expires = getExpiresTime();
        return token != null && !token.isEmpty() && (expires == 0 || expires > System.currentTimeMillis());
    }

    public synchronized String exportData() {
        return new JSONObject(data).toString();
    }

    synchronized void fill(Map<String, String> fields) {
        data.clear();
        data.putAll(fields);
        if (!data.containsKey("expiresTime") && data.containsKey("expiresIn")) {
            data.put("expiresTime", String.valueOf(System.currentTimeMillis() + parse(data.get("expiresIn")) * 1000));
        }
    }

    synchronized void removeAccount() {
        data.clear();
    }

    synchronized Map<String, String> snapshot() {
        return new LinkedHashMap<>(data);
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
