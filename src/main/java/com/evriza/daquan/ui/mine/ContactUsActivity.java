/*
 * Shows the contact screen. The back image and the title each get a click handler that receives
 * this activity, and the title text is a fixed prefix joined to the qq_group string resource.
 */
package com.evriza.daquan.ui.mine;

import com.evriza.daquan.R;
import com.evriza.daquan.databinding.ActivityContactUsBinding;
import com.svkj.basemvvm.base.MvvmActivity;

import app.mine.ContactBackClick;
import app.mine.QqGroupCopyClick;

public class ContactUsActivity extends MvvmActivity<ActivityContactUsBinding, ContactUsViewModel> {
    @Override
    public ContactUsViewModel initViewModel() {
        return provideViewModel(ContactUsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        binding.backImage.setOnClickListener(new ContactBackClick(this));

        // Built once in initView, so the number shown follows the string resource resolved for the
        // current locale.
        binding.titleText.setText("QQ\u7fa4\uff1a"
                + getResources().getString(R.string.qq_group));

        binding.titleText.setOnClickListener(new QqGroupCopyClick(this));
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
        return 1;
    }
}
