/*
 * A confirmation dialog drawn over part of the set list. A released tap on Yes clears every done
 * mark and saves before leaving. Yes, No and the Back key all leave through BackPressed.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.Arrays;
import java.util.List;

/**
 * Asks over the set list whether to clear every level's done mark. Both answers drop the set list
 * beneath and show a fresh one.
 */
public class ResetScreen extends Screen {

    ArachnaGame ThisGame;
    MyButton YesButton;
    MyButton NoButton;

    public ResetScreen (Game ThisGame) {
        super(ThisGame);
        this.ThisGame = (ArachnaGame) ThisGame;

        // The tests tap y 610 for Yes and y 720 for No.
        YesButton = new MyButton("Yes, reset", Paint.Align.CENTER, 0, 0, 560, 720, 100);
        NoButton = new MyButton("No", Paint.Align.CENTER, 0, 0, 670, 720, 100);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (YesButton.isHit(event)) {
                    // All six rows are cleared; ProgressText then reads "Done: 0 of 50".
                    for (boolean[] Done : ThisGame.Params.LevelDone) {
                        Arrays.fill(Done, false);
                    }
                    // Saved before leaving, so a restart finds the cleared progress.
                    Persist.Save(game);
                    BackPressed();
                    return;
                }
                if (NoButton.isHit(event)) {
                    BackPressed();
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        // Only the band from y 400 to 800 is redrawn, so the set list stays visible above and
        // below the dialog.
        g.drawPixmap(Assets.DarkMarble720p, 0, 400, 0, 400, 720, 400);

        Paint MyPaint = new Paint();
        MyPaint.setTypeface(Assets.MainFnt);
        MyPaint.setTextAlign(Paint.Align.CENTER);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(2, 2, 2, Color.GRAY);

        MyPaint.setTextSize(56);
        MyPaint.setARGB(255, 255, 255, 255);
        // x 360 is the centre of the 720-pixel width.
        g.drawText("Reset level progress?", 360, 500, MyPaint);
        MyPaint.setTextSize(64);
        YesButton.present(g, MyPaint);
        NoButton.present(g, MyPaint);
    }

    @Override
    public void BackPressed() {
        // Drops the screen beneath, then shows a new set list (index 0, as the tests read it).
        game.dropPreviousScreen();
        game.setScreen(new LevelsScreen(game, 0));
    }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() { }
}
