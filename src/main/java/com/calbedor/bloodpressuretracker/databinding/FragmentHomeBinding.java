/*
 * Gives typed, final references to twenty-three views of fragment_home. Among them are a
 * NestedScrollView, a CardView, an AAChartView from this app's aachartcorelib package, a
 * RecyclerView, and LinearLayouts held in the btnFilter fields. The constructor builds the parent
 * and then only copies its arguments into the fields. Each static inflate or bind call ends in
 * inflateInternal or the inherited bind keyed by R.layout.fragment_home. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AAChartView;

/**
 * Abstract view holder for fragment_home. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddRecord;

  /**
   * btnFilter and btnFilterDay to btnFilterYear are LinearLayouts, not Button widgets, so click
   * listeners go on the layout view itself.
   */
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnFilterDay;

  @NonNull
  public final LinearLayout btnFilterMonth;

  @NonNull
  public final LinearLayout btnFilterWeek;

  @NonNull
  public final LinearLayout btnFilterYear;

  @NonNull
  public final AppCompatButton btnShowAll;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * AAChartView is this app's own chart class from its aachartcorelib package, not an Android
   * framework widget.
   */
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSwitchFilter;

  @NonNull
  public final CardView nativeAdsLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final LinearLayout recentlyLayout;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvFilter;

  /**
   * tvFilterDay to tvFilterYear pair by name with btnFilterDay to btnFilterYear, but they are
   * separate fields and nothing here links them.
   */
  @NonNull
  public final TextView tvFilterDay;

  @NonNull
  public final TextView tvFilterMonth;

  @NonNull
  public final TextView tvFilterWeek;

  @NonNull
  public final TextView tvFilterYear;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvSystolic;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the fields, and a
   * subclass must pass views in exactly this order. There are runs of same-typed parameters, such
   * as the five LinearLayouts from btnFilter to btnFilterYear and the eight TextViews from
   * tvDiastolic to tvSystolic, so a swap compiles and puts the wrong view in a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddRecord, LinearLayout btnFilter, LinearLayout btnFilterDay,
      LinearLayout btnFilterMonth, LinearLayout btnFilterWeek, LinearLayout btnFilterYear,
      AppCompatButton btnShowAll, LinearLayout chartLayout, AAChartView chartView,
      AppCompatImageView ivFilter, AppCompatImageView ivSwitchFilter, CardView nativeAdsLayout,
      NestedScrollView nestScrollView, LinearLayout recentlyLayout, RecyclerView rvTrack,
      TextView tvDiastolic, TextView tvFilter, TextView tvFilterDay, TextView tvFilterMonth,
      TextView tvFilterWeek, TextView tvFilterYear, TextView tvPulse, TextView tvSystolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRecord = btnAddRecord;
    this.btnFilter = btnFilter;
    this.btnFilterDay = btnFilterDay;
    this.btnFilterMonth = btnFilterMonth;
    this.btnFilterWeek = btnFilterWeek;
    this.btnFilterYear = btnFilterYear;
    this.btnShowAll = btnShowAll;
    this.chartLayout = chartLayout;
    this.chartView = chartView;
    this.ivFilter = ivFilter;
    this.ivSwitchFilter = ivSwitchFilter;
    this.nativeAdsLayout = nativeAdsLayout;
    this.nestScrollView = nestScrollView;
    this.recentlyLayout = recentlyLayout;
    this.rvTrack = rvTrack;
    this.tvDiastolic = tvDiastolic;
    this.tvFilter = tvFilter;
    this.tvFilterDay = tvFilterDay;
    this.tvFilterMonth = tvFilterMonth;
    this.tvFilterWeek = tvFilterWeek;
    this.tvFilterYear = tvFilterYear;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lends its layout params to the root even when attachToParent is false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no parent layout params until the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one, so the view must come from fragment_home
    // for the cast to succeed.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
