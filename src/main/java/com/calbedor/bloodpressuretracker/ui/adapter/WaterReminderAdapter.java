/*
 * Displays water reminders as rows with a name, a time of day and an on/off icon, using the same
 * row layout binding as the medication reminder list. The screen fills it through
 * setWaterReminders and receives each row's reminder through OnClickWaterReminderListener, either
 * to open it or to flip its status. The adapter alters no reminder itself, so the icon only
 * changes once the caller updates the data and refreshes.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.databinding.ItemReminderBinding;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickWaterReminderListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WaterReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final OnClickWaterReminderListener mOnClickWaterReminderListener;
    /**
     * Initialised empty so a count of zero is reported before data arrives; a null passed to
     * setWaterReminders is also counted as zero.
     */
    private List<WaterReminder> mWaterReminders = new ArrayList<>();

    public WaterReminderAdapter(Context context, OnClickWaterReminderListener onClickWaterReminderListener) {
        mContext = context;
        mOnClickWaterReminderListener = onClickWaterReminderListener;
    }

    /**
     * Returns the live list, so the caller and the adapter share it.
     */
    public List<WaterReminder> getWaterReminders() {
        return mWaterReminders;
    }

    public void setWaterReminders(List<WaterReminder> waterReminders) {
        this.mWaterReminders = waterReminders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReminderBinding binding = ItemReminderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WaterReminderItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which makes only WaterReminderItemHolder, so
        // the cast cannot fail.
        WaterReminderItemHolder itemHolder = (WaterReminderItemHolder) holder;
        itemHolder.binData(mWaterReminders.get(position));
    }

    @Override
    public int getItemCount() {
        return mWaterReminders != null && !mWaterReminders.isEmpty() ? mWaterReminders.size() : 0;
    }

    private class WaterReminderItemHolder extends RecyclerView.ViewHolder {
        private final ItemReminderBinding binding;

        public WaterReminderItemHolder(ItemReminderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(WaterReminder waterReminder) {
            try {
                binding.tvReminderName.setText(waterReminder.getName());

                // getTime is treated as epoch milliseconds; the date part is dropped and only the
                // clock time is rendered with the pattern hh:mm a.
                binding.tvReminderTime.setText(Utils.convertDateToString(new Date(waterReminder.getTime()), "hh:mm a"));

                // Both branches set the icon, so a reused row never keeps the previous item's
                // on/off state.
                if (waterReminder.isStatus()) {
                    binding.btnTurnReminder.setImageResource(R.drawable.ic_turn_on);
                } else {
                    binding.btnTurnReminder.setImageResource(R.drawable.ic_turn_off);
                }

                binding.btnReminder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClickWaterReminderListener.onClickViewWaterReminder(waterReminder);
                    }
                });

                // Each bind replaces the listeners, so taps on a recycled row name the reminder
                // now bound to it.
                binding.btnTurnReminder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClickWaterReminderListener.onChangeWaterReminderStatus(waterReminder);
                    }
                });

            } catch (Exception e) {
                // A bind error is printed and swallowed, so the row may show a mix of old and new
                // values.
                e.printStackTrace();
            }
        }
    }
}
