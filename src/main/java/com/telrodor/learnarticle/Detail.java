/*
 * Reads the topic from the launching intent once in onCreate, copies its fields into the views,
 * and works out which lesson class to start only when the button is clicked.
 */
package com.telrodor.learnarticle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrodor.learnarticle.Model.TopicData;

/**
 * Shows the topic that TopicAdaptor passes as the "list" extra; its button opens the lesson
 * screen that the topic's id names.
 */
public class Detail extends AppCompatActivity {
    ImageView image;
    TextView name;
    TextView text;
    TextView desc;
    Button open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        image = findViewById(R.id.detail_image);
        name = findViewById(R.id.detail_name);
        text = findViewById(R.id.detail_text);
        desc = findViewById(R.id.detail_desc);
        open = findViewById(R.id.detail_open);

        // The extra must be present: without it topic is null and the next line throws.
        TopicData topic = (TopicData) getIntent().getSerializableExtra("list");
        image.setImageResource(topic.getImage());
        name.setText(topic.getTopicName());
        text.setText(topic.getText());
        desc.setText(TextUtils.join("\n", topic.getDesc()));
        open.setOnClickListener(v -> startActivity(new Intent(this, lesson(topic.getId()))));
    }

    private static Class<?> lesson(String id) {
        // A null id would throw here; any id other than "a", "b" or "c", "d" included, falls to
        // d.class.
        switch (id) {
            case "a":
                return a.class;
            case "b":
                return b.class;
            case "c":
                return c.class;
            default:
                return d.class;
        }
    }
}
