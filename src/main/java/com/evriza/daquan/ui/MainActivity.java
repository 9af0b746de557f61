package com.evriza.daquan.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evriza.daquan.MyApplication;
import com.evriza.daquan.R;
import com.evriza.daquan.databinding.ActivityMainBinding;
import com.evriza.daquan.ui.home.HomeFragment;
import com.evriza.daquan.ui.mine.MineFragment;
import com.svkj.basemvvm.base.MvvmActivity;

import app.audio.ActivityHelper;
import app.base.common.tools.AccountRefresher;
import app.voice.core.net.callback.DataCallback;

/**
 * The main screen: the home and mine tabs, shown and hidden in one container. Screens opened
 * through activityLauncher report back to vipCallback when they close, if the user is VIP by then.
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> {

    public interface VipCallback {
        void onVipConfirmed();
    }

    public final Context hostActivity = this;
    public VipCallback vipCallback;
    /**
     * Registered in a field initializer, so registration happens before the activity is STARTED,
     * as the result API requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The result code is not checked; only the VIP state on return decides. Nothing
                // happens when no callback is set.
                if (vipCallback != null && MyApplication.getUserInfo().isVip()) {
                    vipCallback.onVipConfirmed();
                }
            });

    public HomeFragment homeFragment;
    public MineFragment mineFragment;

    @Override
    public MainActivityViewModel initViewModel() {
        return provideViewModel(MainActivityViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ActivityHelper.setup(this);
        homeFragment = new HomeFragment();
        mineFragment = new MineFragment();
        // commitNow adds the home tab at once, so selectTab's isAdded check already sees it.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, homeFragment).commitNow();
        binding.homeTab.setSelected(true);
        binding.homeTab.setOnClickListener(v -> selectTab(homeFragment, mineFragment));
        binding.mineTab.setOnClickListener(v -> selectTab(mineFragment, homeFragment));
    }

    @Override
    public void initData() {
        // The account is refreshed on each start: a visitor when nobody has logged in.
        AccountRefresher.refreshAccount(this, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // The refresh itself keeps the user info in MyApplication, where the tabs read it.
            }
        });
    }

    /**
     * A tab's fragment is added the first time it is shown, and shown and hidden after that.
     */
    public void selectTab(Fragment shown, Fragment hidden) {
        // After its first show, each fragment stays in the container; hiding it keeps its views
        // and state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            transaction.add(R.id.fragment_container, shown);
        }
        if (hidden.isAdded()) {
            transaction.hide(hidden);
        }
        transaction.commit();
        // Exactly one tab is marked selected, matching the fragment being shown.
        binding.homeTab.setSelected(shown == homeFragment);
        binding.mineTab.setSelected(shown == mineFragment);
    }

    @Override
    public boolean isFlagEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 4;
    }
}
