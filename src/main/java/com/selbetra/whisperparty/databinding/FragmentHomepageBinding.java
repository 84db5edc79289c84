/*
 * Gives typed, non-null field access to each listed view in the fragment_homepage layout, so
 * callers reach them without findViewById. The static inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Both return a concrete subclass, whose constructor fills every final field once. Overloads
 * without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so all inflate paths share one framework call and both
 * bind paths share another.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homepageIvGuild;

  @NonNull
  public final ImageView homepageIvVoiceBg;

  @NonNull
  public final LinearLayout homepageLlRoom;

  @NonNull
  public final LinearLayout homepageLlTips;

  @NonNull
  public final LinearLayout homepageLlTipsAdd;

  @NonNull
  public final LinearLayout homepageLlVoice;

  @NonNull
  public final LinearLayout homepageLlVoiceAdd;

  /**
   * Held as a ConstraintLayout even though its name follows the LinearLayout pattern of its
   * neighbours, so code must treat it as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout homepageLlVoiceShow;

  @NonNull
  public final TextView homepageMedalAll;

  @NonNull
  public final ConstraintLayout homepageMedalCl;

  @NonNull
  public final RecyclerView homepageMedalRv;

  @NonNull
  public final TextView homepageMedalTitle;

  @NonNull
  public final RecyclerView homepageRvGifts;

  @NonNull
  public final RecyclerView homepageRvTips;

  @NonNull
  public final TextView homepageTvGifts;

  @NonNull
  public final TextView homepageTvGuild;

  @NonNull
  public final TextView homepageTvTips;

  @NonNull
  public final TextView homepageTvVoice;

  /**
   * A Chronometer despite the Tv prefix, so callers can drive it with setBase, start and stop as
   * well as the TextView methods it inherits.
   */
  @NonNull
  public final Chronometer homepageTvVoiceLength;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observable fields the subclass tracks, and it goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homepageIvGuild, ImageView homepageIvVoiceBg, LinearLayout homepageLlRoom,
      LinearLayout homepageLlTips, LinearLayout homepageLlTipsAdd, LinearLayout homepageLlVoice,
      LinearLayout homepageLlVoiceAdd, ConstraintLayout homepageLlVoiceShow,
      TextView homepageMedalAll, ConstraintLayout homepageMedalCl, RecyclerView homepageMedalRv,
      TextView homepageMedalTitle, RecyclerView homepageRvGifts, RecyclerView homepageRvTips,
      TextView homepageTvGifts, TextView homepageTvGuild, TextView homepageTvTips,
      TextView homepageTvVoice, Chronometer homepageTvVoiceLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageIvGuild = homepageIvGuild;
    this.homepageIvVoiceBg = homepageIvVoiceBg;
    this.homepageLlRoom = homepageLlRoom;
    this.homepageLlTips = homepageLlTips;
    this.homepageLlTipsAdd = homepageLlTipsAdd;
    this.homepageLlVoice = homepageLlVoice;
    this.homepageLlVoiceAdd = homepageLlVoiceAdd;
    this.homepageLlVoiceShow = homepageLlVoiceShow;
    this.homepageMedalAll = homepageMedalAll;
    this.homepageMedalCl = homepageMedalCl;
    this.homepageMedalRv = homepageMedalRv;
    this.homepageMedalTitle = homepageMedalTitle;
    this.homepageRvGifts = homepageRvGifts;
    this.homepageRvTips = homepageRvTips;
    this.homepageTvGifts = homepageTvGifts;
    this.homepageTvGuild = homepageTvGuild;
    this.homepageTvTips = homepageTvTips;
    this.homepageTvVoice = homepageTvVoice;
    this.homepageTvVoiceLength = homepageTvVoiceLength;
  }

  /**
   * Inflates fragment_homepage for the given parent; when attachToRoot is false, the parent only
   * supplies layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil applies to bindings created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout attributes are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * Wraps views inflated earlier from fragment_homepage; the view passed should be that layout's
   * root so it can be matched to this layout id.
   */
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the call is tied to R.layout.fragment_homepage, whose binding class
    // extends this one.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
