/*
 * Callback invoked when a Note is chosen for viewing.
 */
package com.calbedor.bloodpressuretracker.interfaces;

import com.calbedor.bloodpressuretracker.data.entity.Note;

public interface OnClickNoteListener {
    void onClickViewNote(Note note);
}
