/*
 * Binds the back button of a HelpActivity so a tap calls btnBackClicked, and detaches it again in
 * unbind. The one-argument constructor looks the button up under the window's decor view and fails
 * if it is absent.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View btnBackView;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Checking target first makes a second unbind throw this exception instead of
        // dereferencing the button field it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
