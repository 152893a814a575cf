/*
 * Opens levels through the real menus, then overwrites a maze's Floor, Spider and SpiderDir
 * between frames to stage exact situations. frames(n) is used as n ticks of ladybug and spider
 * moves.
 */
package mobi.beldador.arachna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MazeTest extends GameTest {

    /** Opens a level through the menus; set and level count from 1 as the lists show them. */
    MazeScreen open(int ASet, int ALevel) {
        // The set list is at y 930; set rows are then 150 pixels apart and level rows 100 pixels
        // apart.
        tap(400, 930);
        tap(400, 260 + (ASet - 1) * 150);
        tap(400, 200 + (ALevel - 1) * 100);
        return (MazeScreen) screen();
    }

    void tapCell(int ACell) {
        // Taps the cell's centre: y is MazeTop 120 plus half a cell plus row * 80.
        tap(ACell % 9 * 80 + 40, 160 + ACell / 9 * 80);
    }

    /** A corridor from the ladybug's room (1,1) to the right, with a blue spider at its end. */
    MazeScreen caughtIn(int ASet, int ALevel) {
        // Tick 1: the spider at 12, facing left, finds no floor below and moves straight to 11.
        // Tick 2: it moves on to 10, where the ladybug waits.
        MazeScreen Maze = open(ASet, ALevel);
        Arrays.fill(Maze.Floor, false);
        Maze.Floor[10] = Maze.Floor[11] = Maze.Floor[12] = true;
        Maze.Spider = new int[] {12};
        Maze.SpiderDir = new int[] {3};
        frames(2);
        assertTrue(screen() instanceof LoserScreen);
        return Maze;
    }

    @Test
    public void ladybugWalksToTheExitAndTheNextLevelOpens() {
        MazeScreen Maze = open(1, 1);
        Maze.Spider = new int[0];
        tapCell(Maze.Exit);
        int Length = Maze.Path.size();
        assertEquals(Maze.Exit, (int) Maze.Path.get(Length - 1));
        frames(Length);
        assertEquals(Length, Maze.Steps);
        MazeScreen Next = (MazeScreen) screen();
        assertEquals(1, Next.Level);
        // A relaunch reloads preferences, proving the level was saved.
        start();
        assertTrue(Game.Params.LevelDone[1][0]);
    }

    @Test
    public void pathIsTheShortestAndATapOnTheGoalCancelsIt() {
        MazeScreen Maze = open(2, 1);
        for (int Cell = 0; Cell < 9 * 13; Cell++) {
            // Leaves an open 7 x 11 block and then walls off 13. The shortest way from 10 to 106
            // is 6 columns plus 10 rows, 16 cells.
            Maze.Floor[Cell] = Cell % 9 > 0 && Cell % 9 < 8 && Cell / 9 > 0 && Cell / 9 < 12;
        }
        Maze.Floor[13] = false;
        tapCell(13);
        assertTrue(Maze.Path.isEmpty());
        tapCell(Maze.Exit);
        assertEquals(16, Maze.Path.size());
        tapCell(Maze.Exit);
        assertTrue(Maze.Path.isEmpty());
        back();
        assertEquals(2, levelSet());
    }

    @Test
    public void blueSpidersTurnLeftAndGreenOnesRight() {
        MazeScreen Maze = open(3, 1);
        Arrays.fill(Maze.Floor, false);
        // Cell 58 is (4,6). On tick 1, both spiders go up from 67 into 58. On tick 2, blue turns
        // left to 57 and green turns right to 59.
        int Crossing = 6 * 9 + 4;
        for (int Cell : new int[] {Crossing, Crossing - 9, Crossing + 9, Crossing - 1, Crossing + 1}) {
            Maze.Floor[Cell] = true;
        }
        Maze.Spider = new int[] {Crossing + 9, Crossing + 9};
        Maze.SpiderDir = new int[] {0, 0};
        frames(2);
        assertArrayEquals(new int[] {Crossing - 1, Crossing + 1}, Maze.Spider);
    }

    @Test
    public void mazeIsTheSameEachTimeAndFollowsItsRules() {
        for (int Set = 1; Set <= 5; Set++) {
            for (int Level = 0; Level < 10; Level++) {
                MazeScreen Maze = new MazeScreen(Game, Set, Level);
                assertArrayEquals(Maze.Floor, new MazeScreen(Game, Set, Level).Floor);
                int Open = 0;
                for (boolean Floor : Maze.Floor) {
                    Open += Floor ? 1 : 0;
                }
                // 24 rooms, 23 tree openings and Set + 1 extra openings.
                assertEquals(24 + 23 + Set + 1, Open);
                assertEquals((Set + 1) / 2 + Level / 5, Maze.Spider.length);
                for (int Spider : Maze.Spider) {
                    assertTrue(Spider != Maze.Exit && Spider % 9 + Spider / 9 >= 8 && Maze.Floor[Spider]);
                }
            }
        }
    }

    @Test
    public void caughtLadybugStopsTheMazeAndLoserButtonsLeadOn() {
        MazeScreen Maze = caughtIn(1, 1);
        // The spider stays on 10: the maze no longer ticks under the loser screen.
        frames(3);
        assertEquals(10, Maze.Spider[0]);
        // The loser buttons are at y 900, 1010, 1120 and 1230: a new maze at the same level, the
        // next level, the set's level list, and the main menu.
        tap(360, 900);
        assertNotSame(Maze, screen());
        assertEquals(0, ((MazeScreen) screen()).Level);

        start();
        caughtIn(1, 1);
        tap(360, 1010);
        assertEquals(1, ((MazeScreen) screen()).Level);

        start();
        caughtIn(1, 1);
        tap(360, 1120);
        assertEquals(1, levelSet());

        start();
        caughtIn(1, 1);
        tap(360, 1230);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void swappingCellsCatchesAndNextLevelStaysAtTheLast() {
        // Last level of the last set. The ladybug steps from 10 to 11 while the spider steps from
        // 11 to 10, a swap.
        MazeScreen Maze = open(5, 10);
        Arrays.fill(Maze.Floor, false);
        Maze.Floor[10] = Maze.Floor[11] = true;
        Maze.Spider = new int[] {11};
        Maze.SpiderDir = new int[] {3};
        tapCell(11);
        frames(1);
        LoserScreen Loser = (LoserScreen) screen();
        // With no next level, the next button leaves the loser screen in place.
        tap(360, 1010);
        assertSame(Loser, screen());
    }
}
