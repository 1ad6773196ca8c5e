/*
 * Holds typed references to the info content layout's views: a back button, an icon, a
 * text-to-speech button, a RelativeLayout title background, a CardView named nativeAdsLayout, two
 * content text views and a title. Each field is final and is set once, through the protected
 * constructor. Instances come from the inflate overloads, all of which pass
 * R.layout.activity_info_content, or from bind on a view inflated from that layout. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_info_content. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageButton ivTextToSpeech;

  @NonNull
  public final RelativeLayout layoutBgTittle;

  /**
   * This class only holds the CardView; it adds nothing to it and sets nothing on it.
   */
  @NonNull
  public final CardView nativeAdsLayout;

  /**
   * tvContentInfo and tvContentInfo2 are both TextViews, so which one gets which text depends only
   * on the caller.
   */
  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvContentInfo2;

  @NonNull
  public final TextView tvTittle;

  /**
   * Parameters follow alphabetical field order. Three are TextViews and two are
   * AppCompatImageButtons, so a subclass that swaps same-typed views still compiles but wires them
   * wrongly.
   */
  protected ActivityInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, AppCompatImageView ivIcon, AppCompatImageButton ivTextToSpeech,
      RelativeLayout layoutBgTittle, CardView nativeAdsLayout, TextView tvContentInfo,
      TextView tvContentInfo2, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTextToSpeech = ivTextToSpeech;
    this.layoutBgTittle = layoutBgTittle;
    this.nativeAdsLayout = nativeAdsLayout;
    this.tvContentInfo = tvContentInfo;
    this.tvContentInfo2 = tvContentInfo2;
    this.tvTittle = tvTittle;
  }

  /**
   * parent supplies layout parameters for the root and, when attachToParent is true, receives the
   * root as a child.
   */
  @NonNull
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoContentBinding>inflateInternal(inflater, R.layout.activity_info_content, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoContentBinding>inflateInternal(inflater, R.layout.activity_info_content, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_info_content layout, since lookup is keyed by
   * that layout id.
   */
  public static ActivityInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoContentBinding)bind(component, view, R.layout.activity_info_content);
  }
}
