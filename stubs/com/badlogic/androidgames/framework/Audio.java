// Replacement of the game framework, written from its callers: loads sounds and music from assets.
package com.badlogic.androidgames.framework;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

public class Audio {

    final AssetManager Assets;
    final SoundPool Pool = new SoundPool.Builder().setMaxStreams(20).build();

    Audio(AssetManager AnAssets) {
        Assets = AnAssets;
    }

    public Music newMusic(String FileName) {
        try (AssetFileDescriptor Descriptor = Assets.openFd(FileName)) {
            MediaPlayer Player = new MediaPlayer();
            Player.setDataSource(Descriptor.getFileDescriptor(), Descriptor.getStartOffset(), Descriptor.getLength());
            Player.prepare();
            // Each music loops from loading on in this stub; the framework's Music only loops
            // after setLooping(true) is called.
            Player.setLooping(true);
            return new Music(Player);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music " + FileName, e);
        }
    }

    public Sound newSound(String FileName) {
        try (AssetFileDescriptor Descriptor = Assets.openFd(FileName)) {
            return new Sound(Pool, Pool.load(Descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound " + FileName, e);
        }
    }
}
