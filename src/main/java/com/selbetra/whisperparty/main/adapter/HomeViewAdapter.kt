/*
 * Renders the home screen as a list of sections, each a HomeView whose itemType selects one of
 * four FragmentRoomType kinds. Banner sections use their own layout with a Banner view. The three
 * room kinds share one layout that holds a nested RecyclerView, and handlerRoomList fills it with
 * a new HomeRoomItemAdapter and layout manager on every bind. Room taps and banners with skipType
 * 2 both report a room id through the single callback set by setHomeItemClick, and without a
 * callback those taps do nothing. baseRecyclerView is overwritten on each room-section bind, so it
 * points at the nested list bound most recently.
 */
package com.selbetra.whisperparty.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.main.bean.BannerBean
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.enums.FragmentRoomType
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * 首页类型
 * 横向房间
 * 轮播图
 * 房间列表纵向
 * 房间列表卡片
 */
class HomeViewAdapter : BaseMultiItemQuickAdapter<HomeView, BaseViewHolder>() {

    private var baseRecyclerView: RecyclerView? = null
    private var block: ((Long) -> Unit)? = null

    /**
     * Registers the four section kinds. Horizontal, vertical and card go through the one-argument
     * overload and so share item_home_base_view.
     */
    init {
        addItemType(FragmentRoomType.FRAGMENT_HORIZONTAL.roomType)
        addItemType(FragmentRoomType.FRAGMENT_BANNER.roomType, R.layout.item_home_base_view_banner)
        addItemType(FragmentRoomType.FRAGMENT_VERTICAL.roomType)
        addItemType(FragmentRoomType.FRAGMENT_CARD.roomType)
    }

    override fun convert(holder: BaseViewHolder, item: HomeView) {
        // An itemType that getByRoomType cannot map throws and fails the bind.
        val itemType = FragmentRoomType.getByRoomType(item.itemType)
            ?: throw IllegalArgumentException("FragmentRoomType() 未知的枚举类型！")
        when (itemType) {
            //横向房间
            FragmentRoomType.FRAGMENT_HORIZONTAL -> {
                // Both calls target the same RecyclerView, so roomList is bound only to a section
                // without top rooms (a tag page's rooms); a section with top rooms shows those.
                handlerRoomList(holder, item.topRoomList, itemType)
                // The first call has already installed an adapter for the empty topRoomList. This
                // call replaces that adapter and layout manager with new ones for roomList.
                if (item.topRoomList.isEmpty()) handlerRoomList(holder, item.roomList, itemType)
            }
            //轮播图
            FragmentRoomType.FRAGMENT_BANNER -> {
                handlerBannerList(holder, item.bannerList)
            }
            FragmentRoomType.FRAGMENT_VERTICAL -> {
                handlerRoomList(holder, item.roomList, itemType)
            }
            FragmentRoomType.FRAGMENT_CARD -> {
                handlerRoomList(holder, item.roomList, itemType)
            }
            else -> {
            }
        }
    }

    /**
     * Gives each room section kind the shared layout that contains item_home_base_recycler_view.
     */
    private fun addItemType(type: Int) {
        addItemType(type, R.layout.item_home_base_view)
    }

    /**
     * A null list returns before touching the Banner, so the view keeps whatever it showed before.
     */
    private fun handlerBannerList(holder: BaseViewHolder, data: List<BannerBean>?) {
        if (data == null) return


        val banner = holder.getView<Banner<BannerBean, BannerImageAdapter<BannerBean>>>(R.id.item_home_base_view_banner_banner)
        banner.setAdapter(object : BannerImageAdapter<BannerBean>(data) {

            override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
                if (holder == null) {
                    return
                }
                if (data == null) {
                    return
                }
                ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 345f, 94f)
            }
        })
            .setIndicator(RectangleIndicator(context))
            .setOnBannerListener { data, _ ->
                when ((data as? BannerBean)?.skipType) {
                    1 -> { //内页跳转
                        BannerSkipUtil.skipLocalPage(
                            context,
                            (data as BannerBean).detailSkipType,
                            data.referenceValue
                        )
                    }
                    2 -> { //内页跳转房间
                        // referenceValue is converted with JavaUtil.str2long and passed to the
                        // same callback that room taps use.
                        block?.invoke(JavaUtil.str2long((data as BannerBean).referenceValue))
                    }
                    3 -> { //跳转应用内浏览器
                        AppWebActivity.openUrl(context, (data as BannerBean).referenceValue)

                    }
                    4 -> { //弹窗浏览器
                        PopWebActivity.openUrl(context, (data as BannerBean).referenceValue)
                    }
                }
            }
    }

    /**
     * Picks the inner layout and layout manager by type: a three-column grid for horizontal, a
     * single column for vertical, and a two-column grid for cards. Any other type falls back to
     * the vertical setup.
     */
    private fun handlerRoomList(holder: BaseViewHolder, data: List<RoomBean>?, type: FragmentRoomType) {
        val context = holder.itemView.context
        val layoutId: Int
        val recyclerLayoutManager: RecyclerView.LayoutManager

        when (type) {
            FragmentRoomType.FRAGMENT_HORIZONTAL -> {
                layoutId = R.layout.item_home_base_view_room_h
                recyclerLayoutManager = GridLayoutManager(context, 3)
            }
            FragmentRoomType.FRAGMENT_VERTICAL -> {
                layoutId = R.layout.item_home_base_view_room_v
                recyclerLayoutManager = LinearLayoutManager(context)
            }
            FragmentRoomType.FRAGMENT_CARD -> {
                layoutId = R.layout.item_home_base_view_room_card
                recyclerLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }
            else -> {
                layoutId = R.layout.item_home_base_view_room_v
                recyclerLayoutManager = LinearLayoutManager(context)
            }
        }

        // A new adapter is created on every bind, so its click listener and data are rebuilt each
        // time the section is bound.
        val adapter = HomeRoomItemAdapter(layoutId, type)
        baseRecyclerView = holder.getView(R.id.item_home_base_recycler_view)
        baseRecyclerView?.isNestedScrollingEnabled = false
        baseRecyclerView?.layoutManager = recyclerLayoutManager
        baseRecyclerView?.adapter = adapter

        // The listener reads the clicked RoomBean from the inner adapter's own data at that
        // position.
        adapter.setOnItemClickListener { adapter, _, position ->
            val roomBean = (adapter.data[position] as RoomBean)
            block?.invoke(roomBean.roomId)
        }

        // toMutableList copies the list, so the inner adapter works on its own list and not on the
        // HomeView's list.
        adapter.setNewInstance(data?.toMutableList())

    }

    /**
     * Replaces any earlier callback; only one is held, and it serves both room taps and room-jump
     * banners.
     */
    fun setHomeItemClick(block: (Long) -> Unit) {
        this.block = block
    }

}
