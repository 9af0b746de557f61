package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Calls the callback's update only after the update stream completes. Errors are ignored.
 */
public class UpdateVoiceObserver implements Observer<Void> {

    public final VoiceDataHelper.VoiceQueryCallback cb;
    public final MyVoiceBean voice;

    public UpdateVoiceObserver(VoiceDataHelper.VoiceQueryCallback voiceQueryCallback, MyVoiceBean myVoiceBean) {
        this.cb = voiceQueryCallback;
        this.voice = myVoiceBean;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(Void voidR) {
    }

    public void onError(Throwable th) {
    }

    public void onComplete() {
        // cb may be null when no notification is needed.
        if (this.cb != null) {
            this.cb.update(this.voice);
        }
    }
}
