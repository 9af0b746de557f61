package app.mine;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.dalveNia.DalveNiaRenameDialog;
import com.evriza.daquan.ui.mine.MyVoiceActivity;

import app.audio.UpdateVoiceObserver;
import app.audio.UpdateVoiceSubscribe;
import app.audio.VoiceDataHelper;
import app.base.common.tools.AccountRefresher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the new name from the rename dialog. A name another saved voice already has is refused
 * with a toast and the dialog stays open; otherwise the row is renamed in the database and redrawn.
 */
public final class VoiceRenameCallback implements Function1<String, Unit> {
    public final MyVoiceActivity.VoiceListAdapter adapter;
    public final int position;
    public final DalveNiaRenameDialog dialog;

    public VoiceRenameCallback(MyVoiceActivity.VoiceListAdapter adapter, int position, DalveNiaRenameDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(String newName) {
        // The position is the one given when the dialog opened.
        MyVoiceBean voice = adapter.voiceList.get(position);
        // The voice's own id is left out of the check, so keeping the same name is allowed.
        VoiceDataHelper.checkVoiceExists(MyVoiceActivity.VoiceListAdapter.Companion.getDao(adapter), voice, newName, new VoiceDataHelper.VoiceBooleanCallback() {
            @Override
            public void onResult(boolean exists) {
                // The dialog is not dismissed, so the user can edit the name and submit again.
                if (exists) {
                    AccountRefresher.showToast(dialog.getContext(), "文件名已存在，请修改后再提交");
                    return;
                }
                // Set on the bean before the update, so the redrawn row shows the new name.
                voice.filename = newName;
                Observable.create(new UpdateVoiceSubscribe(MyVoiceActivity.VoiceListAdapter.Companion.getDao(adapter), voice))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateVoiceObserver(new VoiceDataHelper.VoiceQueryCallback<MyVoiceBean>() {
                            @Override
                            public void update(MyVoiceBean updated) {
                                // Only this row is redrawn.
                                adapter.notifyItemChanged(position);
                            }
                        }, voice));
                // Closes right away, without waiting for the database update to finish.
                dialog.dismiss();
            }
        });
        // Function1 must return a value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
