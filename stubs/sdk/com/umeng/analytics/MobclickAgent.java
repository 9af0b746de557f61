// Stand-in for the Umeng analytics SDK (not served by any registry reachable here): events are
// written to the log instead of being sent to Umeng's service.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", "event " + eventId + (map == null ? "" : " " + map));
    }
}
