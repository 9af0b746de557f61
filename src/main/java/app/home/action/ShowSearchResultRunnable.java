/*
 * Shows search results on the UI thread. It switches the screen to the results view, replaces the
 * grid adapter's categories with the matches, and shows a no-results toast when the list is empty.
 */
package app.home.action;

import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.ui.home.SearchVoiceActivity;
import com.evriza.daquan.ui.home.VoiceGridAdapter;

import java.util.ArrayList;

import app.base.common.tools.AccountRefresher;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSearchResultRunnable implements Runnable {
    public final SearchVoiceActivity activity;
    public final ArrayList<VoiceCategory> result;

    public ShowSearchResultRunnable(SearchVoiceActivity activity, ArrayList<VoiceCategory> result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        this.activity.setResultsShown(true);
        VoiceGridAdapter voiceGridAdapter = this.activity.getVoiceAdapter();
        // An adapter that was never set throws UninitializedPropertyAccessException before any
        // results are applied.
        if (voiceGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceGridAdapter");
            throw null;
        }
        voiceGridAdapter.setCategories(this.result);
        // An empty list is still passed to the adapter, so earlier results are cleared before the
        // toast appears.
        if (this.result.isEmpty()) {
            AccountRefresher.showToast(this.activity.getActivity(), "搜索无结果");
        }
    }
}
