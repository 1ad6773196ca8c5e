/*
 * Lists blood pressure readings, each row showing a level label, the systolic and diastolic
 * values, the date with the pulse, and any attached note names. The label comes from
 * Utils.getLevelTrackName and is matched against localized strings to choose a coloured circle and
 * icon. For notes, every bind asks HomeViewModel for the reading's TrackNote links and then for
 * each linked Note, so the note text reflects the view model's data at bind time rather than
 * anything held in the adapter. Taps on a row go to OnClickTrackListener with that reading.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.databinding.ItemTrackBinding;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickTrackListener;
import com.calbedor.bloodpressuretracker.ui.HomeViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Read during binding to look up note links and notes by id for every row.
     */
    private final HomeViewModel mHomeViewModel;
    private final OnClickTrackListener mOnClickTrackListener;
    private List<Track> mTracks = new ArrayList<>();

    public TrackAdapter(Context context, HomeViewModel homeViewModel, OnClickTrackListener onClickTrackListener) {
        mContext = context;
        mHomeViewModel = homeViewModel;
        mOnClickTrackListener = onClickTrackListener;
    }

    public List<Track> getTracks() {
        return mTracks;
    }

    public void setTracks(List<Track> tracks) {
        this.mTracks = tracks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrackBinding binding = ItemTrackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrackItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only TrackItemHolder.
        TrackItemHolder itemHolder = (TrackItemHolder) holder;
        itemHolder.binData(mTracks.get(position));
    }

    @Override
    public int getItemCount() {
        return mTracks != null && !mTracks.isEmpty() ? mTracks.size() : 0;
    }

    private class TrackItemHolder extends RecyclerView.ViewHolder {
        private final ItemTrackBinding binding;

        public TrackItemHolder(ItemTrackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(Track track) {
            try {
                String levelTrackName = Utils.getLevelTrackName(mContext, track.getSystolic(), track.getDiastolic());
                binding.tvTrackName.setText(levelTrackName);
                binding.tvSystolic.setText(String.valueOf(track.getSystolic()));
                binding.tvDiastolic.setText(String.valueOf(track.getDiastolic()));
                // The subtitle joins the date formatted as MMM dd, yyyy, a comma, the pulse number
                // and the localized pulse unit.
                binding.tvTrackDateTime.setText(Utils.convertDateToString(new Date(track.getDateTime()), "MMM dd, yyyy") + ", " + track.getPulse() + mContext.getString(R.string.unit_pulse));

                // The comparison uses the same context strings that produce the label, so it
                // matches in any app language; a label equal to none of the five named levels gets
                // the hypertensive style. For example, a label equal to R.string.normal selects
                // the normal circle and icon.
                if (mContext.getString(R.string.hypotension).equals(levelTrackName)) {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_hypotension_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_hypotension);
                } else if (mContext.getString(R.string.normal).equals(levelTrackName)) {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_normal_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_normal);
                } else if (mContext.getString(R.string.elevated).equals(levelTrackName)) {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_elevated_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_elevated);
                } else if (mContext.getString(R.string.hypertension_stage_1).equals(levelTrackName)) {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_stage_1_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_stage_1);
                } else if (mContext.getString(R.string.hypertension_stage_2).equals(levelTrackName)) {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_stage_2_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_stage_2);
                } else {
                    binding.indexLayout.setBackgroundResource(R.drawable.bg_track_hypertensive_circle);
                    binding.ivTrackIcon.setImageResource(R.drawable.ic_track_hypertensive);
                }
                // Logs each computed label under the tag levelTrackName.
                Log.d("levelTrackName", "binData: " + levelTrackName);

                List<TrackNote> trackNotes = mHomeViewModel.getTrackNotes(track.getId());
                // With no links the divider and note text are hidden; otherwise both are shown,
                // even if no linked note is found and the text ends up empty.
                if (trackNotes.isEmpty()) {
                    binding.viewLineTrack.setVisibility(View.GONE);
                    binding.tvTrackNote.setVisibility(View.GONE);
                } else {
                    binding.viewLineTrack.setVisibility(View.VISIBLE);
                    binding.tvTrackNote.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds a comma-separated list, skipping links whose note lookup returns
                    // null. Example: notes named Salt then Coffee give Salt first (builder empty,
                    // so replaced), then a comma and Coffee appended, showing Salt, Coffee.
                    for (TrackNote trackNote : trackNotes) {
                        Note note = mHomeViewModel.getNoteById(trackNote.getNoteId());
                        if (note != null) {
                            if (!stringBuilder.toString().equals("")) {
                                stringBuilder.append(", ");
                                stringBuilder.append(note.getName());
                            } else {
                                stringBuilder = new StringBuilder(note.getName());
                            }
                        }
                    }
                    binding.tvTrackNote.setText(stringBuilder);
                }

                // Reassigned on each bind so a reused row reports the reading it now shows.
                binding.itemTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickTrackListener.onClickViewTrack(track);
                    }
                });

            } catch (Exception e) {
                // Exceptions from formatting, lookups or resources are printed, and the bind stops
                // at that point.
                e.printStackTrace();
            }
        }
    }
}
