// Replacement of the game framework, written from its callers: the activity that runs the screens.
package com.badlogic.androidgames.framework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

public abstract class Game extends Activity {

    Bitmap FrameBuffer;
    Graphics graphics;
    Input input;
    Audio audio;
    Fonts fonts;
    Screen screen;
    Screen PreviousScreen;
    long LastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frames come from onDraw on the UI thread, with each invalidate() asking for the next
        // one, not from a separate render thread as in the framework's AndroidGame.
        FrameBuffer = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        View GameView = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                long Now = SystemClock.uptimeMillis();
                float DeltaTime = (Now - LastTime) / 1000f;
                LastTime = Now;
                if (PreviousScreen != null)
                    PreviousScreen.present(DeltaTime);
                screen.update(DeltaTime);
                screen.present(DeltaTime);
                canvas.drawBitmap(FrameBuffer, null, new Rect(0, 0, getWidth(), getHeight()), null);
                invalidate();
            }
        };
        graphics = new Graphics(getAssets(), FrameBuffer);
        input = new Input(GameView);
        audio = new Audio(getAssets());
        fonts = new Fonts(getAssets());
        screen = getStartScreen();
        LastTime = SystemClock.uptimeMillis();
        setContentView(GameView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        screen.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        screen.BackPressed();
        return true;
    }

    public Input getInput() { return input; }

    public Graphics getGraphics() { return graphics; }

    public Audio getAudio() { return audio; }

    public Fonts getFonts() { return fonts; }

    public Screen getCurrentScreen() { return screen; }

    public void setScreen(Screen AScreen) {
        // There is no null check, and the new screen gets no resume() or update(0) here, unlike
        // AndroidGame.setScreen, which calls both before switching.
        screen.pause();
        screen.dispose();
        screen = AScreen;
    }

    public void setOverlayScreen(Screen AScreen) {
        PreviousScreen = screen;
        screen = AScreen;
    }

    public void dropPreviousScreen() {
        PreviousScreen.dispose();
        PreviousScreen = null;
    }

    public abstract Screen getStartScreen();
}
