/*
 * Connects AddNoteDialogFragment's cancel and OK buttons to btnCancelClicked and btnOKClicked. The
 * constructor finds each button in the supplied root view, keeps it, and sets a debouncing click
 * listener that forwards to the fragment. unbind clears the listeners and references, and throws
 * if it is run twice. Only the root-view constructor exists, so the caller must pass the inflated
 * layout.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class AddNoteDialogFragment_ViewBinding implements Unbinder {
    private AddNoteDialogFragment target;

    private View view2131361800;
    private View view2131361851;

    public AddNoteDialogFragment_ViewBinding(final AddNoteDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, and the message names the handler method
        // that needed it.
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
        // Rejects a repeated unbind before touching any listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361800.setOnClickListener(null);
        view2131361800 = null;
        view2131361851.setOnClickListener(null);
        view2131361851 = null;
    }
}
