/*
 * Typed access to the help and got-it buttons of the type dialog layout. Inflate overloads without
 * a component insert DataBindingUtil's default, then all inflation goes through inflateInternal
 * with dialog_fragment_type. bind attaches a binding to a view that was inflated from that layout.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public abstract class DialogFragmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final AppCompatButton btnHelp;

  /**
   * Keeps the two buttons handed in by the concrete subclass once the superclass has recorded root
   * and component.
   */
  protected DialogFragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGotIt, AppCompatButton btnHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.btnHelp = btnHelp;
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static DialogFragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching needs a non-null root; otherwise root just shapes layout parameters.
    return ViewDataBinding.<DialogFragmentTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller places the root.
    return ViewDataBinding.<DialogFragmentTypeBinding>inflateInternal(inflater, R.layout.dialog_fragment_type, null, false, component);
  }

  /**
   * Requires a view from dialog_fragment_type, because the cast below assumes that layout's
   * binding class.
   */
  public static DialogFragmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentTypeBinding)bind(component, view, R.layout.dialog_fragment_type);
  }
}
