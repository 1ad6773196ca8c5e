/*
 * Gives typed access to the views of the add-note dialog layout: the two buttons, the text input
 * and the layout that wraps it. Callers get these fields without looking views up by ID. Each
 * inflate overload either fills in the default binding component and hands off, or passes the
 * dialog_fragment_add_note resource to ViewDataBinding.inflateInternal, which builds the concrete
 * subclass. bind wraps a view that was already inflated from the same layout.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public abstract class DialogFragmentAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatEditText edInputText;

  @NonNull
  public final RelativeLayout editTextLayout;

  /**
   * Receives views the concrete subclass has already located; the superclass keeps the component,
   * the root and the number of observed local fields.
   */
  protected DialogFragmentAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnOK, AppCompatEditText edInputText,
      RelativeLayout editTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.edInputText = edInputText;
    this.editTextLayout = editTextLayout;
  }

  /**
   * Takes whatever component DataBindingUtil holds as its default, which is null when none was
   * set, then defers to the four-argument form.
   */
  @NonNull
  public static DialogFragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentAddNoteBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree, so the caller must place getRoot()
    // into a window or parent itself.
    return ViewDataBinding.<DialogFragmentAddNoteBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_note, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_fragment_add_note; the cast in the two-argument form
   * assumes the binding returned for that layout is this class.
   */
  public static DialogFragmentAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentAddNoteBinding)bind(component, view, R.layout.dialog_fragment_add_note);
  }
}
