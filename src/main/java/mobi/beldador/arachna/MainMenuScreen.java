/*
 * Shows the title image with four stacked buttons that open the level set list, the help page or
 * the about page, or toggle sound. Music starts whenever this screen is constructed with sound
 * enabled. The sound button has no fixed caption: on every frame, present supplies "Sound is on"
 * or "Sound is off" from the current setting, so the label follows the toggle without extra state.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {

    /**
     * Buttons start at x 300 and are 420 wide, so taps count from x 300 to 719; the 60 padding
     * puts each caption's left edge at x 360.
     */
    final int LeftMargin = 300;
    final int LeftPadding = 60;

    ArachnaGame ThisGame;
    MyButton PlayButton;
    MyButton HelpButton;
    MyButton AboutButton;
    MyButton SoundButton;

    public MainMenuScreen(Game ThisGame) {
        super(ThisGame);
        this.ThisGame = (ArachnaGame) ThisGame;

        if (this.ThisGame.Params.SoundEnabled) {
            Assets.PizziMsc.play();
        }

        PlayButton = new MyButton("PLAY", Paint.Align.LEFT, LeftPadding, LeftMargin, 880, 420, 100);
        HelpButton = new MyButton("HELP", Paint.Align.LEFT, LeftPadding, LeftMargin, 980, 420, 100);
        AboutButton = new MyButton("ABOUT", Paint.Align.LEFT, LeftPadding, LeftMargin, 1080, 420, 100);
        // The empty caption is replaced in present before it is ever drawn.
        SoundButton = new MyButton("", Paint.Align.LEFT, LeftPadding, LeftMargin, 1180, 420, 100);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched only to be discarded; the menu reacts to touches alone.
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            // A tap counts when the finger lifts, and the return after a hit leaves the rest of
            // this batch unhandled.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (PlayButton.isHit(event)) {
                    game.setScreen(new LevelsScreen(game, 0));
                    return;
                }
                if (HelpButton.isHit(event)) {
                    game.setScreen(new HelpScreen(game));
                    return;
                }
                if (AboutButton.isHit(event)) {
                    game.setScreen(new AboutScreen(game));
                    return;
                }
                if (SoundButton.isHit(event)) {
                    // The toggle is saved immediately, and the music starts or pauses with it.
                    ThisGame.Params.SoundEnabled = !ThisGame.Params.SoundEnabled;
                    Persist.Save(game);
                    if (ThisGame.Params.SoundEnabled)
                        Assets.PizziMsc.play();
                    else
                        Assets.PizziMsc.pause();
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.Intro720p);

        Paint MyPaint = new Paint();
        MyPaint.setTypeface(Assets.MainFnt);
        MyPaint.setTextAlign(Paint.Align.LEFT);
        MyPaint.setTextSize(64);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(3, 3, 3, Color.GRAY);
        MyPaint.setFilterBitmap(true);
        MyPaint.setDither(true);
        MyPaint.setARGB(255, 192, 0, 0);
        PlayButton.present(g, MyPaint);
        HelpButton.present(g, MyPaint);
        AboutButton.present(g, MyPaint);
        SoundButton.present(g, MyPaint, ThisGame.Params.SoundEnabled ? "Sound is on" : "Sound is off");
    }

    @Override
    public void BackPressed() { }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() { }
}
