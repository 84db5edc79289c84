/*
 * Gives typed access to 43 views of the activity_homepage layout, plus one bindable HomepageBean
 * variable. Instances come from the static inflate and bind factories, which pass
 * R.layout.activity_homepage to the AndroidX ViewDataBinding routines. Those routines return an
 * ActivityHomepageBindingImpl, whose constructor fills every final field through the protected
 * constructor here. The bean is stored in mHomepage by the subclass's setHomepage and read back
 * through getHomepage. Copying bean values into views is done by the subclass, not here.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selbetra.whisperparty.R;
import com.selbetra.whisperparty.base.weight.ListAvatarView;
import com.selbetra.whisperparty.base.weight.NestedScrollableHost;
import com.selbetra.whisperparty.me.bean.HomepageBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityHomepageBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once by the constructor from the view the subclass maps
   * for it. It keeps pointing at that view for the life of the binding.
   */
  @NonNull
  public final AppBarLayout homepageAbl;

  @NonNull
  public final ListAvatarView homepageAvatar;

  @NonNull
  public final Banner homepageBanner;

  @NonNull
  public final TitleBar homepageBar;

  @NonNull
  public final TextView homepageCity;

  @NonNull
  public final LinearLayout homepageCityView;

  @NonNull
  public final CollapsingToolbarLayout homepageCtl;

  @NonNull
  public final ImageView homepageDel;

  @NonNull
  public final ImageView homepageIvNew;

  @NonNull
  public final ImageView homepageIvOfficial;

  @NonNull
  public final ImageView homepageIvPretty;

  @NonNull
  public final ImageView homepageIvSex;

  @NonNull
  public final LinearLayout homepageLlBottom;

  @NonNull
  public final LinearLayout homepageLlChat;

  @NonNull
  public final TextView homepageLlEdit;

  @NonNull
  public final LinearLayout homepageLlFollow;

  @NonNull
  public final LinearLayout homepageLlMe;

  @NonNull
  public final LinearLayout homepageLlOnline;

  @NonNull
  public final TextView homepageLlSend;

  @NonNull
  public final LinearLayout homepageNikeLl;

  @NonNull
  public final NestedScrollableHost homepageNsv;

  @NonNull
  public final SmartRefreshLayout homepageSrl;

  @NonNull
  public final Toolbar homepageTb;

  @NonNull
  public final ConstraintLayout homepageTbCl;

  @NonNull
  public final ShapeableImageView homepageTbHead;

  @NonNull
  public final TextView homepageTbId;

  /**
   * Its text is rewritten from the bean's getNick value whenever ActivityHomepageBindingImpl
   * rebinds, so text set on it directly is replaced at the next setHomepage or invalidateAll.
   */
  @NonNull
  public final TextView homepageTbNike;

  @NonNull
  public final ImageView homepageTbOnline;

  @NonNull
  public final ConstraintLayout homepageTip;

  @NonNull
  public final TabLayout homepageTl;

  @NonNull
  public final ConstraintLayout homepageTop;

  @NonNull
  public final TextView homepageTvFans;

  @NonNull
  public final TextView homepageTvFansNum;

  @NonNull
  public final TextView homepageTvFollow;

  @NonNull
  public final TextView homepageTvFollowNum;

  @NonNull
  public final TextView homepageTvId;

  @NonNull
  public final TextView homepageTvIntroduction;

  /**
   * Receives the same getNick value as homepageTbNike, in the same rebind pass.
   */
  @NonNull
  public final TextView homepageTvNike;

  @NonNull
  public final ViewPager2 homepageVp2;

  @NonNull
  public final TextView homepageZodiac;

  @NonNull
  public final LinearLayout homepageZodiacView;

  @NonNull
  public final LinearLayout idBody;

  @NonNull
  public final RecyclerView rvHomepageLevel;

  /**
   * Holds the bean last passed to setHomepage; it stays null until then. It is marked bindable so
   * the property id passed to notifyPropertyChanged can be observed.
   */
  @Bindable
  protected HomepageBean mHomepage;

  /**
   * Parameters are positional. The subclass must pass the views in exactly this order, or a field
   * ends up pointing at the wrong view, or a cast in the subclass fails.
   */
  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homepageAbl, ListAvatarView homepageAvatar, Banner homepageBanner,
      TitleBar homepageBar, TextView homepageCity, LinearLayout homepageCityView,
      CollapsingToolbarLayout homepageCtl, ImageView homepageDel, ImageView homepageIvNew,
      ImageView homepageIvOfficial, ImageView homepageIvPretty, ImageView homepageIvSex,
      LinearLayout homepageLlBottom, LinearLayout homepageLlChat, TextView homepageLlEdit,
      LinearLayout homepageLlFollow, LinearLayout homepageLlMe, LinearLayout homepageLlOnline,
      TextView homepageLlSend, LinearLayout homepageNikeLl, NestedScrollableHost homepageNsv,
      SmartRefreshLayout homepageSrl, Toolbar homepageTb, ConstraintLayout homepageTbCl,
      ShapeableImageView homepageTbHead, TextView homepageTbId, TextView homepageTbNike,
      ImageView homepageTbOnline, ConstraintLayout homepageTip, TabLayout homepageTl,
      ConstraintLayout homepageTop, TextView homepageTvFans, TextView homepageTvFansNum,
      TextView homepageTvFollow, TextView homepageTvFollowNum, TextView homepageTvId,
      TextView homepageTvIntroduction, TextView homepageTvNike, ViewPager2 homepageVp2,
      TextView homepageZodiac, LinearLayout homepageZodiacView, LinearLayout idBody,
      RecyclerView rvHomepageLevel) {
    // The local field count is forwarded to the base class, which sizes its tracking of observable
    // fields from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageAbl = homepageAbl;
    this.homepageAvatar = homepageAvatar;
    this.homepageBanner = homepageBanner;
    this.homepageBar = homepageBar;
    this.homepageCity = homepageCity;
    this.homepageCityView = homepageCityView;
    this.homepageCtl = homepageCtl;
    this.homepageDel = homepageDel;
    this.homepageIvNew = homepageIvNew;
    this.homepageIvOfficial = homepageIvOfficial;
    this.homepageIvPretty = homepageIvPretty;
    this.homepageIvSex = homepageIvSex;
    this.homepageLlBottom = homepageLlBottom;
    this.homepageLlChat = homepageLlChat;
    this.homepageLlEdit = homepageLlEdit;
    this.homepageLlFollow = homepageLlFollow;
    this.homepageLlMe = homepageLlMe;
    this.homepageLlOnline = homepageLlOnline;
    this.homepageLlSend = homepageLlSend;
    this.homepageNikeLl = homepageNikeLl;
    this.homepageNsv = homepageNsv;
    this.homepageSrl = homepageSrl;
    this.homepageTb = homepageTb;
    this.homepageTbCl = homepageTbCl;
    this.homepageTbHead = homepageTbHead;
    this.homepageTbId = homepageTbId;
    this.homepageTbNike = homepageTbNike;
    this.homepageTbOnline = homepageTbOnline;
    this.homepageTip = homepageTip;
    this.homepageTl = homepageTl;
    this.homepageTop = homepageTop;
    this.homepageTvFans = homepageTvFans;
    this.homepageTvFansNum = homepageTvFansNum;
    this.homepageTvFollow = homepageTvFollow;
    this.homepageTvFollowNum = homepageTvFollowNum;
    this.homepageTvId = homepageTvId;
    this.homepageTvIntroduction = homepageTvIntroduction;
    this.homepageTvNike = homepageTvNike;
    this.homepageVp2 = homepageVp2;
    this.homepageZodiac = homepageZodiac;
    this.homepageZodiacView = homepageZodiacView;
    this.idBody = idBody;
    this.rvHomepageLevel = rvHomepageLevel;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; null is accepted and
   * clears the bound text.
   */
  public abstract void setHomepage(@Nullable HomepageBean Homepage);

  /**
   * Returns the stored reference as is, without rebinding.
   */
  @Nullable
  public HomepageBean getHomepage() {
    return mHomepage;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_homepage through the library and returns the binding it builds for
   * that layout. The explicit component is handed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached, without parent layout parameters.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, which matches the no-parent overload above.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the view must come from
   * R.layout.activity_homepage.
   */
  public static ActivityHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
