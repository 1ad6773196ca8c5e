/*
 * Full-screen bottom sheet for typing and saving a note. onCreateView inflates the layout, binds
 * the cancel and OK handlers through ButterKnife, and logs a screen view. It also obtains a
 * HomeViewModel from the factory for the host activity and focuses the text field. Cancel logs and
 * dismisses. OK logs, rejects blank input with a toast, or else wraps the text in a Note, hands it
 * to the view model's insertNote, and dismisses.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentAddNoteBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.ui.HomeViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddNoteDialogFragment extends BottomSheetDialogFragment {
    private DialogFragmentAddNoteBinding binding;

    private HomeViewModel mHomeViewModel;

    public static AddNoteDialogFragment newInstance() {
        return new AddNoteDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so that the full-screen sheet style
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogFragmentAddNoteBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("add_note_page", "dialog");

        // The provider is scoped to this fragment, so the view model lives only as long as this
        // sheet. The host activity is used only to build the factory.
        mHomeViewModel = ViewModelProviders
                .of(this, InjectorUtils.getHomeViewModelFactory(requireActivity()))
                .get(HomeViewModel.class);

        binding.edInputText.requestFocus();
        return binding.getRoot();
    }

    @OnClick(R.id.btnCancel)
    public void btnCancelClicked() {
        FirebaseUtil.logEventSelectButton("add_note_page", "dialog", "btn_cancel");

        this.dismiss();
    }

    @OnClick(R.id.btnOK)
    public void btnOKClicked() {
        FirebaseUtil.logEventSelectButton("add_note_page", "dialog", "btn_save");

        // The blank check trims first, so "   " becomes "" and is rejected, and the sheet stays
        // open for another try.
        if (binding.edInputText.getText() == null
                || TextUtils.isEmpty(binding.edInputText.getText().toString().trim())) {
            Toast.makeText(getContext(), requireContext().getString(R.string.please_enter_note),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The saved text is the raw, untrimmed input, so "  hi " is stored with its spaces.
        Note note = new Note(binding.edInputText.getText().toString());
        mHomeViewModel.insertNote(note);
        this.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released on destroy; the click handlers read it, so they must not run after this point.
        binding = null;
    }

}
