/*
 * Base fragment for data-bound screens. onCreateView inflates getLayoutId() without attaching it
 * to the container, takes the view model from initViewModel(), binds it under getVariableId() and
 * returns the root. onViewCreated then calls initView() and initData() in that order.
 * provideViewModel scopes the view model to this fragment, using a factory built from the
 * activity's application.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment whose layout is bound with data binding and whose view model is handed to the layout
 * under getVariableId().
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public VM viewModel;

    public abstract VM initViewModel();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract int getVariableId();

    public <T extends BaseViewModel> T provideViewModel(Class<T> cls) {
        // requireActivity() throws while detached; initViewModel is called from onCreateView, when
        // the fragment is attached.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(cls);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = initViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // Uses the view's lifecycle owner, not the fragment's, so bound observers stop when the
        // view is destroyed even while the fragment lives on, as on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
}
