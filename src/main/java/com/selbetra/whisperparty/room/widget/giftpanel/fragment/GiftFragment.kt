/*
 * Shows one page of the gift panel as a grid, choosing the adapter and column count from the page
 * type. initView builds the adapter and wires its clicks, and initData then fills it with the
 * page's items. A click is handled in two passes: the first scrolls to the cell and clicks it
 * again, and the second moves the selection and reports to the listener set through
 * setClickListener.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentGiftListBinding
import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.bean.RankInfo
import com.selbetra.whisperparty.room.widget.giftpanel.GiftPanelFragmentV2
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.BaseGiftAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.InteractionGiftAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.NormalGiftAdapter

/**
 * type is matched against PanelGiftType values; an unknown value creates no adapter, so the
 * fragment shows neither a grid nor the empty text, and initData does nothing. type and data
 * travel in the arguments, so a page the fragment manager restores shows the same gifts.
 */
class GiftFragment() : BaseFragment<FragmentGiftListBinding>() {
    /**
     * putParcelableArrayList needs an ArrayList, so the list is copied into one; null data is
     * stored as null, and the page then shows its empty text.
     */
    constructor(type: Int, data: List<GiftPanelItem>?) : this() {
        arguments = Bundle().apply { putInt("type", type); putParcelableArrayList("data", data?.let { ArrayList(it) }) }
    }
    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0
    val data: List<GiftPanelItem>? get() = arguments?.getParcelableArrayList("data")
    override fun getLayoutId(): Int = R.layout.fragment_gift_list
    /**
     * Stays null when the page is empty or its type is unknown, so the click wiring and initData
     * skip it through safe calls.
     */
    private var giftAdapter: BaseGiftAdapter? = null
    /**
     * Called with the clicked view, its position and the rank info of the selected gift; cleared
     * in onDestroyView.
     */
    private var block: ((View, Int, RankInfo?) -> Unit)? = null
    fun setClickListener(block: (View, Int, RankInfo?) -> Unit) {
        this.block = block
    }

    override fun initView() {
        // A type value matching no PanelGiftType gives null and falls into the empty else branch.
        when (GiftPanelFragmentV2.PanelGiftType.values().firstOrNull { it.value == type }) {
            // NORMAL and BAG use the same adapter and 4-column grid and differ only in the
            // empty-state text.
            GiftPanelFragmentV2.PanelGiftType.NORMAL -> {
                if (data.isNullOrEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "敬请期待~"
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    giftAdapter = NormalGiftAdapter()
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 4)
                    binding.recyclerView.adapter = giftAdapter
                }
            }

            GiftPanelFragmentV2.PanelGiftType.BAG -> {
                if (data.isNullOrEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "您的背包空空如也~"
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    giftAdapter = NormalGiftAdapter()
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 4)
                    binding.recyclerView.adapter = giftAdapter
                }
            }

            // Interaction gifts use their own adapter in a 3-column grid.
            GiftPanelFragmentV2.PanelGiftType.INTERACTION -> {
                if (data.isNullOrEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "敬请期待~"
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    giftAdapter = InteractionGiftAdapter()
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 3)
                    binding.recyclerView.adapter = giftAdapter
                }
            }

            else -> {}
        }
        giftAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.recyclerView.scrollToPosition(position)
            // First click only marks the view and re-dispatches the click after the scroll
            if (view.tag != 1) {
                view.tag = 1
                // postDelayed counts in milliseconds; because the tag is now 1, the repeated click
                // takes the else branch.
                view.postDelayed({ view.performClick() }, 4)
            } else {
                // Resetting the tag makes the next tap start the two-pass sequence again.
                view.tag = null
                (adapter as? BaseGiftAdapter)?.let {
                    // The old index is read before it is overwritten so both cells redraw; for
                    // example, moving from 2 to 5 refreshes items 2 and 5, and a null selection
                    // refreshes item 0.
                    val oldSelected = giftAdapter?.selected ?: 0
                    it.selected = position
                    it.notifyItemChanged(oldSelected)
                    it.notifyItemChanged(position)
                    // selectGift is read only after selected has been set to the clicked position.
                    block?.invoke(view, position, (adapter as BaseGiftAdapter).selectGift?.rankDTO)
                }
            }
        }
    }

    override fun initData() {
        // Gives the adapter a mutable copy of the items; nothing happens when no adapter was
        // created.
        giftAdapter?.setNewInstance(data?.toMutableList())
    }

    override fun onDestroyView() {
        // A view created again has no listener until setClickListener is called again.
        block = null
        super.onDestroyView()
    }
}
