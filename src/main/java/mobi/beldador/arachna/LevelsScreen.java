/*
 * Lets the player pick a level set and then a level within it, using one class for both views:
 * LevelSet 0 lists the sets, and any other value lists the levels of that set. Tapping set row j
 * opens a new screen for set j + 1, and tapping level row j opens a maze for that set and level.
 * Back and the system back key move from a level list to the set list, and from there to the main
 * menu. present marks each row with an image chosen from ThisGame.Params; the set list also gets a
 * progress line and a reset button.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.List;

public class LevelsScreen extends Screen {

    final int LeftPadding = 110;

    ArachnaGame ThisGame;
    MyButton[] LevelButtons;
    MyButton ResetButton;
    MyButton BackButton;
    public int LevelSet;

    public LevelsScreen (Game ThisGame, int ALevelSet) {
        super(ThisGame);

        this.ThisGame = (ArachnaGame) ThisGame;
        LevelSet = ALevelSet;

        // Buttons are built once from the captions in Params.LevelSets[LevelSet], and update and
        // present both loop over that array's current length, so it must not grow while this
        // screen is shown.
        LevelButtons = new MyButton[this.ThisGame.Params.LevelSets[LevelSet].length];
        final int SetRowTop = 200;
        final int SetRowStep = 150;
        final int LevelRowTop = 160;
        final int LevelRowStep = 100;
        for (int i = 0; i < this.ThisGame.Params.LevelSets[LevelSet].length; i++) {
            // Set rows are taller and further apart than level rows: set row 2 starts at 2 * 150 +
            // 200 = 500 with height 120, while level row 4 starts at 4 * 100 + 160 = 560 with
            // height 80.
            LevelButtons[i] = new MyButton(this.ThisGame.Params.LevelSets[LevelSet][i], Paint.Align.LEFT, LeftPadding, 0, (LevelSet == 0 ? i * SetRowStep + SetRowTop : i * LevelRowStep + LevelRowTop), 720, LevelSet == 0 ? 120 : 80);
        }
        ResetButton = new MyButton("Reset Level Progress", Paint.Align.LEFT, LeftPadding, 0, 1020, 720, 80);
        BackButton = new MyButton("Back", Paint.Align.LEFT, LeftPadding, 0, 1180, 720, 100);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                for (int j = 0; j < ThisGame.Params.LevelSets[LevelSet].length; j++) {
                    if (LevelButtons[j].isHit(event)) {
                        // Row j of the set list stands for set j + 1, so set numbers start at 1
                        // while set 0 is the list itself.
                        if (LevelSet == 0)
                            game.setScreen(new LevelsScreen(game, j + 1));
                        else
                            game.setScreen(new MazeScreen(game, LevelSet, j));
                        return;
                    }
                }
                // The reset button is checked only on the set list, matching present, which draws
                // it only there.
                if (LevelSet == 0 && ResetButton.isHit(event)) {
                    game.setOverlayScreen(new ResetScreen(game));
                    return;
                }
                if (BackButton.isHit(event)) {
                    game.setScreen(LevelSet == 0 ? new MainMenuScreen(game) : new LevelsScreen(game, 0));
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
        MyPaint.setTextSize(80);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(2, 2, 2, Color.GRAY);
        MyPaint.setFilterBitmap(true);
        MyPaint.setDither(true);
        MyPaint.setARGB(255, 96, 96, 96);
        String SetTitle = LevelSet == 0 ? "Select Level Set" : "Select Level";
        g.drawText(SetTitle, LeftPadding, 100, MyPaint);

        MyPaint.setTextSize(LevelSet == 0 ? 60 : 54);
        MyPaint.setARGB(255, 192, 0, 0);
        for (int i = 0; i < ThisGame.Params.LevelSets[LevelSet].length; i++) {
            LevelButtons[i].present(g, MyPaint);
            if (LevelSet == 0)
                g.drawPixmap(Assets.Done720p[ThisGame.Params.CountSetDone(i + 1)], 12, LevelButtons[i].Top + 24);
            else
                g.drawPixmap(Assets.OneDone720p[ThisGame.Params.LevelDone[LevelSet][i] ? 1 : 0], 12 + 24, LevelButtons[i].Top + 22);
        }

        MyPaint.setTextSize(52);
        if (LevelSet == 0) {
            MyPaint.setARGB(255, 96, 96, 96);
            // Drawn with its baseline at 1000, just above the reset button that starts at 1020.
            g.drawText(ThisGame.Params.ProgressText(), LeftPadding, 1000, MyPaint);
            MyPaint.setARGB(255, 0, 0, 0);
            ResetButton.present(g, MyPaint);
        }

        MyPaint.setTextSize(64);
        MyPaint.setARGB(255, 0, 0, 0);

        BackButton.present(g, MyPaint);
    }

    @Override
    public void BackPressed() {
        if (LevelSet != 0)
            game.setScreen(new LevelsScreen(game, 0));
        else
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
