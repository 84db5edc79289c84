/*
 * Shows an app-update prompt and carries the user from download to installation. show() stores the
 * UpdateInfo and a callback in companion fields before creating the fragment, and
 * initView/initData read them from there. The download button starts UpdateVM.startDownload, and
 * the downloadProcess observer drives the progress bar and the button states. A completion code, a
 * tap on install, or a return from the system's unknown-sources settings screen leads to
 * installApk, which hands the saved APK to the package installer.
 */
package com.selbetra.whisperparty.dialog

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.data.UpdateInfo
import com.selbetra.whisperparty.databinding.DialogUpdateBinding
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.vm.UpdateVM
import com.hjq.toast.Toaster
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class UpdateDialog : BaseDialog<DialogUpdateBinding>() {

    companion object {
        /**
         * These fields belong to the companion, so every instance reads whatever the latest show()
         * call stored.
         */
        private var updateInfo: UpdateInfo? = null
        private var callback: (() -> Unit)? = null
        fun show(
            manager: FragmentManager,
            updateInfo: UpdateInfo,
            callBack: () -> Unit
        ) {
            this.updateInfo = updateInfo
            this.callback = callBack
            UpdateDialog().show(manager, null)
        }
    }

    private val viewModel by viewModels<UpdateVM>()
    /**
     * Blocks repeated taps from starting a second download. It is reset only when the observer
     * reports the -1 code.
     */
    private val isDownloading = AtomicBoolean(false)

    override fun getGravity(): Int = Gravity.CENTER
    override fun getLayoutId(): Int = R.layout.dialog_update

    override fun initView() {
        // The dialog is made non-cancelable at both the fragment and the window level, so neither
        // back nor an outside touch closes it.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.dialogUpdateContent.text = updateInfo?.versionDesc
        binding.dialogUpdateDownloadCancel.setOnClickListener {
            // Cancelling sets the newVersion flag, dismisses the dialog, and then runs the
            // caller's callback.
            MMKVHelper.init.newVersion=true
            dismiss()
            callback?.invoke()
        }
        binding.dialogGoWeb.setOnClickListener{
            // Taps do nothing when there is no info or skipLink is empty.
            val update = updateInfo?:return@setOnClickListener
            if (StringUtils.isEmpty(update.skipLink)){
                return@setOnClickListener
            }
            AppWebActivity.openLocalBrowser(requireContext(), update.skipLink)
        }
        binding.dialogUpdateInstall.setOnClickListener {
            checkInstallPermission()
        }
    }

    override fun initData() {
        val info = updateInfo
        if (null != info) {
            binding.dialogUpdateVersion.text = info.version
            // Status 3 hides the cancel button, so the user cannot skip the update.
            if (info.status == 3) {
                // 强制更新
                binding.dialogUpdateDownloadCancel.gone()
            } else {
                binding.dialogUpdateDownloadCancel.visible()
            }
            binding.dialogUpdateDownloadStart.setOnClickListener {
                if (StringUtils.isEmpty(info.downloadLink)) {
                    Toaster.show("下载地址异常，请联系客服！")
                    return@setOnClickListener
                }
                if (!isDownloading.get()) {
                    isDownloading.set(true)
                    binding.dialogUpdateDownloadProgress.visible()
                    binding.dialogUpdateDownloadStart.text = "正在下载中..."
                    binding.dialogUpdateDownloadStart.setBackgroundResource(R.drawable.shape_bg_grey_23)
                    binding.dialogUpdateDownloadCancel.gone()
                    // The target file is named after the version in the app-specific external
                    // files directory. For example, version 1.2.0 gives eryu.1.2.0.apk.
                    viewModel.startDownload(
                        info.downloadLink, info.fileMd5, File(activity?.getExternalFilesDir(null), "eryu.${info.version}.apk")
                    )
                }
            }
        }
        // The code -1 means the md5 check failed and 101 means the download finished. Any other
        // value is treated as plain progress.
        viewModel.downloadProcess.observe(this) {
            when (it) {
                -1 -> {
                    Toast.makeText(activity, "md5 校验失败", Toast.LENGTH_SHORT).show()
                    binding.dialogUpdateDownloadStart.text = "重新下载"
                    isDownloading.set(false)
                }

                101 -> { //已经下载完成
                    binding.dialogUpdateDownloadProgress.invisible()
                    binding.dialogUpdateDownloadStart.gone()
                    binding.dialogUpdateDownloadCancel.gone()
                    binding.dialogUpdateInstall.visible()
                    checkInstallPermission()
                }
            }
            // This runs after the when, so -1 and 101 are also written to the progress bar.
            binding.dialogUpdateDownloadProgress.progress = it!!
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The install starts only on RESULT_OK. Any other result leaves the dialog open, and
            // the install button can retry.
            if (it.resultCode == Activity.RESULT_OK) {
                installApk()
            }
        }

    /**
     * Clears the companion fields so the callback is not held after the dialog is gone.
     */
    override fun onDestroy() {
        updateInfo = null
        callback = null
        super.onDestroy()
    }


    /**
     * If the install permission is already granted, the APK is installed at once. Otherwise the
     * app's unknown-sources settings page opens, and its result comes back through the launcher
     * above.
     */
    private fun checkInstallPermission() {
        if (PermissionsManager.checkPermission(
                requireContext(),
                android.Manifest.permission.REQUEST_INSTALL_PACKAGES
            )
        ) { // true 已获取
            installApk()
        } else {
            //进入设置系统应用权限界面
            val packageURI = "package:${activity?.packageName}".toUri()
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            startActivityForResult.launch(intent)
        }
    }

    private fun installApk() {
        // The path is read from the MMKV key apkPath, not from the file passed to startDownload.
        // If the key is empty, a toast is shown instead.
        val apkPath = MMKVHelper.init.getString("apkPath")
        if (!TextUtils.isEmpty(apkPath)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The read grant lets the installer open the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    activity?.baseContext!!,
                    "${activity?.packageName}.FileProvider",
                    File(apkPath)
                ),
                "application/vnd.android.package-archive"
            )
            startActivity(intent)
            // The process ends right after the installer is launched.
            exitProcess(0)
        } else {
            Toaster.show("路径丢失，联系开发人员")
        }
    }

}
