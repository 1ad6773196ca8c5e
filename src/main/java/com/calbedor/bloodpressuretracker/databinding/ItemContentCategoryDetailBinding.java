/*
 * Binds the R.layout.item_content_category_detail row, exposing a RelativeLayout, an image and a
 * text view under a RelativeLayout root. inflate builds the tree and always passes it to bind.
 * bind looks up btn_detail, iv_detail and tv_detail in that order and stops at the first that is
 * absent. A successful call returns a binding whose three views are all non-null; a failed one
 * throws NullPointerException naming the id that failed.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

public final class ItemContentCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnDetail;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final TextView tvDetail;

  private ItemContentCategoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDetail, @NonNull AppCompatImageView ivDetail,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivDetail = ivDetail;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is handled by the flag check so the bound
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.item_content_category_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCategoryDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id is reported.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so after a break it names the view that
      // failed. For example, if iv_detail is missing, id stays at iv_detail and tv_detail is never
      // searched.
      id = R.id.btn_detail;
      RelativeLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a different root type throws ClassCastException.
      return new ItemContentCategoryDetailBinding((RelativeLayout) rootView, btnDetail, ivDetail,
          tvDetail);
    }
    // Converts the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
