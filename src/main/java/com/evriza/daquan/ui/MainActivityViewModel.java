package com.evriza.daquan.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * ViewModel with no state of its own, used by the main screen.
 */
public class MainActivityViewModel extends BaseViewModel {
    /**
     * The application is passed to BaseViewModel unchanged.
     */
    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
