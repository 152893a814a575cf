/*
 * Holds every image, sound, music track and font as public static fields that screens read
 * directly; each field stays null until it is assigned.
 */
package mobi.beldador.arachna;

import android.graphics.Typeface;

import com.badlogic.androidgames.framework.Music;
import com.badlogic.androidgames.framework.Pixmap;
import com.badlogic.androidgames.framework.Sound;

/**
 * Every asset, filled by LoadingScreen.
 */
public class Assets {

    public static Pixmap Intro720p, LightMarble720p, DarkMarble720p;
    public static Pixmap LightRock720p, DarkRock720p, LightYellowstone720p, DarkYellowstone720p;
    public static Pixmap LightWood720p, DarkWood720p, LightTiles720p, DarkTiles720p, LightLego720p, DarkLego720p;
    public static Pixmap[] Gotcha720p, Done720p, OneDone720p;
    public static Pixmap InfoBar720p, StatusBar720p, Player720p, Exit720p, SmallMarker720p, BigMarker720p;
    public static Pixmap SpiderLeft720p, SpiderRight720p, Completed720p;
    public static Music PizziMsc;
    public static Sound WalkSnd;
    /**
     * MazeScreen plays a randomly chosen WinnerSnd entry when the ladybug reaches the exit.
     */
    public static Sound[] WinnerSnd, LoserSnd;
    /**
     * Both fields may hold the same Typeface; the tests expect that on a narrow display.
     */
    public static Typeface MainFnt, NumbersFnt;
}
