// Replacement of the game framework, written from its callers: looping background music.
package com.badlogic.androidgames.framework;

import android.media.MediaPlayer;

public class Music {

    final MediaPlayer Player;

    Music(MediaPlayer APlayer) {
        Player = APlayer;
    }

    public void play() {
        if (!Player.isPlaying())
            Player.start();
    }

    public void pause() {
        if (Player.isPlaying())
            Player.pause();
    }
}
