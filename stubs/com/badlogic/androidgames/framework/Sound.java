// Replacement of the game framework, written from its callers: a short sound effect.
package com.badlogic.androidgames.framework;

import android.media.SoundPool;

public class Sound {

    final SoundPool Pool;
    final int SoundId;

    Sound(SoundPool APool, int ASoundId) {
        Pool = APool;
        SoundId = ASoundId;
    }

    public void play(float volume) {
        Pool.play(SoundId, volume, volume, 0, 0, 1);
    }
}
