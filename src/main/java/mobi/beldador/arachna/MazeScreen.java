/*
 * Builds one level from a fixed seed and plays it on a quarter-second tick. The constructor digs a
 * spanning tree of rooms from the ladybug's start, opens extra walls to make loops and places
 * spiders on distant rooms. A tap on floor fills Path by breadth-first search. Each tick, Step
 * moves the ladybug one cell along Path, then moves every spider and checks for a catch. Reaching
 * Exit saves the level and opens the next one.
 */
package mobi.beldador.arachna;

import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Graphics;
import com.badlogic.androidgames.framework.Input;
import com.badlogic.androidgames.framework.Pixmap;
import com.badlogic.androidgames.framework.Screen;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One level. The maze has 9 x 13 cells of 80 x 80 between the info bar and the status bar; a cell
 * is numbered Y * Cols + X. Cells whose column and row are both odd are rooms.
 */
public class MazeScreen extends Screen {

    /**
     * With 80-pixel cells, the 9 columns fill 720 pixels and the 13 rows run from y 120 to 1160.
     */
    final int Cols = 9, Rows = 13, CellSize = 80, MazeTop = 120;
    // Up, right, down, left: turning right adds 1.
    final int[] DX = {0, 1, 0, -1};
    /**
     * A step in direction d adds DY[d] * Cols + DX[d] to a cell number: up is -9, right +1.
     */
    final int[] DY = {-1, 0, 1, 0};

    ArachnaGame ThisGame;
    int LevelSet, Level;
    Pixmap Light, Dark;
    /**
     * True is floor. The outer ring is never opened, so the four neighbours of any floor cell are
     * in range; FindPath and Step rely on this when they index without bounds checks.
     */
    boolean[] Floor = new boolean[Cols * Rows];
    /**
     * Cell 10 is room (1,1); Exit, cell 106, is room (7,11).
     */
    int Player = Cols + 1;
    int Exit = 11 * Cols + 7;
    int[] Spider, SpiderDir;
    // The cells still to walk; the last one is the goal.
    List<Integer> Path = new ArrayList<>();
    int Steps;
    float Time;

    public MazeScreen(Game ThisGame, int ALevelSet, int ALevel) {
        super(ThisGame);
        this.ThisGame = (ArachnaGame) ThisGame;
        LevelSet = ALevelSet;
        Level = ALevel;
        this.ThisGame.Params.CurrentLevelSet = LevelSet;
        this.ThisGame.Params.CurrentLevel = Level;
        // Set 1 takes index 0; Light is drawn for floor cells, Dark for walls.
        Light = new Pixmap[] {Assets.LightRock720p, Assets.LightYellowstone720p, Assets.LightWood720p, Assets.LightTiles720p, Assets.LightLego720p}[LevelSet - 1];
        Dark = new Pixmap[] {Assets.DarkRock720p, Assets.DarkYellowstone720p, Assets.DarkWood720p, Assets.DarkTiles720p, Assets.DarkLego720p}[LevelSet - 1];

        // The seed depends only on set and level (set 2, level 3 gives 203), so each level is laid
        // out the same every time.
        Random Rnd = new Random(LevelSet * 100 + Level);
        Dig(Player, Rnd);
        // Extra openings between two rooms give the maze loops.
        for (int n = 0; n <= LevelSet; ) {
            // Opens LevelSet + 1 walls that lie between two rooms (X + Y odd). Dig leaves 15 of
            // those 38 walls closed, so the retries always end.
            int X = 1 + Rnd.nextInt(Cols - 2), Y = 1 + Rnd.nextInt(Rows - 2);
            if ((X + Y) % 2 == 1 && !Floor[Y * Cols + X]) {
                Floor[Y * Cols + X] = true;
                n++;
            }
        }

        // Level counts from 0 here: set 3, level 7 gives 2 + 1 = 3 spiders.
        Spider = new int[(LevelSet + 1) / 2 + Level / 5];
        SpiderDir = new int[Spider.length];
        for (int i = 0; i < Spider.length; i++) {
            int Cell;
            // A room is drawn again while it is the exit, lies near the start (column plus row
            // below 8), or already holds a spider. Unfilled slots hold 0, which is never a room.
            do {
                Cell = (1 + 2 * Rnd.nextInt(6)) * Cols + 1 + 2 * Rnd.nextInt(4);
            } while (Cell == Exit || Cell % Cols + Cell / Cols < 8 || SpiderAt(Cell));
            Spider[i] = Cell;
            SpiderDir[i] = Rnd.nextInt(4);
        }
    }

