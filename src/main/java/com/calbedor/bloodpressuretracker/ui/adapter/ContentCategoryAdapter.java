/*
 * Shows content categories as buttons, highlighting the one marked as checked. A tap first reports
 * the category to the listener, then checks it, clears every entry with a different name and
 * redraws the whole list. The list given to setContentCategories() is kept as the same reference,
 * so these flags are written into the caller's objects.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.api.ContentCategory;
import com.calbedor.bloodpressuretracker.databinding.ItemContentCategoryBinding;

import java.util.List;

public class ContentCategoryAdapter extends RecyclerView.Adapter<ContentCategoryAdapter.ContentCategoryViewHolder> {
    private final Context mContext;
    /**
     * Null until setContentCategories() runs; getItemCount() then returns 0, so no row is bound.
     */
    private List<ContentCategory> mContentCategories;

    public interface OnClickContentCategory {
        void categoryClick(ContentCategory contentCategory);
    }

    private final OnClickContentCategory mOnClickContentCategory;

    public ContentCategoryAdapter(Context context, OnClickContentCategory onClickContentCategory) {
        mContext = context;
        mOnClickContentCategory = onClickContentCategory;
    }

    public void setContentCategories(List<ContentCategory> contentCategories) {
        mContentCategories = contentCategories;
        // Rebinds every row, because no diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public ContentCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContentCategoryBinding binding = ItemContentCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentCategoryViewHolder holder, int position) {
        holder.binData(mContentCategories.get(position));
    }

    @Override
    public int getItemCount() {
        if (mContentCategories != null) return mContentCategories.size();
        else return 0;
    }

    class ContentCategoryViewHolder extends RecyclerView.ViewHolder {
        ItemContentCategoryBinding binding;

        public ContentCategoryViewHolder(ItemContentCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(ContentCategory data) {
            binding.btnContent.setText(data.getName());
            // A checked entry gets the active background and primary text colour; otherwise it
            // gets the default background and main text colour.
            if (data.isCheck()) {
                binding.btnContent.setBackgroundResource(R.drawable.bg_item_note_active);
                binding.btnContent.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                binding.btnContent.setBackgroundResource(R.drawable.bg_item_note);
                binding.btnContent.setTextColor(mContext.getResources().getColor(R.color.colorMainText));
            }

            // The listener runs before the flags change, so it still sees the tapped entry's
            // previous isCheck() value.
            binding.btnContent.setOnClickListener(v -> {
                mOnClickContentCategory.categoryClick(data);
                data.setCheck(true);
                handleUIClick(data);
            });
        }
    }

    /**
     * Compares entries by name, not identity, so any entry sharing the tapped name keeps its flag.
     * For example, with [A checked, B], tapping B sets B and clears A, and both rows are redrawn.
     */
    private void handleUIClick(ContentCategory data) {
        for (int i = 0; i < mContentCategories.size(); i++) {
            if (data.getName().equals(mContentCategories.get(i).getName())) continue;
            mContentCategories.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }
}
