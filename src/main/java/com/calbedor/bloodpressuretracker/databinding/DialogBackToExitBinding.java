/*
 * Gives typed access to the tap-to-exit button and the CardView of the back-to-exit dialog layout,
 * whose root must be a LinearLayout. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass the root to bind. bind looks up both children and either
 * builds the binding or throws with the missing id.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

public final class DialogBackToExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnTapToExit;

  @NonNull
  public final CardView nativeAdsLayout;

  private DialogBackToExitBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnTapToExit, @NonNull CardView nativeAdsLayout) {
    this.rootView = rootView;
    this.btnTapToExit = btnTapToExit;
    this.nativeAdsLayout = nativeAdsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects,
    // not the parent. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_to_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackToExitBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // btn_tap_to_exit is checked first, so if both views are absent only its id is reported.
      id = R.id.btn_tap_to_exit;
      RelativeLayout btnTapToExit = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToExit == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new DialogBackToExitBinding((LinearLayout) rootView, btnTapToExit, nativeAdsLayout);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
