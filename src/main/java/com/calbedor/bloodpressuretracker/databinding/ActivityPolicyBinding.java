/*
 * Gives typed access to the activity_policy views. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds btnStart as a RippleView and confirmPolicyLayout as a
 * LinearLayout, and only then builds the holder. The root itself must be a LinearLayout.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.R;

/**
 * Holds the views of activity_policy, which PolicyActivity and GuidelineActivity share. bind fails
 * unless both child ids are present.
 */
public final class ActivityPolicyBinding implements ViewBinding {
  /**
   * The root view passed to bind, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView btnStart;

  @NonNull
  public final LinearLayout confirmPolicyLayout;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull RippleView btnStart,
      @NonNull LinearLayout confirmPolicyLayout) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.confirmPolicyLayout = confirmPolicyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root, not the parent, is what gets
    // bound. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.btnStart;
      RippleView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.confirmPolicyLayout;
      LinearLayout confirmPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPolicyLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before any
      // ClassCastException from a non-LinearLayout root.
      return new ActivityPolicyBinding((LinearLayout) rootView, btnStart, confirmPolicyLayout);
    }
    // For example, if btnStart is missing, id still holds R.id.btnStart, the message names that
    // resource, and confirmPolicyLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
