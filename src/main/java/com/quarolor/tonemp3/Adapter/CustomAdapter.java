package com.quarolor.tonemp3.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolor.tonemp3.MediaPlayer.MediaPlayerClass;
import com.quarolor.tonemp3.Model.Animal;

import java.util.List;

/**
 * Rows of one tab's tones, each showing the tone's name. The tab number is taken as the tabs give
 * it; every tab's rows play through the one shared player.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    /**
     * Play/stop state shared by every tab: 1 after a tap started a tone, 0 once it is stopped.
     */
    public static int[] playState = new int[1];
    private List<Animal> animalList;
    private Context context;

    /**
     * The list is held as given, not copied; rows read it at bind time, so changes to it must be
     * followed by a notify call.
     */
    public CustomAdapter(List<Animal> animalList, Context context, int tab) {
        this.animalList = animalList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent supplies row layout params; attachToRoot stays false because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Animal animal = animalList.get(position);
        holder.name.setText(animal.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap plays the row's tone; the next tap, on any row, stops it.
                if (playState[0] == 0) {
                    MediaPlayerClass.play(animal.getSoundResource(), context);
                    playState[0] = 1;
                } else {
                    // Stops whatever the shared player holds, which may be another row's or
                    // another tab's tone.
                    MediaPlayerClass.mediaPlayer.stop();
                    playState[0] = 0;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows and no tap handlers.
        return animalList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView that simple_list_item_1 provides, so the layout and this id
            // must change together.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
