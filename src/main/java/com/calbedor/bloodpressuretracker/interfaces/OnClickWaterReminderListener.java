/*
 * Callbacks for a water reminder: one to view it, and one when its status changes.
 */
package com.calbedor.bloodpressuretracker.interfaces;

import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;

public interface OnClickWaterReminderListener {
    void onClickViewWaterReminder(WaterReminder waterReminder);

    void onChangeWaterReminderStatus(WaterReminder waterReminder);
}
