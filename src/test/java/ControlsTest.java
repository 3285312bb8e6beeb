import static java.awt.event.KeyEvent.VK_ALT;
import static java.awt.event.KeyEvent.VK_CONTROL;
import static java.awt.event.KeyEvent.VK_F1;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_P;
import static java.awt.event.KeyEvent.VK_Q;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_S;
import static java.awt.event.KeyEvent.VK_SPACE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The controls, the console keys, game over and SpecialButton, on the shipped levels. */
class ControlsTest {
    /**
     * Level 0: arrows are ignored during the intro; then the first press starts the game; one cell
     * a tick, a tap moves him once, and the wall at the margin stops him.
     */
    @Test
    void theArrowsWalkThePrinceOneCellATick() throws Exception {
        Game.play(game -> {
            // This is one level tick while the intro runs. The game timer stays stopped, so the
            // arrow pressed below is ignored.
            Game.fire(game.levelTimer);
            game.key(VK_RIGHT, true);
            assertFalse(game.gameTimer.isRunning());
            game.key(VK_RIGHT, false);
            // The arrow is let go before the intro ends, so the tick below finds no held arrow and
            // he stays at 2, 18.
            game.finishIntro();
            game.tick();
            assertTrue(game.at(2, 18));
            // The first press after the intro starts both the game and quick timers.
            game.key(VK_RIGHT, true);
            assertTrue(game.gameTimer.isRunning() && game.quickTimer.isRunning());
            game.tick();
            assertTrue(game.at(3, 18));
            game.tick();
            assertTrue(game.at(4, 18));
            game.key(VK_RIGHT, false);
            // One step is still owed after the release, so two ticks leave him at 5, not 4 or 6.
            game.tick();
            game.tick();
            assertTrue(game.at(5, 18));

            game.tap(VK_LEFT);
            game.tick();
            assertTrue(game.at(4, 18));
            // Four held ticks move him only two cells, to 2, because the wall at the margin stops
            // him there.
            game.hold(VK_LEFT, 4);
            assertTrue(game.at(2, 18));
        });
    }

    /** Level 0: off the end of the ledge he falls a cell a tick until he stands. */
    @Test
    void withNothingUnderHisFeetThePrinceFalls() throws Exception {
        Game.playFrom(0, 16, 14, game -> {
            game.walkTo(18);
            assertTrue(game.at(18, 14));
            game.tick();
            assertTrue(game.at(18, 15));
            // Three more cells take him to row 18, and the last two ticks find him standing.
            game.ticks(5);
            assertTrue(game.at(18, 18));
        });
    }

    /** Level 0: Space lifts him four cells and no more; with an arrow he jumps onto the ledge. */
    @Test
    void spaceJumpsUpToFourCellsAndOntoLedges() throws Exception {
        Game.playLevel(0, game -> {
            game.key(VK_SPACE, true);
            game.ticks(4);
            assertTrue(game.at(2, 14));
            // Three more ticks with Space still held leave him at row 14, so four cells is the top
            // of the jump.
            game.ticks(3);
            assertTrue(game.at(2, 14));
            game.key(VK_SPACE, false);
            // Four ticks after the release bring him back down the four cells.
            game.ticks(4);
            assertTrue(game.at(2, 18));

            game.walkTo(7);
            // Space and right held for 7 ticks carry him from 7 to 14 and up onto the ledge at row
            // 14.
            game.jump(VK_RIGHT, 7);
            assertTrue(game.at(14, 14));
        });
    }

    /** Ctrl doubles the game speed, Ctrl+Alt quadruples it, releasing Ctrl goes back. */
    @Test
    void ctrlAndAltSpeedTheGameUp() throws Exception {
        Game.playLevel(0, game -> {
            // A tap first, so the timers are running before the speed keys are tried.
            game.tap(VK_RIGHT);
            game.key(VK_CONTROL, true);
            Game.fire(game.quickTimer);
            // Ctrl halves the usual 148 ms to 74 ms. Ctrl with Alt quarters it to 37 ms, and the
            // usual delay returns once Ctrl is let go.
            assertEquals(74, game.gameTimer.getDelay());
            game.key(VK_ALT, true);
            Game.fire(game.quickTimer);
            assertEquals(37, game.gameTimer.getDelay());
            // The quick timer goes from 48 ms to 24 ms, only halved, while the game timer is
            // quartered.
            assertEquals(24, game.quickTimer.getDelay());
            game.key(VK_CONTROL, false);
            Game.fire(game.quickTimer);
            assertEquals(148, game.gameTimer.getDelay());
            assertEquals(48, game.quickTimer.getDelay());
        });
    }

