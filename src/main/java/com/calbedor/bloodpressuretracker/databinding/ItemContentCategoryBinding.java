/*
 * Wraps the R.layout.item_content_category row: a RelativeLayout root holding one AppCompatButton.
 * inflate creates the view and always hands it to bind. bind returns a binding only when the
 * button is found and otherwise throws NullPointerException naming the missing id. The binding
 * keeps final references and no other state.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

public final class ItemContentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContent;

  private ItemContentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout parameters while
    // leaving control of attaching to the flag below.
    View root = inflater.inflate(R.layout.item_content_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_content;
      AppCompatButton btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing a view of another type throws
      // ClassCastException.
      return new ItemContentCategoryBinding((RelativeLayout) rootView, btnContent);
    }
    // Reached only after the break, with id still holding btn_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
