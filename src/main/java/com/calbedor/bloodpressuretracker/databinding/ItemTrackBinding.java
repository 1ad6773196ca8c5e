/*
 * Typed binding for item_track that exposes nine views, among them the root LinearLayout itself as
 * itemTrack, an icon, a plain View and several TextViews. The protected constructor receives them
 * in alphabetical order of field name and stores each in a final public field, so the subclass
 * must match that order exactly. Static inflate and bind overloads resolve the concrete class
 * through R.layout.item_track. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for item_track. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout indexLayout;

  /**
   * Holds the layout's root: the subclass passes slot 0 here, so this is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemTrack;

  @NonNull
  public final AppCompatImageView ivTrackIcon;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvTrackDateTime;

  @NonNull
  public final TextView tvTrackName;

  @NonNull
  public final TextView tvTrackNote;

  /**
   * Typed only as View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View viewLineTrack;

  /**
   * Five parameters share the type TextView, so passing them in the wrong order compiles and
   * quietly binds the wrong text view. Keep the subclass's argument order in step with this list.
   */
  protected ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout indexLayout, LinearLayout itemTrack, AppCompatImageView ivTrackIcon,
      TextView tvDiastolic, TextView tvSystolic, TextView tvTrackDateTime, TextView tvTrackName,
      TextView tvTrackNote, View viewLineTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.itemTrack = itemTrack;
    this.ivTrackIcon = ivTrackIcon;
    this.tvDiastolic = tvDiastolic;
    this.tvSystolic = tvSystolic;
    this.tvTrackDateTime = tvTrackDateTime;
    this.tvTrackName = tvTrackName;
    this.tvTrackNote = tvTrackNote;
    this.viewLineTrack = viewLineTrack;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, null, false, component);
  }

  public static ItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrackBinding)bind(component, view, R.layout.item_track);
  }
}
