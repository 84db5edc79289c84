/*
 * Shows the signed-in user's photo album of up to six images, letting them add photos from the
 * camera or gallery, preview them full screen and delete them in edit mode. The list is first
 * filled from the cached user info, and an add tile sits at index 0 whenever fewer than six photos
 * are present. New files go to QiniuFileUpload, and the returned URL is passed to
 * MeVM.attachAnnex. MeVM's attachData and delData observers then update the adapter, the preview
 * URL list and the photo count together.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.databinding.ActivityAlbumBinding
import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.AlbumAdapter
import com.selbetra.whisperparty.me.enums.PhotosType
import com.selbetra.whisperparty.me.popup.PhotosTypePopup
import com.selbetra.whisperparty.me.vm.MeVM
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

class AlbumActivity : BaseActivity<ActivityAlbumBinding>() {

    private val meVM: MeVM by viewModels()
    /**
     * Holds the photos plus, when there are fewer than six, a leading Annex with isAdd set that
     * acts as the add tile.
     */
    private val mAlbumAdapter  = AlbumAdapter(mutableListOf())

    /**
     * Mirrors the adapter's edit state so that delete taps are ignored outside edit mode.
     */
    private var isEditMode = false
    /**
     * Counts the photos, including uploads still in flight, and sets how many more the gallery
     * picker may return.
     */
    private var mAnnexNum = 0
    /**
     * Transformed photo URLs in list order, used as the image source for the full-screen viewer.
     */
    private val mLookList:ArrayList<String?> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    override fun initCreate() {
        // The callback receives the cropped camera file; when it converts to a Uri, the count is
        // raised before the upload so a later picker opened meanwhile sees the slot as taken.
        PicHandle.initActivity(this) {
            if (it?.let { it1 -> UriUtils.file2Uri(it1) } != null) {
                mAnnexNum ++
                QiniuFileUpload.uploadFile(UriUtils.file2Uri(it)) { url ->
                    meVM.attachAnnex(url, type = 1)
                }
            }
        }

        binding.albumBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                mAlbumAdapter.run {
                    // The right title text doubles as the toggle state, switching between the edit
                    // and save labels.
                    if (binding.albumBar.rightTitle == "编辑") {
                        binding.albumBar.rightTitle = "保存"
                        setEditMode(true)
                        isEditMode = true
                    } else {
                        binding.albumBar.rightTitle = "编辑"
                        setEditMode(false)
                        isEditMode = false
                    }
                }
            }
        })

        binding.albumRv.adapter = mAlbumAdapter


        mAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as Annex
            if (item.isAdd) {
                PhotosTypePopup.build(this@AlbumActivity, 1){
                    if (it == PhotosType.Graph) {
                        // The camera path needs both permissions; the crop starts only if every
                        // requested permission was granted.
                        XXPermissions.with(this@AlbumActivity)
                            .permission(Permission.CAMERA)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        PicHandle.cropFromCamera()
                                    }
                                }
                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // A permanent denial opens the system permission page, because
                                    // the app can no longer ask in a dialog.
                                    if (never) {
                                        // 被永久拒绝了，请手动授予摄像机权限
                                        XXPermissions.startPermissionActivity(this@AlbumActivity, permissions)

                                    } else {
                                        Toaster.show("获取拍照权限失败")
                                    }
                                }
                            })
                    } else {
                        // Limits the selection to the free slots; for example, with 4 photos at
                        // most 2 can be picked.
                        PicHandle.picSelectNoCrop(this@AlbumActivity,6 - mAnnexNum) {
                            if (it != null) {
                                mAnnexNum ++
                                QiniuFileUpload.uploadFile(it, FileUtils.getFileName(it.absolutePath.toString())) { url ->
                                    meVM.attachAnnex(url, type = 1)
                                }
                            } else {
                                // A null file is treated as missing all-files access, so the user
                                // is asked to grant it and then pick again.
                                Toaster.show("获取图片失败，请开启访问所有文件权限")
                                PermissionsManager.requestManagePermission(this@AlbumActivity) {
                                    it?.let { pm ->
                                        if (pm) {
                                            Toaster.show("请重新选择图片~")
                                        } else {
                                            Toaster.show("获取权限失败~")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 未满6张时列表首位是添加按钮，预览下标需减一
                if (mLookList.size < 6) {
                    // With the add tile at index 0, adapter position p maps to preview index p -
                    // 1; for example, with 4 photos, tapping position 3 opens mLookList[2].
                    if (mLookList.size > position - 1) {
                        XPopup.Builder(this@AlbumActivity)
                            .asImageViewer(view.findViewById(R.id.album_iv),position - 1,mLookList,false,true,-1,-1,-1,false,
                                Color.rgb(32, 36, 46), null, XSmartGlideImageLoader(), null)
                            .show()
                    }
                } else {
                    // With six photos there is no add tile, so positions map directly to preview
                    // indices.
                    if (mLookList.size > position) {
                        XPopup.Builder(this@AlbumActivity)
                            .asImageViewer(view.findViewById(R.id.album_iv),position,mLookList,false,true,-1,-1,-1,false,
                                Color.rgb(32, 36, 46), null, XSmartGlideImageLoader(), null)
                            .show()
                    }
                }
            }

        }
        mAlbumAdapter.addChildClickViewIds(R.id.album_iv_del)
        mAlbumAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.album_iv_del) {
                // The delete icon acts only in edit mode, and the row is removed later, when
                // delData reports success.
                if (isEditMode) {
                    val item = adapter.data[position] as Annex
                    meVM.delAnnex(item.id,item)
                    delIndex = position
                }
            }
        }

        
        // Seeds the count, preview URLs and list from the cached user; the add tile is added
        // unless exactly six photos exist.
        LoginModuleProvider.userInfo?.let {
            mAnnexNum = it.photos?.size ?: 0
            if (CollectionUtils.isEmpty(it.photos)) {
                mAlbumAdapter.addData(0,Annex(0,"","",1,0,3,true))
            } else {
                it.photos?.forEach { item ->
                    mLookList.add(ImageLoadUtil.urlTransform(item.attach))
                }
                mAlbumAdapter.setList(it.photos)
                if (it.photos?.size != 6) {
                    mAlbumAdapter.addData(0,Annex(0,"","",1,0,3,true))
                }
            }
        }

        // Each uploaded photo is appended; once the list exceeds six entries, the add tile at
        // index 0 is dropped, so six photos fill the grid.
        meVM.attachData.observe(this){
            mLookList.add(ImageLoadUtil.urlTransform(it.attach))
            mAlbumAdapter.addData(it)
            if (mAlbumAdapter.data.size > 6) {
                mAlbumAdapter.removeAt(0)
            }
            Toaster.show("上传成功")
        }

        // After a delete succeeds, the count and preview list shrink, and the add tile is restored
        // at the front if it was missing.
        meVM.delData.observe(this){
            mAnnexNum --
            mLookList.remove(ImageLoadUtil.urlTransform(it.attach))
            mAlbumAdapter.remove(it)
            if (!mAlbumAdapter.data[0].isAdd) {
                mAlbumAdapter.addData(0,Annex(0,"","",1,0,1,true))
            }
            Toaster.show("删除成功")
        }

    }

    private var delIndex = -1

    override fun onDestroy() {
        // Releases PicHandle's hold on this activity before the base class tears it down.
        PicHandle.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Starts this screen with no extras; all of its data comes from the cached user info and
         * MeVM.
         */
        fun start(context: Context) {
            val starter = Intent(context, AlbumActivity::class.java)
            context.startActivity(starter)
        }
    }
}
