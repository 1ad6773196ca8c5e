/*
 * Holds typed references to the reading editor layout's views. These are three NumberPickers for
 * systolic, diastolic and pulse, a date-and-time picker, six image views named after pressure
 * categories, an icon, three text views, delete and add-note buttons, and a header. Each field is
 * final and is set once, in the protected constructor. Instances come from the inflate overloads,
 * all of which pass R.layout.activity_edit_track, or from bind on a view inflated from that
 * layout. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Abstract view holder for activity_edit_track. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityEditTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNote;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final SingleDateAndTimePicker dtPicker;

  @NonNull
  public final TextView headerTitle;

  /**
   * These fields are sorted by name, so ivElevated and ivHypertensive come first; in the layout
   * map the order is hypotension, normal, elevated, stage 1, stage 2, hypertensive (slots 9 to
   * 14).
   */
  @NonNull
  public final AppCompatImageView ivElevated;

  @NonNull
  public final AppCompatImageView ivHypertensive;

  @NonNull
  public final AppCompatImageView ivHypotension;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivStage1;

  @NonNull
  public final AppCompatImageView ivStage2;

  @NonNull
  public final AppCompatImageView ivTrackIcon;

  /**
   * The three pickers are listed here as diastolic, pulse, systolic, while their layout slots are
   * 4, 5 and 3.
   */
  @NonNull
  public final NumberPicker npDiastolic;

  @NonNull
  public final NumberPicker npPulse;

  @NonNull
  public final NumberPicker npSystolic;

  @NonNull
  public final TextView tvTrackAdvice;

  @NonNull
  public final TextView tvTrackDescription;

  @NonNull
  public final TextView tvTrackName;

  /**
   * Parameters follow alphabetical field order. Several share a type (six image views, three
   * pickers, three text views), so a subclass that swaps two of them still compiles but wires the
   * wrong view.
   */
  protected ActivityEditTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddNote, AppCompatImageButton btnDelete, SingleDateAndTimePicker dtPicker,
      TextView headerTitle, AppCompatImageView ivElevated, AppCompatImageView ivHypertensive,
      AppCompatImageView ivHypotension, AppCompatImageView ivNormal, AppCompatImageView ivStage1,
      AppCompatImageView ivStage2, AppCompatImageView ivTrackIcon, NumberPicker npDiastolic,
      NumberPicker npPulse, NumberPicker npSystolic, TextView tvTrackAdvice,
      TextView tvTrackDescription, TextView tvTrackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNote = btnAddNote;
    this.btnDelete = btnDelete;
    this.dtPicker = dtPicker;
    this.headerTitle = headerTitle;
    this.ivElevated = ivElevated;
    this.ivHypertensive = ivHypertensive;
    this.ivHypotension = ivHypotension;
    this.ivNormal = ivNormal;
    this.ivStage1 = ivStage1;
    this.ivStage2 = ivStage2;
    this.ivTrackIcon = ivTrackIcon;
    this.npDiastolic = npDiastolic;
    this.npPulse = npPulse;
    this.npSystolic = npSystolic;
    this.tvTrackAdvice = tvTrackAdvice;
    this.tvTrackDescription = tvTrackDescription;
    this.tvTrackName = tvTrackName;
  }

  /**
   * parent supplies layout parameters for the root and, when attachToParent is true, receives the
   * root as a child.
   */
  @NonNull
  public static ActivityEditTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTrackBinding>inflateInternal(inflater, R.layout.activity_edit_track, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityEditTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTrackBinding>inflateInternal(inflater, R.layout.activity_edit_track, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_edit_track layout, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityEditTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditTrackBinding)bind(component, view, R.layout.activity_edit_track);
  }
}
