/*
 * Supplies a MagicIndicator CommonNavigator with one text tab per string in the title list and an
 * underline indicator. A tab tap does not select anything here. It forwards the tab's index to the
 * registered OnTabItemSelectListener, and the caller decides what to show. Changing the red-tip
 * flag triggers notifyDataSetChanged so the navigator asks for its views again.
 */
package com.selbetra.whisperparty.room.widget.giftpanel.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.selbetra.whisperparty.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftIndicatorAdapter extends CommonNavigatorAdapter {
    public static final String PRE_KEY = "gift_backpack_indicator_red_tip";
    public static final String PRE_KEY_EXCLUSIVE = "gift_exclusive_indicator_red_tip";

    private Context context;
    private List<String> titleList;
    private OnTabItemSelectListener onTabItemSelectListener;
    private boolean isShowBackpackRedTip = false;
    private boolean showExclusiveRedTip;

    public GiftIndicatorAdapter(Context context, List<String> titleList) {
        this.context = context;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs, so getTitleView is not asked for any index.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titleList.get(index));
        titleView.setTextSize(14);
        titleView.setSelectedColor(0xFFFFFFFF);
        // The selected tab is opaque white and unselected tabs use the white_op_40 colour
        // resource.
        titleView.setNormalColor(context.getResources().getColor(R.color.white_op_40));
        titleView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
        // The index is captured when the view is built, and the listener is read at tap time, so a
        // listener set later still reaches existing tabs.
        titleView.setOnClickListener(view -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }
        });
        return titleView;

    }

    public void setBackpackRedTip(boolean isShow) {
        isShowBackpackRedTip = isShow;
        // Stores the flag and asks the navigator to rebuild its title and indicator views.
        notifyDataSetChanged();
    }
    
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 8dp width set below, not at the tab's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(SizeUtils.dp2px(8));
        indicator.setLineHeight(SizeUtils.dp2px(3));
        indicator.setRoundRadius(SizeUtils.dp2px(1));
        indicator.setColors(context.getResources().getColor(R.color.white));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        onTabItemSelectListener = listener;
    }

    /**
     * Receives the index of the tapped tab, counted from 0 in title-list order.
     */
    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }

}
