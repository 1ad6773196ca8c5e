/*
 * Holds final, typed references to twenty views of activity_sub_custom: four layouts, three image
 * views, one image button, two RippleView widgets and ten TextViews. The constructor builds the
 * parent and then copies each argument into its field. The inflate and bind overloads resolve to
 * inflateInternal or the inherited bind with R.layout.activity_sub_custom. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_sub_custom. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivitySubCustomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bestOfferLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Typed as RippleView from com.andexert.library rather than an Android Button, so code using
   * btnFreeTrial and btnSubscribeNow works through that class's API.
   */
  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnSubscribeNow;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvButtonFreeTrialOldPrice;

  @NonNull
  public final TextView tvButtonFreeTrialPrice;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvSubsTitle;

  /**
   * Each timer unit has its own TextView, so code that sets them must update tvTimerDay,
   * tvTimerHour, tvTimerMinute and tvTimerSecond separately.
   */
  @NonNull
  public final TextView tvTimerDay;

  @NonNull
  public final TextView tvTimerHour;

  @NonNull
  public final TextView tvTimerMinute;

  @NonNull
  public final TextView tvTimerSecond;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the fields, and a
   * subclass must pass its views in exactly this order. Neighbouring parameters share types, such
   * as the ten TextViews from tvButtonFreeTrialDesc to tvTimerSecond, so a swapped argument still
   * compiles and puts the wrong view in a field.
   */
  protected ActivitySubCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bestOfferLayout, LinearLayout bottomLayout, AppCompatImageButton btnClose,
      RippleView btnFreeTrial, RippleView btnSubscribeNow, LinearLayout headerLayout,
      AppCompatImageView ivBanner, AppCompatImageView ivMove, AppCompatImageView ivTitle,
      LinearLayout priceLayout, TextView tvButtonFreeTrialDesc, TextView tvButtonFreeTrialOldPrice,
      TextView tvButtonFreeTrialPrice, TextView tvDiscountPercent, TextView tvPolicyDesc,
      TextView tvSubsTitle, TextView tvTimerDay, TextView tvTimerHour, TextView tvTimerMinute,
      TextView tvTimerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestOfferLayout = bestOfferLayout;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnSubscribeNow = btnSubscribeNow;
    this.headerLayout = headerLayout;
    this.ivBanner = ivBanner;
    this.ivMove = ivMove;
    this.ivTitle = ivTitle;
    this.priceLayout = priceLayout;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonFreeTrialOldPrice = tvButtonFreeTrialOldPrice;
    this.tvButtonFreeTrialPrice = tvButtonFreeTrialPrice;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvSubsTitle = tvSubsTitle;
    this.tvTimerDay = tvTimerDay;
    this.tvTimerHour = tvTimerHour;
    this.tvTimerMinute = tvTimerMinute;
    this.tvTimerSecond = tvTimerSecond;
  }

  @NonNull
  public static ActivitySubCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lends its layout params to the root even when attachToParent is false; the
    // layout's root becomes the binding's root.
    return ViewDataBinding.<ActivitySubCustomBinding>inflateInternal(inflater, R.layout.activity_sub_custom, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySubCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivitySubCustomBinding>inflateInternal(inflater, R.layout.activity_sub_custom, null, false, component);
  }

  public static ActivitySubCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one, so the cast holds only for a view
    // built from activity_sub_custom.
    return (ActivitySubCustomBinding)bind(component, view, R.layout.activity_sub_custom);
  }
}
