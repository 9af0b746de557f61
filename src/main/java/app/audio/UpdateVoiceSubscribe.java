/*
 * Updates one voice row through the DAO when subscribed and then completes, which lets
 * UpdateVoiceObserver call update on its callback.
 */
package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import app.db.voice.MyVoiceDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UpdateVoiceSubscribe implements ObservableOnSubscribe<Void> {

    public final MyVoiceDao dao;
    public final MyVoiceBean voice;

    public UpdateVoiceSubscribe(MyVoiceDao myVoiceDao, MyVoiceBean myVoiceBean) {
        this.dao = myVoiceDao;
        this.voice = myVoiceBean;
    }

    public void subscribe(ObservableEmitter<Void> observableEmitter) throws Exception {
        // A throw here skips onComplete; RxJava sends the exception to onError instead.
        this.dao.update(this.voice);
        observableEmitter.onComplete();
    }
}
