/*
 * Builds the alarm-tone tab: onCreateView refills the shared static list with ten alarm entries
 * and hands it to a CustomAdapter. Each entry pairs a display name with a raw sound resource. The
 * adapter sits in a vertical RecyclerView with divider lines and one-second add and remove
 * animations. When the tab becomes visible, setUserVisibleHint stops the shared MediaPlayerClass
 * player if it is playing and clears the adapter's first play-state slot.
 */
package com.quarolor.tonemp3.Tabs;

import android.os.Bundle;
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

/**
 * Tab fragment listing the alarm tones; the list is static, so one list is shared by every
 * instance, while each instance keeps its own view and adapter.
 */
public class Tab3AlaramTone extends Fragment {

    public RecyclerView recyclerView;
    public CustomAdapter customAdapter = null;
    public static ArrayList<Animal> animalList = new ArrayList<>();
    /**
     * Scratch reference reused by AddData; a new Animal is created before each add, so the ten
     * list entries are distinct objects.
     */
    Animal animalModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab3f_animal, container, false);

        // Filling the list first means the adapter built below starts with all ten entries.
        AddData();


        //  recyclerView with custom adapter
        recyclerView = view.findViewById(R.id.recycleView3);
        customAdapter = new CustomAdapter(animalList, getActivity(), 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(animator);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(customAdapter);


        return view;
    }

    // Add Data into ArrayList
    private void AddData() {
        // Because the list is static and survives view recreation, clearing it keeps the count at
        // ten; without this, a second onCreateView would leave twenty entries.
        if (animalList.size() > 0) {
            animalList.clear();
        }

        // Every entry follows the same three steps: create, set name and raw resource id, then
        // append, so list order matches the order written here.
        animalModel = new Animal();
        animalModel.setName("alram1");
        animalModel.setSoundResource(R.raw.alram1);
        animalList.add(animalModel);


        animalModel = new Animal();
        animalModel.setName("alram2");
        animalModel.setSoundResource(R.raw.alram2);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram3");
        animalModel.setSoundResource(R.raw.alram3);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram4");
        animalModel.setSoundResource(R.raw.alram4);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram5");
        animalModel.setSoundResource(R.raw.alram5);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram6");
        animalModel.setSoundResource(R.raw.alram6);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram7");
        animalModel.setSoundResource(R.raw.alram7);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram8");
        animalModel.setSoundResource(R.raw.alram8);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram9");
        animalModel.setSoundResource(R.raw.alram9);
        animalList.add(animalModel);

        animalModel = new Animal();
        animalModel.setName("alram10");
        animalModel.setSoundResource(R.raw.alram10);
        animalList.add(animalModel);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible() is false until the fragment's view is attached, so a hint that arrives
        // before onCreateView only updates the superclass state.
        if (isVisible() && isVisibleToUser) {
            try {
                // The stop and the reset run only while a tone is playing; an idle player is left
                // untouched.
                if (MediaPlayerClass.mediaPlayer.isPlaying()) {
                    MediaPlayerClass.mediaPlayer.stop();
                    if (MediaPlayerClass.mediaPlayer != null) {
                        MediaPlayerClass.mediaPlayer.pause();
                    }
                    // Resets the adapter's play state after playback has been stopped
                    // here.
                    CustomAdapter.playState[0] = 0;
                }

            } catch (Exception e) {

            }

        }
    }
}
