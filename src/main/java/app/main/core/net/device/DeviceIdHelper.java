package app.main.core.net.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A device id for login requests when the system one is missing: a random id made on first use
 * and kept in the account preferences, so it stays the same for this install.
 */
public class DeviceIdHelper {
    public static String getDeviceId(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String id = account.getString("deviceId", null);
        // An empty stored id counts as missing and is replaced.
        if (TextUtils.isEmpty(id)) {
            // A random UUID is 36 characters with hyphens.
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            account.edit().putString("deviceId", id).commit();
        }
        return id;
    }
}
