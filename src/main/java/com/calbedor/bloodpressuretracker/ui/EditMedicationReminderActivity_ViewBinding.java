/*
 * Connects the three buttons of EditMedicationReminderActivity to its btnBackClicked,
 * btnDeleteClicked and btnSaveClicked handlers through ButterKnife's Unbinder contract. The
 * constructor finds each required view in the source view, installs a debouncing click listener,
 * and keeps the view so unbind can clear it.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class EditMedicationReminderActivity_ViewBinding implements Unbinder {
  private EditMedicationReminderActivity target;

  private View btnBackView;

  private View btnDeleteView;

  private View btnSaveView;

  public EditMedicationReminderActivity_ViewBinding(EditMedicationReminderActivity target) {
    // Searches the activity's whole decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditMedicationReminderActivity_ViewBinding(final EditMedicationReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only shows up in ButterKnife's error message when the view id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'btnDeleteClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
