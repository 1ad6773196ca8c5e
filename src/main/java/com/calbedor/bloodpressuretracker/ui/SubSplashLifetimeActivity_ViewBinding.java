/*
 * Connects the close and lifetime buttons of SubSplashLifetimeActivity to btnCloseClicked and
 * btnLifetimeClicked through debouncing click listeners. It keeps both views so that unbind can
 * detach them later. Built by ButterKnife.bind from the window's decor view.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class SubSplashLifetimeActivity_ViewBinding implements Unbinder {
  private SubSplashLifetimeActivity target;

  private View btnCloseView;

  private View btnLifetimeView;

  public SubSplashLifetimeActivity_ViewBinding(SubSplashLifetimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubSplashLifetimeActivity_ViewBinding(final SubSplashLifetimeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the view tree, naming the target method in the message.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLifetimeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnLifetimeView.setOnClickListener(null);
    btnLifetimeView = null;
  }
}
