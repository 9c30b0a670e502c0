/*
 * Builds the four topics in onCreate, in the order the rows appear, and hands that same list to
 * TopicAdaptor inside a RecyclerView. Nothing is loaded from storage; each new activity instance
 * starts from an empty list.
 */
package com.telrodor.learnarticle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.learnarticle.Adaptor.TopicAdaptor;
import com.telrodor.learnarticle.Model.TopicData;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the four lessons as topic cards. Each topic's id names the lesson screen that
 * Detail opens for it.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Passed to the adapter as is; the order of the adds below is the row order that AppTest
     * checks against LESSONS by position.
     */
    List<TopicData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.topic_list);

        // The leading string of each topic matches a case of Detail.lesson: "a", "b" and "c" are
        // matched directly and "d" reaches its default.
        list.add(new TopicData("a", "The Indefinite Article", R.drawable.topic_a,
                "\"A\" and \"an\" tell us that the noun is not specific.",
                new String[]{"I need a pen.", "We use \"a\" before a consonant sound: a dog.",
                        "We use \"an\" before a vowel sound: an apple."}));
        list.add(new TopicData("b", "The Definite Article", R.drawable.topic_b,
                "\"The\" tells us that the noun is specific.",
                new String[]{"The car I bought broke down.", "I remember the day we first met.",
                        "The flowers on the table are nice."}));
        list.add(new TopicData("c", "Zero Article", R.drawable.topic_c,
                "No article is used when making generalization with plural countable nouns and singular uncountable nouns.",
                new String[]{"Flying is far safer than driving.", "He travels to work by train."}));
        list.add(new TopicData("d", "Article Table", R.drawable.topic_d,
                "When to use a, an, the or no article, at a glance.",
                new String[]{"a pen, an apple", "the car I bought", "Cars are still expensive."}));

        // Without a layout manager RecyclerView lays out no rows; LinearLayoutManager stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TopicAdaptor(this, list));
    }
}
