/*
 * Connects five buttons of the edit-track screen to EditTrackActivity's click methods and later
 * detaches them. The constructor finds each view by id, keeps a reference in a field, and sets a
 * debouncing listener that calls the matching method on the target. unbind clears the target,
 * removes every listener and drops each view reference. unbind may run only once.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class EditTrackActivity_ViewBinding implements Unbinder {
  private EditTrackActivity target;

  private View view7f0a00cf;

  private View view7f0a00d2;

  private View view7f0a00db;

  private View view7f0a00cc;

  private View view7f0a00ec;

  public EditTrackActivity_ViewBinding(EditTrackActivity target) {
    // The one-argument form searches the activity window's decor view for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  public EditTrackActivity_ViewBinding(final EditTrackActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the layout. The description string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    view7f0a00cf = view;
    // A debouncing listener suppresses rapid repeat clicks, so one tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'btnDeleteClicked'");
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'btnHelpClicked'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddNote, "method 'btnAddNoteClicked'");
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddNoteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClicked'");
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