    /**
     * Level 0: F1 costs a life and rebuilds the room, keys held; arrows are ignored while he dies;
     * past the last life the spike ends the game: Levels.txt again, 8 lives, no keys.
     */
    @Test
    void f1CostsALifeAndWithNoneLeftTheGameStartsOver() throws Exception {
        Game.playLevel(0, game -> {
            game.walkTo(5);
            game.key(VK_F1, true);
            // Index 6 of the held keys is the life count, and F1 takes it from 10 to 9.
            assertEquals(9, game.panel.getKeyHeld(6));
            // Only one dying tick, so the arrow below lands while the death still plays and is
            // ignored.
            Game.fire(game.dyingTimer);
            game.key(VK_RIGHT, true);
            assertFalse(game.gameTimer.isRunning());
            game.finishDying();
            game.key(VK_RIGHT, false);
            game.tick();
            assertTrue(game.at(2, 18));
            // The blue key picked up at column 5 is kept through an F1 death.
            assertEquals(1, game.panel.getKeyHeld(1));

            // These ten deaths take the count from 9 down to -1.
            for (int lives = 8; lives >= -1; lives--) {
                game.key(VK_F1, true);
                game.finishDying();
            }
            assertEquals(-1, game.panel.getKeyHeld(6));
            // At -1 the next death, on the spike, ends the game and restores 8 lives with no keys.
            game.key(VK_RIGHT, true);
            game.until(game.dyingTimer::isRunning, 10);
            assertEquals(8, game.panel.getKeyHeld(6));
            assertEquals(0, game.panel.getKeyHeld(1));
            assertEquals(0, game.panel.level);
        });
    }

    /** Level 3: F2 reloads Levels.txt and starts level 0 again with 8 lives and no keys. */
    @Test
    void f2StartsTheGameOver() throws Exception {
        Game.playLevel(3, game -> {
            game.walkTo(4);
            assertEquals(1, game.panel.getKeyHeld(2));
            game.key(VK_F2, true);
            assertEquals(0, game.panel.level);
            assertEquals(8, game.panel.getKeyHeld(6));
            assertEquals(0, game.panel.getKeyHeld(2));
            assertTrue(game.at(2, 18));
            // 42 at 5, 18 means the key taken there on level 0 is back in place.
            assertEquals(42, game.panel.getAllObjects(5, 18));
        });
    }

    /** Q, P and S print the keys, the level's object layer and the lift heads. */
    @Test
    void qPAndSPrintToTheConsole() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Game.playLevel(0, game -> {
                game.walkTo(5);
                game.key(VK_Q, true);
                String[] keys = out.toString().split("\\R");
                assertEquals("keys Temp", keys[0]);
                assertEquals("keys 0", keys[2]);
                assertEquals("keys Held", keys[7]);
                assertEquals("keys 1", keys[9]);
                out.reset();

                game.key(VK_P, true);
                String[] rows = out.toString().split("\\R");
                // P prints the 24 rows of the object layer, tab-separated. On row 18, column 5
                // reads 0 because its key was taken.
                assertEquals(24, rows.length);
                assertEquals("1", rows[18].split("\t")[2]);
                assertEquals("0", rows[18].split("\t")[5]);
                assertEquals("41", rows[18].split("\t")[7]);
                out.reset();

                // The level changes first, so S prints the lift heads of level 1.
                game.panel.nextLevel();
                game.finishIntro();
                game.key(VK_S, true);
                rows = out.toString().split("\\R");
                // There is one heading line before the 24 rows. At column 36 a lift head stands on
                // row 14, not on row 13.
                assertEquals(25, rows.length);
                assertEquals("true", rows[1 + 14].split("\t")[36]);
                assertEquals("false", rows[1 + 13].split("\t")[36]);
            });
        } finally {
            System.setOut(console);
        }
    }

    /** A button paints one 8-pixel cell of a frame of the array it is given, in the palette. */
    @Test
    void specialButtonPaintsACellOfAFrame() {
        int[][][] frames = new int[2][16][16];
        frames[0][8][8] = 3;
        frames[0][15][15] = 6;
        frames[1][8][8] = 10;
        // The 8 by 8 button shows frame cells 8 to 15 both ways: its top-left pixel is cell 8, 8
        // and its bottom-right pixel is cell 15, 15.
        SpecialButton button = new SpecialButton(8, 8, frames, 99);
        button.setSize(8 * Global.scale, 8 * Global.scale);
        button.setLimits(1, 2, 1, 2);
        BufferedImage image = new BufferedImage(8 * Global.scale, 8 * Global.scale, BufferedImage.TYPE_INT_RGB);
        button.paintComponent(image.getGraphics());
        // The mask drops the alpha byte that getRGB returns.
        assertEquals(Game.palette(3), image.getRGB(0, 0) & 0xffffff);
        assertEquals(Game.palette(6), image.getRGB(8 * Global.scale - 1, 8 * Global.scale - 1) & 0xffffff);
        // One cell to the right is cell 8, 9, left at 0, so it shows black.
        assertEquals(Game.palette(0), image.getRGB(Global.scale, 0) & 0xffffff);

        // setKind switches the picture to frame 1.
        button.setKind(1);
        button.paintComponent(image.getGraphics());
        assertEquals(Game.palette(10), image.getRGB(0, 0) & 0xffffff);
    }
}
