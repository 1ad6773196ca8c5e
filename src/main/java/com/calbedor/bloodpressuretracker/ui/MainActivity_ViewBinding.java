/*
 * Wires MainActivity's seven click handlers to their views. The constructor finds each required
 * view by id under the given root, keeps a reference to it, and installs a
 * DebouncingOnClickListener that calls the matching activity method. unbind reverses this,
 * clearing the listeners and references so the views no longer hold the activity.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MainActivity target;

  /**
   * One field per bound view, kept only so unbind can remove the listener installed on it.
   */
  private View viewBtnMenuPremium;
  private View viewBtnMenuSetting;
  private View viewBtnMenuReminder;
  private View viewBtnNavTracker;
  private View viewBtnNavInfo;
  private View viewBtnNavUseful;
  private View viewBtnNavReminder;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the lookups
   * fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView fails with an error naming the handler
    // instead of returning null. The description string is used only for that message.
    view = Utils.findRequiredView(source, R.id.btnMenuPremium, "method 'btnMenuPremiumClicked'");
    viewBtnMenuPremium = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuPremiumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenuSetting, "method 'btnMenuSettingClicked'");
    viewBtnMenuSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenuReminder, "method 'btnMenuReminderClicked'");
    viewBtnMenuReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMenuReminderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNavTracker, "method 'btnNavTrackerClicked'");
    viewBtnNavTracker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavTrackerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNavInfo, "method 'btnNavInfoClicked'");
    viewBtnNavInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNavUseful, "method 'btnNavUsefulClicked'");
    viewBtnNavUseful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavUsefulClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNavReminder, "method 'btnNavReminderClicked'");
    viewBtnNavReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavReminderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws here instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnMenuPremium.setOnClickListener(null);
    viewBtnMenuPremium = null;
    viewBtnMenuSetting.setOnClickListener(null);
    viewBtnMenuSetting = null;
    viewBtnMenuReminder.setOnClickListener(null);
    viewBtnMenuReminder = null;
    viewBtnNavTracker.setOnClickListener(null);
    viewBtnNavTracker = null;
    viewBtnNavInfo.setOnClickListener(null);
    viewBtnNavInfo = null;
    viewBtnNavUseful.setOnClickListener(null);
    viewBtnNavUseful = null;
    viewBtnNavReminder.setOnClickListener(null);
    viewBtnNavReminder = null;
  }
}
