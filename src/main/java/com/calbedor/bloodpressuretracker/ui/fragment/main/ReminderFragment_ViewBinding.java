/*
 * Connects the medication and water reminder buttons of ReminderFragment to their click methods,
 * and removes those listeners again in unbind.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class ReminderFragment_ViewBinding implements Unbinder {
  private ReminderFragment target;

  private View view7f0a00de;

  private View view7f0a00f3;

  @UiThread
  public ReminderFragment_ViewBinding(final ReminderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, so both buttons must exist. The
    // debouncing listener filters out rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btnMedicationReminder, "method 'btnMedicationReminderClicked'");
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMedicationReminderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWaterReminder, "method 'btnWaterReminderClicked'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWaterReminderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call. Clearing view7f0a00de and view7f0a00f3 leaves no listener that
    // refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
