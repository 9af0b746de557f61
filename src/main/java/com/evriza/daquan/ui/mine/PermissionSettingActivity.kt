/*
 * Shows whether the app holds record-audio, read-storage and write-storage permissions by setting
 * the selected state of three image views on every resume, and wires four image views to click
 * handlers. refreshPermissionState sends the user to the system's app-details screen when any of
 * the three is missing.
 */
package com.evriza.daquan.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.evriza.daquan.databinding.ActivityPermissionSettingBinding
import app.mine.PermissionBackClick
import app.mine.PermissionRecheckClick
import app.mine.PermissionRefreshClick
import app.mine.PermissionRetryClick
import app.audio.ActivityHelper

class PermissionSettingActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityPermissionSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        binding = ActivityPermissionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.secondImageView.setOnClickListener(PermissionBackClick(this))
        // fourthImageView, thirdImageView and firstImageView are also the views whose selected
        // state onResume sets for write storage, read storage and record audio.
        binding.fourthImageView.setOnClickListener(PermissionRefreshClick(this))
        binding.thirdImageView.setOnClickListener(PermissionRecheckClick(this))
        binding.firstImageView.setOnClickListener(PermissionRetryClick(this))
    }

    override fun onResume() {
        super.onResume()
        binding.fourthImageView.isSelected = isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.thirdImageView.isSelected = isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        binding.firstImageView.isSelected = isPermissionGranted(Manifest.permission.RECORD_AUDIO)
    }

    fun isPermissionGranted(permission: String): Boolean {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so anything
        // else counts as not granted.
        val result = ContextCompat.checkSelfPermission(this, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A missing grant can only be given on the app's details screen now; onResume shows the new
     * state of every icon on return.
     */
    fun refreshPermissionState() {
        // all() stops at the first permission not granted; settings open if any of the three is
        // missing, and nothing happens when all are granted.
        val granted = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).all { isPermissionGranted(it) }
        if (!granted) {
            openAppSettings()
        }
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI carrying this app's package name tells the details screen which app to
        // show.
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
