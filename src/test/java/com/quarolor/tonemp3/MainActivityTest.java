/*
 * Drives MainActivity under Robolectric and checks the tabs, the tap-to-play toggle and the
 * privacy dialog through the real views. Each test begins with start(), which builds a resumed
 * activity with the shared playState reset. showTab moves the pager and runs pending main-thread
 * work so the page's list can be found, and row lays that list out so a bound row can be clicked.
 * assertPlaying and assertStopped check the static player and playState together, since
 * CustomAdapter decides between play and stop from playState alone.
 */
package com.quarolor.tonemp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quarolor.tonemp3.Adapter.CustomAdapter;
import com.quarolor.tonemp3.MediaPlayer.MediaPlayerClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // The host's part: Robolectric's player needs to know a data source before create works.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The shared play/stop state starts at 0, as in a fresh process.
        CustomAdapter.playState[0] = 0;
        // setup() runs create, start, resume and visible, so the pager and the first tab's list
        // are already attached when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.viewPager);
    }

    private RecyclerView showTab(int position, int listId) {
        pager.setCurrentItem(position, false);
        // Runs posted main-thread work so the page switch has settled before its list is looked
        // up.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(listId);
    }

    private static TextView row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at a fixed 480 by 800 makes the list bind the scrolled-to row;
        // until then findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertPlaying(int resource) {
        assertTrue(MediaPlayerClass.mediaPlayer.isPlaying());
        assertEquals(resource, shadowOf(MediaPlayerClass.mediaPlayer).getSourceResId());
        assertEquals(1, CustomAdapter.playState[0]);
    }

    private static void assertStopped() {
        assertFalse(MediaPlayerClass.mediaPlayer.isPlaying());
        assertEquals(0, CustomAdapter.playState[0]);
    }

    @Test
    public void startShowsFourTabsOfTones() {
        PagerAdapter tabs = pager.getAdapter();
        assertEquals(4, tabs.getCount());
        String[] titles = {"Phones", "Music", "Alarm", "Message"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
        }
        RecyclerView phones = activity.findViewById(R.id.recycleView1);
        assertEquals(60, phones.getAdapter().getItemCount());
        assertEquals("Apple1", row(phones, 0).getText().toString());
        assertEquals("Samsung1", row(phones, 10).getText().toString());
        // Row 59 is the last of 60, so reading it also shows that scrolling to the end binds
        // correctly.
        assertEquals("hewawi10", row(phones, 59).getText().toString());
        int[] lists = {R.id.recycleView2, R.id.recycleView3, R.id.recycleView4};
        String[] firstRows = {"music1", "alram1", "message1"};
        for (int i = 0; i < 3; i++) {
            // Loop index i maps to pager position i + 1, skipping the phone tab already checked
            // above.
            RecyclerView list = showTab(i + 1, lists[i]);
            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals(firstRows[i], row(list, 0).getText().toString());
        }
    }

    @Test
    public void tapPlaysTheRowsToneAndSecondTapStopsIt() {
        RecyclerView phones = activity.findViewById(R.id.recycleView1);
        row(phones, 10).performClick();
        assertPlaying(R.raw.samsung1);
        // The second tap goes through the same row while playState is 1, so it stops the tone
        // rather than restarting it.
        row(phones, 10).performClick();
        assertStopped();
    }

    @Test
    public void tabChangeSilencesTheTone() {
        row(activity.findViewById(R.id.recycleView1), 0).performClick();
        assertPlaying(R.raw.apple1);
        RecyclerView music = showTab(1, R.id.recycleView2);
        assertStopped();
        // This tap starts a tone instead of stopping one, which shows the tab change also reset
        // playState to 0.
        row(music, 1).performClick();
        assertPlaying(R.raw.music2);
        showTab(0, R.id.recycleView1);
        assertStopped();
    }

    @Test
    public void reopeningTheAppSilencesAToneLeftPlaying() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Page 3 is the Message tab; its first row's player is kept so it can be inspected once
        // the activity is gone.
        row(showTab(3, R.id.recycleView4), 0).performClick();
        MediaPlayer left = MediaPlayerClass.mediaPlayer;
        activity.finish();
        controller.pause().stop().destroy();
        // Destroying the activity alone does not stop the tone.
        assertTrue(left.isPlaying());
        Robolectric.buildActivity(MainActivity.class).setup();
        // END is the state after release(), so the relaunched activity released the player the old
        // one left playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
    }

    @Test
    public void restoringTheAlarmTabInAFreshProcessPausesAndPlays() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        showTab(2, R.id.recycleView3);
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved);
        // The system ends the process in the background; the new one holds no player yet.
        MediaPlayerClass.mediaPlayer = null;
        // The saved bundle is non-null, so this restore skips the privacy dialog and brings the
        // pager back on the alarm tab.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup(saved);
        restored.pause().resume();
        row(restored.get().findViewById(R.id.recycleView3), 0).performClick();
        assertPlaying(R.raw.alram1);
        restored.pause();
        // Pausing the restored activity leaves the player not playing, even though that player was
        // created after the restore.
        assertFalse(MediaPlayerClass.mediaPlayer.isPlaying());
    }

    @Test
    public void privacyDialogOpensItsLinkAndYesClosesIt() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.optin_message), shadowOf(dialog).getMessage().toString());
        // While the dialog is up, the activity is held in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        dialog.findViewById(R.id.link_tv).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://abc", link.getDataString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dismissal's posted work before checking that the dialog closed and the
        // orientation went back to the user's choice.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }
}
