/*
 * Stores the sound flag from Params and every done mark as private preference booleans, one key
 * per level, such as LevelDone2_3 for set 2, level index 3. Load uses the current Params values as
 * defaults, so missing keys leave them unchanged. Save writes every key and commits through apply,
 * which returns before the write reaches disk.
 */
package mobi.beldador.arachna;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.androidgames.framework.Game;

/**
 * Keeps SoundEnabled and every LevelDone in the activity's preferences.
 */
public class Persist {

    public static void Load(Game AGame) {
        Params P = ((ArachnaGame) AGame).Params;
        SharedPreferences Prefs = AGame.getPreferences(Context.MODE_PRIVATE);
        P.SoundEnabled = Prefs.getBoolean("SoundEnabled", P.SoundEnabled);
        for (int i = 0; i < P.LevelDone.length; i++) {
            for (int j = 0; j < P.LevelDone[i].length; j++) {
                P.LevelDone[i][j] = Prefs.getBoolean("LevelDone" + i + "_" + j, P.LevelDone[i][j]);
            }
        }
    }

    public static void Save(Game AGame) {
        Params P = ((ArachnaGame) AGame).Params;
        SharedPreferences.Editor Editor = AGame.getPreferences(Context.MODE_PRIVATE).edit();
        Editor.putBoolean("SoundEnabled", P.SoundEnabled);
        for (int i = 0; i < P.LevelDone.length; i++) {
            for (int j = 0; j < P.LevelDone[i].length; j++) {
                Editor.putBoolean("LevelDone" + i + "_" + j, P.LevelDone[i][j]);
            }
        }
        Editor.apply();
    }
}
