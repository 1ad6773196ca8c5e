package com.calbedor.bloodpressuretracker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of layout_banner_smart, reached through an include. No child view is read, so
 * bind only checks the root's type.
 */
public final class LayoutBannerSmartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBannerSmartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerSmartBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
    return new LayoutBannerSmartBinding((FrameLayout) rootView);
  }
}
