/*
 * Collects a nickname, gender, birthday and invite code and sends them through
 * LoginVM.completeInfoAndRegister; the screen itself only validates input and shows state. Gender
 * and birthday live in two fields, written by selectGender and the date picker and read when
 * commit is pressed. LiveData observers react to the view model: a random-name result fills the
 * name box for the current gender, and a true completion result opens the target page, posts
 * LOGIN_SUCCESS and closes. The loading state toggles a progress view.
 */
package com.selbetra.whisperparty.login.activity

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.weight.pickerview.builder.TimePickerBuilder
import com.selbetra.whisperparty.databinding.ActivityCompleteInfoBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * 完善资料：昵称 (可换一个随机昵称)、性别、生日、邀请码。登录后资料未完善 (12001) 时打开
 */
class CompleteInfoActivity : BaseActivity<ActivityCompleteInfoBinding>() {

    /**
     * Scoped to this activity, so its LiveData survives configuration changes.
     */
    private val viewModel by viewModels<LoginVM>()

    /**
     * 1 男，2 女
     */
    private var gender = 1
    /**
     * Stays empty until an accepted date is picked, and commit refuses to proceed while it is
     * empty; it holds yyyy-MM-dd text, such as 2000-05-01.
     */
    private var birth = ""

    override fun getLayoutId() = R.layout.activity_complete_info

    override fun initCreate() {
        binding.headInclude.viewHeadBack.invisible()
        binding.headInclude.viewHeadTitle.text = "完善资料"
        binding.headInclude.viewHeadDes.text = "性别注册后仅可修改一次"
        // Pre-fills any stored invite code; the user may still edit it, and commit sends the
        // trimmed text, possibly empty.
        binding.completeInfoInviteCode.setText(MMKVHelper.shareData.inviteCode)
        binding.completeInfoBirthday.hint = "选择你的生日"
        // Applies the default gender 1 to both selectors so the UI matches the field from the
        // start.
        selectGender(1)

        binding.completeInfoChoseMale.setOnClickListener { selectGender(1) }
        binding.completeInfoChoseFemale.setOnClickListener { selectGender(2) }
        binding.completeInfoNickNameChange.setOnClickListener { viewModel.getRandomNickName() }
        binding.completeInfoBirthday.setOnClickListener { pickBirthday() }
        binding.completeInfoCommit.setOnClickListener {
            // Trimmed, so a name made only of spaces counts as empty and is rejected.
            val nick = binding.completeInfoNickName.text.toString().trim()
            if (nick.isEmpty()) {
                Toaster.show("请输入昵称~")
                return@setOnClickListener
            }
            if (birth.isEmpty()) {
                Toaster.show("请选择你的生日~")
                return@setOnClickListener
            }
            viewModel.completeInfoAndRegister(
                nick, gender, birth, binding.completeInfoInviteCode.text.toString().trim()
            )
        }

        viewModel.randomNickName.observe(this) {
            // Picks from the list for the gender selected when the result arrives; switching
            // gender later does not change the name.
            val names = if (gender == 2) it.female else it.male
            // An empty list leaves the current nickname untouched instead of calling random(),
            // which throws on an empty collection.
            if (names.isNotEmpty()) {
                binding.completeInfoNickName.setText(names.random())
            }
        }
        // 注册完成后与登录成功相同：进入目标页并通知启动页
        viewModel.completeState.observe(this) {
            // A false value is ignored; only success leaves the screen.
            if (it) {
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
                finish()
            }
        }
        viewModel.loadState.observe(this) {
            // Every state other than Loading hides the progress view.
            if (it is LoadState.Loading) {
                binding.forgotProgress.visible()
            } else {
                binding.forgotProgress.gone()
            }
        }
        // Requests an initial nickname list on open; its result arrives through the randomNickName
        // observer above.
        viewModel.getRandomNickName()
    }

    /**
     * Keeps the gender field and both selectors in step; the check marks switch to INVISIBLE
     * rather than GONE, so they keep their space in the layout.
     */
    private fun selectGender(value: Int) {
        gender = value
        binding.completeInfoChoseMale.isSelected = value == 1
        binding.completeInfoChoseFemale.isSelected = value == 2
        binding.completeInfoMaleIv.visibility = if (value == 1) View.VISIBLE else View.INVISIBLE
        binding.completeInfoFemaleIv.visibility = if (value == 2) View.VISIBLE else View.INVISIBLE
    }

    private fun pickBirthday() {
        // The picker is limited to the range from 1970-01-01 up to the current moment, and
        // maxCalendar also supplies the reference year for the age check.
        val minCalendar = Calendar.getInstance()
        minCalendar.time = TimeUtils.string2Date("1970-01-01 00:00:00")
        val maxCalendar = Calendar.getInstance()
        TimePickerBuilder(this) { date: Date, _: View ->
            val selectCalendar = Calendar.getInstance()
            // With current year Y, a birth year of Y-18 passes even if that birthday is still
            // ahead this year, while Y-17 is refused.
            selectCalendar.time = date
            // 与资料编辑相同：按年份判断是否满 18 岁
            if (selectCalendar.get(Calendar.YEAR) + 18 > maxCalendar.get(Calendar.YEAR)) {
                Toaster.show("未满18岁，不可以注册哦～")
            } else {
                // Only an accepted date is stored; a refused date keeps the previous value,
                // possibly empty.
                birth = SimpleDateFormat("yyyy-MM-dd").format(date)
                binding.completeInfoBirthday.text = birth
            }
        }
            .setTitleText("选择你的生日")
            .setSubmitText("完成")
            .setRangDate(minCalendar, maxCalendar)
            .build()
            .show()
    }
}
