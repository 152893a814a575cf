/*
 * Base class for the UI tests: each test starts a real ArachnaGame under Robolectric and drives it
 * only through its view and key events. start can be called again inside a test to relaunch the
 * activity and check what survives through saved preferences.
 */
package mobi.beldador.arachna;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.androidgames.framework.Screen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as Android does and plays it through its view: a frame is a draw of the view, a
 * tap a pair of touch events, in 720x1280 coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    ArachnaGame Game;
    View GameView;

    @Before
    public void setUp() {
        // Every media source is reported as 1000 ms long, so the music player can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        start();
    }

    void start() {
        Game = Robolectric.buildActivity(ArachnaGame.class).setup().get();
        // The game's view is the first child of the content frame.
        GameView = ((ViewGroup) Game.findViewById(android.R.id.content)).getChildAt(0);
        frame();
    }

    void frame() {
        // Only the draw matters here, not the 8 x 8 bitmap.
        GameView.draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    void frames(int ACount) {
        for (int i = 0; i < ACount; i++) {
            // 250 ms per frame matches the 0.25 s tick in MazeScreen.
            SystemClock.sleep(250);
            frame();
        }
    }

    void tap(int x, int y) {
        // Scales from 720 x 1280 coordinates to the view's real size.
        float X = x * GameView.getWidth() / 720f, Y = y * GameView.getHeight() / 1280f;
        GameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, X, Y, 0));
        GameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, X, Y, 0));
        frame();
    }

    void back() {
        Game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    Screen screen() {
        return Game.getCurrentScreen();
    }

    int levelSet() {
        return ((LevelsScreen) screen()).LevelSet;
    }
}
