/*
 * Gives typed access to the banner image and description text of R.layout.fragment_sub_page.
 * Instances come from the inflate or bind factories. The factories without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class itself holds only the
 * two view references, set once through the protected constructor by a concrete subclass.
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

import com.calbedor.bloodpressuretracker.R;

public abstract class FragmentSubPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView tvDescription;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the two views arrive already cast by
   * the subclass.
   */
  protected FragmentSubPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<FragmentSubPageBinding>inflateInternal(inflater, R.layout.fragment_sub_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<FragmentSubPageBinding>inflateInternal(inflater, R.layout.fragment_sub_page, null, false, component);
  }

  public static FragmentSubPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentSubPageBinding)bind(component, view, R.layout.fragment_sub_page);
  }
}
