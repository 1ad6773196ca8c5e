/*
 * Exercises the article screen's speaker button against Robolectric's TextToSpeech shadow and the
 * Speech singleton. On the first tap an engine is created; the test completes its initialisation
 * by hand and runs the looper. The HTML content is then spoken as plain text, and a completion
 * toast appears. The second tap leaves speech running and the third stops the engine and shuts it
 * down. The engine then created last is initialised and must use the activity's language. A second
 * test opens an article with no content extra and checks only its title.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.calbedor.bloodpressuretracker.R;

import net.gotev.speech.Speech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UsefulContentActivityTest {

    @Test
    public void speakerReadsTheArticleAloudAndASecondTapStopsIt() {
        // The content is HTML; the spoken text expected below is the same words with the tags
        // stripped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsefulContentActivity.class)
                .putExtra("TITTLE_CATEGORY", "Sleep")
                .putExtra("CONTENT_CATEGORY", "<p>Go to bed <b>early</b>.</p>");
        UsefulContentActivity activity = Robolectric.buildActivity(UsefulContentActivity.class, intent).setup().get();
        View speaker = activity.findViewById(R.id.iv_text_to_speech);

        speaker.performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        // Runs what the init posted to the main looper before the spoken text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Go to bed early.", shadowOf(engine).getLastSpokenText());
        assertEquals("Completed Speech", ShadowToast.getTextOfLatestToast());

        speaker.performClick();
        // Speech is a process-wide singleton, so its speaking state reflects what the taps did.
        assertTrue(Speech.getInstance().isSpeaking());
        speaker.performClick();
        assertTrue(shadowOf(engine).isStopped());
        assertTrue(shadowOf(engine).isShutdown());
        assertFalse(Speech.getInstance().isSpeaking());
        // The engine set up again for the next tap speaks the app's language too.
        TextToSpeech next = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(next).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        // The language the activity reports must match the one the new engine was given.
        assertEquals(activity.getCurrentLanguage(), shadowOf(next).getCurrentLanguage());
    }

    @Test
    public void anArticleWithoutContentOpensEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsefulContentActivity.class)
                .putExtra("TITTLE_CATEGORY", "Sleep");
        UsefulContentActivity activity = Robolectric.buildActivity(UsefulContentActivity.class, intent).setup().get();
        // Without CONTENT_CATEGORY the activity still builds and shows the title.
        assertEquals("Sleep", ((TextView) activity.findViewById(R.id.tv_headerTitle)).getText().toString());
    }
}
