/*
 * Shows a bottom sheet with a title, a text field and a character counter, and hands the entered
 * text to a caller-supplied callback on submit. build stores the title, optional prefill and
 * callback in companion fields and then shows a new instance, which reads them in onCreate. So
 * build must run first, and the values are shared by every instance. Closing via the icon
 * dismisses without calling back, and onDestroy clears only the callback.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selbetra.whisperparty.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class InputPasswordPopup(context: Context) : BottomPopupView(context) {

    companion object {

        private var oldPassWord: String? = null
        /**
         * Set by build; reading it in onCreate before any build call throws because it is
         * lateinit.
         */
        private lateinit var title: String

        fun build(context: Context, title: String, oldPassWord: String? = null, block: (String) -> Unit) {
            this.block = block
            this.title = title
            this.oldPassWord = oldPassWord
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .autoOpenSoftInput(true)
                .asCustom(InputPasswordPopup(context))
                .show()
        }

        private var block: ((String) -> Unit)? = null

    }


    override fun getImplLayoutId() = R.layout.popup_input_password

    override fun onCreate() {
        super.onCreate()
        val inputEt: EditText = findViewById(R.id.popup_input_num)
        val inputNumTv: TextView = findViewById(R.id.popup_input_num_tv)
        // Prefill puts the cursor at the end and updates the counter, e.g. "12" shows 2/4.
        oldPassWord?.let {
            inputEt.setText(it)
            inputEt.setSelection(it.length)
            inputNumTv.text = "${it.length}/4"
        }
        val view = findViewById<TextView>(R.id.popup_input_password_title)
        view.text = title
        findViewById<ImageView>(R.id.popup_input_password_close)
            .setOnClickListener {
                dismiss()
            }
        findViewById<TextView>(R.id.popup_input_password_submit)
            .setOnClickListener {
                // Submit passes whatever is typed, including an empty string, and calls back
                // before dismissing.
                block?.invoke(inputEt.text.toString())
                dismiss()
            }

        inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                inputNumTv.text = "${s?.length}/4"
            }

        })
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

}
