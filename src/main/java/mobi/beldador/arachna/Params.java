package mobi.beldador.arachna;

/**
 * Settings and progress. Row 0 of LevelSets holds the set captions, rows 1 to 5 the level captions
 * of each set; LevelDone has the same shape.
 */
public class Params {

    public boolean SoundEnabled = true;
    public String[][] LevelSets = new String[6][];
    public boolean[][] LevelDone = new boolean[6][];
    public int CurrentLevelSet, CurrentLevel;

    public Params() {
        LevelSets[0] = new String[] {"Rock", "Yellowstone", "Wood", "Tiles", "Lego"};
        for (int i = 1; i < LevelSets.length; i++) {
            LevelSets[i] = new String[10];
            for (int j = 0; j < LevelSets[i].length; j++) {
                LevelSets[i][j] = "Level " + (j + 1);
            }
        }
        for (int i = 0; i < LevelSets.length; i++) {
            LevelDone[i] = new boolean[LevelSets[i].length];
        }
    }

    public int CountSetDone(int ALevelSet) {
        int Count = 0;
        for (boolean Done : LevelDone[ALevelSet]) {
            if (Done)
                Count++;
        }
        return Count;
    }

    public String ProgressText() {
        int Count = 0, Total = 0;
        for (int i = 1; i < LevelDone.length; i++) {
            Count += CountSetDone(i);
            Total += LevelDone[i].length;
        }
        return "Done: " + Count + " of " + Total;
    }

    /**
     * Moves to the next level, or to the first level of the next set. At the very last level
     * nothing changes and false is returned.
     */
    public boolean FindNextLevel() {
        if (CurrentLevel + 1 < LevelSets[CurrentLevelSet].length) {
            CurrentLevel++;
            return true;
        }
        if (CurrentLevelSet + 1 < LevelSets.length) {
            CurrentLevelSet++;
            CurrentLevel = 0;
            return true;
        }
        return false;
    }
}
