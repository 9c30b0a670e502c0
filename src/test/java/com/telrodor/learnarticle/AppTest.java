/*
 * Drives the real screens under Robolectric. The launcher is created and made visible and its rows
 * are clicked. Each intent a click starts is replayed into Detail, whose open button must start
 * the lesson at the same index in LESSONS. Position is the only link between a row and its lesson,
 * so the topic order in MainActivity and the order of LESSONS must stay in step.
 */
package com.telrodor.learnarticle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.learnarticle.Model.TopicData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The launcher's topic list, Detail and the way on to each lesson, as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Also read by LessonTest, which loops over every lesson class in it.
     */
    static final List<Class<? extends Activity>> LESSONS = Arrays.asList(a.class, b.class, c.class, d.class);

    @Test
    public void launcherListsTheFourTopics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        assertEquals(Arrays.asList("The Indefinite Article", "The Definite Article", "Zero Article",
                "Article Table"), topicNames(main));
    }

    @Test
    public void eachTopicOpensDetailAndDetailOpensItsLesson() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.topic_list);
        for (int i = 0; i < LESSONS.size(); i++) {
            // Returns null for a row that is not laid out, so all four rows must fit on the test
            // screen.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Pops the intent, so each pass sees only the one its own click started.
            Intent toDetail = shadowOf(main).getNextStartedActivity();
            assertEquals(Detail.class.getName(), toDetail.getComponent().getClassName());
            TopicData topic = (TopicData) toDetail.getSerializableExtra("list");
            assertEquals(topicNames(main).get(i), topic.getTopicName());

            Detail detail = Robolectric.buildActivity(Detail.class, toDetail).setup().get();
            assertEquals(topic.getTopicName(), text(detail, R.id.detail_name));
            assertEquals(topic.getText(), text(detail, R.id.detail_text));
            assertEquals(String.join("\n", topic.getDesc()), text(detail, R.id.detail_desc));
            detail.findViewById(R.id.detail_open).performClick();
            assertEquals(LESSONS.get(i).getName(),
                    shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The names that the launcher's list shows, row by row. */
    static List<String> topicNames(MainActivity main) {
        // Runs pending main-looper work so the list has bound and laid out its rows before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.topic_list);
        // getChildCount counts attached rows, not adapter items, so rows scrolled off screen are
        // left out.
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.topic_name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    private static String text(Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
