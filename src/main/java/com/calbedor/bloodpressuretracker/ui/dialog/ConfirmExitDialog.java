/*
 * Modal yes/no dialog showing a caller-supplied title and description in the app's dialog theme.
 * The constructor stores the texts and an optional listener. onCreate inflates the layout and
 * binds the buttons through ButterKnife, whose binding class routes clicks to btnYesClicked and
 * btnNoClicked. Each handler registers a ripple-complete callback, so the listener's actionExit or
 * actionCancel, followed by dismiss, runs when the button's ripple finishes rather than at the
 * touch itself.
 */
package com.calbedor.bloodpressuretracker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.DialogExitBinding;

public class ConfirmExitDialog extends Dialog {

    private final String mTitle;
    private final String mDescription;
    /**
     * May be null; both handlers check it, so a null listener just lets the buttons close the
     * dialog.
     */
    private final OnClickListener mOnClickListener;

    private DialogExitBinding binding;

    public ConfirmExitDialog(Context context, String title, String description, OnClickListener onClickListener) {
        super(context, R.style.DialogTheme);
        this.mTitle = title;
        this.mDescription = description;
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A back press or outside touch closes the dialog without calling either listener method.
        setCancelable(true);
        // Bound after setContentView so that both button ids can be found in the inflated root.
        ButterKnife.bind(this, binding.getRoot());

        binding.tvTitle.setText(mTitle);
        binding.tvDescription.setText(mDescription);
    }

    @OnClick(R.id.btnYes)
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mOnClickListener != null) {
                    mOnClickListener.actionExit();
                }
                dismiss();
            }
        });

    }

    @OnClick(R.id.btnNo)
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mOnClickListener != null) {
                    mOnClickListener.actionCancel();
                }
                dismiss();
            }
        });
    }

    public interface OnClickListener {

        void actionExit();

        void actionCancel();
    }
}
