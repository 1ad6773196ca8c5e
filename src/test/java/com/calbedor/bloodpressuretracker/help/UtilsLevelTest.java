/*
 * Checks that Utils.getLevelTrackName names the right level on both sides of each category
 * boundary.
 */
package com.calbedor.bloodpressuretracker.help;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calbedor.bloodpressuretracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsLevelTest {

    @Test
    public void levelNamesChangeAtTheCategoryBoundaries() {
        // In pairs whose values fall in different bands, one side settles the level. 110/80 gives
        // stage 1 from its diastolic, 100/59 gives hypotension from its diastolic, and 181/100
        // gives hypertensive from its systolic.
        Context context = RuntimeEnvironment.getApplication();
        // systolic, diastolic, expected level
        int[][] cases = {
                {89, 70, R.string.hypotension}, {100, 59, R.string.hypotension},
                {90, 60, R.string.normal}, {119, 79, R.string.normal},
                {120, 79, R.string.elevated}, {129, 60, R.string.elevated},
                {130, 70, R.string.hypertension_stage_1}, {110, 80, R.string.hypertension_stage_1},
                {139, 89, R.string.hypertension_stage_1},
                {140, 70, R.string.hypertension_stage_2}, {110, 90, R.string.hypertension_stage_2},
                {180, 120, R.string.hypertension_stage_2},
                {181, 100, R.string.hypertensive}, {150, 121, R.string.hypertensive},
        };
        // The message names the failing pair, such as 110/80.
        for (int[] c : cases) {
            assertEquals(c[0] + "/" + c[1], context.getString(c[2]), Utils.getLevelTrackName(context, c[0], c[1]));
        }
    }
}
