/*
 * Inflates or wraps R.layout.fragment_useful and exposes its two EmptyStateRecyclerView children
 * with a LinearLayout root. inflate always goes through bind, which looks up each required child
 * by id and throws on the first one it cannot find. A returned binding therefore always holds
 * non-null views. No rebinding state is kept: the object is just a set of final view references.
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

import com.calbedor.bloodpressuretracker.R;
import com.tylersuehr.esr.EmptyStateRecyclerView;

public final class FragmentUsefulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateRecyclerView rvCategory;

  @NonNull
  public final EmptyStateRecyclerView rvCategoryDetail;

  private FragmentUsefulBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateRecyclerView rvCategory,
      @NonNull EmptyStateRecyclerView rvCategoryDetail) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done separately, so the
    // inflated layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_useful, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsefulBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id is reported.
    int id;
    // Children are checked in order, rv_category first. If it is missing, id still holds
    // rv_category when the block is left, and the exception names that id.
    missingId: {
      id = R.id.rv_category;
      EmptyStateRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_detail;
      EmptyStateRecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other type
      // throws ClassCastException.
      return new FragmentUsefulBinding((LinearLayout) rootView, rvCategory, rvCategoryDetail);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads like the
    // layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
