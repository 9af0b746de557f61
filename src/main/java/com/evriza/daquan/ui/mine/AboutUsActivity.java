/*
 * Shows the about screen through the MvvmActivity base, which receives the layout, an
 * AboutUsViewModel and the BR variable that binds the model into the layout.
 */
package com.evriza.daquan.ui.mine;

import com.evriza.daquan.BR;
import com.evriza.daquan.R;
import com.evriza.daquan.databinding.ActivityAboutUsBinding;
import com.svkj.basemvvm.base.MvvmActivity;

public class AboutUsActivity extends MvvmActivity<ActivityAboutUsBinding , AboutUsViewModel>{
    @Override
    public AboutUsViewModel initViewModel() {
        return provideViewModel(AboutUsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        // The title shows fixed text, not a value read at run time.
        binding.titleText.setText("1.0");
    }


    @Override
    public void initData() {

    }

    @Override
    public boolean isFlagEnabled() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.aboutUsViewModel;
    }
}
