/*
 * Connects RewardOfferDialog's decline and OK buttons to its btnNoClicked and btnOKClicked
 * methods. The constructor finds each button in the given root, keeps it, and sets a debouncing
 * click listener that calls the dialog. unbind detaches both listeners and clears all references,
 * and it can be called only once.
 */
package com.calbedor.bloodpressuretracker.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.bloodpressuretracker.R;

public class RewardOfferDialog_ViewBinding implements Unbinder {
    private RewardOfferDialog target;

    private View view2131361848;
    private View view2131361851;

    public RewardOfferDialog_ViewBinding(RewardOfferDialog target) {
        // Without an explicit root, the dialog window's decor view is searched, so the content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RewardOfferDialog_ViewBinding(final RewardOfferDialog target, View source) {
        this.target = target;

        View view;
        // Throws when the button is absent, with the message naming the handler method that
        // required it.
        view = Utils.findRequiredView(source, R.id.btnNo, "method 'btnNoClicked'");
        view2131361848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNoClicked();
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
        // Guards against a double unbind before any listener is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361848.setOnClickListener(null);
        view2131361848 = null;
        view2131361851.setOnClickListener(null);
        view2131361851 = null;
    }

}
