/*
 * Lets the user edit one text field of the current room: its name, a numeric password or a
 * description of how the room is played. The launcher passes a type code and optional starting
 * text as intent extras. initCreate reads the type to set the title, hint, input limit and
 * counter, then prefills the field. The title bar's right button validates the text and sends it
 * through RoomVM.roomUpdate for the room held in RoomManager.roomInitData. The screen closes when
 * the view model's modifyPw or modifyDesc LiveData reports back.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomModifyExplainBinding
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

//说明类型，房间修改说明
private const val ROOM_MODIFY_TYPE = "ROOM_MODIFY_TYPE"
/**
 * Both extra keys are written by start and read back in initCreate, so the two must stay in step.
 */
private const val ROOM_MODIFY_CONTENT = "ROOM_MODIFY_CONTENT"

/**
 * 修改房间说明
 */
class RoomModifyExplainActivity : BaseActivity<ActivityRoomModifyExplainBinding>() {

    companion object{
        /**
         * Type follows the codes handled in initCreate (0 name, 1 password, 2 gameplay); content
         * defaults to empty, so the field is always prefilled, possibly with nothing.
         */
        fun start(context: Context,type:Int,content:String = ""){
            val intent = Intent(context,RoomModifyExplainActivity::class.java)
            intent.putExtra(ROOM_MODIFY_TYPE,type)
            intent.putExtra(ROOM_MODIFY_CONTENT,content)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_modify_explain
    }

    /**
     * Scoped to this activity, so its LiveData lives only as long as this screen.
     */
    private val viewModel:RoomVM by viewModels()

    /**
     * A missing type extra falls back to 0, the room name mode.
     */
    override fun initCreate() {
        //0:修改房间名称，1 修改房间密码，2 修改房间玩法
        val type = intent.getIntExtra(ROOM_MODIFY_TYPE,0)
        // A type outside 0 to 2 matches no branch: the layout defaults stay and the right button
        // sends nothing.
        when(type){
            0->{
                binding.roomModifyBar.setTitle("修改房间名称")
                binding.roomModifyEt.hint = "请输入房间名称"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(15))
                binding.roomModifyTvNum.text = "0/15"
            }
            1->{
                binding.roomModifyBar.setTitle("修改房间密码")
                binding.roomModifyEt.hint = "请输入房间密码"
                // Only the password mode restricts input to digits; with the 4-character filter a
                // password is at most four digits, for example 1234.
                binding.roomModifyEt.inputType = EditorInfo.TYPE_CLASS_NUMBER
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(4))
                binding.roomModifyTvNum.text = "0/4"
            }
            2->{
                binding.roomModifyBar.setTitle("修改房间玩法")
                binding.roomModifyEt.hint = "请描述房间玩法"
                binding.roomModifyEt.filters = arrayOf(InputFilter.LengthFilter(500))
                binding.roomModifyTvNum.text = "0/500"
            }
        }

        // The text watcher is attached further down, so this prefill does not trigger it and the
        // counter is set by hand here.
        val roomModifyExplain = intent.getStringExtra(ROOM_MODIFY_CONTENT)
        if(roomModifyExplain!=null){
            binding.roomModifyEt.setText(roomModifyExplain)
            when(type){
                0-> binding.roomModifyTvNum.text = "${roomModifyExplain.length}/15"
                1-> binding.roomModifyTvNum.text = "${roomModifyExplain.length}/4"
                2-> binding.roomModifyTvNum.text = "${roomModifyExplain.length}/500"
            }

            if (roomModifyExplain.length>500){
                binding.roomModifyEt.setSelection(500)
                binding.roomModifyTvNum.text = "500/500"
            }else{
                // Puts the cursor after the prefilled text so typing continues at the end.
                binding.roomModifyEt.setSelection(binding.roomModifyEt.text.length)
            }
        }

        // The screen closes only when a non-null password result arrives.
        viewModel.modifyPw.observe(this,{
            if (it!=null){
                finish()
            }
        })

        // Any emission, including null, closes the screen.
        viewModel.modifyDesc.observe(this,{
            finish()
        })

        binding.roomModifyBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            // The keyboard is hidden first, so a toast for empty input is not hidden behind it.
            override fun onRightClick(titleBar: TitleBar) {
                KeyboardUtils.hideSoftInput(this@RoomModifyExplainActivity)
                when(type){
                    0->{
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())){
                            Toaster.show("请输入房间名称")
                            return
                        }
                        // If no room data is held, the tap does nothing and the screen stays open.
                        val roomInitData = RoomManager.roomInitData
                        if (roomInitData!=null){
                            viewModel.roomUpdate(roomInitData.roomId,null,binding.roomModifyEt.text.toString(),null,null,null,null)
                        }
                    }
                    1->{
                        val roomPw = binding.roomModifyEt.text.toString()
                        if (StringUtils.isEmpty(roomPw)){
                            Toaster.show("请输入房间密码")
                            return
                        }
                        val roomInitData = RoomManager.roomInitData
                        if (roomInitData!=null){
                            // The entered text goes in the last argument for a password, the third
                            // for a name and the fourth for gameplay, with every other slot null.
                            viewModel.roomUpdate(roomInitData.roomId,null,null,null,null,null,roomPw)
                        }
                    }
                    2->{
                        if (StringUtils.isEmpty(binding.roomModifyEt.text.toString())){
                            Toaster.show("请输入房间玩法")
                            return
                        }
                        val roomInitData = RoomManager.roomInitData
                        if (roomInitData!=null){
                            viewModel.roomUpdate(roomInitData.roomId,null,null,binding.roomModifyEt.text.toString(),null,null,null)
                        }
                    }
                }
            }
        })

        binding.roomModifyEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Uses the same limit per type as initCreate; for example, 7 characters in name mode
            // show 7/15.
            override fun afterTextChanged(s: Editable?) {
                when(type){
                    0-> binding.roomModifyTvNum.text = "${s?.length}/15"
                    1-> binding.roomModifyTvNum.text = "${s?.length}/4"
                    2-> binding.roomModifyTvNum.text = "${s?.length}/500"

                }
            }

        })
    }

}
