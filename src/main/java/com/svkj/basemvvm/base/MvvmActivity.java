/*
 * Base activity for data-bound screens. onCreate inflates getLayoutId() as the content view, takes
 * the view model from initViewModel() and binds it under getVariableId(). It then calls initView()
 * and initData() in that order, so both can use binding and viewModel. provideViewModel scopes an
 * AndroidViewModel to this activity. When isFlagEnabled() is true, the activity registers with
 * EventBus before initView() and unregisters in onDestroy().
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose layout is bound with data binding and whose view model is handed to the layout
 * under getVariableId(). isFlagEnabled() registers the activity with EventBus while it lives.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B binding;
    public VM viewModel;

    public abstract VM initViewModel();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract boolean isFlagEnabled();

    public abstract int getVariableId();

    public <T extends BaseViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = initViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // Lets LiveData used in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        if (isFlagEnabled()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // isFlagEnabled() is asked again here, so it must return what it returned in onCreate for
        // the register and unregister to pair up.
        if (isFlagEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
