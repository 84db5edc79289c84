/*
 * Concrete binding for the activity_homepage layout. Its static id table tells the AndroidX
 * mapBindings routine which slot of a 44-element array each view lands in, and the private
 * constructor passes those slots, cast to their types, up to ActivityHomepageBinding. Binding
 * state is a dirty-flag word guarded by the instance lock: setHomepage sets bit 0x1, invalidateAll
 * sets bit 0x2, and both then request a rebind. executeBindings takes a snapshot of the flags,
 * clears them, and copies the bean's getNick value into homepageTbNike and homepageTvNike. No
 * observable fields are tracked, so only those two calls lead to an update.
 */
package com.selbetra.whisperparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {

    /**
     * Null because this layout maps no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its array slot. Slots 0 to 2 are absent because they hold
        // the root and the two TextViews with bound text, which the constructor reads at
        // bindings[0], [1] and [2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homepage_banner, 3);
        sViewsWithIds.put(R.id.homepage_srl, 4);
        sViewsWithIds.put(R.id.homepage_abl, 5);
        sViewsWithIds.put(R.id.homepage_ctl, 6);
        sViewsWithIds.put(R.id.homepage_top, 7);
        sViewsWithIds.put(R.id.homepage_avatar, 8);
        sViewsWithIds.put(R.id.homepage_nike_ll, 9);
        sViewsWithIds.put(R.id.homepage_iv_new, 10);
        sViewsWithIds.put(R.id.homepage_iv_official, 11);
        sViewsWithIds.put(R.id.homepage_iv_sex, 12);
        sViewsWithIds.put(R.id.homepage_ll_online, 13);
        sViewsWithIds.put(R.id.idBody, 14);
        sViewsWithIds.put(R.id.homepage_iv_pretty, 15);
        sViewsWithIds.put(R.id.homepage_tv_id, 16);
        sViewsWithIds.put(R.id.homepage_zodiac_view, 17);
        sViewsWithIds.put(R.id.homepage_zodiac, 18);
        sViewsWithIds.put(R.id.homepage_city_view, 19);
        sViewsWithIds.put(R.id.homepage_city, 20);
        sViewsWithIds.put(R.id.rv_homepage_level, 21);
        sViewsWithIds.put(R.id.homepage_tv_introduction, 22);
        sViewsWithIds.put(R.id.homepage_tv_fans, 23);
        sViewsWithIds.put(R.id.homepage_tv_fans_num, 24);
        sViewsWithIds.put(R.id.homepage_tv_follow, 25);
        sViewsWithIds.put(R.id.homepage_tv_follow_num, 26);
        sViewsWithIds.put(R.id.homepage_tb, 27);
        sViewsWithIds.put(R.id.homepage_nsv, 28);
        sViewsWithIds.put(R.id.homepage_tl, 29);
        sViewsWithIds.put(R.id.homepage_vp2, 30);
        sViewsWithIds.put(R.id.homepage_ll_bottom, 31);
        sViewsWithIds.put(R.id.homepage_tip, 32);
        sViewsWithIds.put(R.id.homepage_del, 33);
        sViewsWithIds.put(R.id.homepage_ll_follow, 34);
        sViewsWithIds.put(R.id.homepage_ll_chat, 35);
        sViewsWithIds.put(R.id.homepage_ll_me, 36);
        sViewsWithIds.put(R.id.homepage_ll_edit, 37);
        sViewsWithIds.put(R.id.homepage_ll_send, 38);
        sViewsWithIds.put(R.id.homepage_bar, 39);
        sViewsWithIds.put(R.id.homepage_tb_cl, 40);
        sViewsWithIds.put(R.id.homepage_tb_head, 41);
        sViewsWithIds.put(R.id.homepage_tb_online, 42);
        sViewsWithIds.put(R.id.homepage_tb_id, 43);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 44 is the array size: slot 0 for the root plus slots 1 to 43 for the mapped views.
     */
    public ActivityHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the id table. For example, R.id.homepage_abl maps to 5, so
     * bindings[5] is passed as homepageAbl. The local field count of 0 agrees with onFieldChange
     * never reporting a change.
     */
    private ActivityHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.selbetra.whisperparty.base.weight.ListAvatarView) bindings[8]
            , (com.youth.banner.Banner) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selbetra.whisperparty.base.weight.NestedScrollableHost) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clears the tags on the root and the two bound TextViews, which hold bindings[2], [1] and
        // [0]. This leaves the tag slot free for other code.
        this.homepageTbNike.setTag(null);
        this.homepageTvNike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Forces a first full pass. With no bean set yet, both TextViews receive a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits. The 0x3 mask in executeBindings covers bit 0x2, so this
                // alone refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHomepage((com.selbetra.whisperparty.me.bean.HomepageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepage(@Nullable com.selbetra.whisperparty.me.bean.HomepageBean Homepage) {
        // The field is written before the flag is raised, so the pass triggered by the flag reads
        // this bean.
        this.mHomepage = Homepage;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules the rebind. Views change once executeBindings runs, not on return from
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. A setHomepage call that arrives after the
        // snapshot sets a fresh flag, and that flag is handled on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homepageNick = null;
        // Uses a local copy, so the null check and the getNick read act on the same bean even if
        // setHomepage runs meanwhile.
        com.selbetra.whisperparty.me.bean.HomepageBean homepage = mHomepage;

        // Example: after setHomepage(bean), the flags are 0x1, and 0x1 & 0x3 is 1, so getNick is
        // read. After invalidateAll, the flags are 0x2, 0x2 & 0x3 is 2, and the bean is read the
        // same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, homepageNick stays null, and that null is what both TextViews
                // receive.
                if (homepage != null) {
                    // read homepage.nick
                    homepageNick = homepage.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always receive the same value in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homepageTbNike, homepageNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homepageTvNike, homepageNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homepage
        flag 1 (0x2L): null
    flag mapping end*/
}
