/*
 * Holds one topic's id, name, image number, text and description lines; the constructor sets all
 * five fields and the class offers only getters. It implements Serializable so a whole instance
 * can travel as an Intent extra.
 */
package com.telrodor.learnarticle.Model;

import java.io.Serializable;

public class TopicData implements Serializable {
    String id;
    String TopicName;
    int image;
    String text;
    String[] desc;

    public TopicData(String id, String topicName, int image, String text, String[] desc) {
        this.id = id;
        this.TopicName = topicName;
        this.image = image;
        this.text = text;
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return TopicName;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
    public String[] getDesc() {
        return desc;
    }
}
