/*
 * Reads and writes account settings kept in one private SharedPreferences file: two boolean flags,
 * a token, and two config objects stored as JSON strings. The config readers never return null for
 * a missing entry. A missing or empty entry yields a freshly built default object, and stored text
 * is converted by AccountRefresher.fromJson. The writers use commit(), so the value is on disk
 * when the call returns.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evriza.daquan.bean.ADConfigInfo;
import com.evriza.daquan.bean.MyAppServerConfigInfo;

import app.base.common.tools.AccountRefresher;

public class AccountPrefs {

    public static boolean isAgreed(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);

        return account.getBoolean("agree", false);
    }

    public static boolean isFloatAllowed(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);

        return account.getBoolean("AllowFloat", false);
    }

    public static ADConfigInfo getAdConfig(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);

        String adConfigInfo = account.getString("ADConfigInfo",null);

        // Covers both an absent key (null) and a stored empty string; either one gives a default
        // ADConfigInfo instead of a parse.
        if (TextUtils.isEmpty(adConfigInfo)) {
            return new ADConfigInfo();
        }

        return AccountRefresher.fromJson(adConfigInfo, ADConfigInfo.class);
    }

    public static MyAppServerConfigInfo getAppConfig(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);

        String info = account.getString("appConfigInfo",null);

        if (TextUtils.isEmpty(info)) {
            return new MyAppServerConfigInfo();
        }

        return AccountRefresher.fromJson(info, MyAppServerConfigInfo.class);
    }

    public static String getToken(Context context) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA",Context. MODE_PRIVATE);
        // Returns an empty string, not null, when no token has been saved.
        return  account.getString("token","");


    }

    public static void saveAppConfig(Context context, MyAppServerConfigInfo config) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA",Context. MODE_PRIVATE);

        SharedPreferences.Editor editor = account.edit();

        // A null config stores null, which SharedPreferences treats as removing the key, so a
        // later getAppConfig returns a default object.
        editor.putString("appConfigInfo", (config==null)?null:AccountRefresher.toJson(config));

        // commit() writes synchronously; its boolean result is not checked.
        editor.commit();
    }


    public static void saveToken(Context context, String token) {
        SharedPreferences account = context.getSharedPreferences("JUZHEN_Account_DATA",Context. MODE_PRIVATE);

        SharedPreferences.Editor editor = account.edit();

        // A null token removes the key, so getToken then falls back to an empty string.
        editor.putString("token", token);

        editor.commit();
    }
}
