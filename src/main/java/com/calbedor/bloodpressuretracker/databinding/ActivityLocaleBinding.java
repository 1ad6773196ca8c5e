/*
 * Holds typed references to the activity_locale views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the button, the card and the recycler view by id and
 * builds the holder only when all three are found. The fields are final and set once in the
 * private constructor, so bind is the only way to obtain a holder.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.bloodpressuretracker.R;

/**
 * Holds the views of activity_locale. bind fails unless all three child ids are present.
 */
public final class ActivityLocaleBinding implements ViewBinding {
  /**
   * The root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView nativeAdsLayout;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLocaleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull CardView nativeAdsLayout, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nativeAdsLayout = nativeAdsLayout;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies LayoutParams. Attaching
    // with addView below keeps the inflated root as the value handed to bind, whereas inflating
    // with attach true would return the parent.
    View root = inflater.inflate(R.layout.activity_locale, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.nativeAdsLayout;
      CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityLocaleBinding((LinearLayout) rootView, btnNext, nativeAdsLayout,
          rvLanguage);
    }
    // For example, if rvLanguage is absent, id still holds R.id.rvLanguage and the message ends
    // with that id's full resource name. Any view checked after the first missing one is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
