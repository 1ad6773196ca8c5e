/*
 * Exposes the reminder screen's views as typed fields and builds the binding either by inflating
 * R.layout.fragment_reminder or by binding an existing view tree. The overloads that take no
 * component get DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Every entry path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The abstract class only holds view references; a subclass supplies them
 * through the protected constructor and handles rebinding.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnMedicationReminder;

  @NonNull
  public final CardView btnWaterReminder;

  @NonNull
  public final AppCompatImageView ivIconMedication;

  @NonNull
  public final AppCompatImageView ivIconWater;

  @NonNull
  public final CardView nativeAdsLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvStatusMedication;

  @NonNull
  public final TextView tvStatusWater;

  /**
   * Subclasses pass child views already cast from their binding array. _localFieldCount goes to
   * the base class as the number of observable fields this binding tracks.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnMedicationReminder, CardView btnWaterReminder,
      AppCompatImageView ivIconMedication, AppCompatImageView ivIconWater,
      CardView nativeAdsLayout, NestedScrollView nestScrollView, TextView tvStatusMedication,
      TextView tvStatusWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMedicationReminder = btnMedicationReminder;
    this.btnWaterReminder = btnWaterReminder;
    this.ivIconMedication = ivIconMedication;
    this.ivIconWater = ivIconWater;
    this.nativeAdsLayout = nativeAdsLayout;
    this.nestScrollView = nestScrollView;
    this.tvStatusMedication = tvStatusMedication;
    this.tvStatusWater = tvStatusWater;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and no parent layout parameters
    // are applied.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  public static FragmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
