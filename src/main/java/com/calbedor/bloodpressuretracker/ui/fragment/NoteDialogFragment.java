/*
 * Shows a bottom sheet where the user picks notes from a flexbox list and commits the choice with
 * Save. Choices are edited in a temporary set kept by PageMultiDexApplication. onCreateView fills
 * it from the committed selection, onClickViewNote changes it and redraws the list, and
 * btnSaveClicked copies it back to the committed selection and posts an AddNoteItemEvent on the
 * default EventBus. Closing the sheet any other way leaves the committed selection as it was,
 * because in this class only btnSaveClicked writes to it. The notes shown come from
 * HomeViewModel's LiveData, which is observed for the life of the view.
 */
package com.calbedor.bloodpressuretracker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentNoteBinding;
import com.calbedor.bloodpressuretracker.help.DataUpdatedEvent;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickNoteListener;
import com.calbedor.bloodpressuretracker.ui.HomeViewModel;
import com.calbedor.bloodpressuretracker.ui.adapter.NoteAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class NoteDialogFragment extends BottomSheetDialogFragment implements OnClickNoteListener {
    private DialogFragmentNoteBinding binding;

    public static NoteDialogFragment newInstance() {
        return new NoteDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog is built after this point and takes its theme from
        // the style chosen here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogFragmentNoteBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("note_page", "dialog");

        // Clearing before copying makes the working set start equal to the committed selection,
        // instead of adding to whatever an earlier unsaved opening left in it.
        PageMultiDexApplication.clearSelectedNoteTemps();
        for (Long id : PageMultiDexApplication.getSelectedNotes()) {
            PageMultiDexApplication.addSelectedNoteTemps(id);
        }
        initView();
        return binding.getRoot();
    }


    @Override
    public void onClickViewNote(Note noteItem) {
        // Only the temporary set changes here, so nothing is committed until Save. The adapter
        // refresh is needed so the rows redraw after the change.
        PageMultiDexApplication.setSelectedNoteTemps(noteItem.getId());
        mNoteAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnAddNote)
    public void btnAddNoteClicked() {
        FirebaseUtil.logEventSelectButton("note_page", "dialog", "btn_add_note");
        AddNoteDialogFragment addNoteDialogFragment = AddNoteDialogFragment.newInstance();
        // Shown on the activity's fragment manager, so the add-note sheet is not a child of this
        // sheet.
        addNoteDialogFragment.show(requireActivity().getSupportFragmentManager(), addNoteDialogFragment.getTag());
    }


    @OnClick(R.id.btnSave)
    public void btnSaveClicked() {
        FirebaseUtil.logEventSelectButton("note_page", "dialog", "btn_save");

        // The committed selection is rewritten before the event is posted, so any receiver of
        // AddNoteItemEvent already sees the new list.
        PageMultiDexApplication.clearSelectedNotes();
        for (Long id : PageMultiDexApplication.getSelectedNoteTemps()) {
            PageMultiDexApplication.addSelectedNotes(id);
        }
        EventBus.getDefault().post(new DataUpdatedEvent.AddNoteItemEvent());
        dismiss();
    }


    private NoteAdapter mNoteAdapter;
    private HomeViewModel mHomeViewModel;

    private void initView() {
        mNoteAdapter = new NoteAdapter(getContext(), this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Notes flow in rows and are centred both along each line and across it.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.rvNote.setLayoutManager(layoutManager);
        binding.rvNote.setAdapter(mNoteAdapter);
        // The ViewModel is scoped to this fragment but built with a factory from the host
        // activity. Each list the LiveData emits replaces the adapter's notes.
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(requireActivity())).get(HomeViewModel.class);
        mHomeViewModel.getNotesLiveData().observe(getViewLifecycleOwner(), noteList -> mNoteAdapter.setNotes(noteList));
        // Leaves scrolling to the enclosing sheet, so the list does not scroll on its own inside
        // it.
        ViewCompat.setNestedScrollingEnabled(binding.rvNote, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
