/*
 * Connects DeleteDialogFragment's cancel and delete buttons to btnCancelClicked and btnOKClicked.
 * The constructor looks up each button in the given root, keeps the reference, and installs a
 * debouncing click listener that forwards to the fragment. unbind detaches both listeners and
 * clears every field, and it may run only once.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class DeleteDialogFragment_ViewBinding implements Unbinder {
    private DeleteDialogFragment target;

    private View view2131361800;
    private View view2131361851;

    public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks this id, and the message names the method that
        // depends on it.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancelClicked'");
        view2131361800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOK, "method 'btnOKClicked'");
        view2131361851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOKClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here, before either listener is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361800.setOnClickListener(null);
        view2131361800 = null;
        view2131361851.setOnClickListener(null);
        view2131361851 = null;
    }
}
