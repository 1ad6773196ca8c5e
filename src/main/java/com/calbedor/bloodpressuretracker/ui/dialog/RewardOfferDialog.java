/*
 * Dialog offering to watch ads, with a watch-now button and a decline button. It cannot be
 * cancelled by a back press or outside touch, so the two buttons are the only way out. Opening it
 * logs a screen view. Once a button's ripple finishes, it logs which button was chosen, calls the
 * optional listener's actionWatchAds or actionCancel, and dismisses. Clicks reach btnOKClicked and
 * btnNoClicked through the ButterKnife binding class for this dialog.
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
import com.calbedor.bloodpressuretracker.databinding.DialogRewardOfferBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;

public class RewardOfferDialog extends Dialog {

    private final OnClickListener mOnClickListener;

    private DialogRewardOfferBinding binding;

    public RewardOfferDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.DialogTheme);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogRewardOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Being non-cancelable means only the buttons close the dialog, and they are the only
        // paths that notify the listener.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        // Logged each time the view is created, under the same page and class names that the
        // button events use.
        FirebaseUtil.logEventScreenView("reward_to_use_page", "dialog");
    }

    @OnClick(R.id.btnNo)
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The choice is logged before the listener runs, and it is logged even when no
                // listener was given.
                FirebaseUtil.logEventSelectButton("reward_to_use_page", "dialog", "btn_no_thanks");

                if (mOnClickListener != null) {
                    mOnClickListener.actionCancel();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btnOK)
    public void btnOKClicked() {
        binding.btnOK.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Same order as the decline path: log first, then notify the listener, then
                // dismiss.
                FirebaseUtil.logEventSelectButton("reward_to_use_page", "dialog", "btn_watch_now");

                if (mOnClickListener != null) {
                    mOnClickListener.actionWatchAds();
                }
                dismiss();
            }
        });
    }

    public interface OnClickListener {

        void actionWatchAds();

        void actionCancel();
    }
}
