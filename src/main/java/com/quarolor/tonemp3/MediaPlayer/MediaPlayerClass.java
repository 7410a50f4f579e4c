/*
 * Keeps one shared MediaPlayer in a static field; play stops and releases any previous player,
 * then creates and starts a new one for the given sound resource.
 */
package com.quarolor.tonemp3.MediaPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;

public class MediaPlayerClass extends AppCompatActivity {
    public static MediaPlayer mediaPlayer;

    public static void play (int SoundResFile, Context context){
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer=MediaPlayer.create(context,SoundResFile);
        mediaPlayer.start();
    }
}
