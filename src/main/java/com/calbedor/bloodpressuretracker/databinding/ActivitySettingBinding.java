/*
 * Declares typed fields for the activity_setting views and the static factories that build the
 * binding. The views are a back image button, six LinearLayouts used as rows, and two TextViews
 * for the version and the premium label. Overloads without a component take
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take a
 * component. Those overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_setting. The protected constructor sets each final field once.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_setting. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRateApp;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnUpgradeToPremium;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUpgradePremium;

  /**
   * The view parameters are in alphabetical field order, and a subclass must pass its slots in
   * that same order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, LinearLayout btnContactUs, LinearLayout btnLanguage,
      LinearLayout btnPrivacyPolicy, LinearLayout btnRateApp, LinearLayout btnShareApp,
      LinearLayout btnUpgradeToPremium, TextView tvAppVersion, TextView tvUpgradePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContactUs = btnContactUs;
    this.btnLanguage = btnLanguage;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateApp = btnRateApp;
    this.btnShareApp = btnShareApp;
    this.btnUpgradeToPremium = btnUpgradeToPremium;
    this.tvAppVersion = tvAppVersion;
    this.tvUpgradePremium = tvUpgradePremium;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the inflater, so when it is true the inflated tree is added to parent
    // during inflation.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_setting layout, because R.layout.activity_setting
    // selects the binding class below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding that bind returns is cast to this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
