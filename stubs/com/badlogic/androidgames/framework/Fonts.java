// Replacement of the game framework, written from its callers: loads typefaces from assets.
package com.badlogic.androidgames.framework;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class Fonts {

    final AssetManager Assets;

    Fonts(AssetManager AnAssets) {
        Assets = AnAssets;
    }

    public Typeface newFont(String FileName) {
        return Typeface.createFromAsset(Assets, FileName);
    }
}
