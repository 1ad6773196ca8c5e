/*
 * Wraps the R.layout.item_language row: a RelativeLayout root with one AppCompatButton,
 * btnLanguage. Every inflate path ends in bind. bind returns a binding only if the button is found
 * and otherwise throws NullPointerException with the id's resource name. The binding holds final
 * view references and nothing else.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLanguage;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLanguage) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters but never attaches here, so the inflated root is
    // what gets bound.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its id is reported.
    int id;
    missingId: {
      id = R.id.btnLanguage;
      AppCompatButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the view is not the layout's
      // root type.
      return new ItemLanguageBinding((RelativeLayout) rootView, btnLanguage);
    }
    // Only reached when btnLanguage was not found, so id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
