// Stand-in for the FMOD engine's Android entry point (native, not served by any registry): the
// stand-in engine needs no native set-up, so init only keeps the application context.
package org.fmod;

import android.content.Context;

public class FMOD {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
