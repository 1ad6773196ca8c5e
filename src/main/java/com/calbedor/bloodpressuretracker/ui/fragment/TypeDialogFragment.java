/*
 * Shows a bottom sheet with two actions: open HelpActivity, or dismiss the sheet. The screen view
 * is logged to Firebase under type_page when the view is created. Each button press is logged
 * under the same page name before its action runs.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentTypeBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.HelpActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TypeDialogFragment extends BottomSheetDialogFragment {
    private DialogFragmentTypeBinding binding;

    public static TypeDialogFragment newInstance() {
        return new TypeDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog is built later and takes its theme from this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentTypeBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("type_page", "dialog");
        return binding.getRoot();
    }
    @OnClick(R.id.btnHelp)
    public void btnHelpClicked() {
        FirebaseUtil.logEventSelectButton("type_page", "dialog", "btn_learn_more");
        // Starts HelpActivity without dismissing, so the sheet is still there when the user
        // returns.
        startActivity(new Intent(getContext(), HelpActivity.class));
    }

    @OnClick(R.id.btnGotIt)
    public void btnGotItClicked() {
        FirebaseUtil.logEventSelectButton("type_page", "dialog", "btn_got_it");
        dismiss();
    }
}