    /**
     * Recursive backtracker: in shuffled order, it opens the wall to each still-closed room two
     * cells away and digs on from there, so the 24 rooms get 23 openings.
     */
    void Dig(int ARoom, Random Rnd) {
        Floor[ARoom] = true;
        List<Integer> Dirs = Arrays.asList(0, 1, 2, 3);
        Collections.shuffle(Dirs, Rnd);
        for (int d : Dirs) {
            int X = ARoom % Cols + 2 * DX[d], Y = ARoom / Cols + 2 * DY[d];
            if (X > 0 && X < Cols && Y > 0 && Y < Rows && !Floor[Y * Cols + X]) {
                Floor[ARoom + DY[d] * Cols + DX[d]] = true;
                Dig(Y * Cols + X, Rnd);
            }
        }
    }

    boolean SpiderAt(int ACell) {
        for (int S : Spider) {
            if (S == ACell)
                return true;
        }
        return false;
    }

    /**
     * The shortest way from the ladybug to AGoal, without the ladybug's own cell.
     */
    List<Integer> FindPath(int AGoal) {
        // Next[c] is the neighbour one step nearer AGoal, or -1 while c is unreached. Because the
        // search starts at AGoal, following Next from Player walks towards the goal. A tap on the
        // ladybug's own cell gives an empty list.
        int[] Next = new int[Floor.length];
        Arrays.fill(Next, -1);
        Next[AGoal] = AGoal;
        ArrayDeque<Integer> Queue = new ArrayDeque<>();
        Queue.add(AGoal);
        while (!Queue.isEmpty()) {
            int Cell = Queue.poll();
            for (int d = 0; d < 4; d++) {
                int N = Cell + DY[d] * Cols + DX[d];
                if (Floor[N] && Next[N] < 0) {
                    Next[N] = Cell;
                    Queue.add(N);
                }
            }
        }
        List<Integer> Result = new ArrayList<>();
        // Example: Player 10 and goal 12 along a corridor give Next[10] = 11 and Next[11] = 12, so
        // the result is [11, 12].
        for (int Cell = Player; Cell != AGoal; Cell = Next[Cell]) {
            Result.add(Next[Cell]);
        }
        return Result;
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        for (Input.TouchEvent event : touchEvents) {
            if (event.type == Input.TouchEvent.TOUCH_UP && event.y >= MazeTop && event.y < MazeTop + Rows * CellSize) {
                int Cell = (event.y - MazeTop) / CellSize * Cols + event.x / CellSize;
                // A tap on the current goal cancels the walk, a tap on a wall is ignored, and a
                // tap on any other floor cell replaces the path.
                if (!Path.isEmpty() && Path.get(Path.size() - 1) == Cell)
                    Path.clear();
                else if (Floor[Cell])
                    Path = FindPath(Cell);
            }
        }

        Time += deltaTime;
        // At most one step runs per frame; the remainder carries over to the next frame.
        if (Time >= 0.25f) {
            Time -= 0.25f;
            Step();
        }
    }

