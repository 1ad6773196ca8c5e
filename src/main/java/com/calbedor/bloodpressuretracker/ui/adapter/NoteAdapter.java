/*
 * Shows notes as buttons whose highlight reflects whether each note is chosen, and reports taps to
 * OnClickNoteListener. A note counts as chosen if its own flag is set or if the application-wide
 * check on its id returns true, so selections held outside the list also light up. Taps only
 * notify the listener; the highlight changes once the caller updates that state and sets or
 * refreshes the list.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.databinding.ItemNoteBinding;
import com.calbedor.bloodpressuretracker.interfaces.OnClickNoteListener;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final OnClickNoteListener mOnClickNoteListener;
    /**
     * Empty until setNotes replaces it; a null list is also counted as zero rows.
     */
    private List<Note> mNotes = new ArrayList<>();

    public NoteAdapter(Context context, OnClickNoteListener onClickNoteListener) {
        mContext = context;
        mOnClickNoteListener = onClickNoteListener;
    }

    /**
     * Gives out the adapter's own list, not a copy.
     */
    public List<Note> getNotes() {
        return mNotes;
    }

    public void setNotes(List<Note> notes) {
        this.mNotes = notes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoteBinding binding = ItemNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteItemHolder itemHolder = (NoteItemHolder) holder;
        itemHolder.binData(mNotes.get(position));
    }

    @Override
    public int getItemCount() {
        return mNotes != null && !mNotes.isEmpty() ? mNotes.size() : 0;
    }

    private class NoteItemHolder extends RecyclerView.ViewHolder {
        private final ItemNoteBinding binding;

        public NoteItemHolder(ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(Note note) {
            try {
                binding.btnNote.setText(String.valueOf(note.getName()));
                // Either source of selection is enough; the id check runs only when the note's own
                // flag is false.
                if (note.isSelected() || PageMultiDexApplication.checkSelectedNoteTemps(note.getId())) {
                    binding.btnNote.setBackgroundResource(R.drawable.bg_item_note_active);
                    binding.btnNote.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    binding.btnNote.setBackgroundResource(R.drawable.bg_item_note);
                    binding.btnNote.setTextColor(mContext.getResources().getColor(R.color.colorMainText));
                }

                // Set again on each bind so a reused button reports the note now shown in this
                // row.
                binding.btnNote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClickNoteListener.onClickViewNote(note);
                    }
                });

            } catch (Exception e) {
                // A failed bind is printed and otherwise ignored; parts not yet reset keep what
                // they showed before.
                e.printStackTrace();
            }
        }
    }
}
