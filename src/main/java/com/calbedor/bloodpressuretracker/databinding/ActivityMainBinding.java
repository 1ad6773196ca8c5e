/*
 * Declares the typed view fields of activity_main and the static factories that build its binding.
 * The fields cover the banner area, the title, two buttons, a ViewPager, and four navigation
 * groups (Info, Reminder, Tracker, Useful), each with an image, a TextView and a plain View.
 * Inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads that take one. Those overloads call inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_main. A subclass supplies the views through the
 * protected constructor, which stores each one once in a final field.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_main. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdsLayout;

  @NonNull
  public final AppCompatImageView btnAds;

  @NonNull
  public final AppCompatImageButton btnMenuPremium;

  @NonNull
  public final AppCompatImageView ivNavInfo;

  @NonNull
  public final AppCompatImageView ivNavReminder;

  @NonNull
  public final AppCompatImageView ivNavTracker;

  @NonNull
  public final AppCompatImageView ivNavUseful;

  @NonNull
  public final TextView tvNavInfo;

  @NonNull
  public final TextView tvNavReminder;

  @NonNull
  public final TextView tvNavTracker;

  @NonNull
  public final TextView tvNavUseful;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View ulNavInfo;

  @NonNull
  public final View ulNavReminder;

  @NonNull
  public final View ulNavTracker;

  @NonNull
  public final View ulNavUseful;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * are in alphabetical field order, and a subclass must pass its slots in this same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdsLayout, AppCompatImageView btnAds, AppCompatImageButton btnMenuPremium,
      AppCompatImageView ivNavInfo, AppCompatImageView ivNavReminder,
      AppCompatImageView ivNavTracker, AppCompatImageView ivNavUseful, TextView tvNavInfo,
      TextView tvNavReminder, TextView tvNavTracker, TextView tvNavUseful, TextView tvTittle,
      View ulNavInfo, View ulNavReminder, View ulNavTracker, View ulNavUseful,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsLayout = bannerAdsLayout;
    this.btnAds = btnAds;
    this.btnMenuPremium = btnMenuPremium;
    this.ivNavInfo = ivNavInfo;
    this.ivNavReminder = ivNavReminder;
    this.ivNavTracker = ivNavTracker;
    this.ivNavUseful = ivNavUseful;
    this.tvNavInfo = tvNavInfo;
    this.tvNavReminder = tvNavReminder;
    this.tvNavTracker = tvNavTracker;
    this.tvNavUseful = tvNavUseful;
    this.tvTittle = tvTittle;
    this.ulNavInfo = ulNavInfo;
    this.ulNavReminder = ulNavReminder;
    this.ulNavTracker = ulNavTracker;
    this.ulNavUseful = ulNavUseful;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the inflater, so when it is true the inflated tree is added
    // to parent during inflation and not by a separate addView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view should be the root inflated from activity_main, because the layout id passed further down
   * is what selects the binding class.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
