/*
 * Shows a room's leaderboard screen: a title bar, a tab strip and a pager of fragments. initCreate
 * builds index-aligned lists of tab titles and fragments, gives the titles to a CommonNavigator on
 * the tab strip and the fragments to the pager, and binds the two together. It then asks
 * RoomManager for chat room info and rewrites the first tab's text with the online count when that
 * arrives.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.VpAdapter
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.FragmentVisibleHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityBillboardBinding
import com.selbetra.whisperparty.room.fragment.other.RoomCharmFragment
import com.selbetra.whisperparty.room.fragment.other.RoomGuestFragment
import com.selbetra.whisperparty.room.fragment.other.RoomOnLineFragment
import com.selbetra.whisperparty.room.fragment.other.RoomWealthFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

private const val BILLBOARD_ROOM_ID = "BILLBOARD_ROOM_ID"

/**
 * 排行榜单
 */
class BillboardActivity : BaseActivity<ActivityBillboardBinding>() {
	companion object {
		/**
		 * The room id defaults to the current room's id, or 0 when there is no room data; a zero
		 * id returns without launching anything.
		 */
		fun start(context: Context, roomId: Long = RoomManager.roomInitData?.roomId ?: 0) {
			if (roomId == 0L) return
			val intent = Intent(context, BillboardActivity::class.java)
			intent.putExtra(BILLBOARD_ROOM_ID, roomId)
			context.startActivity(intent)
		}
	}

	override fun getLayoutId() = R.layout.activity_billboard

	override fun initCreate() {
		// Pads the title bar under the status bar; statusBarDarkFont(false) keeps the status bar
		// icons light.
		ImmersionBar.with(this).titleBar(binding.billboardBar).statusBarDarkFont(false).init()
		binding.billboardBar.setOnTitleBarListener(object : OnTitleBarListener {
			override fun onLeftClick(titleBar: TitleBar?) {
				finish()
			}

			// The right button of the title bar opens the H5UrlHelper.vipCard page in the app's
			// web activity.
			override fun onRightClick(titleBar: TitleBar?) {
				AppWebActivity.openUrl(this@BillboardActivity, H5UrlHelper.vipCard)
			}
		})

		// 列表标题
		val titles = ArrayList<String>()

		// 列表Fragment
		val fragmentList = ArrayList<Fragment>()

		// The online list is added before the branch, so it is always page 0, matching the "在线用户"
		// title that both branches add first.
		fragmentList.add(RoomOnLineFragment())
		// When ranks are shown there are four pages in the same order as the titles; otherwise
		// there is only the online list.
		if (MMKVHelper.init.isDisplayRank) {
			titles.add("在线用户")
			titles.add("财富榜")
			titles.add("魅力榜")
			titles.add("贵宾席")

			fragmentList.add(RoomWealthFragment())
			fragmentList.add(RoomCharmFragment())
			fragmentList.add(RoomGuestFragment())
		} else {
			titles.add("在线用户")
		}

		// tab
		val commonNav = CommonNavigator(this)
		commonNav.adapter = object : CommonNavigatorAdapter() {
			override fun getCount() = titles.size

			override fun getTitleView(context: Context, index: Int): IPagerTitleView {
				val commonPagerTitleView = CommonPagerTitleView(context)
				commonPagerTitleView.setContentView(R.layout.view_tab_billboard)

				val tabTv = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
				val tabLeft = commonPagerTitleView.findViewById<ImageView>(R.id.tab_left)
				val tabRight = commonPagerTitleView.findViewById<ImageView>(R.id.tab_right)
				tabTv.text = titles[index]

				// Enlarges the label's touch area so the tab is easier to tap.
				ClickUtils.expandClickArea(tabTv, 100)

				// Updates the navigator and the pager together, so the tab styling changes at once
				// rather than waiting for the page change to come back through the binding.
				tabTv.clickWithTrigger {
					binding.billboardTl.onPageSelected(index)
					binding.billboardVp.currentItem = index
				}

				commonPagerTitleView.setOnPagerTitleChangeListener(object :
					CommonPagerTitleView.OnPagerTitleChangeListener {
					// A selected tab uses the accent color, 16sp bold-looking text and both side
					// images; onDeselected below reverses each of these.
					override fun onSelected(index: Int, totalCount: Int) {
						tabTv.setTextColor(ColorUtils.getColor(R.color.c_28d6d0))
						tabTv.textSize = 16f
						tabTv?.paint?.isFakeBoldText = true
						tabLeft?.visible()
						tabRight?.visible()

					}

					override fun onDeselected(index: Int, totalCount: Int) {
						tabTv.setTextColor(ColorUtils.getColor(R.color.c_f6f7f8))
						tabTv.textSize = 13f
						tabTv?.paint?.isFakeBoldText = false
						tabLeft?.gone()
						tabRight?.gone()
					}

					override fun onLeave(
						index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
					) {
					}

					override fun onEnter(
						index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
					) {
					}
				})

				return commonPagerTitleView
			}

			// Returning null draws no indicator line, so only the title styling shows the
			// selection.
			override fun getIndicator(context: Context): IPagerIndicator? {
				return null
			}
		}
		binding.billboardTl.navigator = commonNav

		binding.billboardVp.adapter = VpAdapter(supportFragmentManager, fragmentList)
		// vp不要销毁
		binding.billboardVp.offscreenPageLimit = fragmentList.size
		ViewPagerHelper.bind(binding.billboardTl, binding.billboardVp)
		FragmentVisibleHelper.listenHiddenChange(binding.billboardVp, fragmentList)

		// 查询当前聊天室实施在线人数
		RoomManager.getChatRoomInfo { chatRoomInfo ->
			chatRoomInfo?.let {
				// Replaces titles[0] so title views built later show the count, e.g. "在线用户(12)".
				// The line below also patches the tab view that already exists. A null info, or no
				// tv_tab view, leaves the tab unchanged.
				titles[0] = "在线用户(${it.onlineUserCount})"
				(binding.billboardTl.getChildAt(0)?.findViewById(R.id.tv_tab) as TextView?)?.text = titles[0]
			}
		}
	}
}
