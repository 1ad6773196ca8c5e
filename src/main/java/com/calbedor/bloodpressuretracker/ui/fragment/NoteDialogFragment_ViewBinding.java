/*
 * Connects the note sheet's add-note and save buttons to btnAddNoteClicked and btnSaveClicked, and
 * removes those listeners again in unbind.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class NoteDialogFragment_ViewBinding implements Unbinder {
  private NoteDialogFragment target;

  private View view7f0a00cc;

  private View view7f0a00ec;

  @UiThread
  public NoteDialogFragment_ViewBinding(final NoteDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the root has no such view, so both buttons must be in the inflated
    // layout. The debouncing listener filters out rapid repeat taps.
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
    // A second call throws because target is already null. Clearing the listeners drops the
    // buttons' references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
