/*
 * Deletes one voice row through the DAO when subscribed, then completes the stream so
 * DeleteVoiceObserver can notify its callback.
 */
package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import app.db.voice.MyVoiceDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteVoiceSubscribe implements ObservableOnSubscribe<Void> {

    public final MyVoiceDao dao;
    public final MyVoiceBean voice;

    public DeleteVoiceSubscribe(MyVoiceDao myVoiceDao, MyVoiceBean myVoiceBean) {
        this.dao = myVoiceDao;
        this.voice = myVoiceBean;
    }

    public void subscribe(ObservableEmitter<Void> observableEmitter) throws Exception {
        // If delete throws, onComplete is not reached and RxJava routes the exception to onError.
        this.dao.delete(this.voice);
        observableEmitter.onComplete();
    }
}
