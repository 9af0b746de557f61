package com.evriza.daquan.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * ViewModel with no state of its own, bound to the home tab's layout.
 */
public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * AndroidViewModelFactory creates this class through this one-argument Application
     * constructor.
     */
    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
