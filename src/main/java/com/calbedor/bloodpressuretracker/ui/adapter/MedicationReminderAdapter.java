/*
 * Displays medication reminders as rows showing a name, a time of day and an on/off icon, and
 * forwards taps back to the screen. The screen hands in a list with setMedicationReminders. Each
 * bound row passes its reminder object to OnClickMedicationReminderListener, either to open it or
 * to toggle its status. The adapter changes nothing itself, so a toggled status shows only after
 * the caller updates the reminder and refreshes the list.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.databinding.ItemReminderBinding;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickMedicationReminderListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MedicationReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final OnClickMedicationReminderListener mOnClickMedicationReminderListener;
    /**
     * Starts empty rather than null so the adapter can be attached before data arrives;
     * setMedicationReminders may still replace it with null, which getItemCount reports as zero
     * rows.
     */
    private List<MedicationReminder> mMedicationReminders = new ArrayList<>();

    public MedicationReminderAdapter(Context context, OnClickMedicationReminderListener onClickMedicationReminderListener) {
        mContext = context;
        mOnClickMedicationReminderListener = onClickMedicationReminderListener;
    }

    /**
     * Returns the field itself, so changes a caller makes go into the list the adapter reads, but
     * they only appear after a notify call.
     */
    public List<MedicationReminder> getMedicationReminders() {
        return mMedicationReminders;
    }

    public void setMedicationReminders(List<MedicationReminder> medicationReminders) {
        this.mMedicationReminders = medicationReminders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReminderBinding binding = ItemReminderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MedicationReminderItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        MedicationReminderItemHolder itemHolder = (MedicationReminderItemHolder) holder;
        itemHolder.binData(mMedicationReminders.get(position));
    }

    @Override
    public int getItemCount() {
        return mMedicationReminders != null && !mMedicationReminders.isEmpty() ? mMedicationReminders.size() : 0;
    }

    private class MedicationReminderItemHolder extends RecyclerView.ViewHolder {
        private final ItemReminderBinding binding;

        public MedicationReminderItemHolder(ItemReminderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(MedicationReminder medicationReminder) {
            try {
                binding.tvReminderName.setText(medicationReminder.getName());

                // The stored time is read as milliseconds since the epoch, and only its clock part
                // is shown, using the pattern hh:mm a.
                binding.tvReminderTime.setText(Utils.convertDateToString(new Date(medicationReminder.getTime()), "hh:mm a"));

                if (medicationReminder.isStatus()) {
                    binding.btnTurnReminder.setImageResource(R.drawable.ic_turn_on);
                } else {
                    binding.btnTurnReminder.setImageResource(R.drawable.ic_turn_off);
                }

                // Listeners are set again on every bind because holders are reused; each one
                // captures the reminder of that bind, so a tap reports the item the row currently
                // shows.
                binding.btnReminder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClickMedicationReminderListener.onClickViewMedicationReminder(medicationReminder);
                    }
                });

                binding.btnTurnReminder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnClickMedicationReminderListener.onChangeMedicationReminderStatus(medicationReminder);
                    }
                });

            } catch (Exception e) {
                // Any failure while binding is only printed, leaving the fields not yet set
                // showing values from the holder's previous item.
                e.printStackTrace();
            }
        }
    }
}
