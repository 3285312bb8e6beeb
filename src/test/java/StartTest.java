/*
 * Checks the game's start-up through the Game test helper: the panel size and running level timer,
 * the intro frame, the timer ticks that end the intro, and the room and header pixels painted
 * after it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theIntroShowsForTwentyLevelTicksThenTheRoom() throws Exception {
        Game.play(game -> {
            // 40 columns and 28 rows of 8-pixel tiles, doubled, give 640 by 448.
            assertEquals(new Dimension(40 * 8 * 2, 28 * 8 * 2), game.panel.getPreferredSize());
            assertTrue(game.levelTimer.isRunning());
            // The intro picture of level 0, three times enlarged, from a quarter of the width.
            assertEquals(Game.palette(AnimationArrays.LEVEL_ANIMATION[0][0][0]), game.paint().getRGB(160, 64) & 0xffffff);

            // Twenty ticks still leave the intro drawing; only the twenty-first clears the flag
            // and stops the timer.
            for (int i = 0; i < 20; i++) Game.fire(game.levelTimer);
            assertTrue(CastlePanel.drawingLevelAnimation);
            Game.fire(game.levelTimer);
            assertFalse(CastlePanel.drawingLevelAnimation);
            assertFalse(game.levelTimer.isRunning());

            assertTrue(game.at(2, 18));
            BufferedImage room = game.paint();
            assertEquals(Game.palette(1), Game.colour(room, 2, 18));
            assertEquals(Game.palette(ArraysStationary.WALL[0][0][0]), Game.colour(room, 0, 0));
            // Header: the logo top right, the score, and ten hearts after the life word.
            assertEquals(Game.palette(ArraysStationary.CASTLE_LOGO[0][0]), room.getRGB(639, 0) & 0xffffff);
            // Masking with 0xffffff drops the alpha byte before comparing with the palette colour.
            assertEquals(Game.palette(ArraysStationary.SCORE_NUMBERS[0][0][0]), room.getRGB(16, 16) & 0xffffff);
            // (2 + 9) * 16 = 176 is the tenth heart's cell, and 192 beside it stays black.
            assertEquals(Game.palette(ArraysStationary.HEART[0][0]), room.getRGB((2 + 9) * 16, 48) & 0xffffff);
            assertEquals(0, room.getRGB((2 + 10) * 16, 48) & 0xffffff);
        });
    }
}
