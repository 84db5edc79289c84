/*
 * Holds typed references to the views of the activity_data_edit layout, built on the data binding
 * library's ViewDataBinding. Callers get an instance in one of two ways: a static inflate method
 * builds the view tree from R.layout.activity_data_edit, or bind wraps a tree that already exists.
 * Both paths end in library code that creates the concrete subclass and fills each public field
 * once. The fields are final, so each one keeps pointing at the same view for the life of the
 * binding, and the class keeps no other state.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

/**
 * Abstract because the constructor only stores references; finding the views in the tree and any
 * rebinding work are left to a subclass.
 */
public abstract class ActivityDataEditBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar dataBar;

  @NonNull
  public final ConstraintLayout dataClVoice;

  @NonNull
  public final ShapeableImageView dataIvAvatar;

  @NonNull
  public final TextView dataIvAvatarStatus;

  @NonNull
  public final ImageView dataIvStar;

  @NonNull
  public final ImageView dataIvVoiceBg;

  @NonNull
  public final ImageView dataIvVoiceDel;

  @NonNull
  public final LinearLayout dataLlAlbum;

  @NonNull
  public final LinearLayout dataLlAvatar;

  @NonNull
  public final LinearLayout dataLlBirthday;

  @NonNull
  public final LinearLayout dataLlNick;

  @NonNull
  public final LinearLayout dataLlSex;

  @NonNull
  public final LinearLayout dataLlSign;

  @NonNull
  public final LinearLayout dataLlTips;

  @NonNull
  public final LinearLayout dataLlVoice;

  @NonNull
  public final ProgressBar dataPb;

  @NonNull
  public final RecyclerView dataRvAlbum;

  @NonNull
  public final TextView dataTvAlbum;

  @NonNull
  public final TextView dataTvBirthday;

  @NonNull
  public final TextView dataTvMicrophone;

  @NonNull
  public final TextView dataTvNike;

  @NonNull
  public final TextView dataTvNum;

  @NonNull
  public final TextView dataTvSex;

  @NonNull
  public final ImageView dataTvSexIv;

  @NonNull
  public final TextView dataTvSign;

  @NonNull
  public final TextView dataTvTipsNum;

  /**
   * Typed as a Chronometer rather than a TextView, so the widget itself can advance the elapsed
   * time it shows.
   */
  @NonNull
  public final Chronometer dataTvVoiceLength;

  @NonNull
  public final TextView dataTvVoiceStatus;

  /**
   * Receives views a caller has already found, in the parameter order below, and stores each one
   * unchanged. _localFieldCount is passed up so the superclass knows how many observable local
   * fields to track.
   */
  protected ActivityDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar dataBar, ConstraintLayout dataClVoice, ShapeableImageView dataIvAvatar,
      TextView dataIvAvatarStatus, ImageView dataIvStar, ImageView dataIvVoiceBg,
      ImageView dataIvVoiceDel, LinearLayout dataLlAlbum, LinearLayout dataLlAvatar,
      LinearLayout dataLlBirthday, LinearLayout dataLlNick, LinearLayout dataLlSex,
      LinearLayout dataLlSign, LinearLayout dataLlTips, LinearLayout dataLlVoice,
      ProgressBar dataPb, RecyclerView dataRvAlbum, TextView dataTvAlbum, TextView dataTvBirthday,
      TextView dataTvMicrophone, TextView dataTvNike, TextView dataTvNum, TextView dataTvSex,
      ImageView dataTvSexIv, TextView dataTvSign, TextView dataTvTipsNum,
      Chronometer dataTvVoiceLength, TextView dataTvVoiceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataBar = dataBar;
    this.dataClVoice = dataClVoice;
    this.dataIvAvatar = dataIvAvatar;
    this.dataIvAvatarStatus = dataIvAvatarStatus;
    this.dataIvStar = dataIvStar;
    this.dataIvVoiceBg = dataIvVoiceBg;
    this.dataIvVoiceDel = dataIvVoiceDel;
    this.dataLlAlbum = dataLlAlbum;
    this.dataLlAvatar = dataLlAvatar;
    this.dataLlBirthday = dataLlBirthday;
    this.dataLlNick = dataLlNick;
    this.dataLlSex = dataLlSex;
    this.dataLlSign = dataLlSign;
    this.dataLlTips = dataLlTips;
    this.dataLlVoice = dataLlVoice;
    this.dataPb = dataPb;
    this.dataRvAlbum = dataRvAlbum;
    this.dataTvAlbum = dataTvAlbum;
    this.dataTvBirthday = dataTvBirthday;
    this.dataTvMicrophone = dataTvMicrophone;
    this.dataTvNike = dataTvNike;
    this.dataTvNum = dataTvNum;
    this.dataTvSex = dataTvSex;
    this.dataTvSexIv = dataTvSexIv;
    this.dataTvSign = dataTvSign;
    this.dataTvTipsNum = dataTvTipsNum;
    this.dataTvVoiceLength = dataTvVoiceLength;
    this.dataTvVoiceStatus = dataTvVoiceStatus;
  }

  /**
   * Convenience overload that takes the component from DataBindingUtil's default, which is null
   * unless one was registered.
   */
  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_data_edit under root. With attachToRoot false, root only supplies
   * layout parameters and the new tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false for attaching, whatever component is given.
   */
  @Deprecated
  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example through setContentView, without
   * inflating again.
   */
  public static ActivityDataEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.activity_data_edit.
   */
  @Deprecated
  public static ActivityDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataEditBinding)bind(component, view, R.layout.activity_data_edit);
  }
}
