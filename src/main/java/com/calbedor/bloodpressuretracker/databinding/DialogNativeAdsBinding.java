/*
 * Uses plain view binding, with no binding component or observable state, for the native-ads
 * dialog. It holds the ConstraintLayout root, a close ImageView and the CardView that holds the
 * ad. inflate builds the view tree and passes it to bind. bind checks each required child by ID
 * and fails with the missing ID's resource name instead of returning a partial binding.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

public final class DialogNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView nativeAdsLayout;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private DialogNativeAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView nativeAdsLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.nativeAdsLayout = nativeAdsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root stays a View, then adds it by hand; an
    // attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id keeps the ID
    // that failed: if btn_close is missing, nativeAdsLayout is never searched and the message
    // names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a view whose root is another type fails with
      // ClassCastException.
      return new DialogNativeAdsBinding((ConstraintLayout) rootView, btnClose, nativeAdsLayout);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
