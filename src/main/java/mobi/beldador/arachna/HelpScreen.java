/*
 * Shows a fixed help page and leaves it for a new main menu screen when its Back button is tapped
 * or the system back key is pressed. Each frame, present repaints the whole page: a marble
 * backdrop, icons in a narrow left column, text lines at a common left edge, and then the Back
 * caption. update only reacts to released touches.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.List;

public class HelpScreen extends Screen {

    /**
     * Shared x position for every text line and for the Back caption's offset, leaving room for
     * the icons drawn at x 19.
     */
    final int LeftPadding = 110;

    MyButton BackButton;

    public HelpScreen (Game ThisGame) {
        super(ThisGame);

        // Back spans the full 720-pixel width and the rows from 1180 up to but not including 1280,
        // so any release along the bottom strip returns to the menu.
        BackButton = new MyButton("Back", Paint.Align.LEFT, LeftPadding, 0, 1180, 720, 100);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched only to be discarded; this screen reacts to touches alone.
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (BackButton.isHit(event)) {
                    game.setScreen(new MainMenuScreen(game));
                    // Returning at once stops the loop from handling further events for a screen
                    // that has just been replaced.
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
        g.drawText("HELP", LeftPadding, 120, MyPaint);

        MyPaint.setTextSize(42);
        MyPaint.setARGB(255, 0, 0, 0);

        final int IcoPadding = 19;
        // Only the top-left 72 by 72 pixel region of the player image is drawn, as with the two
        // spider images below.
        g.drawPixmap(Assets.Player720p, IcoPadding, 190, 0, 0, 72, 72);
        g.drawText("You are a cute little ladybug.", LeftPadding, 240, MyPaint);

        g.drawPixmap(Assets.Exit720p, IcoPadding, 340);
        g.drawText("Get out of the maze", LeftPadding, 360, MyPaint);
        g.drawText("via the yellow exit.", LeftPadding, 420, MyPaint);

        g.drawPixmap(Assets.BigMarker720p, IcoPadding, 480);
        g.drawPixmap(Assets.SmallMarker720p, IcoPadding, 530);
        g.drawPixmap(Assets.SmallMarker720p, IcoPadding, 570);
        g.drawText("Tap where you want to go.", LeftPadding, 540, MyPaint);
        g.drawText("Tap same spot again to cancel.", LeftPadding, 600, MyPaint);

        g.drawPixmap(Assets.SpiderLeft720p, IcoPadding, 690, 0, 0, 72, 72);
        g.drawPixmap(Assets.SpiderRight720p, IcoPadding, 770, 0, 0, 72, 72);
        g.drawText("Don't get caught by the spiders.", LeftPadding, 720, MyPaint);
        g.drawText("Blue spiders always turn left,", LeftPadding, 780, MyPaint);
        g.drawText("Green spiders always turn right.", LeftPadding, 840, MyPaint);
        // The bars' x positions are fixed numbers rather than measured from the text, so changing
        // the wording, font or size moves the words but not the bars.
        g.drawRect(128, 785, 30, 12, Color.argb(255, 0, 0, 160));
        g.drawRect(558, 785, 30, 12, Color.argb(255, 0, 0, 160));
        g.drawRect(134, 845, 32, 12, Color.argb(255, 0, 160, 0));
        g.drawRect(590, 845, 32, 12, Color.argb(255, 0, 160, 0));

        g.drawPixmap(Assets.Completed720p, IcoPadding, 930);
        g.drawText("Green marks a completed level.", LeftPadding, 960, MyPaint);
        g.drawText("Good luck!", LeftPadding, 1080, MyPaint);

        // MyButton puts the baseline at its top plus the text size, so at size 64 the caption sits
        // at y 1244.
        MyPaint.setTextSize(64);
        BackButton.present(g, MyPaint);
    }

    @Override
    public void BackPressed() {
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


    @Override
    public void dispose() {

    }
}
