/*
 * Callback invoked when a Track is chosen for viewing.
 */
package com.calbedor.bloodpressuretracker.interfaces;

import com.calbedor.bloodpressuretracker.data.entity.Track;

public interface OnClickTrackListener {
    void onClickViewTrack(Track track);
}
