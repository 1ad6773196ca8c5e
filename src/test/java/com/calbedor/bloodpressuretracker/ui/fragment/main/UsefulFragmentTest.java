/*
 * Checks that the main screen's useful page loads its categories and articles from an HTTP server,
 * switches articles when a category chip is tapped, and opens an article in UsefulContentActivity.
 * A local ArticlesServer is started on the port of RxAPIService.BASE_URL so that the app's own
 * requests reach it. The IO scheduler is swapped for trampoline so that those requests finish
 * before the main looper runs. The second test first leaves the server down, then starts it and
 * cycles the activity, to show that the page fills in when it starts again.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.api.RxAPIService;
import com.calbedor.bloodpressuretracker.ui.MainActivity;
import com.calbedor.bloodpressuretracker.ui.UsefulContentActivity;
import com.sun.net.httpserver.HttpServer;

import articlesserver.ArticlesServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsefulFragmentTest {
    /**
     * A test starts this server only when it needs it, so the field is null otherwise; tearDown
     * stops it after each test.
     */
    private HttpServer server;

    @Before
    public void runRequestsInline() {
        // The page's requests run on the calling thread; their results still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting restores the normal schedulers for later tests in the same process.
        RxJavaPlugins.reset();
        // stop(0) closes the server without waiting for open exchanges to finish.
        if (server != null) server.stop(0);
    }

    private static ActivityController<MainActivity> openUsefulPage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btnNavUseful).performClick();
        // Runs queued main-looper work so that the page switch and any delivered results are
        // applied.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns, in child order, only the laid-out children that contain textId, so rows without
     * that view are skipped.
     */
    private static List<TextView> rows(RecyclerView list, int textId) {
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) rows.add(text);
        }
        return rows;
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows(list, textId)) texts.add(row.getText().toString());
        return texts;
    }

    @Test
    public void categoriesAndArticlesComeFromTheServerAndAnArticleOpens() throws Exception {
        // The server serves data from the files at ArticlesServer.DATA.
        server = ArticlesServer.start(URI.create(RxAPIService.BASE_URL).getPort(), Paths.get(ArticlesServer.DATA));
        MainActivity main = openUsefulPage().get();
        RecyclerView chips = main.findViewById(R.id.rv_category);
        RecyclerView articles = main.findViewById(R.id.rv_category_detail);
        List<TextView> chipViews = rows(chips, R.id.btn_content);
        // The selected chip is told apart by its text colour, which is primary for the selected
        // chip.
        int primary = main.getColor(R.color.colorPrimary);

        assertEquals(List.of("Exercise Regimen", "Eating Style", "Sleep Mode"), texts(chips, R.id.btn_content));
        // The first category starts selected, and its articles are shown.
        assertEquals(primary, chipViews.get(0).getCurrentTextColor());
        assertEquals(List.of("A short walk after dinner", "Stretching in the morning"), texts(articles, R.id.tv_detail));

        chipViews.get(1).performClick();
        // The chip tap requests that category's articles, and running the looper delivers them to
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Less salt, more taste", "Fruit and vegetables every day"), texts(articles, R.id.tv_detail));
        // Rows are read again after the tap because the lists may have rebound their views, so
        // earlier TextView references could be stale.
        assertEquals(primary, rows(chips, R.id.btn_content).get(1).getCurrentTextColor());
        assertTrue(primary != rows(chips, R.id.btn_content).get(0).getCurrentTextColor());

        ((android.view.View) rows(articles, R.id.tv_detail).get(0).getParent()).performClick();
        // The article row is tapped through the parent of its text view, and running the looper
        // lets that tap start the article screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UsefulContentActivity.class.getName(), opened.getComponent().getClassName());
        UsefulContentActivity article = Robolectric.buildActivity(UsefulContentActivity.class, opened).setup().get();
        assertEquals("Less salt, more taste", ((TextView) article.findViewById(R.id.tv_headerTitle)).getText().toString());
        // The article body is loaded into the WebView as data with a base URL, and its HTML must
        // include the article's paragraph.
        String page = shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<body><p>Herbs, lemon and garlic add taste without extra salt.</p>"));
        // open throws when the asset is missing, so this line fails the test if the font is not
        // packaged.
        article.getAssets().open("fonts/poppins_regular.ttf").close(); // the font the page's style names
    }

    @Test
    public void withTheServerDownThePageStaysEmptyUntilItStartsAgainWithTheServerUp() throws Exception {
        // With no server yet, the page's requests fail and both lists stay at zero items.
        ActivityController<MainActivity> controller = openUsefulPage();
        MainActivity main = controller.get();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_category_detail)).getAdapter().getItemCount());

        server = ArticlesServer.start(URI.create(RxAPIService.BASE_URL).getPort(), Paths.get(ArticlesServer.DATA));
        // Cycling the activity through stop and start makes the page request again. The server is
        // now up, so both lists fill.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Exercise Regimen", "Eating Style", "Sleep Mode"), texts(main.findViewById(R.id.rv_category), R.id.btn_content));
        assertEquals(List.of("A short walk after dinner", "Stretching in the morning"), texts(main.findViewById(R.id.rv_category_detail), R.id.tv_detail));
    }
}
