/*
 * Fills a static list with ten named sound entries, each tied to a raw sound resource, and shows
 * them through CustomAdapter in a vertical list with dividers and one-second add and remove
 * animations. The list is static and cleared before each refill, so every instance shares it and a
 * refill never stacks duplicates. When the tab becomes visible to the user, a sound still playing
 * in the shared MediaPlayerClass player is stopped and CustomAdapter.playState[0] is set to 0.
 */
package com.quarolor.tonemp3.Tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarolor.tonemp3.Adapter.CustomAdapter;
import com.quarolor.tonemp3.MediaPlayer.MediaPlayerClass;
import com.quarolor.tonemp3.Model.Animal;
import com.quarolor.tonemp3.R;

import java.util.ArrayList;

public class Message extends Fragment {
    /**
     * Each instance holds its own view and adapter, set in onCreateView.
     */
    public RecyclerView recyclerView;
    public CustomAdapter customAdapter;
    /**
     * Static, so it outlives any one fragment and its views, and CustomAdapter gets this same list
     * object on each onCreateView.
     */
    public static   ArrayList <Animal> animalList= new ArrayList<>();
    Animal animalModel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.activity_message,container,false);
        // The list is refilled before the adapter is built, so the adapter sees all ten entries
        // from its first layout.
        AddData();
        recyclerView=v.findViewById(R.id.recycleView4);
        // This tab passes 4 here; Tab1Apple and Tab2Music pass 1 and 2 to the same adapter.
        customAdapter=new CustomAdapter(animalList,getActivity(),4);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator(); // Item animation
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(animator);
        //ListViewDividerItemDecoration-----------------
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //ListViewDividerItemDecoration---------------
        recyclerView.setAdapter(customAdapter);
        return v;
    }
    private void AddData() {
        // Clearing first keeps the count at ten; without it each new view would append another
        // ten, giving 20 rows after the second onCreateView.
        if (animalList.size()>0){
            animalList.clear();
        }

//////////////////////////////      Message   /////////////////////////////
        animalModel=new Animal();
        // Each entry needs the fresh Animal made just above; reusing one object would add ten
        // references to a single entry whose name ends as message10.
        animalModel.setName("message1");
        animalModel.setSoundResource(R.raw.message1);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message2");
        animalModel.setSoundResource(R.raw.message2);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message3");
        animalModel.setSoundResource(R.raw.message3);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message4");
        animalModel.setSoundResource(R.raw.message4);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message5");
        animalModel.setSoundResource(R.raw.message5);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message6");
        animalModel.setSoundResource(R.raw.message6);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message7");
        animalModel.setSoundResource(R.raw.message7);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("message8");
        animalModel.setSoundResource(R.raw.message8);
        animalList.add(animalModel);
        animalModel=new Animal();
        animalModel.setName("message9");
        animalModel.setSoundResource(R.raw.message9);
        animalList.add(animalModel);
        animalModel=new Animal();
        animalModel.setName("message10");
        animalModel.setSoundResource(R.raw.message10);
        animalList.add(animalModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the view is attached, so a hint that arrives before
        // onCreateView does nothing.
        if (isVisible()&&isVisibleToUser){
            try {
                // Stops sound still playing from another tab. If the player is null this throws,
                // and the empty catch swallows it, leaving playState unchanged.
                if (MediaPlayerClass.mediaPlayer.isPlaying()){
                    MediaPlayerClass.mediaPlayer.stop();
                    if (MediaPlayerClass.mediaPlayer!= null) {
                        MediaPlayerClass.mediaPlayer.pause();
                    }
                    // Reached only when a sound was playing; a player that is already stopped
                    // leaves playState as it was.
                    CustomAdapter.playState[0] =0;
                }
            }catch (Exception e){}
        }
    }

}
