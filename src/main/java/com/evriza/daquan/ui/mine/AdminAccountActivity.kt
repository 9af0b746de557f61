/*
 * Shows an account screen whose back, title and name views each get a click handler bound to the
 * activity. The companion logout resets the API client, stores a null token, and then requests an
 * account refresh that reports to an AdminErrorCallback for this activity.
 */
package com.evriza.daquan.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.common.tools.AccountRefresher
import app.audio.AccountPrefs
import app.audio.ActivityHelper
import app.ui.dialog.ConfirmDialog
import app.voice.core.net.ApiClient
import app.mine.AdminBackClick
import app.mine.AdminCancelAccountClick
import app.mine.AdminErrorCallback
import app.mine.AdminExitClick
import com.evriza.daquan.databinding.ActivityAdminAccountBinding

class AdminAccountActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun logout(activity: AdminAccountActivity) {
            // These three steps run in this order: client reset, token cleared, then the account
            // refresh.
            ApiClient.instance.reset()
            AccountPrefs.saveToken(activity, null)
            AccountRefresher.refreshAccount(AdminErrorCallback(activity))
        }
    }

    lateinit var binding: ActivityAdminAccountBinding

    val activity = this
    /**
     * Created when the activity object is constructed, before onCreate has run.
     */
    @JvmField
    val confirmDialog = ConfirmDialog(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(activity)
        binding = ActivityAdminAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backImage.setOnClickListener(AdminBackClick(this))
        binding.titleText.setOnClickListener(AdminCancelAccountClick(this))
        binding.nameText.setOnClickListener(AdminExitClick(this))
    }
}
