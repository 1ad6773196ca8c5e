/*
 * Exposes the note dialog layout through typed fields: add-note and save buttons, a header
 * RelativeLayout and the RecyclerView that lists notes. Callers create it with an inflate overload
 * or wrap an existing view with bind. Either way the work ends in ViewDataBinding's
 * inflateInternal or bind for dialog_fragment_note. Component-less overloads substitute
 * DataBindingUtil's default component first.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;

public abstract class DialogFragmentNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNote;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView rvNote;

  /**
   * Stores the four located views; the superclass call comes first because it sets up the root and
   * component the binding relies on.
   */
  protected DialogFragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddNote, AppCompatButton btnSave, RelativeLayout headerLayout,
      RecyclerView rvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNote = btnAddNote;
    this.btnSave = btnSave;
    this.headerLayout = headerLayout;
    this.rvNote = rvNote;
  }

  /**
   * Fills in the default component, possibly null, and forwards every other argument unchanged.
   */
  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root and requires root to be non-null; false uses root
    // only for layout parameters.
    return ViewDataBinding.<DialogFragmentNoteBinding>inflateInternal(inflater, R.layout.dialog_fragment_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is returned unattached, so the RecyclerView still needs its
    // adapter and the root a container.
    return ViewDataBinding.<DialogFragmentNoteBinding>inflateInternal(inflater, R.layout.dialog_fragment_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_fragment_note; the second form casts the library
   * result to this class.
   */
  public static DialogFragmentNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentNoteBinding)bind(component, view, R.layout.dialog_fragment_note);
  }
}
