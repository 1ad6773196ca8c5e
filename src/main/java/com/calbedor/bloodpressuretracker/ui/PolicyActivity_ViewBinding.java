/*
 * Connects btnStart taps to PolicyActivity.btnStartClicked and removes that connection on unbind.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  private View view7f0a00ee;

  public PolicyActivity_ViewBinding(PolicyActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnStart, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'btnStartClicked'");
    view7f0a00ee = view;
    // The debouncing listener ignores clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
  }
}
