/*
 * Binds the start button of a GuidelineActivity so a tap calls btnStartClicked, and detaches that
 * listener in unbind. The one-argument constructor searches the window's decor view. A second
 * unbind throws, because the cleared target marks the released state.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class GuidelineActivity_ViewBinding implements Unbinder {
    private GuidelineActivity target;

    private View btnStartView;

    @UiThread
    public GuidelineActivity_ViewBinding(GuidelineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuidelineActivity_ViewBinding(final GuidelineActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'btnStartClicked'");
        btnStartView = view;
        // The debouncing listener ignores further taps until a re-enable posted to the main thread
        // has run, so a quick double tap does not call btnStartClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnStartClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnStartView.setOnClickListener(null);
        btnStartView = null;
    }
}
