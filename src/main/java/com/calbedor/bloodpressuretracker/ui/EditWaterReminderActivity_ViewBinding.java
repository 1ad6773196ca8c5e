/*
 * Connects the back, delete and save buttons of an EditWaterReminderActivity to its
 * btnBackClicked, btnDeleteClicked and btnSaveClicked methods, and undoes that in unbind. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each button is kept in a field only so unbind can detach its
 * listener later. unbind works once per binding.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class EditWaterReminderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private EditWaterReminderActivity target;

    private View btnBackView;
    private View btnDeleteView;
    private View btnSaveView;

    @UiThread
    public EditWaterReminderActivity_ViewBinding(EditWaterReminderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditWaterReminderActivity_ViewBinding(final EditWaterReminderActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, and the message names the method that
        // needed it; the delete and save lookups below behave the same way.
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
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
