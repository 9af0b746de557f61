package app.mine;

import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.ui.mine.MyVoiceActivity;

import app.audio.DeleteVoiceObserver;
import app.audio.DeleteVoiceSubscribe;
import app.audio.VoiceDataHelper;
import app.ui.dialog.ConfirmDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * After the user confirms, removes the row's voice from the database and then from the list.
 */
public final class VoiceDeleteConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final MyVoiceActivity.VoiceListAdapter adapter;
    public final MyVoiceActivity.VoiceViewHolder holder;

    public VoiceDeleteConfirmListener(MyVoiceActivity.VoiceListAdapter adapter, MyVoiceActivity.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onConfirm() {
        // Read when the user confirms, not when the dialog opened.
        int adapterPosition = holder.getAdapterPosition();
        // The row may have gone while the dialog was open.
        if (adapterPosition < 0 || adapterPosition >= adapter.getItemCount()) {
            return;
        }
        // A voice that is playing is stopped before its row goes.
        if (adapterPosition == adapter.playingPosition) {
            adapter.stopPlaying();
        }
        // Taken before the delete starts; the same bean is looked up afterwards.
        MyVoiceBean voice = adapter.voiceList.get(adapterPosition);
        // The database work runs on the io scheduler, and the result comes back on the main
        // thread, where the adapter may be changed.
        Observable.create(new DeleteVoiceSubscribe(MyVoiceActivity.VoiceListAdapter.Companion.getDao(adapter), voice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteVoiceObserver(new VoiceDataHelper.VoiceQueryCallback<MyVoiceBean>() {
                    @Override
                    public void delete(MyVoiceBean deleted) {
                        // The row is looked up again, since the list may have changed meanwhile.
                        int index = adapter.voiceList == null ? -1 : adapter.voiceList.indexOf(deleted);
                        if (index >= 0) {
                            // Removing and notifying with the same index keeps the list and the
                            // RecyclerView in step.
                            adapter.voiceList.remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                    }
                }, voice));
    }
}
