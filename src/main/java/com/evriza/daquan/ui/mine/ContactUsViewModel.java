/*
 * Carries no state or behaviour of its own; its constructor only hands the Application to
 * BaseViewModel.
 */
package com.evriza.daquan.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {
    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }
}
