/*
 * Checks and requests the permission to draw over other apps, choosing a different mechanism for
 * each Android version range. From API 26 it asks AppOpsManager directly, from 23 to 25 it uses
 * Settings.canDrawOverlays, and below 23 it reaches AppOpsManager.checkOp through reflection.
 */
package app.audio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings

object OverlayPermission {

    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 26) {
                // A missing service, or one that is not an AppOpsManager, counts as not allowed.
                val appOpsManager = (context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager?) ?: return false
                return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
            } else {
                return Settings.canDrawOverlays(context)
            }
        } else {
            // Before API 23, query AppOpsManager.checkOp through reflection
            try {
                @SuppressLint("PrivateApi") val contextClass = Class.forName("android.content.Context")
                val appOpsServiceField = contextClass.getDeclaredField("APP_OPS_SERVICE").apply { isAccessible = true }
                // A static field is read, so the object passed to get is ignored; a non-String
                // value returns false.
                val value = appOpsServiceField.get(contextClass) as? String ?: return false
                val appOpsManager = contextClass.getMethod("getSystemService", String::class.java).invoke(context, value)
                val appOpsManagerClass = Class.forName("android.app.AppOpsManager")
                val modeAllowedField = appOpsManagerClass.getDeclaredField("MODE_ALLOWED").apply { isAccessible = true }
                val checkOp = appOpsManagerClass.getMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
                val mode = checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context.packageName)
                // A mode that is not an Int, or one that differs from MODE_ALLOWED, falls through
                // to the final return false.
                if (mode is Int && mode == modeAllowedField.getInt(appOpsManagerClass)) {
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }


    @JvmStatic
    fun requestOverlayPermission(activity: Activity) {
        // From API 26 the settings screen is opened without package data, while API 23 to 25 adds
        // a package: URI for this app. Below 23 nothing is started. The result comes back to the
        // activity under request code 201.
        if (Build.VERSION.SDK_INT >= 26) {
            activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 201 /*这里自定义*/);
        } else if (Build.VERSION.SDK_INT >= 23) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                setData(Uri.parse("package:${activity.getPackageName()}"));
            }
            activity.startActivityForResult(intent, 201 /*这里自定义*/);
        }
    }
}
