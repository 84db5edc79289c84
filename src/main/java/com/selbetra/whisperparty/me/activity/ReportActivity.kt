/*
 * Builds a screen for reporting another user, whose avatar, nickname and ID come from the extras
 * that start() puts into the Intent. The user picks one report category, may type a remark (the
 * counter shows a 200 limit) and may attach up to three pictures, each uploaded before it is
 * listed. Two lists must stay in step: mAttachList holds the uploaded results, and mReportAdapter
 * shows the same items plus a trailing empty string as the add slot while fewer than three are
 * attached. On submit, the category, remark and comma-joined attachments go to meVM.report, and a
 * true value on meVM.reportData opens a confirmation popup that closes the screen.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.file.QiniuFileUpload
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.crop.PicHandle
import com.selbetra.whisperparty.databinding.ActivityReportBinding
import com.selbetra.whisperparty.me.adapter.ReportPictureAdapter
import com.selbetra.whisperparty.me.adapter.ReportTypeAdapter
import com.selbetra.whisperparty.me.bean.ReportTypeBean
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

class ReportActivity : BaseActivity<ActivityReportBinding>() {

    private val meVM: MeVM by viewModels()
    private val mReportTypeList: MutableList<ReportTypeBean> = mutableListOf()
    private val mReportTypeAdapter = ReportTypeAdapter(mutableListOf())
    /**
     * Its data is the uploaded results in order, followed by an empty string that serves as the
     * add slot until three pictures are present.
     */
    var mReportAdapter = ReportPictureAdapter(mutableListOf())
    /**
     * Sent to the server as the reason; it starts as a fixed default and is replaced by the label
     * of whichever category is tapped.
     */
    private var mReason = "一键举报"

    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    companion object {
        /**
         * 启动用户举报
         * @param context
         * @param uid       对方用户id
         * @param nike      对方昵称
         * @param avatar    对方头像
         * @param bizType   要举报的事情类型
         */
        fun start(context: Context, uid: Long, nike: String, avatar: String, bizType: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(ENTRY_REPORT_UID, uid)
            intent.putExtra(ENTRY_REPORT_NIKE, nike)
            intent.putExtra(ENTRY_REPORT_AVATAR, avatar)
            intent.putExtra(ENTRY_REPORT_TYPE, bizType)
            context.startActivity(intent)
        }
    }

    /**
     * initData must run first, because the click and submit handlers index mReportTypeList from
     * position 0.
     */
    override fun initCreate() {
        initData()
        binding.reportBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // getStringExtra returns null for a missing extra, and toString then yields the text
        // "null" rather than failing.
        ImageLoadUtil.loadParamsImage(
            intent.getStringExtra(ENTRY_REPORT_AVATAR).toString(),
            binding.reportAvatar,
            48f
        )
        binding.reportNike.text = intent.getStringExtra(ENTRY_REPORT_NIKE).toString()
        // The ID falls back to 0 when no uid extra was passed.
        binding.reportId.text = "ID：${intent.getLongExtra(ENTRY_REPORT_UID, 0)}"
        // Position 0 is the quick report: it hides the evidence area and always allows submitting,
        // while other categories need either text or at least one attachment.
        mReportTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                binding.reportLlProof.visibility = View.GONE
                binding.reportSubmit.isEnabled = true
            } else {
                binding.reportLlProof.visibility = View.VISIBLE
                binding.reportSubmit.isEnabled =
                    !StringUtils.isEmpty(binding.reportEt.text.toString()) || !CollectionUtils.isEmpty(
                        mAttachList
                    )
            }
            // Clears every flag before setting the tapped one, so exactly one category is
            // selected.
            for (datum in mReportTypeList) {
                datum.isSelect = false
            }
            mReportTypeList[position].isSelect = true
            mReason = mReportTypeList[position].reportType
            mReportTypeAdapter.setList(mReportTypeList)
        }
        binding.reportRvType.adapter = mReportTypeAdapter
        mReportTypeAdapter.setList(mReportTypeList)

        mReportAdapter.addChildClickViewIds(R.id.report_del)
        mReportAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.report_del) {
                adapter.removeAt(position)
                mAttachList.removeAt(position)
                // Re-adds the add slot when a deletion drops below three and the slot had been
                // removed; for example ["a","b","c"] minus "b" becomes ["a","c",""].
                if (mAttachList.size < 3 && adapter.data[adapter.data.lastIndex] != "") {
                    mReportAdapter.addData("")
                }
                binding.reportPicNum.text = "图片证据（${mAttachList.size}/3）"
            }
        }
        mReportAdapter.setOnItemClickListener { adapter, view, position ->
            if (StringUtils.isEmpty(adapter.data[position] as String)) {
                XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                // Limits the selection to the remaining capacity, for example 1
                                // when two pictures are already attached.
                                PicHandle.picSelectNoCrop(
                                    this@ReportActivity,
                                    3 - mAttachList.size
                                ) {
                                    if (UriUtils.file2Uri(it) != null) {
                                        val uri = UriUtils.file2Uri(it)
                                        QiniuFileUpload.uploadFile(uri) {

                                            // With the add slot last, the new result goes in just
                                            // before it: data ["a",""] and attach ["a"] become
                                            // ["a","b",""] and ["a","b"], since lastIndex equals
                                            // the attach count.
                                            if (mReportAdapter.data[mReportAdapter.data.lastIndex] == "") {
                                                mAttachList.add(
                                                    mReportAdapter.data.lastIndex,
                                                    it
                                                )
                                                mReportAdapter.addData(
                                                    mReportAdapter.data.lastIndex,
                                                    it
                                                )
                                            } else {
                                                mAttachList.add(it)
                                                mReportAdapter.addData(it)
                                            }
                                            binding.reportPicNum.text =
                                                "图片证据（${mAttachList.size}/3）"
                                            // After a third picture the data holds four items, so
                                            // the add slot is dropped to cap the list at three.
                                            if (mReportAdapter.data.size > 3) {
                                                mReportAdapter.remove("")
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // When the permission was denied permanently, the system settings page
                            // is opened instead of showing a toast.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@ReportActivity,
                                    permissions
                                )
                            } else {
                                Toaster.show("获取相册权限失败")
                            }
                        }

                    })
            }
        }
        binding.reportRvPicture.adapter = mReportAdapter
        // Seeds the add slot so an empty list still offers a way to pick pictures.
        mReportAdapter.addData("")

        binding.reportEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.reportEtNum.text = "${s?.length.toString()}/200"
                // Submitting stays disabled only when both the text and the attachment list are
                // empty, whatever category is selected.
                binding.reportSubmit.isEnabled =
                    !(StringUtils.isEmpty(s) && CollectionUtils.isEmpty(mAttachList))
            }

        })

        binding.reportSubmit.setOnClickListener {

            // A category other than the quick report needs typed text here, even when pictures are
            // attached.
            if (!mReportTypeList[0].isSelect && StringUtils.isEmpty(binding.reportEt.text)) {
                Toaster.show("举报证据不能为空哦~")
                return@setOnClickListener
            }
            // The remark falls back to the fixed default whenever mReason still holds its initial
            // value or the text is empty.
            val remark =
                if (mReason == "一键举报" || StringUtils.isEmpty(binding.reportEt.text.toString())) {
                    "一键举报"
                } else {
                    binding.reportEt.text.toString()
                }

            val attach = if (!CollectionUtils.isEmpty(mAttachList)) {
                // Turns the list's printed form into a comma-joined string, for example [a, b]
                // into "a,b"; no attachments sends null.
                mAttachList.toString().replace("[", "").replace("]", "").replace(" ", "")
            } else {
                null
            }

            // The business type defaults to 2 when the caller passed no ENTRY_REPORT_TYPE extra.
            meVM.report(
                intent.getLongExtra(ENTRY_REPORT_UID, 0),
                mReason,
                remark,
                attach,
                intent.getIntExtra(ENTRY_REPORT_TYPE, 2)
            )
        }

        // Only a true result reacts; the popup's cancel button is hidden, and confirming finishes
        // the activity.
        meVM.reportData.observe(this) {
            if (it) {
                XPopup.Builder(this)
                    .asConfirm(
                        "举报成功！我们将会对该用户行为进行审查处理",
                        "审查后的举报结果，我们将会通过官方通知回复给您，感谢您的参与！",
                        "",
                        "好的",
                        {
                            finish()
                        },
                        {

                        }, true, R.layout.popup_confirm
                    ).show()
            }
        }
    }

    /**
     * Holds the upload results in the order shown, so an index in it matches the same index in
     * mReportAdapter's data.
     */
    internal var mAttachList: MutableList<String> = mutableListOf()

    /**
     * Fills the seven categories with the first one preselected; the handlers treat index 0 as the
     * quick report, so it must stay first.
     */
    private fun initData() {
        mReportTypeList.add(
            ReportTypeBean("快速举报", true)
        )
        mReportTypeList.add(
            ReportTypeBean("政治敏感（政治话题等）", false)
        )
        mReportTypeList.add(
            ReportTypeBean("色情低俗（低俗信息等）", false)
        )
        mReportTypeList.add(
            ReportTypeBean("恶意广告（骚扰／垃圾广告等）", false)
        )
        mReportTypeList.add(
            ReportTypeBean("违法行为（诈骗、涉毒、涉赌等）扰乱平台秩序", false)
        )
        mReportTypeList.add(
            ReportTypeBean("昵称违规", false)
        )
        mReportTypeList.add(
            ReportTypeBean("其他", false)
        )
    }
}
