/*
 * Opens the voice package screen for one category when the category callback reports it unlocked.
 */
package app.home.action;

import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.ui.home.VoiceGridAdapter;
import com.evriza.daquan.ui.voicepackage.VoicePackageActivity;

import app.ui.clicklisteners.CategoryCallbacks;

public class VoiceCategoryAction implements CategoryCallbacks.CategoryClickListener {

    /**
     * The adapter supplies only the context used to start the screen.
     */
    public final VoiceGridAdapter adapter;
    public final VoiceCategory category;

    public VoiceCategoryAction(VoiceGridAdapter adapter, VoiceCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onUnlock() {
        VoicePackageActivity.start(this.adapter.context, this.category);
    }
}
