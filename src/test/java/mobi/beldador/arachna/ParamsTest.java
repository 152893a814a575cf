/*
 * Tests Params without Android: done counts per set and over sets 1 to 5, captions, and how
 * FindNextLevel carries into the next set and stops at the end.
 */
package mobi.beldador.arachna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParamsTest {

    Params P = new Params();

    @Test
    public void countsDoneLevelsPerSetAndInAll() {
        P.LevelDone[1][0] = P.LevelDone[1][9] = P.LevelDone[5][4] = true;
        assertEquals(2, P.CountSetDone(1));
        assertEquals(0, P.CountSetDone(2));
        // Three marks out of 5 sets of 10 levels.
        assertEquals("Done: 3 of 50", P.ProgressText());
        assertEquals("Lego", P.LevelSets[0][4]);
        assertEquals("Level 10", P.LevelSets[5][9]);
    }

    @Test
    public void findNextLevelGoesOnWithinASetThenToTheNextSet() {
        // Level 8 steps to 9 within set 2; the next call carries over to set 3, level 0.
        P.CurrentLevelSet = 2;
        P.CurrentLevel = 8;
        assertTrue(P.FindNextLevel());
        assertEquals(9, P.CurrentLevel);
        assertTrue(P.FindNextLevel());
        assertEquals(3, P.CurrentLevelSet);
        assertEquals(0, P.CurrentLevel);
    }

    @Test
    public void findNextLevelStopsAtTheLastLevel() {
        P.CurrentLevelSet = 5;
        P.CurrentLevel = 9;
        // Set 5, level 9 is the last level: the call returns false and changes nothing.
        assertFalse(P.FindNextLevel());
        assertEquals(5, P.CurrentLevelSet);
        assertEquals(9, P.CurrentLevel);
    }
}
