/*
 * Builds the music tab: ten named sound entries, each tied to a raw sound resource, fill a static
 * list that CustomAdapter shows in a vertical list with dividers and one-second add and remove
 * animations. Playback in the shared MediaPlayerClass player is stopped when the view is created,
 * when the fragment pauses, and when the tab becomes visible while a sound is playing, which also
 * sets CustomAdapter.playState[0] to 0.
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
import java.util.List;

public class Tab2Music extends Fragment {
    public RecyclerView recyclerView;
    public CustomAdapter customAdapter;
    Animal animalModel;
    /**
     * Static, so the list is shared across instances and handed to each new CustomAdapter as the
     * same object.
     */
    public static   List<Animal> animalList= new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.tab2animal,container,false);
        // Filled before the adapter is built, so the first layout already has all ten rows.
        AddData();
        // The player is set up in Tab1Apple.onCreateView; a tab restored in a new process can come
        // first, when there is no player yet.
        if (MediaPlayerClass.mediaPlayer != null) {
            // Stopping here ends a tone from another tab as this view is built.
            MediaPlayerClass.mediaPlayer.stop();
        }
        recyclerView=v.findViewById(R.id.recycleView2);
        // This tab passes 2; Tab1Apple and Message pass 1 and 4.
        customAdapter=new CustomAdapter(animalList,getActivity(),2);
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
        // Clearing keeps the count at ten; skipping it would give 20 rows after a second
        // onCreateView.
        if (animalList.size()>0){
            animalList.clear();
        }
//////////////////////////////      Music   /////////////////////////////
        animalModel=new Animal();
        // Entries keep list order, music1 at position 0 through music10 at 9, and each needs its
        // own Animal so that no two rows share one object.
        animalModel.setName("music1");
        animalModel.setSoundResource(R.raw.music1);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music2");
        animalModel.setSoundResource(R.raw.music2);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music3");
        animalModel.setSoundResource(R.raw.music3);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music4");
        animalModel.setSoundResource(R.raw.music4);
        animalList.add(animalModel);
        animalModel=new Animal();
        animalModel.setName("music5");
        animalModel.setSoundResource(R.raw.music5);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music6");
        animalModel.setSoundResource(R.raw.music6);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music7");
        animalModel.setSoundResource(R.raw.music7);
        animalList.add(animalModel);

        animalModel=new Animal();
        animalModel.setName("music8");
        animalModel.setSoundResource(R.raw.music8);
        animalList.add(animalModel);
        animalModel=new Animal();
        animalModel.setName("music9");
        animalModel.setSoundResource(R.raw.music9);
        animalList.add(animalModel);
        animalModel=new Animal();
        animalModel.setName("music10");
        animalModel.setSoundResource(R.raw.music10);
        animalList.add(animalModel);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false before the view is attached, so an early hint is ignored.
        if (isVisible()&&isVisibleToUser){
            try {
                // A null player throws here and the empty catch absorbs it; a player that is not
                // playing leaves playState unchanged.
                if (MediaPlayerClass.mediaPlayer.isPlaying()){
                    MediaPlayerClass.mediaPlayer.stop();
                    if (MediaPlayerClass.mediaPlayer!= null) {
                        MediaPlayerClass.mediaPlayer.pause();
                    }
                    CustomAdapter.playState[0] =0;
                }
            }catch (Exception e){}
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Sound stops whenever this fragment pauses, once there is a player.
        if (MediaPlayerClass.mediaPlayer != null) {
            MediaPlayerClass.mediaPlayer.stop();
        }
    }
}
