/*
 * Receives the completion of a voice deletion and reports the deleted bean to a
 * VoiceQueryCallback; the deletion itself runs in DeleteVoiceSubscribe, which completes after the
 * DAO call.
 */
package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeleteVoiceObserver implements Observer<Void> {

    public final VoiceDataHelper.VoiceQueryCallback callback;
    public final MyVoiceBean voice;

    public DeleteVoiceObserver(VoiceDataHelper.VoiceQueryCallback voiceQueryCallback, MyVoiceBean myVoiceBean) {
        this.callback = voiceQueryCallback;
        this.voice = myVoiceBean;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(Void value) {
    }

    /**
     * Errors are ignored, so the callback hears nothing when the delete fails.
     */
    public void onError(Throwable error) {
    }

    public void onComplete() {
        // callback may be null when the caller does not need a notification.
        if (this.callback != null) {
            this.callback.delete(this.voice);
        }
    }
}
