/*
 * Holds the cancel and OK buttons of the delete dialog layout as typed fields. Every inflate and
 * bind path resolves to the dialog_fragment_delete resource through the library's ViewDataBinding
 * helpers. Overloads without a component fill in DataBindingUtil's default before delegating.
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

public abstract class DialogFragmentDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * Assigns the two buttons found by the concrete subclass after the superclass has recorded the
   * root and component.
   */
  protected DialogFragmentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  /**
   * Delegates with the default component; root and attachToRoot keep LayoutInflater's meaning, so
   * attaching needs a non-null root.
   */
  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fragment_delete and returns the binding created for it; the explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<DialogFragmentDeleteBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogFragmentDeleteBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete, null, false, component);
  }

  /**
   * The view must come from dialog_fragment_delete, since the cast that follows relies on the
   * layout ID matching this class.
   */
  public static DialogFragmentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentDeleteBinding)bind(component, view, R.layout.dialog_fragment_delete);
  }
}
