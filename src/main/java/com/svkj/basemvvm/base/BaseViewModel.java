package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of a screen built on MvvmActivity or MvvmFragment.
 */
public class BaseViewModel extends AndroidViewModel {
    /**
     * The Application constructor lets AndroidViewModelFactory create this class and its
     * subclasses.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
