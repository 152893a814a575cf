// Replacement of the game framework, written from its callers: a loaded image.
package com.badlogic.androidgames.framework;

import android.graphics.Bitmap;

public class Pixmap {

    final Bitmap bitmap;

    Pixmap(Bitmap ABitmap) {
        bitmap = ABitmap;
    }

    public int getWidth() { return bitmap.getWidth(); }
}
