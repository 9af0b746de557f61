/*
 * Builds the profile ("mine") screen from a view binding and fills it in over the fragment's
 * lifecycle. onCreateView inflates the layout. onViewCreated sets the push and float switches from
 * stored preferences and gives each row its own click listener, each built with this fragment.
 * onResume redraws the header from MyApplication's user info, showing visitors a login prompt and
 * logged-in users their name, avatar and account row. onHiddenChanged re-reads the float switch
 * state.
 */
package com.evriza.daquan.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evriza.daquan.MyApplication
import com.evriza.daquan.R
import com.evriza.daquan.databinding.FragmentMineBinding
import app.mine.VisitorLoginClick
import app.mine.PermissionSettingOpenClick
import app.mine.TutorialOpenClick
import app.mine.MineSuggestionClickListener
import app.mine.MineAboutUsClickListener
import app.mine.MineVipLaunchClickListener
import app.mine.MineContactUsClickListener
import app.mine.MineWebViewClickListener
import app.mine.MineDelayDialogClickListener
import app.mine.MinePushToggleClickListener
import app.mine.MineWebViewAltClickListener
import app.mine.MineMyVoiceClickListener
import app.mine.MineAdminAccountClickListener
import app.mine.MineVipEntryClickListener
import app.mine.MineMyLikeClickListener
import app.audio.AccountPrefs
import app.floatwindow.FloatWindowManager
import app.files.FileUriUtils

class MineFragment : Fragment() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned only in onCreateView; every other callback reads it, so they depend on the view
     * having been inflated first.
     */
    lateinit var binding:FragmentMineBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when a fragment transaction shows or hides this fragment, a case onResume does not
     * cover, so the float switch is refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        binding.floatSwitch.isSelected=AccountPrefs.isFloatAllowed(context)
    }

    /**
     * Runs on every return to the screen, so a login or logout made elsewhere shows up without
     * recreating the view.
     */
    override fun onResume() {
        super.onResume()
        val info = MyApplication.getUserInfo()
        if (info.isVisitor()) {
            binding.tvNickname.text = "立即登录"
            // An ARGB value of zero is fully transparent, which clears the nickname background for
            // visitors.
            binding.tvNickname.setBackgroundColor(0x00000000)
            binding.accountItem.visibility = View.GONE
            binding.ivHead.setImageResource(R.drawable.default_user_head)
        } else {
            binding.tvNickname.text = info.getNikeName()
            binding.tvNickname.setBackgroundColor(-0xe9dfd6)
            binding.accountItem.visibility = View.VISIBLE

            // context is null while the fragment is detached, and the avatar is then left as it
            // was.
            context?.let {
                FileUriUtils.loadImage(it,info.getIconPath(),binding.ivHead)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvVersion.text="1.0"
        context?.let {
            // Reads the push flag from a private preferences file and falls back to false when the
            // key has never been written.
            val pushStatus =
                it.getSharedPreferences("JUZHEN_Account_DATA", android.content.Context.MODE_PRIVATE)
                    .getBoolean("pushStatus", false)
            binding.pushSwitch.isSelected=pushStatus
            binding.floatSwitch.isSelected=AccountPrefs.isFloatAllowed(it)
        }
        binding.tvNickname.setOnClickListener(VisitorLoginClick(this@MineFragment))
        binding.vipItem.setOnClickListener(MineVipEntryClickListener(this@MineFragment))
        binding.myLikeItem.setOnClickListener(MineMyLikeClickListener(this@MineFragment))
        binding.myVoiceItem.setOnClickListener(MineMyVoiceClickListener(this@MineFragment))
        binding.delayItem.setOnClickListener(MineDelayDialogClickListener(this@MineFragment))
        // Unlike the other rows, the float switch listener also receives the FloatWindowManager
        // instance.
        binding.floatSwitch.setOnClickListener(MineVipLaunchClickListener(this@MineFragment,FloatWindowManager.instance))
        binding.pushSwitch.setOnClickListener(MinePushToggleClickListener(this@MineFragment))
        binding.tutorialItem.setOnClickListener(TutorialOpenClick(this@MineFragment))
        binding.permissionSettingItem.setOnClickListener(PermissionSettingOpenClick(this@MineFragment))
        binding.contactUsItem.setOnClickListener(MineContactUsClickListener(this@MineFragment))
        binding.suggestionItem.setOnClickListener(MineSuggestionClickListener(this@MineFragment))
        binding.webViewAltItem.setOnClickListener(MineWebViewAltClickListener(this@MineFragment))
        binding.webViewItem.setOnClickListener(MineWebViewClickListener(this@MineFragment))
        binding.tvVersion.setOnClickListener(MineAboutUsClickListener(this@MineFragment))
        binding.accountItem.setOnClickListener(MineAdminAccountClickListener(this@MineFragment))
    }


}
