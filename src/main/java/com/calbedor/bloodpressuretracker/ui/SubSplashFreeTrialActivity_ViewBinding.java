/*
 * Connects the layout's close, monthly and free-trial buttons to the matching
 * SubSplashFreeTrialActivity click methods and can later detach them. The constructor looks up
 * each view in the given root and sets a DebouncingOnClickListener that calls the target method;
 * the one-argument form uses the activity window's decor view as root. unbind works once, clearing
 * the target, each listener and each view reference, and throws if called again.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class SubSplashFreeTrialActivity_ViewBinding implements Unbinder {
    private SubSplashFreeTrialActivity target;

    private View view7f0a00d1;

    private View view7f0a00e2;

    private View view7f0a00d9;

    public SubSplashFreeTrialActivity_ViewBinding(SubSplashFreeTrialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubSplashFreeTrialActivity_ViewBinding(final SubSplashFreeTrialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        view7f0a00e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMonthlyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        view7f0a00d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFreeTrialClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
        view7f0a00e2.setOnClickListener(null);
        view7f0a00e2 = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
    }
}
