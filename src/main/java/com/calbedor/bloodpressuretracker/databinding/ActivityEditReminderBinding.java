/*
 * Holds typed references to the reminder editor layout's views: a delete button, a date-and-time
 * picker, a name field, a header and a time label. Each field is final and is set once, in the
 * protected constructor. An instance comes from an inflate overload, all of which pass
 * R.layout.activity_edit_reminder, or from bind on a view already inflated from that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate,
 * so the layout id appears in only three places.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * Abstract view holder for activity_edit_reminder. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityEditReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final SingleDateAndTimePicker dtPicker;

  @NonNull
  public final AppCompatEditText edReminderName;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView tvReminderTime;

  /**
   * Only a subclass calls this, passing the views in this parameter order, which is alphabetical
   * by field name; _localFieldCount is the number of observed fields it tracks.
   */
  protected ActivityEditReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDelete, SingleDateAndTimePicker dtPicker,
      AppCompatEditText edReminderName, TextView headerTitle, TextView tvReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.dtPicker = dtPicker;
    this.edReminderName = edReminderName;
    this.headerTitle = headerTitle;
    this.tvReminderTime = tvReminderTime;
  }

  /**
   * parent supplies layout parameters for the root and, when attachToParent is true, receives the
   * root as a child.
   */
  @NonNull
  public static ActivityEditReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReminderBinding>inflateInternal(inflater, R.layout.activity_edit_reminder, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEditReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReminderBinding>inflateInternal(inflater, R.layout.activity_edit_reminder, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_edit_reminder layout, since the lookup is keyed
   * by that layout id.
   */
  public static ActivityEditReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditReminderBinding)bind(component, view, R.layout.activity_edit_reminder);
  }
}
