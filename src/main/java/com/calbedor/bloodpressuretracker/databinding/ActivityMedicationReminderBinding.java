/*
 * Declares typed fields for the activity_medication_reminder views and the static factories that
 * build the binding. The views are a header RelativeLayout with a title TextView, two image
 * buttons, a RecyclerView and an add button. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take a
 * component. Those overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_medication_reminder. The protected constructor is the only place the fields
 * are set.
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

/**
 * Abstract view holder for activity_medication_reminder. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityMedicationReminderBinding extends ViewDataBinding {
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

  /**
   * The view parameters are in alphabetical field order. A subclass passes the views from its own
   * slot array in exactly this order.
   */
  protected ActivityMedicationReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddReminder, AppCompatImageButton btnBack,
      AppCompatImageButton btnTurnAll, RelativeLayout headerLayout, TextView headerTitle,
      RecyclerView rvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReminder = btnAddReminder;
    this.btnBack = btnBack;
    this.btnTurnAll = btnTurnAll;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.rvReminder = rvReminder;
  }

  @NonNull
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the inflater, so when it is true the inflated tree is added to parent
    // during inflation.
    return ViewDataBinding.<ActivityMedicationReminderBinding>inflateInternal(inflater, R.layout.activity_medication_reminder, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationReminderBinding>inflateInternal(inflater, R.layout.activity_medication_reminder, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_medication_reminder layout, because the layout
   * id passed below selects the binding class.
   */
  public static ActivityMedicationReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding that bind returns is cast to this class.
    return (ActivityMedicationReminderBinding)bind(component, view, R.layout.activity_medication_reminder);
  }
}
