/*
 * Adds a DialogFragment through a transaction committed with state loss allowed. First it uses
 * reflection to set the private mDismissed flag to false and mShownByMe to true, the same flags
 * show() sets. Any reflection failure is swallowed, and the add still proceeds. By default the tag
 * is the runtime class's simple name.
 */
package com.selbetra.whisperparty.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field

/**
 * 3.1return   mDismissed = false
 * 4.ft.add(TAG);return   mShownByMe = true
 * ft.commit();
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String = this::class.java.simpleName) {
    //避免dismiss后mDismissed为true会直接返回show
    try {
        val dismissField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
        dismissField.isAccessible = true
        dismissField.set(this, false)
    } catch (e: Exception) {
    }
    //show添加后通过发现是手动添加的就直接返回不会执行show(manager, mTag);ft.commit() 问题变为未忽略stateloss
    try {
        val shownByMeField: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
        shownByMeField.isAccessible = true
        shownByMeField.set(this, true)
    } catch (e: Exception) {
    }

    fragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        add(this@showAllowingStateLoss, tag)
        commitAllowingStateLoss()
    }
}
