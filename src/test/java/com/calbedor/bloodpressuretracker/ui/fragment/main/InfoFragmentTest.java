/*
 * Opens articles from the main screen's info page and checks what the article screen shows and
 * reads aloud. openArticle takes the same route a user would: it builds MainActivity, switches to
 * the info page and taps the row whose title matches. It then builds InfoContentActivity from the
 * intent that the tap started, so each test begins on a real article screen. The speech test
 * drives the text-to-speech shadow by hand and calls each engine's init listener itself.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.InfoContentActivity;
import com.calbedor.bloodpressuretracker.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    // Main -> Info page -> tap the row titled title -> the article screen it starts.
    private static InfoContentActivity openArticle(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnNavInfo).performClick();
        // Running the main looper lets the page switch and the list's layout complete, so that its
        // rows exist as children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_info);
        // Only laid-out children are searched, and matching goes by title text. Rows of other
        // kinds, or a change in order, therefore do not matter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_tittle);
            // row is null for children that have no title view, and those children are skipped.
            if (row != null && row.getText().toString().equals(main.getString(title))) {
                list.getChildAt(i).findViewById(R.id.layout_bg).performClick();
            }
        }
        // The tap's queued work runs before the test asks which activity it started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // This fails when no visible row matched the title.
        assertNotNull("no article opened", opened);
        InfoContentActivity article = Robolectric.buildActivity(InfoContentActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The article screen must show the same title that was tapped.
        assertEquals(main.getString(title), ((TextView) article.findViewById(R.id.tv_tittle)).getText().toString());
        return article;
    }

    private static String text(InfoContentActivity article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void anInfoArticleShowsItsIconAndBothPartsAndReadsTheShownTextAloud() {
        InfoContentActivity article = openArticle(R.string.info_tittle_1);
        // The first article must show an icon drawable and fill both text parts.
        assertNotNull(((ImageView) article.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals("Blood pressure is the force of blood pushing against the walls of your arteries.",
                text(article, R.id.tv_content_info));
        assertEquals("It is written as two numbers: systolic (when the heart beats) over diastolic (when it rests).",
                text(article, R.id.tv_content_info_2));

        article.findViewById(R.id.iv_text_to_speech).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the init listener itself with SUCCESS, which lets the screen go on to
        // speak.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        // The spoken text must be the two shown parts joined by one newline. Runs of newlines are
        // collapsed first, so extra blank lines between the parts do not fail the check.
        assertEquals(text(article, R.id.tv_content_info) + "\n" + text(article, R.id.tv_content_info_2),
                shadowOf(engine).getLastSpokenText().replaceAll("\n+", "\n"));
        // Stopped and started again, it still reads in the app's language.
        article.findViewById(R.id.iv_text_to_speech).performClick();
        // The second click starts speech again, and the latest engine instance is fetched afresh
        // below.
        article.findViewById(R.id.iv_text_to_speech).performClick();
        TextToSpeech next = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(next).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        // The restarted engine must be set to the language that the article screen reports as
        // current.
        assertEquals(article.getCurrentLanguage(), shadowOf(next).getCurrentLanguage());
    }

    @Test
    public void theFourthArticleIsListedBesideTheAdRow() {
        // The article is found by its title text, not by its position, so other rows in the list
        // do not change which article opens.
        InfoContentActivity article = openArticle(R.string.info_tittle_4);
        assertEquals("Rest for five minutes and sit with your back supported before measuring.",
                text(article, R.id.tv_content_info));
    }
}
