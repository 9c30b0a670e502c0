package com.telrodor.learnarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Collectors;

/** Each lesson shows its own text or table, puts its banner in its container, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    @Test
    public void indefiniteArticleLesson() {
        assertLessonText(open(a.class, R.id.containAds9), "We use \"an\" before a vowel sound.");
    }

    @Test
    public void definiteArticleLesson() {
        assertLessonText(open(b.class, R.id.containAds6), "The definite article in English is \"the.\"");
    }

    @Test
    public void zeroArticleLesson() {
        assertLessonText(open(c.class, R.id.containAds7), "He travels to work by train.");
    }

    @Test
    public void articleTableLesson() throws Exception {
        Activity lesson = open(d.class, R.id.containAds8);
        WebView table = lesson.findViewById(R.id.coming_text_in);
        // Checks the URL the WebView was asked to load, then reads the asset itself, since
        // Robolectric renders no page.
        assertEquals("file:///android_asset/arttable.html", shadowOf(table).getLastLoadedUrl());
        try (InputStream asset = lesson.getAssets().open("arttable.html")) {
            String html = new String(asset.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<table>") && html.contains("<td>no article</td>"));
        }
        leave(lesson);
    }

    /** An interstitial that has loaded is still shown on back when the next load fails. */
    @Test
    public void loadedInterstitialShowsOnBackAfterAFailedReload() {
        for (Class<? extends Activity> lesson : AppTest.LESSONS) {
            // With one fill, the first load gets an ad and every later load fails.
            InterstitialAd.fills = 1;
            Activity activity = Robolectric.buildActivity(lesson).setup().get();
            // The load answers with an ad, then the reload that it starts answers with none.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // Drops the logs from setup, so only what back produces is compared.
            ShadowLog.clear();
            leave(activity);
            // show posts its callback, so the looper must run before the log is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("The ad was shown."), ShadowLog.getLogsForTag("TAG").stream()
                    .map(log -> log.msg).collect(Collectors.toList()));
        }
    }

    /** A lesson left while an interstitial is loading asks for no more once that one answers. */
    @Test
    public void closedLessonAsksForNoMoreInterstitials() {
        for (Class<? extends Activity> lesson : AppTest.LESSONS) {
            // With two fills, a closed lesson that still reloaded would leave 0 here instead of 1.
            InterstitialAd.fills = 2;
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(lesson).setup();
            leave(controller.get());
            controller.destroy();
            // The load under way takes one ad; a load that its answer started would take the other.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            assertEquals(lesson.getName(), 1, InterstitialAd.fills);
        }
    }

    @After
    public void serveNoAds() {
        // fills is static, so a count left by one test would hand ads to the next.
        InterstitialAd.fills = 0;
    }

    /** Starts the lesson, lets its banner load answer, and checks that the banner is in its container. */
    private static Activity open(Class<? extends Activity> lesson, int container) {
        Activity activity = Robolectric.buildActivity(lesson).setup().get();
        // idle runs only tasks already due, so the 300 ms interstitial answer is still pending and
        // back finds no ad loaded.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ads = activity.findViewById(container);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        return activity;
    }

    private static void assertLessonText(Activity lesson, String line) {
        String text = ((TextView) lesson.findViewById(R.id.coming_text_in)).getText().toString();
        // Runs of whitespace collapse to one space, so line breaks in the layout text cannot split
        // the phrase.
        assertTrue(text, text.replaceAll("\\s+", " ").contains(line));
        leave(lesson);
    }

    /** With no interstitial loaded, the back image just leaves the screen. */
    private static void leave(Activity lesson) {
        lesson.findViewById(R.id.back).performClick();
        assertTrue(lesson.isFinishing());
    }
}
