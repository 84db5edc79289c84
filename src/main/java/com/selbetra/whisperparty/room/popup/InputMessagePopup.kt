/*
 * A bottom text-input popup that opens the soft keyboard, prefills the field with optional content
 * and hands the typed text to a callback when the send view is tapped. build writes the callback,
 * the content and the enterSend flag into companion fields before showing, and onCreate reads
 * them, so the values from the latest build apply. With enterSend the field becomes single-line
 * with a send action, and releasing Enter triggers the send view's click.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.selbetra.whisperparty.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class InputMessagePopup(context: Context) : BottomPopupView(context) {

    companion object {
        private var block: ((String) -> Unit)? = null

        private var enterSend: Boolean = false

        private var content: String? = ""

        fun build(
            context: Context,
            content: String? = "",
            enterSend: Boolean = false,
            block: (String) -> Unit
        ) {
            this.block = block
            this.content = content
            this.enterSend = enterSend

            XPopup.Builder(context).run {
                asCustom(InputMessagePopup(context)).show()
            }
        }
    }

    private lateinit var editText: EditText

    private lateinit var sendText: TextView

    override fun getImplLayoutId(): Int = R.layout.popup_input_message

    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.popup_input_message_content)
        sendText = findViewById(R.id.popup_input_message_send)

        KeyboardUtils.showSoftInput(editText)

        content?.let {
            editText.setText(it)
            editText.setSelection(it.length)
        }

        if (enterSend) {
            editText.setOnKeyListener { _, _, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    sendText.performClick()
                }
                // Returning false leaves the key event to the field's default handling.
                return@setOnKeyListener false
            }
        }

        if (enterSend) {
            editText.run {
                maxLines = 1
                setSingleLine()
                imeOptions = EditorInfo.IME_ACTION_SEND
            }
        }

        sendText.setOnClickListener {
            editText.text.toString().let {
                // Empty text is ignored and the popup stays open, while text made only of spaces
                // is still sent.
                if (it.isNotEmpty()) {
                    doInvoke(it)
                }
            }
        }

        // Tapping the area above the input dismisses the popup without sending.
        findViewById<View>(R.id.top_v).setOnClickListener {
            dismiss()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // Hiding the keyboard on dismiss keeps it from staying up after the popup closes.
        KeyboardUtils.hideSoftInput(editText)
    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    private fun doInvoke(content: String) {
        block?.invoke(content)
        dismiss()
    }

}
