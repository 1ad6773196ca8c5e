/*
 * Bottom sheet shown when the user backs out of the app. It loads a native ad into its layout and
 * offers a tap-to-exit button. The creator passes the activity used for the ad request, then
 * registers an OnExitListener. Tapping the button calls that listener's exitApp and then dismisses
 * the sheet. The listener is called without a null check, so it has to be set before the sheet can
 * be tapped.
 */
package com.calbedor.bloodpressuretracker.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.databinding.DialogBackToExitBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BackToExitDialog extends BottomSheetDialog {

    DialogBackToExitBinding binding;

    /**
     * Layout type handed to the ad helper; it is fixed and the same for every instance.
     */
    private final int mNativeLayoutType = Constants.NATIVE_LAYOUT_NORMAL;
    OnExitListener onExitListener;
    Activity activity;

    public BackToExitDialog(Context context, Activity activity) {
        super(context);
        this.activity =  activity;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogBackToExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(true);

        // The ad is requested each time onCreate builds the view. The request uses the activity
        // given at construction rather than the dialog's own context.
        AdmobHelper.getInstance().initNativeAdsExit(activity, PageMultiDexApplication.BIG_NATIVE_ADS_EXIT_ID, mNativeLayoutType, binding.nativeAdsLayout, null);
        binding.btnTapToExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitListener.exitApp();
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart, once the content exists, so the sheet spans the full screen width while
        // its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnExitListener {
        void exitApp();
    }
}
