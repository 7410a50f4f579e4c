/*
 * Builds the first tab: it fills a static list with sixty named sound entries in six groups of
 * ten, each tied to a raw sound resource, and shows them through CustomAdapter in a vertical list
 * with dividers and one-second add and remove animations. Creating its view also swaps the shared
 * MediaPlayerClass player for a new empty one, so the other tabs' isPlaying and stop calls find a
 * player even before any tone has been played. When the tab becomes visible to the user, playback
 * is stopped and CustomAdapter.playState[0] is reset to 0.
 */
package com.quarolor.tonemp3.Tabs;

import android.media.MediaPlayer;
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
import android.widget.SeekBar;

import com.quarolor.tonemp3.Adapter.CustomAdapter;
import com.quarolor.tonemp3.MediaPlayer.MediaPlayerClass;
import com.quarolor.tonemp3.Model.Animal;
import com.quarolor.tonemp3.R;

import java.util.ArrayList;
import java.util.List;

public class Tab1Apple extends Fragment {

    /**
     * Static, so the sixty entries are shared across instances and CustomAdapter receives this
     * same list object each time the view is made.
     */
    public static List<Animal> animalList = new ArrayList<>();
    public RecyclerView recyclerView;
    public CustomAdapter customAdapter;
    /**
     * Holds only the most recent entry while AddData runs; the list is what keeps all of them.
     */
    Animal animalModel;
    SeekBar simpleSeekBar;
    public static int currentPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab1birds, container, false);
        // Data is loaded before the adapter is created, so the adapter's first layout already has
        // all sixty rows.
        AddData();
        // Sets up an empty player so later isPlaying and stop calls in the tabs do not hit a null
        // reference. Any existing player is released first, which also ends a tone still playing.
        if (MediaPlayerClass.mediaPlayer != null) {
            // Releasing before replacing frees the old player; only overwriting the field would
            // leave that player unreachable but still holding its resources and any playback in
            // progress.
            MediaPlayerClass.mediaPlayer.release();
        }
        // A new MediaPlayer starts idle with no data source, so isPlaying on it returns false
        // until MediaPlayerClass.play replaces it with a player that has a sound loaded.
        MediaPlayerClass.mediaPlayer=new MediaPlayer();
        MediaPlayerClass.mediaPlayer.stop();
        recyclerView = v.findViewById(R.id.recycleView1);
        // This tab passes 1; Message and Tab2Music hand the same adapter 4 and 2.
        customAdapter = new CustomAdapter(animalList, getActivity(), 1);
        // With no orientation given, LinearLayoutManager lays rows out vertically, matching the
        // vertical dividers added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator(); // Item animation
        // Durations are in milliseconds, so adds and removals each animate for one second.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        // Installing this animator in place of the default is what lets the one-second durations
        // above take effect.
        recyclerView.setItemAnimator(animator);
        //ListViewDividerItemDecoration-----------------
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //ListViewDividerItemDecoration---------------
        recyclerView.setAdapter(customAdapter);
        // The view is returned unattached, since inflate was given attachToRoot false and the
        // fragment manager adds it to the container itself.
        return v;
    }

    /**
     * Public, unlike AddData in the other tabs; calling it again rebuilds the same sixty entries
     * in the same order.
     */
    public void AddData() {
        // Clearing keeps the list at sixty; without it a second onCreateView would leave 120
        // entries, the first sixty repeated after themselves.
        if (animalList.size() > 0) {
            animalList.clear();
        }

///////////////////////////////  Apple ///////////////////////////
        animalModel = new Animal();
        // List order sets row positions, so Apple entries take positions 0 to 9. Every block
        // creates a new Animal before setting it, since adding one object twice would make both
        // rows show the last name and sound set on it.
        animalModel.setName("Apple1");
        animalModel.setSoundResource(R.raw.apple1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple2");
        animalModel.setSoundResource(R.raw.apple2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple3");
        animalModel.setSoundResource(R.raw.apple3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple4");
        animalModel.setSoundResource(R.raw.apple4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple5");
        animalModel.setSoundResource(R.raw.apple5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple6");
        animalModel.setSoundResource(R.raw.apple6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple7");
        animalModel.setSoundResource(R.raw.apple7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple8");
        animalModel.setSoundResource(R.raw.apple8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple9");
        animalModel.setSoundResource(R.raw.apple9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Apple10");
        animalModel.setSoundResource(R.raw.apple10);
        animalList.add(animalModel);

///////////////////////////////  Samsung ///////////////////////////
        animalModel = new Animal();
        // Samsung entries take positions 10 to 19.
        animalModel.setName("Samsung1");
        animalModel.setSoundResource(R.raw.samsung1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung2");
        animalModel.setSoundResource(R.raw.samsung2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung3");
        animalModel.setSoundResource(R.raw.samsung3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung4");
        animalModel.setSoundResource(R.raw.samsung4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung5");
        animalModel.setSoundResource(R.raw.samsung5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung6");
        animalModel.setSoundResource(R.raw.samsung6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung7");
        animalModel.setSoundResource(R.raw.samsung7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung8");
        animalModel.setSoundResource(R.raw.samsung8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung9");
        animalModel.setSoundResource(R.raw.samsung9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("Samsung10");
        animalModel.setSoundResource(R.raw.samsung10);
        animalList.add(animalModel);


///////////////////////////////  Nokia ///////////////////////////
        animalModel = new Animal();
        // Nokia entries take positions 20 to 29; names in this and the later groups start in lower
        // case and are stored exactly as written.
        animalModel.setName("nokia1");
        animalModel.setSoundResource(R.raw.nokia1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia2");
        animalModel.setSoundResource(R.raw.nokia2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia3");
        animalModel.setSoundResource(R.raw.nokia3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia4");
        animalModel.setSoundResource(R.raw.nokia4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia5");
        animalModel.setSoundResource(R.raw.nokia5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia6");
        animalModel.setSoundResource(R.raw.nokia6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia7");
        animalModel.setSoundResource(R.raw.nokia7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia8");
        animalModel.setSoundResource(R.raw.nokia8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia9");
        animalModel.setSoundResource(R.raw.nokia9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("nokia10");
        animalModel.setSoundResource(R.raw.nokia10);
        animalList.add(animalModel);

///////////////////////////////  Oppo ///////////////////////////
        animalModel = new Animal();
        // Oppo entries take positions 30 to 39.
        animalModel.setName("oppo1");
        animalModel.setSoundResource(R.raw.oppo1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo2");
        animalModel.setSoundResource(R.raw.oppo2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo3");
        animalModel.setSoundResource(R.raw.oppo3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo4");
        animalModel.setSoundResource(R.raw.oppo4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo5");
        animalModel.setSoundResource(R.raw.oppo5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo6");
        animalModel.setSoundResource(R.raw.oppo6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo7");
        animalModel.setSoundResource(R.raw.oppo7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo8");
        animalModel.setSoundResource(R.raw.oppo8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo9");
        animalModel.setSoundResource(R.raw.oppo9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("oppo10");
        animalModel.setSoundResource(R.raw.oppo10);
        animalList.add(animalModel);


///////////////////////////////  MI ///////////////////////////
        animalModel = new Animal();
        // Mi entries take positions 40 to 49.
        animalModel.setName("mi1");
        animalModel.setSoundResource(R.raw.mi1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi2");
        animalModel.setSoundResource(R.raw.mi2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi3");
        animalModel.setSoundResource(R.raw.mi3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi4");
        animalModel.setSoundResource(R.raw.mi4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi5");
        animalModel.setSoundResource(R.raw.mi5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi6");
        animalModel.setSoundResource(R.raw.mi6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi7");
        animalModel.setSoundResource(R.raw.mi7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi8");
        animalModel.setSoundResource(R.raw.mi8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi9");
        animalModel.setSoundResource(R.raw.mi9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("mi10");
        animalModel.setSoundResource(R.raw.mi10);
        animalList.add(animalModel);


///////////////////////////////  Hewawi ///////////////////////////
        animalModel = new Animal();
        // Hewawi entries take positions 50 to 59, the last block of the sixty.
        animalModel.setName("hewawi1");
        animalModel.setSoundResource(R.raw.hewawi1);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi2");
        animalModel.setSoundResource(R.raw.hewawi2);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi3");
        animalModel.setSoundResource(R.raw.hewawi3);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi4");
        animalModel.setSoundResource(R.raw.hewawi4);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi5");
        animalModel.setSoundResource(R.raw.hewawi5);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi6");
        animalModel.setSoundResource(R.raw.hewawi6);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi7");
        animalModel.setSoundResource(R.raw.hewawi7);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi8");
        animalModel.setSoundResource(R.raw.hewawi8);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi9");
        animalModel.setSoundResource(R.raw.hewawi9);
        animalList.add(animalModel);
        animalModel = new Animal();
        animalModel.setName("hewawi10");
        animalModel.setSoundResource(R.raw.hewawi10);
        // After this add the list holds exactly 60 entries, with hewawi10 at index 59.
        animalList.add(animalModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass records the hint first, so getUserVisibleHint already reflects it during
        // the checks below.
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the view is attached and shown, so a hint given before
        // onCreateView is ignored.
        if (isVisible() && isVisibleToUser) {
            // With a null player, isPlaying throws a NullPointerException and the empty catch
            // absorbs it, so neither stop nor the playState reset runs.
            try {
                // Unlike the other tabs, playState is reset here even when nothing was playing.
                // A pause after stop posts an error event and does not throw, so the reset runs.
                if (MediaPlayerClass.mediaPlayer.isPlaying()){
                    // Stop runs only while a tone is playing; a player that is already stopped is
                    // not stopped again.
                    MediaPlayerClass.mediaPlayer.stop();
                }
                if (MediaPlayerClass.mediaPlayer != null) {
                    MediaPlayerClass.mediaPlayer.pause();
                }
                // playState is reached through the class name, so it is a static array shared by
                // every CustomAdapter, and this reset applies to all of them.
                CustomAdapter.playState[0] = 0;
            }catch (Exception e){}
        }
    }






}