    void Step() {
        int OldPlayer = Player;
        if (!Path.isEmpty()) {
            // The ladybug moves before the spiders.
            Player = Path.remove(0);
            Steps++;
            if (ThisGame.Params.SoundEnabled)
                Assets.WalkSnd.play(1.0f);
            if (Player == Exit) {
                ThisGame.Params.LevelDone[LevelSet][Level] = true;
                Persist.Save(game);
                if (ThisGame.Params.SoundEnabled)
                    Assets.WinnerSnd[(int) (Assets.WinnerSnd.length * Math.random())].play(1.0f);
                // False only after the last level of the last set; then the set's level list is
                // shown.
                if (ThisGame.Params.FindNextLevel())
                    game.setScreen(new MazeScreen(game, ThisGame.Params.CurrentLevelSet, ThisGame.Params.CurrentLevel));
                else
                    game.setScreen(new LevelsScreen(game, LevelSet));
                return;
            }
        }
        for (int i = 0; i < Spider.length; i++) {
            int OldSpider = Spider[i];
            // Even spiders (blue) try left, straight, right, back; odd ones (green) right first.
            for (int Turn : i % 2 == 0 ? new int[] {3, 0, 1, 2} : new int[] {1, 0, 3, 2}) {
                // Adding 3 turns left and adding 2 reverses; a spider with no floor neighbour
                // stays put.
                int d = (SpiderDir[i] + Turn) % 4;
                if (Floor[Spider[i] + DY[d] * Cols + DX[d]]) {
                    Spider[i] += DY[d] * Cols + DX[d];
                    SpiderDir[i] = d;
                    break;
                }
            }
            // Caught when a spider lands on the ladybug or the two swap cells, e.g. the ladybug
            // goes from 10 to 11 while the spider goes from 11 to 10.
            if (Spider[i] == Player || (Spider[i] == OldPlayer && OldSpider == Player)) {
                game.setOverlayScreen(new LoserScreen(game, this, LevelSet, Level));
                return;
            }
        }
    }

    void DrawInCell(Graphics g, Pixmap APixmap, int ACell) {
        // Sheets are drawn as their first 72 x 72 frame.
        int Size = Math.min(APixmap.getWidth(), 72);
        // A 72-pixel frame leaves 4-pixel margins in an 80-pixel cell.
        int Margin = (CellSize - Size) / 2;
        g.drawPixmap(APixmap, ACell % Cols * CellSize + Margin, MazeTop + ACell / Cols * CellSize + Margin, 0, 0, Size, Size);
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.InfoBar720p, 0, 0);
        g.drawPixmap(Assets.StatusBar720p, 0, MazeTop + Rows * CellSize);

        Paint MyPaint = new Paint();
        MyPaint.setTypeface(Assets.MainFnt);
        MyPaint.setTextAlign(Paint.Align.LEFT);
        MyPaint.setTextSize(52);
        MyPaint.setAntiAlias(true);
        MyPaint.setSubpixelText(true);
        MyPaint.setShadowLayer(2, 2, 2, Color.GRAY);
        MyPaint.setARGB(255, 255, 255, 255);
        g.drawText(ThisGame.Params.LevelSets[0][LevelSet - 1] + " - " + ThisGame.Params.LevelSets[LevelSet][Level], 24, 80, MyPaint);
        if (ThisGame.Params.LevelDone[LevelSet][Level])
            g.drawPixmap(Assets.Completed720p, 624, 24);
        MyPaint.setTypeface(Assets.NumbersFnt);
        g.drawText("Steps: " + Steps, 24, 1240, MyPaint);

        for (int Cell = 0; Cell < Floor.length; Cell++) {
            int X = Cell % Cols * CellSize, Y = MazeTop + Cell / Cols * CellSize;
            // Both textures are full screen; each cell copies its own region of them, so the
            // pieces join up.
            g.drawPixmap(Floor[Cell] ? Light : Dark, X, Y, X, Y, CellSize, CellSize);
        }
        DrawInCell(g, Assets.Exit720p, Exit);
        for (int i = 0; i < Path.size(); i++) {
            DrawInCell(g, i == Path.size() - 1 ? Assets.BigMarker720p : Assets.SmallMarker720p, Path.get(i));
        }
        for (int i = 0; i < Spider.length; i++) {
            DrawInCell(g, i % 2 == 0 ? Assets.SpiderLeft720p : Assets.SpiderRight720p, Spider[i]);
        }
        DrawInCell(g, Assets.Player720p, Player);
    }

    @Override
    public void BackPressed() {
        game.setScreen(new LevelsScreen(game, LevelSet));
    }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() { }
}
