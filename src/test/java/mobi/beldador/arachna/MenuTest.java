/*
 * Drives the menus by fixed taps: main menu rows at y 930, 1030, 1130 and 1230 open the set list,
 * help and about and toggle sound, and the set list's row at 1060 opens the reset dialog. Tests
 * that call start again check what a relaunch restores from preferences.
 */
package mobi.beldador.arachna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

public class MenuTest extends GameTest {

    boolean musicPlaying() {
        // Reads the music's MediaPlayer from its private Player field by reflection.
        return ((MediaPlayer) ReflectionHelpers.getField(Assets.PizziMsc, "Player")).isPlaying();
    }

    @Test
    public void startLoadsEverythingAndShowsTheMainMenu() {
        assertTrue(screen() instanceof MainMenuScreen);
        assertEquals(720, Assets.Intro720p.getWidth());
        // Index 10 means there are at least eleven Done images.
        assertEquals(72, Assets.Done720p[10].getWidth());
        assertTrue(Assets.WinnerSnd[4] != null && Assets.LoserSnd[2] != null && Assets.NumbersFnt != null);
        assertTrue(musicPlaying());
    }

    @Test
    public void menuOpensItsPagesAndIgnoresBack() {
        // Back on the main menu changes nothing.
        back();
        assertTrue(screen() instanceof MainMenuScreen);
        tap(400, 930);
        assertEquals(0, levelSet());
        back();
        tap(400, 1030);
        assertTrue(screen() instanceof HelpScreen);
        back();
        tap(400, 1130);
        assertTrue(screen() instanceof AboutScreen);
    }

    @Test
    public void soundToggleIsSavedAndRestored() {
        // Turning sound off also stops the music; after a relaunch both stay off, so the toggle
        // was saved.
        tap(400, 1230);
        assertFalse(Game.Params.SoundEnabled);
        assertFalse(musicPlaying());
        start();
        assertFalse(Game.Params.SoundEnabled);
        assertFalse(musicPlaying());
        tap(400, 1230);
        assertTrue(Game.Params.SoundEnabled);
        assertTrue(musicPlaying());
    }

    @Test
    public void setListOpensASetAndGoesBack() {
        tap(400, 930);
        // Set rows start at y 260 and are 150 apart, so 560 is set 3. The tap at 1050 leaves set
        // 3's list open, and 1230 returns to the set list.
        tap(400, 560);
        assertEquals(3, levelSet());
        tap(400, 1050);
        assertEquals(3, levelSet());
        tap(400, 1230);
        assertEquals(0, levelSet());
        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void levelListOpensAMazeAndGoesBack() {
        tap(400, 930);
        tap(400, 260);
        assertEquals(1, levelSet());
        // y 400 is the third level row; MazeScreen counts levels from 0, so Level is 2.
        tap(400, 400);
        MazeScreen Maze = (MazeScreen) screen();
        assertEquals(1, Maze.LevelSet);
        assertEquals(2, Maze.Level);
        back();
        assertEquals(1, levelSet());
        tap(400, 1230);
        assertEquals(0, levelSet());
    }

    @Test
    public void resetClearsOnlyWhenConfirmed() {
        Game.Params.LevelDone[2][3] = true;
        tap(400, 930);
        tap(400, 1060);
        assertTrue(screen() instanceof ResetScreen);
        // No at y 720 and the Back key both keep the mark; Yes at y 610 clears it.
        tap(360, 720);
        assertEquals(0, levelSet());
        tap(400, 1060);
        back();
        assertEquals(0, levelSet());
        assertTrue(Game.Params.LevelDone[2][3]);
        tap(400, 1060);
        tap(360, 610);
        assertEquals(0, levelSet());
        // 5 sets of 10 levels give 50.
        assertEquals("Done: 0 of 50", Game.Params.ProgressText());
        start();
        assertFalse(Game.Params.LevelDone[2][3]);
    }

    @Test
    public void helpGoesBackByButtonAndKey() {
        tap(400, 1030);
        tap(400, 1230);
        assertTrue(screen() instanceof MainMenuScreen);
        tap(400, 1030);
        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void aboutGoesBackByButtonAndKey() {
        tap(400, 1130);
        tap(400, 1230);
        assertTrue(screen() instanceof MainMenuScreen);
        tap(400, 1130);
        back();
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void progressSurvivesARestart() {
        Game.Params.LevelDone[5][9] = true;
        // Saved directly, then read back by the relaunch.
        Persist.Save(Game);
        start();
        assertTrue(Game.Params.LevelDone[5][9]);
        assertEquals(1, Game.Params.CountSetDone(5));
    }

    @Test
    public void narrowScreenSharesOneFont() {
        // Robolectric's default display is narrow enough for LoadingScreen to share one font; the
        // 720dp qualifier below gives two fonts.
        assertSame(Assets.MainFnt, Assets.NumbersFnt);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void wideScreenLoadsTwoFonts() {
        assertNotSame(Assets.MainFnt, Assets.NumbersFnt);
    }
}
