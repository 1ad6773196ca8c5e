/*
 * Wires the back, turn-all and add-reminder buttons of MedicationReminderActivity to their
 * handlers through debouncing click listeners. unbind removes those listeners and drops the view
 * references.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class MedicationReminderActivity_ViewBinding implements Unbinder {
  private MedicationReminderActivity target;

  private View viewBtnBack;
  private View viewBtnTurnAll;
  private View viewBtnAddReminder;

  /**
   * Searches the window's decor view, so setContentView must run before this.
   */
  public MedicationReminderActivity_ViewBinding(MedicationReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicationReminderActivity_ViewBinding(final MedicationReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, each lookup fails with an error naming the handler
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTurnAll, "method 'btnTurnAllClicked'");
    viewBtnTurnAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTurnAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddReminder, "method 'btnAddReminderClicked'");
    viewBtnAddReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddReminderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first marks the bindings as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnTurnAll.setOnClickListener(null);
    viewBtnTurnAll = null;
    viewBtnAddReminder.setOnClickListener(null);
    viewBtnAddReminder = null;
  }
}
