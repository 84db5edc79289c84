/*
 * Fragment that binds the mes_fragment_remind layout to the contactListVM binding variable and
 * receives an integer type through its arguments.
 */
package com.selbetra.whisperparty.message.fragment

import android.os.Bundle

private const val CONTACT_TYPE = "type"
class ContactListFragment : BaseMvvmFragment() {

    override val layoutId: Int= R.layout.mes_fragment_remind
    override val initViewModelId: Int=BR.contactListVM
    override fun initViews() {
    }

    override fun initDatas() {
    }

    override fun initViewObservable() {
    }



    companion object {
        /**
         * 创建一个新的实例 [ContactListFragment]，并传入类型
         */
        @JvmStatic
        fun newInstance(type:Int) =
            ContactListFragment().apply {
                // Storing the type in arguments lets it survive fragment recreation by the system.
                arguments = Bundle().apply {
                    putInt(CONTACT_TYPE,type)
                }
            }
    }

}
