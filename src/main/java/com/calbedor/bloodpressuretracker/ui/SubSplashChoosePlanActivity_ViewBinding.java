/*
 * Connects the close, monthly and yearly buttons of SubSplashChoosePlanActivity to its click
 * methods. It finds each button in a source view, which defaults to the window's decor view, and
 * attaches debouncing listeners. unbind detaches the listeners and drops the references.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class SubSplashChoosePlanActivity_ViewBinding implements Unbinder {
  private SubSplashChoosePlanActivity target;

  private View viewBtnClose;

  private View viewBtnMonthly;

  private View viewBtnYearly;

  public SubSplashChoosePlanActivity_ViewBinding(SubSplashChoosePlanActivity target) {
    // This constructor searches the decor view, so the activity's content must already be set when
    // it is called.
    this(target, target.getWindow().getDecorView());
  }

  public SubSplashChoosePlanActivity_ViewBinding(final SubSplashChoosePlanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted method name appears in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    viewBtnClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls btnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    viewBtnMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYearly, "method 'btnYearlyClicked'");
    viewBtnYearly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnYearlyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, and a second call throws. Each listener and view reference is then
    // cleared so the buttons no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnMonthly.setOnClickListener(null);
    viewBtnMonthly = null;
    viewBtnYearly.setOnClickListener(null);
    viewBtnYearly = null;
  }
}
