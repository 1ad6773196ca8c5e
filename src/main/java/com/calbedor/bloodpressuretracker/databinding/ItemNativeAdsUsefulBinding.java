/*
 * Gives item_native_ads_useful a typed binding entry point with no child view fields, so callers
 * reach only the root through the inherited getRoot. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the inherited static bind.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Abstract view holder for item_native_ads_useful. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ItemNativeAdsUsefulBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views by id. The subclass passes 0 for
   * the local field count because nothing is observed.
   */
  protected ItemNativeAdsUsefulBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNativeAdsUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdsUsefulBinding>inflateInternal(inflater, R.layout.item_native_ads_useful, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNativeAdsUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdsUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached, and any layout params
    // it declares for a parent are not applied.
    return ViewDataBinding.<ItemNativeAdsUsefulBinding>inflateInternal(inflater, R.layout.item_native_ads_useful, null, false, component);
  }

  public static ItemNativeAdsUsefulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsUsefulBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNativeAdsUsefulBinding)bind(component, view, R.layout.item_native_ads_useful);
  }
}
