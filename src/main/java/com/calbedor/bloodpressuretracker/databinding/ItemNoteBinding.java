/*
 * Typed binding for item_note that exposes its single button as btnNote, which the generated
 * subclass fills through the constructor. The inflate overloads all end in inflateInternal with
 * R.layout.item_note, and the bind overloads end in the inherited static bind. The versions
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract view holder for item_note. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned, so callers can hold the reference for
   * the binding's life.
   */
  @NonNull
  public final AppCompatButton btnNote;

  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNote = btnNote;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int), not this class's two-argument bind,
    // because the argument order differs. The result is cast, which assumes the view was inflated
    // from item_note.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
