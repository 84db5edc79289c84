/*
 * Removes the root comment at index from the adapter, whatever the Boolean result is.
 */
package com.selbetra.whisperparty.moment.activity

/**
 * 删除成功后移除
 */
internal class RemoveAtCallback(
    private val activity: MomentDetailsActivity,
    private val index: Int,
) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) = activity.mFirstAdapter.removeAt(index)
}
