/*
 * Binds a list of TopicData items to RecyclerView rows that each show one topic name, and makes a
 * tapped row open the Detail screen with its item. The RecyclerView calls onCreateViewHolder to
 * inflate a topic_item row and keep its views in a topicHolder, then onBindViewHolder to fill and
 * wire that row for a position; getItemCount bounds those positions by the list size.
 */
package com.telrodor.learnarticle.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.learnarticle.Detail;
import com.telrodor.learnarticle.Model.TopicData;
import com.telrodor.learnarticle.R;

import java.util.List;

/**
 * The constructor keeps the caller's list itself, so later changes to that list show up only when
 * the RecyclerView rebinds its rows.
 */
public class TopicAdaptor extends RecyclerView.Adapter<TopicAdaptor.topicHolder> {
    Context context;
    List<TopicData> topicDataList;

    public TopicAdaptor(Context context, List<TopicData> list) {
        this.context = context;
        this.topicDataList = list;
    }

    @NonNull
    @Override
    public topicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new topicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull topicHolder holder, int position) {

        //set the topic name
        TopicData currentitem = topicDataList.get(position);
        holder.topic_n.setText(currentitem.getTopicName());
        //set onClick
        holder.itemView.setOnClickListener(v -> {
            // The bound item is captured per row and sent whole as a Serializable extra under the
            // key "list"; the activity is started through the constructor's context, not the row's
            // view.
            Intent intent = new Intent(context, Detail.class);
            intent.putExtra("list", currentitem);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return topicDataList.size();
    }

    public class topicHolder extends RecyclerView.ViewHolder {
        private CardView topic_card;
        private TextView topic_n;

        public topicHolder(@NonNull View itemView) {
            super(itemView);
            topic_card = itemView.findViewById(R.id.topic_card);
            topic_n = itemView.findViewById(R.id.topic_name);
        }
    }
}
