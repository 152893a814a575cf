/*
 * Loads every image, sound, music track and font into the static fields of Assets in the first
 * call to update, then reads the saved state and hands control to the main menu. All the work
 * happens in that one call and ends by replacing this screen, so present draws nothing and the
 * other callbacks have nothing to do. The order matters: later screens draw with these fields and
 * fonts, and the main menu reads Params.SoundEnabled while it is being built, so Persist.Load must
 * finish before that screen is created.
 */
package mobi.beldador.arachna;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Graphics.PixmapFormat;
import com.badlogic.androidgames.framework.Pixmap;
import com.badlogic.androidgames.framework.Screen;
import com.badlogic.androidgames.framework.Sound;

public class LoadingScreen extends Screen {

    public LoadingScreen(Game ThisGame) {
        super(ThisGame);
    }

    @Override
    public void update (float deltaTime) {
        Graphics g = game.getGraphics();

        Assets.Intro720p = g.newPixmap("PNG/Intro 720p.png", PixmapFormat.ARGB8888);
        Assets.LightMarble720p = g.newPixmap("PNG/LightMarble 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkMarble720p = g.newPixmap("PNG/DarkMarble 720p.png", PixmapFormat.ARGB8888);
        Assets.LightRock720p = g.newPixmap("PNG/LightRock 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkRock720p = g.newPixmap("PNG/DarkRock 720p.png", PixmapFormat.ARGB8888);
        Assets.LightYellowstone720p = g.newPixmap("PNG/LightYellowstone 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkYellowstone720p = g.newPixmap("PNG/DarkYellowstone 720p.png", PixmapFormat.ARGB8888);
        Assets.LightWood720p = g.newPixmap("PNG/LightWood 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkWood720p = g.newPixmap("PNG/DarkWood 720p.png", PixmapFormat.ARGB8888);
        Assets.LightTiles720p = g.newPixmap("PNG/LightTiles 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkTiles720p = g.newPixmap("PNG/DarkTiles 720p.png", PixmapFormat.ARGB8888);
        Assets.LightLego720p = g.newPixmap("PNG/LightLego 720p.png", PixmapFormat.ARGB8888);
        Assets.DarkLego720p = g.newPixmap("PNG/DarkLego 720p.png", PixmapFormat.ARGB8888);
        // Numbered image files are read in loops; the Gotcha files are numbered from 1, while the
        // Done and OneDone files below start at 0.
        Assets.Gotcha720p = new Pixmap[3];
        for (int i = 0; i < Assets.Gotcha720p.length; i++) {
            Assets.Gotcha720p[i] = g.newPixmap(String.format("PNG/Gotcha%d 720p.png", i + 1), PixmapFormat.ARGB8888);
        }
        Assets.InfoBar720p = g.newPixmap("PNG/InfoBar 720p.png", PixmapFormat.ARGB8888);
        Assets.StatusBar720p = g.newPixmap("PNG/StatusBar 720p.png", PixmapFormat.ARGB8888);
        Assets.Player720p = g.newPixmap("PNG/10xKaefer mit Alpha 720p.png", PixmapFormat.ARGB8888);
        Assets.Exit720p = g.newPixmap("PNG/Exit fein kariert 720p.png", PixmapFormat.ARGB8888);
        Assets.SmallMarker720p = g.newPixmap("PNG/SmallMarker 720p.png", PixmapFormat.ARGB8888);
        Assets.BigMarker720p = g.newPixmap("PNG/BigMarker 720p.png", PixmapFormat.ARGB8888);
        Assets.SpiderLeft720p = g.newPixmap("PNG/8xSpinneSpielfigurLinks mit Alpha 720p.png", PixmapFormat.ARGB8888);
        Assets.SpiderRight720p = g.newPixmap("PNG/8xSpinneSpielfigurRechts mit Alpha 720p.png", PixmapFormat.ARGB8888);
        Assets.Completed720p = g.newPixmap("PNG/Completed 720p.png", PixmapFormat.ARGB8888);
        // Eleven Done images give indices 0 to 10; LevelsScreen picks one by a set's completed
        // count, and picks between OneDone's two entries by a level's completion flag.
        Assets.Done720p = new Pixmap[11];
        for (int i = 0; i < Assets.Done720p.length; i++) {
            Assets.Done720p[i] = g.newPixmap(String.format("PNG/Done%d 720p.png", i), PixmapFormat.ARGB8888);
        }
        Assets.OneDone720p = new Pixmap[2];
        for (int i = 0; i < Assets.OneDone720p.length; i++) {
            Assets.OneDone720p[i] = g.newPixmap(String.format("PNG/OneDone%d 720p.png", i), PixmapFormat.ARGB8888);
        }

        Assets.PizziMsc = game.getAudio().newMusic("Audio/Pizzi2.mp3");
        Assets.WalkSnd = game.getAudio().newSound("Audio/Kronsch kurz.wav");
        // WinnerSnd gets five slots: the loop below fills 0 to 3 from numbered files and the fifth
        // is set separately afterwards, so all five are filled before the screen changes.
        Assets.WinnerSnd = new Sound[5];
        Assets.LoserSnd = new Sound[3];
        for (int i = 0; i < Assets.LoserSnd.length; i++) {
            Assets.LoserSnd[i] = game.getAudio().newSound(String.format("Audio/Schrei%d.wav", i + 1));
        }
        for (int i = 0; i < 4; i++) {
            Assets.WinnerSnd[i] = game.getAudio().newSound(String.format("Audio/Lache%d.wav", i + 1));
        }
        Assets.WinnerSnd[4] = game.getAudio().newSound("Audio/TaDa.wav");

        // At widths under 400 one plain font serves both roles, so MainFnt and NumbersFnt then
        // refer to the same object.
        if (Global.DestUsableWidth >= 400) {
            Assets.MainFnt = game.getFonts().newFont("Fonts/Barbedor-Caps-Bold.ttf");
            Assets.NumbersFnt = game.getFonts().newFont("Fonts/Barbedor-Bold.ttf");
        }
        else {
            Assets.MainFnt = game.getFonts().newFont("Fonts/Sans-Regular.ttf");
            Assets.NumbersFnt = Assets.MainFnt;
        }

        Persist.Load(this.game);

        // Switching screens ends the loading step; if this screen stayed, the next update would
        // load every asset again.
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void present(float deltaTime) {

    }

    @Override
    public void BackPressed() {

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
