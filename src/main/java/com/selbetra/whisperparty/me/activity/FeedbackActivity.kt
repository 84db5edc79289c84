/*
 * Builds a feedback form where the user picks one of five fixed reasons, can type a description
 * and contact, and can attach up to three images before sending everything through
 * SettingVM.setFeedBack. Images are uploaded with QiniuFileUpload, and the returned strings are
 * kept in two lists. The picture adapter's data holds those strings plus a trailing "" that
 * renders as the add slot, and mAttachList holds only the strings, at the same positions. initData
 * registers the success observer, the reason list and the picture handlers, so it runs before any
 * click can reach them.
 */
package com.selbetra.whisperparty.me.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.databinding.ActivityFeedbackBinding
import com.selbetra.whisperparty.me.adapter.ReportPictureAdapter
import com.selbetra.whisperparty.me.adapter.ReportTypeAdapter
import com.selbetra.whisperparty.me.bean.ReportTypeBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

class FeedbackActivity: BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Each bean's isSelect flag is the state the reason adapter draws; tapping a reason rewrites
     * every flag.
     */
    private val mFeedbackTypeList: MutableList<ReportTypeBean> = mutableListOf()
    private val mReportTypeAdapter: ReportTypeAdapter = ReportTypeAdapter(mutableListOf())
    // 反馈原因
    private var mReason: String = ""
    /**
     * While fewer than three images exist, the last entry is "" and acts as the add button; image
     * deletion and insertion both depend on that slot staying last.
     */
    val mReportAdapter = ReportPictureAdapter(mutableListOf())
    // 图片列表
    val mAttachList: MutableList<String> = mutableListOf()

    private val viewModel: SettingVM by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    @SuppressLint("SetTextI18n")
    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.feedbackBar)
            statusBarDarkFont(true)
        }.init()
        binding.feedbackBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        initData()

        binding.feedbackBtn.setOnClickListener {
            // mReason stays empty until a reason item is tapped, so nothing can be sent without a
            // choice.
            if (StringUtils.isEmpty(mReason)) {
                Toaster.show("请选择反馈原因")
                return@setOnClickListener
            }
            // attach stays null when no image exists; otherwise ["a", "b"] prints as "[a, b]" and
            // becomes "a,b" after stripping brackets and spaces.
            var attach: String? = null
            // 如果列表不为空
            if (!CollectionUtils.isEmpty(mAttachList)) {
                // 拼接图片上传路径
                attach = mAttachList.toString().replace("[", "").replace("]", "").replace(" ", "")
            }
            // Only the "其他" reason makes the description mandatory; every other reason may be sent
            // with empty content.
            if (mReason == "其他" && StringUtils.isEmpty(binding.feedbackContent.text)) {
                Toaster.show("请描述反馈内容...")
                return@setOnClickListener
            }
            // The contact field is passed as typed, with no check, so it may be empty.
            viewModel.setFeedBack(binding.feedbackContact.text.toString(), mReason, binding.feedbackContent.text.toString(), attach)
        }
        // Shows 0/3 here because mAttachList is still empty; the same text is rebuilt after each
        // delete and upload.
        binding.reportPicNum.text = "添加图片（${mAttachList.size}/3）"

        // 监听输入框，显示已输入字数
        binding.feedbackContent.addTextChangedListener(object : TextWatcher {

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over a fixed 200.
                val number = s?.length
                binding.feedbackContentNum.text = "$number/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initData() {
        val feedBack = viewModel.feedBack
        // Any emission of feedBack, whatever its value, is treated as success and closes the
        // screen.
        feedBack.observe(this){
            Toaster.show("反馈成功")
            finish()
        }
        // 用于实现单次选中
        mReportTypeAdapter.setOnItemClickListener { _, _, position ->
            for (info in mFeedbackTypeList) {
                info.isSelect = false
            }
            // Clearing all flags first leaves exactly one selected; setList then redraws the new
            // states.
            mFeedbackTypeList[position].isSelect = true
            mReason = mFeedbackTypeList[position].reportType
            mReportTypeAdapter.setList(mFeedbackTypeList)
        }
        binding.feedbackRvType.adapter = mReportTypeAdapter
        mFeedbackTypeList.add(ReportTypeBean("这个功能对我很重要", false))
        mFeedbackTypeList.add(ReportTypeBean("这个体验不友好", false))
        mFeedbackTypeList.add(ReportTypeBean("这个功能不科学", false))
        mFeedbackTypeList.add(ReportTypeBean("这是个BUG", false))
        mFeedbackTypeList.add(ReportTypeBean("其他", false))
        mReportTypeAdapter.setList(mFeedbackTypeList)

        // 图片点击事件
        mReportAdapter.addChildClickViewIds(R.id.report_del)
        mReportAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.report_del -> {
                    // 删除图片
                    adapter.removeAt(position)
                    // The same index is valid in mAttachList because images sit at matching
                    // positions before the trailing slot, e.g. deleting 0 from ["a","b",""] leaves
                    // ["b",""] and ["b"].
                    mAttachList.removeAt(position)
                    if (mAttachList.size < 3) {
                        // After deleting from a full list such as ["a","b","c"] there is no ""
                        // left, so one is appended to bring the add button back.
                        if (adapter.data[adapter.data.lastIndex] != "") {
                            mReportAdapter.addData("")
                        }
                    }
                    binding.reportPicNum.text = "添加图片（${mAttachList.size}/3）"
                }
            }
        }
        // 列表项点击事件
        mReportAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as String
            // Only the empty slot starts picking; tapping an uploaded image does nothing.
            if (StringUtils.isEmpty(item)) {
                XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (all) {
                                // Asks for the remaining capacity, e.g. two images when one is
                                // attached.
                                PicHandle.picSelectNoCrop(this@FeedbackActivity, 3 - mAttachList.size) {
                                    if (UriUtils.file2Uri(it) != null) {
                                        val fileUri = UriUtils.file2Uri(it)
                                        QiniuFileUpload.uploadFile(fileUri){
                                            // 处理图片最后是否有空白展位
                                            if (mReportAdapter.data[mReportAdapter.data.lastIndex] == "") {
                                                // mAttachList is one shorter than the data, so
                                                // lastIndex equals its size: with ["a",""], index 1
                                                // yields ["a","b",""] and ["a","b"].
                                                mAttachList.add(mReportAdapter.data.lastIndex, it)
                                                mReportAdapter.addData(mReportAdapter.data.lastIndex, it)
                                            } else {
                                                mAttachList.add(it)
                                                mReportAdapter.addData(it)
                                            }
                                            binding.reportPicNum.text = "添加图片（${mAttachList.size}/3）"
                                            // 判断是否达到最大图片数目
                                            if (mReportAdapter.data.size > 3) {
                                                mReportAdapter.remove("")
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // When never is true, the user is sent to the app's permission
                            // settings instead of getting a toast.
                            if (never) {
                                XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                            } else {
                                Toaster.show("获取相册权限失败")
                            }
                        }
                    })
            }
        }
        binding.feedbackRvPicture.adapter = mReportAdapter
        // Seeds the first add slot; every index rule above assumes this trailing "" exists.
        mReportAdapter.addData("")
    }
}
