/*
 * Receives the completion of a voice update and passes the updated bean to
 * VoiceQueryCallback.update; the DAO work runs in UpdateVoiceSubscribe.
 */
package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateVoiceObserver implements Observer<Void> {

    public final VoiceDataHelper.VoiceQueryCallback callback;
    public final MyVoiceBean voice;

    public UpdateVoiceObserver(VoiceDataHelper.VoiceQueryCallback voiceQueryCallback, MyVoiceBean myVoiceBean) {
        this.callback = voiceQueryCallback;
        this.voice = myVoiceBean;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(Void value) {
    }

    /**
     * Errors are dropped, so a failed update gives the callback no call at all.
     */
    public void onError(Throwable error) {
    }

    public void onComplete() {
        // callback may be null when no notification is needed.
        if (this.callback != null) {
            this.callback.update(this.voice);
        }
    }
}
