/*
 * Typed binding for item_reminder that exposes four views: a RelativeLayout, an image button and
 * two text views. The generated subclass looks them up by id and passes them into the protected
 * constructor, which stores each in a final public field. Static inflate and bind overloads route
 * to inflateInternal or the inherited bind with this layout id. They use the default component
 * when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for item_reminder. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ItemReminderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnReminder;

  @NonNull
  public final AppCompatImageButton btnTurnReminder;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvReminderTime;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass views in this
   * order. Two of them are TextView, so a swap would still compile and would bind the wrong view.
   */
  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnReminder, AppCompatImageButton btnTurnReminder, TextView tvReminderName,
      TextView tvReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReminder = btnReminder;
    this.btnTurnReminder = btnTurnReminder;
    this.tvReminderName = tvReminderName;
    this.tvReminderTime = tvReminderTime;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, yet the call still returns the binding
    // rather than the parent.
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, null, false, component);
  }

  public static ItemReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReminderBinding)bind(component, view, R.layout.item_reminder);
  }
}
