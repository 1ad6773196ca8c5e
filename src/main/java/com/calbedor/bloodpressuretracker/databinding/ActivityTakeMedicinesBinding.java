/*
 * Gives typed access to five views of the take-medicines layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id and
 * either builds the binding or throws with the first id it could not find. getRoot returns the
 * root that was passed to bind.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

public final class ActivityTakeMedicinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRemind1;

  @NonNull
  public final LinearLayout btnRemind2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvRemindTime1;

  @NonNull
  public final TextView tvRemindTime2;

  private ActivityTakeMedicinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRemind1, @NonNull LinearLayout btnRemind2,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvRemindTime1,
      @NonNull TextView tvRemindTime2) {
    this.rootView = rootView;
    this.btnRemind1 = btnRemind1;
    this.btnRemind2 = btnRemind2;
    this.ivBack = ivBack;
    this.tvRemindTime1 = tvRemindTime1;
    this.tvRemindTime2 = tvRemindTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because an attaching inflate returns
    // the parent, while bind needs the layout's own root. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicinesBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported;
    // for example, btn_remind_1 is reported before btn_remind_2.
    missingId: {
      id = R.id.btn_remind_1;
      LinearLayout btnRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind1 == null) {
        break missingId;
      }

      id = R.id.btn_remind_2;
      LinearLayout btnRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_remind_time_1;
      TextView tvRemindTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime1 == null) {
        break missingId;
      }

      id = R.id.tv_remind_time_2;
      TextView tvRemindTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new ActivityTakeMedicinesBinding((LinearLayout) rootView, btnRemind1, btnRemind2,
          ivBack, tvRemindTime1, tvRemindTime2);
    }
    // getResourceName gives the package-qualified name, in the form package:id/entry, so the
    // message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
