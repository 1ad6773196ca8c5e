/*
 * Bottom sheet asking the user to confirm a delete. The caller supplies an optional listener
 * through newInstance. onCreateView inflates the layout, binds the cancel and delete handlers
 * through ButterKnife, and logs a screen view. Each button logs its choice, calls actionCancel or
 * actionDelete when a listener is present, and then dismisses the sheet.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentDeleteBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DeleteDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set only by the constructor, and null when the sheet was built by the no-argument
     * constructor.
     */
    private final OnClickListener mOnClickListener;

    private DialogFragmentDeleteBinding binding;

    public static DeleteDialogFragment newInstance(OnClickListener onClickListener) {
        return new DeleteDialogFragment(onClickListener);
    }

    public DeleteDialogFragment(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * For the fragment manager, which rebuilds an open sheet with a new screen; the sheet then has
     * no listener.
     */
    public DeleteDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog exists, so that the bottom-sheet style is applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogFragmentDeleteBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("delete_page", "dialog");

        return binding.getRoot();
    }

    @OnClick(R.id.btnCancel)
    public void btnCancelClicked() {
        FirebaseUtil.logEventSelectButton("delete_page", "dialog", "btn_cancel");

        // With no listener, cancel still logs and closes the sheet.
        if (mOnClickListener != null) {
            mOnClickListener.actionCancel();
        }
        this.dismiss();
    }

    @OnClick(R.id.btnOK)
    public void btnOKClicked() {
        FirebaseUtil.logEventSelectButton("delete_page", "dialog", "btn_delete");

        // The listener runs before dismiss, so it acts while the sheet is still showing.
        if (mOnClickListener != null) {
            mOnClickListener.actionDelete();
        }
        this.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy; the handlers do not read it, so they keep working without it.
        binding = null;
    }

    public interface OnClickListener {

        void actionDelete();

        void actionCancel();
    }
}
