/*
 * Holds typed references to the two identified views of the help layout: a header title and an
 * image button whose layout id is iv_text_to_speech. Both are set once, through the protected
 * constructor. Callers obtain an instance through the inflate overloads, all of which pass
 * R.layout.activity_help, or through bind on a view already inflated from that layout. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract view holder for activity_help. The concrete subclass comes from inflateInternal
 * or bind via the layout id.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * The field is camel case while the layout id is iv_text_to_speech; the subclass maps that id to
   * slot 2.
   */
  @NonNull
  public final AppCompatImageButton ivTextToSpeech;

  /**
   * Only a subclass calls this, passing the title first and then the button.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, AppCompatImageButton ivTextToSpeech) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.ivTextToSpeech = ivTextToSpeech;
  }

  /**
   * parent supplies layout parameters for the root and, when attachToParent is true, receives it
   * as a child.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_help layout.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
