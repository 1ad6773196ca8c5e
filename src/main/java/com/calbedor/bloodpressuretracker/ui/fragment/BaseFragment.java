/*
 * Base fragment with two shared helpers: a lazily built progress dialog and routing to a
 * subscription screen. showProgressDialog and hideProgressDialog share one dialog field.
 * startBillingFunctionActivity records the calling screen in a static field, then picks the
 * purchase activity to open from the page and style looked up for a button id.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.ui.SubCustomActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashChoosePlanActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashFreeTrialActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashLifetimeActivity;

public class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    public void showProgressDialog(String message) {
        // The dialog is built and given its message only once. Later calls reuse it, so they show
        // the first message even when passed another.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            // Non-cancelable, so only hideProgressDialog closes it.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing if no dialog was ever built or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startBillingFunctionActivity(String screenTitle, String buttonId){
        // Stored in the application's static field before any screen is started.
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = screenTitle;
        // Example: page "sub_splash_page" with style "sub_splash_choose_a_plan" opens the
        // choose-plan screen, and that page with any unmatched style opens the free-trial screen.
        // Any other page opens the custom screen, whatever the style.
        if(PageMultiDexApplication.getSubscriptionFunctionPage(buttonId).equals("sub_splash_page")){
            if(PageMultiDexApplication.getSubscriptionFunctionStyle(buttonId).equals("sub_splash_lifetime")){
                startActivity(new Intent(getContext(), SubSplashLifetimeActivity.class));
            }else if(PageMultiDexApplication.getSubscriptionFunctionStyle(buttonId).equals("sub_splash_choose_a_plan")){
                startActivity(new Intent(getContext(), SubSplashChoosePlanActivity.class));
            }else {
                startActivity(new Intent(getContext(), SubSplashFreeTrialActivity.class));
            }
        }else{
            startActivity(new Intent(getContext(), SubCustomActivity.class));
        }
    }
}
