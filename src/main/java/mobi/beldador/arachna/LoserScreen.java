/*
 * Shown over a maze after the player is caught: it plays a random scream when sound is on, tints
 * the screen, draws two Gotcha images and offers four centred buttons. Each navigation calls
 * dropPreviousScreen before setScreen and then returns, so no later event in the batch is handled.
 * The set and level passed in tell restart and level selection where to go.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Screen;

import java.util.List;

public class LoserScreen extends Screen {

    ArachnaGame ThisGame;
    MyButton RestartButton;
    MyButton NextLevelButton;
    MyButton LevelSelectionButton;
    MyButton MainMenuButton;

    int LevelSet, Level;

    public LoserScreen (Game ThisGame, MazeScreen AMazeScreen, int ALevelSet, int ALevel) {
        super(ThisGame);
        this.ThisGame = (ArachnaGame) ThisGame;
        LevelSet = ALevelSet;
        Level = ALevel;

        // Centre alignment puts each caption's x at half the 720 width, 360, and all four buttons
        // use that full width for hit tests.
        RestartButton = new MyButton("Restart Level", Paint.Align.CENTER, 0, 0, 850, 720, 100);
        NextLevelButton = new MyButton("Go to Next Level", Paint.Align.CENTER, 0, 0, 960, 720, 100);
        LevelSelectionButton = new MyButton("Go to Level Selection", Paint.Align.CENTER, 0, 0, 1070, 720, 100);
        MainMenuButton = new MyButton("Go to Main Menu", Paint.Align.CENTER, 0, 0, 1180, 720, 100);

        if (this.ThisGame.Params.SoundEnabled) {
            // Math.random lies in [0, 1), so the index ranges from 0 to length - 1; with three
            // sounds, 0.7 gives (int) 2.1 = 2.
            Assets.LoserSnd[(int) (Assets.LoserSnd.length * Math.random())].play(1.0f);
        }
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int n = touchEvents.size();
        for (int i = 0; i < n; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                if (RestartButton.isHit(event)) {
                    game.dropPreviousScreen();
                    game.setScreen(new MazeScreen(game, LevelSet, Level));
                    return;
                }
                if (NextLevelButton.isHit(event)) {
                    // When FindNextLevel returns true, its choice is read back from
                    // CurrentLevelSet and CurrentLevel; when it returns false, the tap is used up
                    // and this screen stays.
                    if (ThisGame.Params.FindNextLevel()) {
                        game.dropPreviousScreen();
                        game.setScreen(new MazeScreen(game, ThisGame.Params.CurrentLevelSet, ThisGame.Params.CurrentLevel));
                    }
                    return;
                }
                if (LevelSelectionButton.isHit(event)) {
                    game.dropPreviousScreen();
                    game.setScreen(new LevelsScreen(game, LevelSet));
                    return;
                }
                if (MainMenuButton.isHit(event)) {
                    game.dropPreviousScreen();
                    game.setScreen(new MainMenuScreen(game));
                    return;
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        // An alpha of 32 makes this a faint dark-red wash rather than an opaque fill.
        g.drawRect(0, 0, 720, 1280, Color.argb(32, 64, 0, 0));

        Paint MyPaint = new Paint();
        MyPaint.setTypeface(Assets.MainFnt);
        MyPaint.setTextAlign(Paint.Align.CENTER);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(2, 2, 2, Color.GRAY);

        // Each image is centred by halving the spare width; a 600-pixel-wide image would sit at x
        // 60.
        g.drawPixmap(Assets.Gotcha720p[0], (720 - Assets.Gotcha720p[0].getWidth()) / 2, 10);
        g.drawPixmap(Assets.Gotcha720p[1], (720 - Assets.Gotcha720p[1].getWidth()) / 2, 137);

        MyPaint.setTextSize(64);
        MyPaint.setARGB(255, 255, 255, 255);
        RestartButton.present(g, MyPaint);
        NextLevelButton.present(g, MyPaint);
        LevelSelectionButton.present(g, MyPaint);
        MainMenuButton.present(g, MyPaint);
    }

    @Override
    public void BackPressed() {

    }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() { }

    /**
     * Unlike the restart button, this sets the maze screen without first dropping the previous
     * screen.
     */
    public void restartLevel() {
        game.setScreen(new MazeScreen(game, LevelSet, Level));
    }
}
