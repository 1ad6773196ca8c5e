/*
 * Callback contract for a medication reminder item: one call to view it, and one when its status
 * changes.
 */
package com.calbedor.bloodpressuretracker.interfaces;

import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;

public interface OnClickMedicationReminderListener {
    void onClickViewMedicationReminder(MedicationReminder medicationReminder);

    void onChangeMedicationReminderStatus(MedicationReminder medicationReminder);
}
