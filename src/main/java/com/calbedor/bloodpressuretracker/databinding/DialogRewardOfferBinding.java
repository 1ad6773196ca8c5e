/*
 * Exposes the reward-offer dialog layout through typed fields: two RippleView buttons for no and
 * OK, a banner AppCompatImageView and a title TextView. Overloads without a component substitute
 * DataBindingUtil's default. Every path then reaches ViewDataBinding's inflateInternal or bind
 * with dialog_fragment_reward_offer. The concrete subclass maps the views into these fields.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.R;

public abstract class DialogRewardOfferBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnNo;

  @NonNull
  public final RippleView btnOK;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the four views already cast by the concrete subclass; the superclass call records
   * root, component and observed-field count first.
   */
  protected DialogRewardOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnNo, RippleView btnOK, AppCompatImageView ivBanner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnOK = btnOK;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  /**
   * Defaults the component and keeps root and attachToRoot as given.
   */
  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, which must be non-null; with false root only
    // gives layout parameters.
    return ViewDataBinding.<DialogRewardOfferBinding>inflateInternal(inflater, R.layout.dialog_reward_offer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree that the caller still has to show in a dialog or parent.
    return ViewDataBinding.<DialogRewardOfferBinding>inflateInternal(inflater, R.layout.dialog_reward_offer, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_reward_offer, as the cast in the next overload
   * depends on it.
   */
  public static DialogRewardOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardOfferBinding)bind(component, view, R.layout.dialog_reward_offer);
  }
}
