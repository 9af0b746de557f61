/*
 * Inserts one voice row through the DAO when an Observable built from it is subscribed; the thread
 * it runs on depends on the scheduler the subscriber chooses.
 */
package app.audio;

import com.evriza.daquan.bean.MyVoiceBean;

import app.db.voice.MyVoiceDao;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class InsertVoiceTask implements ObservableOnSubscribe<Void> {

    public final MyVoiceDao dao;
    public final MyVoiceBean voice;

    public InsertVoiceTask(MyVoiceDao myVoiceDao, MyVoiceBean myVoiceBean) {
        this.dao = myVoiceDao;
        this.voice = myVoiceBean;
    }

    public void subscribe(ObservableEmitter<Void> observableEmitter) throws Exception {
        this.dao.insert(this.voice);
    }
}
