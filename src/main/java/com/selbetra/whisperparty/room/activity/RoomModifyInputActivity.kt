/*
 * Lets the user edit one room setting (name, numeric password or play description) and sends it to
 * the room view model for update. The caller runs start with a type (0 name, 1 password, 2
 * description) and a callback; the callback lives in the companion, so it is shared by every
 * instance. initCreate reads the type once and uses it to pick the title, length limit, counter
 * text, option button and update field. An update request only goes out if
 * RoomManager.roomInitData is set. The screen closes when the password or description result
 * LiveData emits.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomModifyInputBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import java.lang.ref.SoftReference
import java.util.Random

/**
 * Intent extra keys, private to this file, so start is the only way to build a valid launch
 * intent.
 */
private const val ROOM_MODIFY_CONTENT = "ROOM_MODIFY_CONTENT"
private const val ROOM_MODIFY_TYPE = "ROOM_MODIFY_TYPE"

class RoomModifyInputActivity : BaseActivity<ActivityRoomModifyInputBinding>() {
    companion object {
        //房间配置 房间名称 修改 新的名字
        fun start(context: Context, type: Int, content: String = "", block: ((String) -> Unit)) {
            // Held in a SoftReference in the companion, so a callback whose target is gone can be
            // dropped and is then never called.
            this@Companion.block = SoftReference(block)
            val intent = Intent(context, RoomModifyInputActivity::class.java).apply {
                putExtra(ROOM_MODIFY_TYPE, type)
                putExtra(ROOM_MODIFY_CONTENT, content)
            }
            context.startActivity(intent)
        }

        /**
         * Fallback room names used by the random-name button when the view model has no names.
         */
        val roomNames = listOf(
            "用各自的方言来交流",
            "聊聊副业那些事",
            "来一碗毒鸡汤",
            "处对象速来！",
            "那些难以接受的食物",
            "分享独特小技能",
            "你好，能聊聊吗？",
            "意想不到的冷知识",
            "我想听你说",
            "分享一个小秘密",
            "过程/结果哪个更重要？",
            "你是什么星座？",
            "分享一件开心事",
            "CPDD",
            "聊聊南北的差异",
            "聊聊男女感情差异",
            "房主处对象"
        )

        /**
         * Set by start and cleared in onDestroy when finishing; a later start replaces it.
         */
        private var block: SoftReference<((String) -> Unit)>? = null
    }


    private val viewModel by viewModels<RoomVM>()


    override fun getLayoutId(): Int {
        return R.layout.activity_room_modify_input;
    }

    override fun initCreate() {
        // A missing extra gives 0, so a bare intent opens the name editor.
        val type = intent.getIntExtra(ROOM_MODIFY_TYPE, 0)
        when (type) {
            0 -> {
                binding.roomModifyBar.title = "修改房间名称"
                binding.roomModifyEt.hint = "请输入房间名称"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(15))
                binding.roomModifyTvNum.text = "0/15"
            }

            1 -> {
                binding.roomModifyBar.title = "修改房间密码"
                binding.roomModifyEt.hint = "请输入房间密码"
                // The password editor takes only digits, up to 4 of them.
                binding.roomModifyEt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(4))
                binding.roomModifyTvNum.text = "0/4"
            }

            2 -> {
                binding.roomModifyBar.title = "修改房间玩法"
                binding.roomModifyEt.hint = "请描述房间玩法"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(200))
                binding.roomModifyTvNum.text = "0/200"
            }
        }
        // The content default in start is "", so this block runs even for empty content, seeding
        // the counter and choosing the option icon.
        intent.getStringExtra(ROOM_MODIFY_CONTENT)?.let { content ->
            binding.roomModifyEt.setText(content)
            binding.roomModifyEt.setSelection(binding.roomModifyEt.text.length)
            when (type) {
                0 -> {
                    // Only the name editor asks for server names; the random button falls back to
                    // the built-in list until they arrive.
                    viewModel.getRoomNameList()
                    binding.roomModifyTvNum.text = "${content.length}/15"
                    binding.roomModifyIvOption.setBackgroundResource(R.drawable.icon_nick_change)
                }

                1 -> {
                    binding.roomModifyTvNum.text = "${content.length}/4"
                    binding.roomModifyIvOption.setBackgroundResource(R.drawable.icon_edit_clean)
                }

                2 -> {
                    binding.roomModifyTvNum.text = "${content.length}/200"
                    binding.roomModifyIvOption.setBackgroundResource(R.drawable.icon_edit_clean)
                }
            }
        }

        // A non-null password result means the update went through, so the screen closes without
        // calling the callback.
        viewModel.modifyPw.observe(this) {
            if (null != it) finish()
        }
        // Here the callback gets the emitted value before the screen closes; if the callback was
        // already collected, it just closes.
        viewModel.modifyDesc.observe(this) {
            block?.get()?.invoke(it!!)
            finish()
        }
        binding.roomModifyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            // The keyboard is hidden first, then empty input is rejected with a toast and nothing
            // is sent.
            override fun onRightClick(titleBar: TitleBar?) {
                KeyboardUtils.hideSoftInput(this@RoomModifyInputActivity)
                when (type) {
                    0 -> {
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())) {
                            Toaster.show("请输入房间名称")
                            return
                        }
                        // With no current room data the click does nothing: no request, no toast,
                        // and the screen stays open.
                        RoomManager.roomInitData?.let {
                            viewModel.roomUpdate(
                                it.roomId,
                                title = binding.roomModifyEt.text.toString(),
                            )
                        }

                    }

                    1 -> {
                        val roomPw = binding.roomModifyEt.text.toString();
                        if (StringUtils.isEmpty(roomPw)) {
                            Toaster.show("请输入房间密码");
                            return
                        }
                        RoomManager.roomInitData?.let {
                            // Each type sends only its own named argument to roomUpdate; the other
                            // fields keep their defaults.
                            viewModel.roomUpdate(
                                it.roomId,
                                roomPwd = roomPw,
                            )
                        }

                    }

                    2 -> {
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())) {
                            Toaster.show("请输入房间玩法")
                            return
                        }
                        RoomManager.roomInitData?.let {
                            viewModel.roomUpdate(
                                it.roomId,
                                roomDesc = binding.roomModifyEt.text.toString(),
                            )
                        }
                    }
                }
            }
        })
        binding.roomModifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the counter in step with every edit, including setText calls from the option
            // button.
            override fun afterTextChanged(s: Editable?) {
                when (type) {
                    0 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/15"
                    }

                    1 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/4"
                    }

                    2 -> {
                        binding.roomModifyTvNum.text = "${s?.length}/200"
                    }
                }
            }

        })
        binding.roomModifyIvOption.setOnClickListener {
            when (type) {
                0 -> {
                    // Server names win when present. With the 17 built-in names, nextInt(17) picks
                    // an index from 0 to 16.
                    val data = viewModel.roomNames.ifEmpty { roomNames }
                    val name = data[Random().nextInt(data.size)]
                    binding.roomModifyEt.setText(name)
                    binding.roomModifyTvNum.text = "${name.length}/15"
                }

                1 -> {
                    // For password and description, the option button clears the field and resets
                    // the counter.
                    binding.roomModifyEt.setText("")
                    binding.roomModifyTvNum.text = "0/4"
                }

                2 -> {
                    binding.roomModifyEt.setText("")
                    binding.roomModifyTvNum.text = "0/200"
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the callback only when the activity is really finishing, so a configuration
        // change keeps it for the recreated screen.
        if (isFinishing) block = null
        super.onDestroy()
    }

}
