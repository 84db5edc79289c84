/*
 * Exposes the identified views of the fragment_room_pk_config layout as typed final fields, set
 * once by the protected constructor, together with static factories that inflate that layout or
 * attach to a root already inflated. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those twins pass
 * R.layout.fragment_room_pk_config to the ViewDataBinding helpers, which create the concrete
 * subclass.
 */
package com.selbetra.whisperparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetra.whisperparty.R;

public abstract class FragmentRoomPkConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fgPkClose;

  @NonNull
  public final TextView fgPkContentNum;

  @NonNull
  public final TextView fgPkDes;

  /**
   * fgPkMin10, fgPkMin3, fgPkMin30 and fgPkMin5 are sorted by name, not by the number in the name;
   * the subclass passes them slots 10, 8, 11 and 9 in that order.
   */
  @NonNull
  public final TextView fgPkMin10;

  @NonNull
  public final TextView fgPkMin3;

  @NonNull
  public final TextView fgPkMin30;

  @NonNull
  public final TextView fgPkMin5;

  @NonNull
  public final LinearLayout fgPkMinCustom;

  /**
   * fgPkMinCustomEt and fgPkTitle are the two EditText fields, in slots 13 and 7.
   */
  @NonNull
  public final EditText fgPkMinCustomEt;

  @NonNull
  public final TextView fgPkMinCustomMin;

  @NonNull
  public final TextView fgPkOpen;

  @NonNull
  public final RecyclerView fgPkRecycler;

  @NonNull
  public final TextView fgPkRoomTypeTitle;

  @NonNull
  public final ImageView fgPkTeamSwitch;

  @NonNull
  public final EditText fgPkTitle;

  @NonNull
  public final TextView fgPkTitleTv;

  /**
   * fgPkTop is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fgPkTop;

  @NonNull
  public final LinearLayout ll;

  /**
   * Arguments come in the fields' alphabetical order: the subclass passes slot 4 first as
   * fgPkClose and slot 2 last as ll. Many neighbours share the TextView type, so a swapped
   * argument compiles but wires the wrong view.
   */
  protected FragmentRoomPkConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fgPkClose, TextView fgPkContentNum, TextView fgPkDes, TextView fgPkMin10,
      TextView fgPkMin3, TextView fgPkMin30, TextView fgPkMin5, LinearLayout fgPkMinCustom,
      EditText fgPkMinCustomEt, TextView fgPkMinCustomMin, TextView fgPkOpen,
      RecyclerView fgPkRecycler, TextView fgPkRoomTypeTitle, ImageView fgPkTeamSwitch,
      EditText fgPkTitle, TextView fgPkTitleTv, View fgPkTop, LinearLayout ll) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fgPkClose = fgPkClose;
    this.fgPkContentNum = fgPkContentNum;
    this.fgPkDes = fgPkDes;
    this.fgPkMin10 = fgPkMin10;
    this.fgPkMin3 = fgPkMin3;
    this.fgPkMin30 = fgPkMin30;
    this.fgPkMin5 = fgPkMin5;
    this.fgPkMinCustom = fgPkMinCustom;
    this.fgPkMinCustomEt = fgPkMinCustomEt;
    this.fgPkMinCustomMin = fgPkMinCustomMin;
    this.fgPkOpen = fgPkOpen;
    this.fgPkRecycler = fgPkRecycler;
    this.fgPkRoomTypeTitle = fgPkRoomTypeTitle;
    this.fgPkTeamSwitch = fgPkTeamSwitch;
    this.fgPkTitle = fgPkTitle;
    this.fgPkTitleTv = fgPkTitleTv;
    this.fgPkTop = fgPkTop;
    this.ll = ll;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot keeps
   * LayoutInflater's meaning.
   */
  @NonNull
  public static FragmentRoomPkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomPkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomPkConfigBinding>inflateInternal(inflater, R.layout.fragment_room_pk_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomPkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomPkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<FragmentRoomPkConfigBinding>inflateInternal(inflater, R.layout.fragment_room_pk_config, null, false, component);
  }

  public static FragmentRoomPkConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPkConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id; the view should be the root of an inflated
    // fragment_room_pk_config.
    return (FragmentRoomPkConfigBinding)bind(component, view, R.layout.fragment_room_pk_config);
  }
}
