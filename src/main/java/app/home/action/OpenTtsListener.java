/*
 * Opens TtsActivity when the view is clicked. The Intent is built from the context stored at
 * construction, not from the fragment's own context, and the fragment starts it.
 */
package app.home.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.tts.TtsActivity;

public final class OpenTtsListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Context context;

    public OpenTtsListener(HomeFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.context, TtsActivity.class));
    }
}
