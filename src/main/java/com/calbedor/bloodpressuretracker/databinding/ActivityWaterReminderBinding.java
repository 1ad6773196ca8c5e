/*
 * Declares the typed views of the water-reminder layout and the static ways to obtain a binding
 * for it. The header views, the RecyclerView list and the add button are held as public final
 * fields that a subclass fills through the protected constructor. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_water_reminder. The bind overloads reach
 * ViewDataBinding.bind, and any overload called without a component substitutes
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;

@SuppressWarnings("unchecked")
public abstract class ActivityWaterReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddReminder;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnTurnAll;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView rvReminder;

  protected ActivityWaterReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddReminder, AppCompatImageButton btnBack,
      AppCompatImageButton btnTurnAll, RelativeLayout headerLayout, TextView headerTitle,
      RecyclerView rvReminder) {
    // Passes the component, root and observable field count to ViewDataBinding, then stores the
    // already cast views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.btnTurnAll = btnTurnAll;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.rvReminder = rvReminder;
  }

  @NonNull
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not choose one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it when asked, and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActivityWaterReminderBinding>inflateInternal(inflater, R.layout.activity_water_reminder, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the root is not attached and gets no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterReminderBinding>inflateInternal(inflater, R.layout.activity_water_reminder, null, false, component);
  }

  public static ActivityWaterReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id; the cast assumes the view was inflated from this
    // layout.
    return (ActivityWaterReminderBinding)bind(component, view, R.layout.activity_water_reminder);
  }
}
