/*
 * Full-screen dialog that shows a native ad over a transparent backdrop. onCreate inflates the
 * layout and requests the ad into its container through the shared ad helper. It also makes both
 * the root view and the close button dismiss the dialog. onStart then clears the window background
 * and stretches the window to fill the screen, so the root covers the whole display and a tap on
 * the backdrop closes it.
 */
package com.calbedor.bloodpressuretracker.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.databinding.DialogNativeAdsBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;

public class NativeAdsDialog extends Dialog {

    private final int mNativeLayoutType = Constants.NATIVE_LAYOUT_NORMAL;
    DialogNativeAdsBinding binding;

    Activity activity;

    public NativeAdsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNativeAdsBinding.inflate(getLayoutInflater());
        // A back press also dismisses, besides the two click handlers set below.
        setCancelable(true);
        setContentView(binding.getRoot());

        // Uses the dialog ad unit id and the activity passed at construction. The request runs
        // again each time onCreate builds the view.
        AdmobHelper.getInstance().initNativeAdsExit(activity, PageMultiDexApplication.BIG_NATIVE_ADS_DIALOG_ID, mNativeLayoutType, binding.nativeAdsLayout, null);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Replaces the theme's window background so that only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
