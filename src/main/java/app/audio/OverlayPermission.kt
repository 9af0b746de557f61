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
    fun canDrawOverlays(ctx: Context): Boolean {
        // Three paths by API level: app-ops on 26+, the Settings check on 23-25, reflection below
        // 23.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 26) {
                val appOpsManager = (ctx.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager?) ?: return false
                // Reads the op by its string name for this app's own uid; only MODE_ALLOWED counts
                // as granted.
                return appOpsManager.checkOpNoThrow("android:system_alert_window", Process.myUid(), ctx.packageName) == AppOpsManager.MODE_ALLOWED
            } else {
                return Settings.canDrawOverlays(ctx)
            }
        } else {
            // Before API 23, query AppOpsManager.checkOp through reflection
            try {
                @SuppressLint("PrivateApi") val contextClass = Class.forName("android.content.Context")
                val APP_OPS_SERVICE = contextClass.getDeclaredField("APP_OPS_SERVICE").apply { isAccessible = true }
                // Any missing field or method throws and ends in the catch, reporting no
                // permission.
                val value = APP_OPS_SERVICE.get(contextClass) as? String ?: return false
                val appOpsManager = contextClass.getMethod("getSystemService", String::class.java).invoke(ctx, value)
                val appOpsManagerClass = Class.forName("android.app.AppOpsManager")
                val MODE_ALLOWED = appOpsManagerClass.getDeclaredField("MODE_ALLOWED").apply { isAccessible = true }
                val m = appOpsManagerClass.getMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
                // Checks the op for the calling uid, comparing with MODE_ALLOWED read
                // reflectively.
                val rsl = m.invoke(appOpsManager, 24, Binder.getCallingUid(), ctx.packageName)
                if (rsl is Int && rsl == MODE_ALLOWED.getInt(appOpsManagerClass)) {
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
        // On 26+ the intent carries no package URI, so the general overlay settings list opens.
        if (Build.VERSION.SDK_INT >= 26) {
            // Request code 201 is what the result handler must match.
            activity.startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), 201 /*这里自定义*/);
        } else if (Build.VERSION.SDK_INT >= 23) {
            // On 23-25 the package URI opens this app's own overlay settings page; below 23
            // nothing is launched.
            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").apply {
                setData(Uri.parse("package:${activity.getPackageName()}"));
            }
            activity.startActivityForResult(intent, 201 /*这里自定义*/);
        }
    }
}
