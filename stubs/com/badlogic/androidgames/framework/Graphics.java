// Replacement of the game framework, written from its callers: draws on the 720x1280 framebuffer.
package com.badlogic.androidgames.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class Graphics {

    public enum PixmapFormat { ARGB8888 }

    final AssetManager Assets;
    final Canvas canvas;
    final Paint paint = new Paint();

    Graphics(AssetManager AnAssets, Bitmap AFrameBuffer) {
        Assets = AnAssets;
        canvas = new Canvas(AFrameBuffer);
    }

    /**
     * The Format argument is not read, and every image is decoded as ARGB_8888, while the
     * framework's AndroidGraphics chooses the bitmap config from the requested format.
     */
    public Pixmap newPixmap(String FileName, PixmapFormat Format) {
        BitmapFactory.Options Options = new BitmapFactory.Options();
        Options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try (InputStream in = Assets.open(FileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, Options);
            if (bitmap == null)
                throw new IOException("not an image");
            return new Pixmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load pixmap " + FileName, e);
        }
    }

    public void drawPixmap(Pixmap APixmap) {
        drawPixmap(APixmap, 0, 0);
    }

    public void drawPixmap(Pixmap APixmap, int x, int y) {
        canvas.drawBitmap(APixmap.bitmap, x, y, null);
    }

    public void drawPixmap(Pixmap APixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
        canvas.drawBitmap(APixmap.bitmap, new Rect(srcX, srcY, srcX + srcWidth, srcY + srcHeight),
                new Rect(x, y, x + srcWidth, y + srcHeight), null);
    }

    public void drawText(String text, int x, int y, Paint APaint) {
        canvas.drawText(text, x, y, APaint);
    }

    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
}
