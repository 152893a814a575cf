/*
 * Shows a static about page: a heading, the app name, the version name read from the package
 * manager and a two-line description over a light marble background, with a Back button at the
 * bottom. The version is looked up once, in the constructor. After that, update only watches for a
 * released tap on the button. Both that tap and the Back key replace this screen with a new
 * MainMenuScreen.
 */
package mobi.beldador.arachna;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.List;

/**
 * Static about page with a Back button to the main menu, laid out like HelpScreen.
 */
public class AboutScreen extends Screen {

    /**
     * x position of every text line on the page; it is also passed to the Back button, which is
     * built with left alignment.
     */
    final int LeftPadding = 110;

    MyButton BackButton;
    String Version;

    public AboutScreen (Game ThisGame) {
        super(ThisGame);

        BackButton = new MyButton("Back", Paint.Align.LEFT, LeftPadding, 0, 1180, 720, 100);
        try {
            // If the package lookup fails, "?" is stored instead, so the page still draws "Version
            // ?".
            Version = ThisGame.getPackageManager().getPackageInfo(ThisGame.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Version = "?";
        }
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and not used; the Back key reaches this screen through
        // BackPressed.
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (BackButton.isHit(event)) {
                    game.setScreen(new MainMenuScreen(game));
                    // Returning at once keeps the rest of this frame's events from being handled
                    // by a screen that has already been replaced.
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.LightMarble720p);

        Paint MyPaint = new Paint();
        MyPaint.setTypeface(Assets.MainFnt);
        MyPaint.setTextAlign(Paint.Align.LEFT);
        MyPaint.setTextSize(96);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(2, 2, 2, Color.GRAY);
        MyPaint.setFilterBitmap(true);
        MyPaint.setDither(true);
        MyPaint.setARGB(255, 192, 0, 0);
        g.drawText("ABOUT", LeftPadding, 120, MyPaint);

        MyPaint.setTextSize(42);
        MyPaint.setARGB(255, 0, 0, 0);
        g.drawText("Arachna", LeftPadding, 240, MyPaint);
        g.drawText("Version " + Version, LeftPadding, 300, MyPaint);
        g.drawText("A ladybug's way out of", LeftPadding, 420, MyPaint);
        g.drawText("a maze full of spiders.", LeftPadding, 480, MyPaint);

        MyPaint.setTextSize(64);
        // The button caption is drawn at size 64, still in the black set for the body text.
        BackButton.present(g, MyPaint);
    }

    @Override
    public void BackPressed() {
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() { }
}
