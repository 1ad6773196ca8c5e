/*
 * Shows a list of Language entries as buttons and keeps the chosen one highlighted. A caller
 * supplies the list with setLanguages, may mark the first entry with setDefaultCheck, and receives
 * each tap through OnClickLanguage. The check flags live on the Language objects themselves, so
 * the adapter changes the caller's list in place. A tap marks the tapped entry checked, clears the
 * others by name, and redraws every row.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Language;
import com.calbedor.bloodpressuretracker.databinding.ItemLanguageBinding;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final Context mContext;
    private final OnClickLanguage mOnClickLanguage;
    /**
     * Null until setLanguages runs; getItemCount treats that as zero rows.
     */
    private List<Language> mLanguages;


    public LanguageAdapter(Context context, OnClickLanguage onClickLanguage) {
        mContext = context;
        mOnClickLanguage = onClickLanguage;
    }

    public void setLanguages(List<Language> languages) {
        mLanguages = languages;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-empty list already set, since it reads index 0; it clears no other flags, so
     * earlier checks stay.
     */
    public void setDefaultCheck() {
        mLanguages.get(0).setCheck(true);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.binData(mLanguages.get(position));
    }

    @Override
    public int getItemCount() {
        if (mLanguages != null) {
            return mLanguages.size();
        }
        return 0;
    }


    class LanguageViewHolder extends RecyclerView.ViewHolder {


        ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void binData(final Language language) {
            binding.btnLanguage.setText(language.getName());

            // Both branches set colour and background from the check flag, so a recycled button is
            // reset to the state of its current item on every bind.
            if (language.isCheck()) {
                binding.btnLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                binding.btnLanguage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_language_selected));
            } else {
                binding.btnLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.colorSubtext));
                binding.btnLanguage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_language));
            }

            // The listener hears the tap before any flag changes, so at that moment the other
            // entries still carry their old check state.
            binding.btnLanguage.setOnClickListener(view -> {
                mOnClickLanguage.languageSelected(language);

                language.setCheck(true);

                handleLanguageDisplay(language);
            });

        }
    }

    // Unchecks every language whose name differs from the selected one.
    private void handleLanguageDisplay(Language language) {
        // Entries that share the tapped name, including the tapped one itself, keep their flag.
        for (int i = 0; i < mLanguages.size(); i++) {
            if (!mLanguages.get(i).getName().equals(language.getName())) {
                mLanguages.get(i).setCheck(false);
            }
        }
        // A full refresh rebinds every row, so both the newly checked button and the cleared ones
        // repaint.
        notifyDataSetChanged();
    }


    public interface OnClickLanguage {
        void languageSelected(Language language);
    }
}
