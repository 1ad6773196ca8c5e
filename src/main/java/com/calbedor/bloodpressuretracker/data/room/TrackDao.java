package com.calbedor.bloodpressuretracker.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomWarnings;
import androidx.room.Update;

import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackByDay;
import com.calbedor.bloodpressuretracker.data.entity.TrackByYear;

import java.util.List;

@Dao
public interface TrackDao {

    /**
     * Replaces a row with the same id, because the editor saves edits through this insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTrack(Track track);

    @Update
    void updateTrack(Track track);

    @Query("DELETE FROM track WHERE id = :id")
    void deleteTrackById(long id);

    @Query("DELETE FROM track WHERE id IN (:ids)")
    void deleteTracksByIds(List<Long> ids);

    @Query("DELETE FROM track")
    void deleteTracks();

    /**
     * One row per local calendar day that has readings, oldest first; day_spec is yyyyMMdd and
     * the averages are rounded to whole numbers.
     */
    @Query("SELECT strftime('%Y%m%d', dateTime / 1000, 'unixepoch', 'localtime') AS day_spec,"
            + " CAST(ROUND(AVG(systolic)) AS INTEGER) AS systolic,"
            + " CAST(ROUND(AVG(diastolic)) AS INTEGER) AS diastolic"
            + " FROM track GROUP BY day_spec ORDER BY day_spec ASC")
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    List<TrackByDay> avgDayTracks();

    /**
     * Same as avgDayTracks, per local year (year_spec is yyyy).
     */
    @Query("SELECT strftime('%Y', dateTime / 1000, 'unixepoch', 'localtime') AS year_spec,"
            + " CAST(ROUND(AVG(systolic)) AS INTEGER) AS systolic,"
            + " CAST(ROUND(AVG(diastolic)) AS INTEGER) AS diastolic"
            + " FROM track GROUP BY year_spec ORDER BY year_spec ASC")
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    List<TrackByYear> avgYearTracks();

    @Query("SELECT * FROM track ORDER BY dateTime DESC")
    List<Track> getTracks();

    /**
     * Newest reading first.
     */
    @Query("SELECT * FROM track ORDER BY dateTime DESC")
    LiveData<List<Track>> getTracksLiveData();

    @Query("SELECT * FROM track WHERE id = :id")
    Track getTrackById(long id);

    @Query("SELECT * FROM track ORDER BY dateTime DESC LIMIT 1")
    Track getTrackLatest();

    /**
     * The reading with the highest systolic value; diastolic, then the newest, breaks ties.
     */
    @Query("SELECT * FROM track ORDER BY systolic DESC, diastolic DESC, dateTime DESC LIMIT 1")
    Track getTrackMax();

    /**
     * The reading with the lowest systolic value; diastolic, then the newest, breaks ties.
     */
    @Query("SELECT * FROM track ORDER BY systolic ASC, diastolic ASC, dateTime DESC LIMIT 1")
    Track getTrackMin();

    @Query("SELECT COUNT(*) FROM track")
    Integer countTracks();
}
