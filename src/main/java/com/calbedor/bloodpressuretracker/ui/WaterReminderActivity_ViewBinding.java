/*
 * Binds three WaterReminderActivity buttons to their click methods and releases them again. Each
 * button is looked up with findRequiredView, kept in a field and given a DebouncingOnClickListener
 * that calls the matching method. unbind() clears the listeners and fields; a second call throws
 * IllegalStateException.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class WaterReminderActivity_ViewBinding implements Unbinder {
  private WaterReminderActivity target;

  private View btnBackView;

  private View btnTurnAllView;

  private View btnAddReminderView;

  public WaterReminderActivity_ViewBinding(WaterReminderActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WaterReminderActivity_ViewBinding(final WaterReminderActivity target, View source) {
    this.target = target;

    View view;
    // The description names the bound method for ButterKnife's error when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    // Debouncing makes a rapid double tap run btnBackClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTurnAll, "method 'btnTurnAllClicked'");
    btnTurnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTurnAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddReminder, "method 'btnAddReminderClicked'");
    btnAddReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddReminderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaterReminderActivity target = this.target;
    // Nulling target first is what makes the check above reject a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class that holds the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTurnAllView.setOnClickListener(null);
    btnTurnAllView = null;
    btnAddReminderView.setOnClickListener(null);
    btnAddReminderView = null;
  }
}
