/*
 * Connects the help and got-it buttons of the type sheet to btnHelpClicked and btnGotItClicked,
 * and removes those listeners again in unbind.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class TypeDialogFragment_ViewBinding implements Unbinder {
  private TypeDialogFragment target;

  private View view7f0a00db;

  private View view7f0a00da;

  @UiThread
  public TypeDialogFragment_ViewBinding(final TypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the root, so both buttons must be in the
    // layout. Debouncing filters out rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'btnHelpClicked'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'btnGotItClicked'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGotItClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if called twice. Afterwards view7f0a00db and view7f0a00da no longer hold listeners
    // that refer to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
  }
}
