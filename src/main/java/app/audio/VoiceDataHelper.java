/*
 * Static helpers for the voice screens. Fixed option lists for background music, voice effects and
 * tutorials are built once on first use and kept in static fields. Database work goes through a
 * Room DAO inside RxJava Observables that run on the io scheduler and report on the main thread to
 * VoiceQueryCallback subclasses. Category lists are fetched per position and cached in
 * categoryCache. They reach HomeFragment through main-looper posts of RefreshStartTask, then
 * CategoryLoadedTask or LoadFailedTask.
 */
package app.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.bean.BackgroundMusicBean;
import com.evriza.daquan.bean.MyVoiceBean;
import com.evriza.daquan.bean.TutorialBean;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.bean.VoiceEffectBean;
import com.evriza.daquan.dao.Database;
import com.evriza.daquan.ui.home.HomeFragment;

import app.base.common.tools.AccountRefresher;
import app.db.voice.MyVoiceDao;
import app.voice.core.net.ApiCallback;
import app.voice.core.net.ApiClient;
import app.voice.core.net.callback.DataCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VoiceDataHelper {
    public static BackgroundMusicBean[] backgroundMusics;
    /**
     * One slot per entry of VoiceCategory.categoryList, indexed by position; a null slot means not
     * loaded yet, and any non-null list, even an empty one, counts as loaded.
     */
    public static final ArrayList<VoiceCategory>[] categoryCache = new ArrayList[VoiceCategory.categoryList.length];
    public static VoiceEffectBean[] voiceEffects;
    public static TutorialBean[] tutorials;

    public static BackgroundMusicBean[] getBackgroundMusics() {
        if (backgroundMusics == null) {
            // Ids run 0 to 11 in order, so each bean's id equals its array index.
            backgroundMusics = new BackgroundMusicBean[]{new BackgroundMusicBean(0, "原声"), new BackgroundMusicBean(1, "喜剧"), new BackgroundMusicBean(2, "心跳"), new BackgroundMusicBean(3, "恐怖"), new BackgroundMusicBean(4, "战争"), new BackgroundMusicBean(5, "海鸥"), new BackgroundMusicBean(6, "逗比"), new BackgroundMusicBean(7, "雨声"), new BackgroundMusicBean(8, "雷鸣"), new BackgroundMusicBean(9, "鸟鸣"), new BackgroundMusicBean(10, "鼓掌"), new BackgroundMusicBean(11, "动感")};
        }
        return backgroundMusics;
    }

    public static VoiceEffectBean[] getVoiceEffects() {
        if (voiceEffects == null) {
            // Ids 0 to 7 match the array indexes, as in the background music list.
            voiceEffects = new VoiceEffectBean[]{new VoiceEffectBean(0, "原声"), new VoiceEffectBean(1, "萝莉"), new VoiceEffectBean(2, "大叔"), new VoiceEffectBean(3, "惊悚"), new VoiceEffectBean(4, "搞怪"), new VoiceEffectBean(5, "空灵"), new VoiceEffectBean(6, "合唱团"), new VoiceEffectBean(7, "颤音")};
        }
        return voiceEffects;
    }

    public static void initTutorials() {
        // Only the first call builds the array; later calls return at once.
        if (tutorials != null) {
            return;
        }
        // Tutorial ids start at 1, so each id is its array index plus one.
        tutorials = new TutorialBean[]{new TutorialBean(1, "没录到声音怎么办？"), new TutorialBean(2, "如何在QQ、微信内使用"), new TutorialBean(3, "如何在其他软件中使用"), new TutorialBean(4, "悬浮窗如何设置"), new TutorialBean(5, "悬浮窗播放使用教程"), new TutorialBean(6, "无悬浮窗的解决办法"), new TutorialBean(7, "悬浮窗变声使用教程")};
    }

    public static MyVoiceDao getVoiceDao(Context context) {
        // Each call builds a Room database on the file data.db and returns its voice DAO.
        return Room.databaseBuilder(context, Database.class, "data.db").build().myVoiceDao();
    }

    public static void queryVoices(MyVoiceDao myVoiceDao, @NonNull VoiceQueryCallback<MyVoiceBean> voiceQueryCallback) {
        Observable.create(new ObservableOnSubscribe<List<MyVoiceBean>>() {
            public void subscribe(ObservableEmitter<List<MyVoiceBean>> emitter) throws Exception {
                // The DAO query runs on an io thread; the observer below receives the list on the
                // main thread.
                emitter.onNext(myVoiceDao.getAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MyVoiceBean>>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(List<MyVoiceBean> list) {
                // An empty table is reported as null, so callers see null both for no rows and for
                // a failed query.
                if (list.isEmpty()) {
                    list = null;
                }
                voiceQueryCallback.query(list);
            }

            public void onError(Throwable error) {
                voiceQueryCallback.query(null);
            }

            public void onComplete() {
            }
        });
    }

    public static void loadCategory(final int position, final CategoryCallback listener) {
        // Precondition: position lies within categoryCache. A cached list is delivered straight
        // away on the calling thread, with no change to the refresh state.
        ArrayList<VoiceCategory> cached = categoryCache[position];
        if (cached == null) {
            // RefreshStartTask sets loading to true; CategoryLoadedTask on success or
            // LoadFailedTask on error clears it again.
            new Handler(Looper.getMainLooper()).post(new RefreshStartTask(listener));
            DataCallback callback = new DataCallback() {
                public void onSuccess(Object data) {
                    Log.v("mTAG", "获取语音包类别信息: " + data);
                    ArrayList categories;
                    if (data instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) data;
                        int length = jsonArray.length();
                        categories = new ArrayList(length);
                        for (int i = 0; i < length; i++) {
                            try {
                                VoiceCategory voiceCategory = (VoiceCategory) AccountRefresher.fromJson(jsonArray.getJSONObject(i).toString(), VoiceCategory.class);
                                // only the first category is free
                                voiceCategory.isVip = !categories.isEmpty();
                                categories.add(voiceCategory);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A reply that is not a JSON array is cached as an empty list, so later
                        // calls do not fetch it again.
                        categories = new ArrayList(0);
                    }
                    // The cache is written before the post, so a loadCategory call made meanwhile
                    // already finds the list.
                    VoiceDataHelper.categoryCache[position] = categories;
                    new Handler(Looper.getMainLooper()).post(new CategoryLoadedTask(listener, position, categories));
                }

                public void onError(String code, String msg, String extra) {
                    Log.d("mTAG", "语音包类别信息请求失败(" + code + "): " + msg);
                    // Nothing is cached on error, so the next loadCategory for this position sends
                    // the request again.
                    new Handler(Looper.getMainLooper()).post(new LoadFailedTask(listener));
                }
            };
            // Server category ids are one-based: position 0 requests "1" and position 2 requests
            // "3".
            ApiClient.getService().getVoiceCategories(String.valueOf(position + 1)).enqueue(new ApiCallback(callback));
            return;
        }
        ((HomeFragment.CategoryListener) listener).onCategoriesLoaded(position, cached);
    }

    public static void checkVoiceExists(final MyVoiceDao myVoiceDao, @Nullable final MyVoiceBean voice, final String filename, final VoiceBooleanCallback voiceBooleanCallback) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                List list;
                // Without a voice, any row with this filename counts. With one, that row's own id
                // is excluded, so keeping an existing voice's current name is not reported as a
                // clash.
                if (voice == null) {
                    list = myVoiceDao.getByFilename(filename);
                } else {
                    list = myVoiceDao.getByFilenameExcluding(filename, voice.id);
                }
                // Emits true when at least one other row already uses the filename.
                emitter.onNext(!list.isEmpty());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(Boolean exists) {
                voiceBooleanCallback.onResult(exists);
            }

            // Errors are swallowed, so onResult is not called when the query fails.
            public void onError(Throwable error) {
            }

            public void onComplete() {
            }
        });
    }

    public static void removeCachedFlag(String key) {
        // A null map or a missing key leaves everything unchanged.
        if (MyApplication.cachedFlags != null && MyApplication.cachedFlags.containsKey(key)) {
            MyApplication.cachedFlags.remove(key);
        }
    }

    /**
     * Marker type with no methods; loadCategory and its tasks cast it to
     * HomeFragment.CategoryListener to deliver results.
     */
    public interface CategoryCallback {
    }

    /**
     * Callback for checkVoiceExists; onResult does nothing unless a subclass overrides it.
     */
    public static abstract class VoiceBooleanCallback extends VoiceQueryCallback<MyVoiceBean> {
        public void onResult(boolean exists) {
        }
    }

    /**
     * Every method is a no-op by default, so a subclass overrides only the events it handles:
     * query from queryVoices, and delete or update from the delete and update observers.
     */
    public static abstract class VoiceQueryCallback<T> {
        public void delete(@NonNull T t) {
        }

        public void query(@Nullable List<T> list) {
        }

        public void update(@NonNull T t) {
        }
    }
}
