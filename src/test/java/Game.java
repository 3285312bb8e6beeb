import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Plays a CastlePanel built from the shipped Levels.txt the way Castle joins it: keys go to the
 * panel's own key listener and the ticks are stepped by calling its timers' listeners in turn.
 * Everything runs on the event thread, so the panel's real timers never fire during a test.
 */
class Game {
    /**
     * A body may throw checked exceptions, and play passes them back to the caller.
     */
    interface Body {
        void play(Game game) throws Exception;
    }

    final CastlePanel panel;
    final Timer gameTimer, quickTimer, dyingTimer, levelTimer;

    /**
     * The timers are read by field name, so renaming one in CastlePanel breaks every test.
     */
    private Game() throws Exception {
        panel = new CastlePanel();
        gameTimer = field("gameTimer");
        quickTimer = field("quickTimer");
        dyingTimer = field("dyingTimer");
        levelTimer = field("levelTimer");
    }

    /** Runs the body with a new game whose intro has not been played yet. */
    static void play(Body body) throws Exception {
        // The body runs on the event thread. Its failure is kept here and rethrown on the caller's
        // thread, so JUnit sees the body's own exception or assertion error.
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            Game game = null;
            try {
                game = new Game();
                body.play(game);
            } catch (Throwable e) {
                failure[0] = e;
            } finally {
                // The timers are stopped even when the body fails, so no real tick reaches a later
                // test. game is still null if the constructor threw.
                if (game != null) {
                    for (Timer t : new Timer[] {game.gameTimer, game.quickTimer, game.dyingTimer, game.levelTimer,
                            game.<Timer>field("miliTimer")}) {
                        t.stop();
                    }
                }
            }
        });
        if (failure[0] instanceof Exception) throw (Exception) failure[0];
        if (failure[0] != null) throw (Error) failure[0];
    }

    /** Runs the body in the room of the given level, its intro played out. */
    static void playLevel(int level, Body body) throws Exception {
        // Every intro is run out, including the last one, so the body starts in a live room.
        play(game -> {
            game.finishIntro();
            for (int i = 0; i < level; i++) {
                game.panel.nextLevel();
                game.finishIntro();
            }
            body.play(game);
        });
    }

    /**
     * Runs the body in the room of the given level rebuilt with the prince at x, y, the way a
     * checkpoint moves the start point of a room.
     */
    static void playFrom(int level, int x, int y, Body body) throws Exception {
        playLevel(level, game -> {
            // Layer 0 holds the objects and is indexed [y][x]. Every 1, the prince, is cleared so
            // that exactly one is left, at x, y.
            int[][] objects = game.panel.roomStructure[level][0];
            for (int[] row : objects) {
                for (int j = 0; j < row.length; j++) {
                    if (row[j] == 1) row[j] = 0;
                }
            }
            objects[y][x] = 1;
            // The edit is made to roomStructure, so it is copied into the new structure before the
            // room is set up from it.
            game.panel.copyStructureIntoNew();
            game.panel.setupRoom();
            body.play(game);
        });
    }

    @SuppressWarnings("unchecked")
    <T> T field(String name) {
        try {
            // Only fields declared in CastlePanel itself are found. An unknown name becomes an
            // IllegalStateException.
            Field f = CastlePanel.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(panel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    int score() {
        return this.<Integer>field("score");
    }

    Prince prince() {
        return panel.getPrince();
    }

    void key(int code, boolean down) {
        // Only the first key listener gets the event, and it is called directly rather than
        // through the event queue.
        KeyEvent e = new KeyEvent(panel, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
                KeyEvent.CHAR_UNDEFINED);
        if (down) panel.getKeyListeners()[0].keyPressed(e);
        else panel.getKeyListeners()[0].keyReleased(e);
    }

    void tap(int code) {
        key(code, true);
        key(code, false);
    }

    static void fire(Timer timer) {
        // Listeners get a null event, so none of them may read it.
        for (ActionListener l : timer.getActionListeners()) l.actionPerformed(null);
    }

    /**
     * One logic tick: the game timer's even tick and its odd one, each after a quick tick, for as
     * long as those timers run.
     */
    void tick() {
        // The loop stops only on an even counter or a stopped game timer, so every logic tick ends
        // on an even count.
        do {
            if (quickTimer.isRunning()) fire(quickTimer);
            if (gameTimer.isRunning()) fire(gameTimer);
        } while (gameTimer.isRunning() && panel.getCounter() % 2 == 1);
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    /** Ticks until the condition holds, failing after the given number of logic ticks. */
    void until(BooleanSupplier condition, int most) {
        // The condition is checked before each tick, so it may hold at once with no tick taken.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == most) throw new AssertionError("not reached in " + most + " ticks");
            tick();
        }
    }

    /** Holds the key for the given number of logic ticks. */
    void hold(int code, int n) {
        key(code, true);
        ticks(n);
        key(code, false);
    }

    /** Holds an arrow until the prince is a step short of column x, then lets go for that last step. */
    void walkTo(int x) {
        int step = x > prince().getX() ? 1 : -1;
        key(step > 0 ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT, true);
        // It waits one step short of x and then lets go, because the step still owed after a
        // release carries him onto x in the tick below.
        until(() -> prince().getX() == x - step, 60);
        key(step > 0 ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT, false);
        tick();
    }

    /** Holds Space and the arrow for the given logic ticks, then waits until he stands. */
    void jump(int arrow, int n) {
        jump(0, arrow, n);
    }

    /** Holds Space, adds the arrow after the given rise, lets both go after n ticks, waits until he stands. */
    void jump(int rise, int arrow, int n) {
        // Space goes first, and the arrow joins after rise ticks, so jump(4, ...) climbs four
        // cells before moving across.
        key(KeyEvent.VK_SPACE, true);
        ticks(rise);
        key(arrow, true);
        ticks(n - rise);
        key(KeyEvent.VK_SPACE, false);
        key(arrow, false);
        until(() -> !prince().canMove(2, 2), 30);
    }

    /**
     * Fires until the level timer stops itself. A level timer that never stopped would loop here
     * forever.
     */
    void finishIntro() {
        while (levelTimer.isRunning()) fire(levelTimer);
    }

    void finishDying() {
        while (dyingTimer.isRunning()) fire(dyingTimer);
    }

    boolean at(int x, int y) {
        return prince().getX() == x && prince().getY() == y;
    }

    BufferedImage paint() {
        // Four extra 8-cell rows sit above the room, so the image is HEIGHT + 4 cells tall.
        BufferedImage image = new BufferedImage(Global.WIDTH * 8 * Global.scale, (Global.HEIGHT + 4) * 8 * Global.scale,
                BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        panel.paintComponent(g);
        g.dispose();
        return image;
    }

    /** The palette colour that the picture of a cell starts with, sampled at its top-left pixel. */
    static int colour(BufferedImage image, int cellX, int cellY) {
        // With scale 2, cell 9, 18 is sampled at pixel 144, 352.
        return image.getRGB(cellX * 8 * Global.scale, (cellY + 4) * 8 * Global.scale) & 0xffffff;
    }

    static int palette(int index) {
        int[] c = Arrays.BASIC_COLORS[index];
        // Masked to 24 bits to match getRGB values masked the same way.
        return new Color(c[0], c[1], c[2]).getRGB() & 0xffffff;
    }
}
