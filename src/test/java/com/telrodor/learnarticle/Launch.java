package com.telrodor.learnarticle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints the topic names that the launcher shows:
 * mvn -q test -Dtest=Launch (see README; not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Prints one topic name per line, and only for rows laid out on the test screen.
        AppTest.topicNames(main).forEach(System.out::println);
    }
}
