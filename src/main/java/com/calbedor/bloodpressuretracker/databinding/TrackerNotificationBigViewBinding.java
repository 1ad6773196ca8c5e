/*
 * Typed binding for tracker_notification_big_view with no child view fields, so only the inherited
 * root is reachable. The inflate overloads end in inflateInternal with this layout id, and the
 * bind overloads end in the inherited static bind. The overloads that lack a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for tracker_notification_big_view. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class TrackerNotificationBigViewBinding extends ViewDataBinding {
  /**
   * Forwards only the component, the root and the local field count. With no views to store, the
   * generated subclass passes 0 fields.
   */
  protected TrackerNotificationBigViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrackerNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrackerNotificationBigViewBinding>inflateInternal(inflater, R.layout.tracker_notification_big_view, parent, attachToParent, component);
  }

  @NonNull
  public static TrackerNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached.
    return ViewDataBinding.<TrackerNotificationBigViewBinding>inflateInternal(inflater, R.layout.tracker_notification_big_view, null, false, component);
  }

  public static TrackerNotificationBigViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackerNotificationBigViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) through its parameter order.
    // The cast assumes the view was inflated from this layout.
    return (TrackerNotificationBigViewBinding)bind(component, view, R.layout.tracker_notification_big_view);
  }
}
