/*
 * Holds typed references to the history layout's views: a search field with search and clear image
 * buttons, a header, a RecyclerView and a LinearLayout named emptyLayout. Each is final and is set
 * once, through the protected constructor. Instances come from the inflate overloads, all of which
 * pass R.layout.activity_history, or from bind on a view inflated from that layout. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_history. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * This class sets no visibility, so whether this view or rvTrack is shown is left to the caller.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView headerTitle;

  /**
   * ivClear and ivSearch are both AppCompatImageButton, so mixing them up compiles but attaches
   * handlers to the wrong button.
   */
  @NonNull
  public final AppCompatImageButton ivClear;

  @NonNull
  public final AppCompatImageButton ivSearch;

  /**
   * No adapter or layout manager is set here; the caller must attach them before the list can show
   * rows.
   */
  @NonNull
  public final RecyclerView rvTrack;

  /**
   * Parameters follow alphabetical field order, not layout order; a subclass must pass views
   * exactly in this sequence.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, AppCompatEditText etSearch, TextView headerTitle,
      AppCompatImageButton ivClear, AppCompatImageButton ivSearch, RecyclerView rvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.headerTitle = headerTitle;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvTrack = rvTrack;
  }

  /**
   * parent supplies layout parameters for the root and, when attachToParent is true, receives the
   * root as a child.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_history layout, since lookup is keyed by that
   * layout id.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
