/*
 * Connects ConfirmExitDialog's yes and no buttons to its btnYesClicked and btnNoClicked methods.
 * The constructor looks up each button in the given root and keeps a reference to it. It then
 * installs a debouncing click listener that forwards to the dialog. unbind removes those listeners
 * and drops every reference, and may run only once.
 */
package com.calbedor.bloodpressuretracker.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class ConfirmExitDialog_ViewBinding implements Unbinder {
    private ConfirmExitDialog target;

    private View view2131361835;
    private View view2131361848;

    public ConfirmExitDialog_ViewBinding(ConfirmExitDialog target) {
        // With no root given, the dialog window's decor view is searched, so the dialog's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks the button, and the message names the method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.btnYes, "method 'btnYesClicked'");
        view2131361835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnYesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNo, "method 'btnNoClicked'");
        view2131361848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361835.setOnClickListener(null);
        view2131361835 = null;
        view2131361848.setOnClickListener(null);
        view2131361848 = null;
    }
}
