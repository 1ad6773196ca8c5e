/*
 * Connects three buttons to SubCustomActivity's click methods. The constructor finds each required
 * view under the given root and installs a debouncing listener that calls the matching method, and
 * it keeps the views so unbind can detach them. unbind works once; a second call throws because
 * target is already null.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class SubCustomActivity_ViewBinding implements Unbinder {
  private SubCustomActivity target;

  private View btnCloseView;
  private View btnFreeTrialView;
  private View btnSubscribeNowView;

  public SubCustomActivity_ViewBinding(SubCustomActivity target) {
    // Uses the activity's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SubCustomActivity_ViewBinding(final SubCustomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
    btnSubscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnFreeTrialView.setOnClickListener(null);
    btnFreeTrialView = null;
    btnSubscribeNowView.setOnClickListener(null);
    btnSubscribeNowView = null;
  }
}
