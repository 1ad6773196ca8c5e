/*
 * Gives typed access to the back button and the language list of activity_setting_language through
 * two final fields set once in the constructor. Each inflate overload ends in inflateInternal and
 * each bind overload ends in the inherited bind, both keyed by R.layout.activity_setting_language.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers need not supply one.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_setting_language. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivitySettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final RecyclerView rvLanguage;

  protected ActivitySettingLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnBack, RecyclerView rvLanguage) {
    // _localFieldCount is the number of observable fields the parent tracks for this binding; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, its layout params are applied to the inflated root even when
    // attachToParent is false.
    return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, null, false, component);
  }

  public static ActivitySettingLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and does not inflate anything, so the cast holds only
    // for a view built from activity_setting_language.
    return (ActivitySettingLanguageBinding)bind(component, view, R.layout.activity_setting_language);
  }
}
