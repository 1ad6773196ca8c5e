/*
 * Links seven HomeFragment buttons to click methods of the same name: the filter button, the day,
 * week, month and year filters, add-record and show-all. The constructor looks up each button in
 * the given root, keeps it in its own field and attaches a debouncing listener that calls the
 * target. unbind later clears each listener and field in turn.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each view7f0a field holds one button, from construction until unbind. view7f0a00d7 holds the
   * week filter and view7f0a00d6 the month filter, so the field order differs from the order in
   * which they are assigned.
   */
  private View view7f0a00d4;

  private View view7f0a00d5;

  private View view7f0a00d7;

  private View view7f0a00d6;

  private View view7f0a00d8;

  private View view7f0a00cd;

  private View view7f0a00ed;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the root lacks the id, so all seven buttons must be in
    // HomeFragment's layout. The debouncing listener drops taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'btnFilterClicked'");
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilterDay, "method 'btnFilterDayClicked'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilterWeek, "method 'btnFilterWeekClicked'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilterMonth, "method 'btnFilterMonthClicked'");
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilterYear, "method 'btnFilterYearClicked'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddRecord, "method 'btnAddRecordClicked'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddRecordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowAll, "method 'btnShowAllClicked'");
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShowAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call because target was already cleared. After this, none of the seven
    // buttons keeps a listener that refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
  }
}
