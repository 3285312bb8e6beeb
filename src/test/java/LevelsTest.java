import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/** The jobs that the shipped levels carry, played where a player meets them. */
class LevelsTest {
    @Test
    void everyLevelHasItsPrinceAndExitAndTogetherEveryObject() throws Exception {
        Game.play(game -> {
            Set<Integer> codes = new TreeSet<>();
            // Levels 0 to 4: layer 0 holds the objects and layer 1 the room at the same cell.
            for (int level = 0; level < 5; level++) {
                int princes = 0, exits = 0;
                for (int y = 0; y < Global.HEIGHT; y++) {
                    for (int x = 0; x < Global.WIDTH; x++) {
                        int code = game.panel.roomStructure[level][0][y][x];
                        codes.add(code);
                        if (code == 1) princes++;
                        // An exit is object 41 over room kind 14, or over kind 13 on level 4.
                        if (code == 41 && game.panel.roomStructure[level][1][y][x] == (level < 4 ? 14 : 13)) exits++;
                    }
                }
                assertEquals(1, princes, "princes on level " + level);
                assertEquals(1, exits, "exits on level " + level);
            }
            // Together the levels use exactly these codes, so dropping one or adding another fails
            // here.
            assertEquals(Set.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 25, 26, 27, 28, 29, 35, 41), codes);
        });
    }

    /** Level 0, from the start: blue key, treasure 6, over the spike, the life under the ledge. */
    @Test
    void pickUpsAddKeysPointsAndALifeThatNeverComesBack() throws Exception {
        Game.playLevel(0, game -> {
            // Walking onto column 5 takes the blue key, gives 200 points and starts an award
            // marker.
            game.walkTo(5);
            assertEquals(1, game.panel.getKeyHeld(1));
            assertEquals(200, game.score());
            assertNotNull(game.field("award"));
            // Header pixel 32, 32 then shows SCORE_KEYS frame 1, one blue key.
            assertEquals(Game.palette(ArraysStationary.SCORE_KEYS[1][0][0]), game.paint().getRGB(32, 32) & 0xffffff);

            game.walkTo(7);
            // Treasure 6 at column 7 adds 800 points.
            assertEquals(1000, game.score());
            game.ticks(5);
            // The award marker is gone within five ticks.
            assertNull(game.field("award"));

            game.jump(VK_RIGHT, 4);
            game.walkTo(17);
            // The life takes the count from 10 to 11. The heart is sampled at header x (2 + 10) *
            // 16 = 192.
            assertEquals(11, game.panel.getKeyHeld(6));
            assertEquals(Game.palette(ArraysStationary.HEART[0][0]), game.paint().getRGB((2 + 10) * 16, 48) & 0xffffff);

            game.key(VK_LEFT, true);
            game.until(game.dyingTimer::isRunning, 10);
            game.key(VK_LEFT, false);
            game.finishDying();
            assertTrue(game.at(2, 18));
            assertEquals(10, game.panel.getKeyHeld(6));
            // The life spent is not put back: 17, 18 stays empty while the key at 5, 18 returns.
            assertEquals(0, game.panel.getAllObjects(17, 18));
            assertEquals(42, game.panel.getAllObjects(5, 18));
        });
    }

    /** Level 0: the red door stays shut to the blue key and opens, spending it, to the red one. */
    @Test
    void aDoorOpensOnlyForAKeyOfItsColourAndSpendsIt() throws Exception {
        Game.playLevel(0, game -> {
            game.walkTo(7);
            game.jump(VK_RIGHT, 4);
            game.walkTo(18);
            game.hold(VK_RIGHT, 3);
            // Three held ticks leave him at 18, because the shut door blocks him while he holds
            // only the blue key.
            assertTrue(game.at(18, 18));
            assertFalse(game.panel.getDoor(0).getOpen());
            assertEquals(1, game.panel.getKeyHeld(1));

            // He rises four cells before turning left, up to the red key, index 0.
            game.jump(4, VK_LEFT, 7);
            assertEquals(1, game.panel.getKeyHeld(0));
            game.walkTo(20);
            assertTrue(game.panel.getDoor(0).getOpen());
            // Opening the door spends the red key and leaves the blue one.
            assertEquals(0, game.panel.getKeyHeld(0));
            assertEquals(1, game.panel.getKeyHeld(1));
        });
        // Level 3: the pink key opens the pink door; pick-up 11 then opens the green one, spending nothing.
        Game.playLevel(3, game -> {
            game.walkTo(10);
            // By column 10 the pink key has opened door 0, and door 1 is still shut.
            assertTrue(game.panel.getDoor(0).getOpen());
            assertFalse(game.panel.getDoor(1).getOpen());
            game.jump(4, VK_RIGHT, 7);
            assertTrue(game.panel.getDoor(1).getOpen());
            // None of the six key colours is held afterwards, so pick-up 11 spent nothing.
            assertArrayEquals(new int[6], java.util.Arrays.copyOf(game.panel.keysHeld, 6));
            // Cell 8, 17 now shows DOOR frame 18, the first open picture.
            assertEquals(Game.palette(ArraysStationary2.DOOR[18][0][0]), Game.colour(game.paint(), 8, 17));
        });
    }

    /**
     * Level 0: the checkpoint saves the keys and the start point; the green key taken after it is
     * back in the room after the prince drowns, once his air has run out, in the pool. After F2
     * the saved keys are gone: the blue key taken again is back in the room after a death.
     */
    @Test
    void aCheckpointSavesTheKeysAndTheRestartPoint() throws Exception {
        Game.playLevel(0, game -> {
            game.walkTo(7);
            game.jump(VK_RIGHT, 4);
            game.walkTo(18);
            game.jump(4, VK_LEFT, 7);
            game.walkTo(23);
            // At the checkpoint the prince's start, object 1, moves to 23, 18 in newStructure.
            assertEquals(1, game.panel.newStructure[0][0][18][23]);
            // keysHeldTemp saves the blue key held at that moment.
            assertArrayEquals(new int[] {0, 1, 0, 0, 0, 0}, java.util.Arrays.copyOf(game.panel.keysHeldTemp, 6));

            game.walkTo(28);
            assertEquals(1, game.panel.getKeyHeld(3));
            assertTrue(game.prince().getAir());
            game.walkTo(31);
            // In the pool he sinks to row 20. The air runs out within 80 ticks, and only then does
            // the death start, within three more ticks.
            game.until(() -> game.prince().getY() == 20, 5);
            game.until(() -> !game.prince().getAir(), 80);
            assertFalse(game.dyingTimer.isRunning());
            game.until(game.dyingTimer::isRunning, 3);
            game.finishDying();

            // He restarts at the checkpoint. The green key is taken from him and is back at 26, 18
            // as 44, while the saved blue key stays.
            assertTrue(game.at(23, 18));
            assertEquals(0, game.panel.getKeyHeld(3));
            assertEquals(1, game.panel.getKeyHeld(1));
            assertEquals(44, game.panel.getAllObjects(26, 18));

            // F2 clears the saved keys too, so a death after retaking blue loses it and puts 42
            // back.
            game.key(VK_F2, true);
            game.walkTo(5);
            game.key(VK_RIGHT, true);
            game.until(game.dyingTimer::isRunning, 10);
            game.key(VK_RIGHT, false);
            game.finishDying();
            assertEquals(0, game.panel.getKeyHeld(1));
            assertEquals(42, game.panel.getAllObjects(5, 18));
        });
    }

    /** Level 0: the lying spike kills; he falls dead, loses a life and starts the room again. */
    @Test
    void aHazardKillsThePrinceWhoStartsTheRoomAgain() throws Exception {
        Game.playLevel(0, game -> {
            game.walkTo(5);
            game.key(VK_RIGHT, true);
            game.until(game.dyingTimer::isRunning, 10);
            game.key(VK_RIGHT, false);
            // He dies at column 9, and the game timer stops while he is dying.
            assertEquals(9, game.prince().getX());
            assertFalse(game.gameTimer.isRunning());
            Game.fire(game.dyingTimer);
            // One dying tick shows the dying picture at his cell.
            assertEquals(Game.palette(Arrays.PRINCE_DYING[0][0][0]), Game.colour(game.paint(), 9, 18));

            game.finishDying();
            assertTrue(game.at(2, 18));
            // Lives drop to 9, and the key taken at 5, 18 is both lost and back in the room.
            assertEquals(9, game.panel.getKeyHeld(6));
            assertEquals(0, game.panel.getKeyHeld(1));
            assertEquals(42, game.panel.getAllObjects(5, 18));
        });
    }

    /** Level 2, from the start: walking into a flower kills. */
    @Test
    void aFlowerKillsOnItsCycle() throws Exception {
        Game.playLevel(2, game -> {
            game.key(VK_RIGHT, true);
            game.until(game.dyingTimer::isRunning, 10);
            // Walking right from the start, he dies at column 7.
            assertEquals(7, game.prince().getX());
        });
    }

    /** Level 2: the laser, solid for the first half of each 64 ticks, kills the prince inside it when it comes on. */
    @Test
    void aLaserIsSolidHalfOfEachSixtyFourTicks() throws Exception {
        Game.playFrom(2, 15, 18, game -> {
            game.key(VK_RIGHT, true);
            game.ticks(2);
            // The prince is two cells wide, so at 15 he fills 15 and 16, and the laser at 17,
            // while solid, blocks him.
            assertEquals(15, game.prince().getX());
            assertTrue(game.panel.solidBoolean[18][17]);
            // Once it turns off he walks on into its column.
            game.until(() -> game.prince().getX() == 18, 30);
            game.key(VK_RIGHT, false);
            assertFalse(game.panel.solidBoolean[18][17]);
            // When it comes back on he is inside it, now at 19, and dies.
            game.until(game.dyingTimer::isRunning, 20);
            assertTrue(game.panel.solidBoolean[18][17]);
            assertEquals(19, game.prince().getX());
        });
    }

    /**
     * Level 1, entered holding the blue key: riding the wide lift, the prince is crushed against
     * the floor above; the death gives back the keys held when the level began.
     */
    @Test
    void aSolidCrushesThePrince() throws Exception {
        Game.playLevel(0, game -> {
            game.walkTo(5);
            // The level 1 start moves from 2, 18 to 25, 12, onto the wide lift.
            game.panel.roomStructure[1][0][18][2] = 0;
            game.panel.roomStructure[1][0][12][25] = 1;
            game.panel.nextLevel();
            game.finishIntro();
            game.tap(VK_LEFT);
            // The lift carries him up until he is crushed at 24, 8.
            game.until(game.dyingTimer::isRunning, 20);
            assertTrue(game.at(24, 8));
            game.finishDying();
            // The blue key held when level 1 began comes back after the death.
            assertEquals(1, game.panel.getKeyHeld(1));
        });
    }

    /** Level 2: the indians walk their ledges and turn; walking into one kills; one that dies frees its cells. */
    @Test
    void indiansWalkTheirLedgesAndTurnAndKillByTouch() throws Exception {
        Game.playFrom(2, 31, 10, game -> {
            Indian upper = game.panel.getIndian(0), lower = game.panel.getIndian(1);
            game.tap(VK_LEFT);
            game.ticks(3);
            // The lower indian walks one cell a tick, 34 to 30 in four ticks. Direction 1 is
            // leftward in these tests.
            assertEquals(34, lower.getX());
            game.ticks(4);
            assertEquals(30, lower.getX());
            assertEquals(1, lower.getDirection());
            game.tick();
            // One tick later it has turned.
            assertEquals(0, lower.getDirection());
            assertEquals(1, upper.getDirection());

            game.key(VK_LEFT, true);
            game.until(game.dyingTimer::isRunning, 20);
            // The death comes with the upper indian within one cell of him.
            assertTrue(Math.abs(upper.getX() - game.prince().getX()) <= 1);
        });
        Game.playLevel(2, game -> {
            // With object 3 placed at 21, 8 and the room rebuilt, indian 1 dies within five ticks.
            game.panel.roomStructure[2][0][8][21] = 3;
            game.panel.copyStructureIntoNew();
            game.panel.setupRoom();
            game.tap(VK_LEFT);
            game.until(() -> game.panel.getIndian(1) == null, 5);
            game.tick();
            // A tick after that death, its cells 20, 10 and 20, 11 are empty.
            assertEquals(0, game.panel.getAllObjects(20, 10));
            assertEquals(0, game.panel.getAllObjects(20, 11));
        });
    }

    /**
     * Level 3: the king comes for the prince and drops onto the kind-5 brick, whose top kills it:
     * a crash marker, and it stays dead; the caged fireball turns toward him; the witch walks into him.
     */
    @Test
    void chasersComeForThePrinceAndDieOnTheBrickOfKindFive() throws Exception {
        Game.playFrom(3, 20, 18, game -> {
            Fireball fireball = game.panel.getFireball(0);
            game.tap(VK_LEFT);
            game.until(() -> game.panel.getKing(0) == null, 20);
            assertNotNull(game.field("enemyCrash"));
            // After the crash the king's cell reads 99. Ten ticks later the king is still gone and
            // the crash marker has cleared.
            assertEquals(99, game.panel.getKingLocation(24, 18));
            game.ticks(10);
            assertNull(game.panel.getKing(0));
            assertNull(game.field("enemyCrash"));
            // The fireball has turned to direction 1 and lies left of 24, toward him.
            assertEquals(1, fireball.getDirection());
            assertTrue(fireball.getX() < 24);
        });
        Game.playFrom(3, 22, 10, game -> {
            Witch witch = game.panel.getWitch(0);
            game.tap(VK_RIGHT);
            game.until(game.dyingTimer::isRunning, 10);
            // He taps right from 22, and the witch kills him with its x at 22.
            assertEquals(22, witch.getX());
        });
    }

    /** Level 2: standing on the spot while it is on makes the prince unharmable, and flashing, for a while. */
    @Test
    void theInvisibilitySpotMakesThePrinceUnharmable() throws Exception {
        Game.playFrom(2, 23, 18, game -> {
            game.walkTo(25);
            // The spot comes on within 64 ticks.
            game.until(() -> game.prince().getInvisible(), 64);
            Set<Integer> colours = new TreeSet<>();
            for (int i = 0; i < 4; i++) {
                colours.add(Game.colour(game.paint(), 25, 18));
                game.tick();
            }
            // Over four ticks his cell shows both colour 1 and colour 14, so he flashes.
            assertEquals(Set.of(Game.palette(1), Game.palette(14)), colours);

            game.walkTo(27);
            game.jump(VK_RIGHT, 4);
            // Invisibility ends within 72 ticks, and he takes no harm until it does. He dies
            // within 12 ticks after.
            game.until(() -> !game.prince().getInvisible(), 72);
            assertFalse(game.dyingTimer.isRunning());
            game.until(game.dyingTimer::isRunning, 12);
        });
    }

    /** Level 4, from the start: the brick is pushed along, falls into the pit and bridges it. */
    @Test
    void bricksArePushedAndFall() throws Exception {
        Game.playLevel(4, game -> {
            Brick brick = game.panel.getBrick(0);
            game.walkTo(10);
            // Walking to 10 pushes the brick to 12, just ahead of him.
            assertEquals(12, brick.getX());
            // Within three ticks the brick falls to row 20, into the pit.
            game.until(() -> brick.getY() == 20, 3);
            game.walkTo(14);
            // He then crosses on it to 14, still on row 18.
            assertTrue(game.at(14, 18));
        });
    }

    /** Level 1, from the start: the brick rides the belt ahead of the prince, who walks it at double speed. */
    @Test
    void beltsCarryThePrinceAndBricksAndDoubleAStepAlongThem() throws Exception {
        Game.playLevel(1, game -> {
            Brick brick = game.panel.getBrick(2);
            game.hold(VK_RIGHT, 3);
            // The brick rides the belt one cell a tick: 8, then 14 six ticks later, ahead of him
            // at 6.
            assertEquals(8, brick.getX());
            game.ticks(6);
            assertEquals(14, brick.getX());
            assertEquals(6, game.prince().getX());

            game.hold(VK_RIGHT, 3);
            // His steps along the belt count double, so the step owed after the release takes him
            // from 11 to 13.
            assertEquals(11, game.prince().getX());
            game.tick();
            assertEquals(13, game.prince().getX());
        });
    }

    /** Level 1: the plate slides to the wall and back; the one held between two walls freezes. */
    @Test
    void platesSlideTurnBackAndFreezeWhenBlockedBothWays() throws Exception {
        Game.playLevel(1, game -> {
            Plate[] plates = game.field("plates");
            game.tap(VK_LEFT);
            game.ticks(4);
            // Plate 0 is held between two walls, so it freezes at 20.
            assertTrue(plates[0].getFrozen());
            assertEquals(20, plates[0].getX());
            assertEquals(33, plates[1].getX());
            game.tick();
            // Plate 1 reaches 33 and then turns back one cell, unfrozen.
            assertEquals(32, plates[1].getX());
            assertEquals(1, plates[1].getDirection());
            assertFalse(plates[1].getFrozen());
        });
    }

    /**
     * Level 1: the narrow lift carries the prince up to the top floor and sinks back; the wide one
     * crushes the kind-5 brick under its edge.
     */
    @Test
    void liftsRiseWithWhatStandsOnThemAndSink() throws Exception {
        Game.playFrom(1, 36, 12, game -> {
            game.tap(VK_RIGHT);
            // The prince is two rows tall, so standing at row 6 he rests on the lift head at row
            // 8.
            game.until(() -> game.prince().getY() == 6, 30);
            assertTrue(game.panel.liftHeadBoolean[8][36]);
            game.walkTo(34);
            assertTrue(game.at(34, 6));
            // With him gone the lift sinks back until its head is at row 14.
            game.until(() -> game.panel.liftHeadBoolean[14][36], 100);
        });
        Game.playFrom(1, 18, 12, game -> {
            game.tap(VK_LEFT);
            game.until(() -> game.panel.liftHeadBoolean[10][24], 40);
            game.walkTo(21);
            // Walking to 21 pushes brick 1 to 23, under the wide lift's edge.
            assertEquals(23, game.panel.getBrick(1).getX());
            game.until(() -> game.panel.liftHeadBoolean[11][24], 30);
            game.until(() -> game.panel.liftHeadBoolean[12][24], 5);
            // When the head reaches row 12 the brick has become kind 0.
            assertEquals(0, game.panel.getBrick(1).getKind());
        });
    }

    /** Level 1: pushing the kind-4 brick left under the axle raises the crane's body. */
    @Test
    void pushingTheBrickUnderTheAxleMovesTheCrane() throws Exception {
        Game.playFrom(1, 16, 6, game -> {
            // Before the push, the crane body is solid at rows 8 and 12 of column 14.
            assertTrue(game.panel.solidBoolean[8][14] && game.panel.solidBoolean[12][14]);
            game.walkTo(11);
            assertEquals(9, game.panel.getBrick(0).getX());
            // Each push left raises the body one row: 8 and 12, then 7 and 11, then 6 and 10.
            assertTrue(game.panel.solidBoolean[7][14] && game.panel.solidBoolean[11][14]);
            assertFalse(game.panel.solidBoolean[8][14]);
            game.walkTo(10);
            assertTrue(game.panel.solidBoolean[6][14] && game.panel.solidBoolean[10][14]);
        });
    }

    /** Level 0: the exit leads to the intro picture of level 1, then its room. */
    @Test
    void theExitLeadsToTheNextLevel() throws Exception {
        Game.playFrom(0, 5, 10, game -> {
            game.walkTo(3);
            assertEquals(1, game.panel.level);
            // The flag is static, so it belongs to the class rather than this panel.
            assertTrue(CastlePanel.drawingLevelAnimation);
            // Pixel 160, 64 lies inside the level 1 intro picture.
            assertEquals(Game.palette(AnimationArrays.LEVEL_ANIMATION[1][0][0]), game.paint().getRGB(160, 64) & 0xffffff);
            game.finishIntro();
            // With the intro done he starts level 1 at 2, 18.
            assertTrue(game.at(2, 18));
            assertEquals(Game.palette(Arrays.PRINCE[0][0][0]), Game.colour(game.paint(), 2, 18));
        });
    }

    /** Level 4: the winning pick-up shows the final picture for 30 level ticks; after it, F2 frees the prince. */
    @Test
    void theWinningPickUpShowsTheFinalPicture() throws Exception {
        Game.playFrom(4, 5, 10, game -> {
            game.walkTo(3);
            assertTrue(CastlePanel.drawingFinalAnimation);
            assertFalse(game.gameTimer.isRunning());
            // The final picture shows while the game timer is stopped.
            assertEquals(Game.palette(AnimationArrays.LEVEL_ANIMATION[5][0][0]), game.paint().getRGB(10, 64) & 0xffffff);
            // Thirty level ticks keep the picture up; the 31st ends it and stops the level timer.
            for (int i = 0; i < 30; i++) Game.fire(game.levelTimer);
            assertTrue(CastlePanel.drawingFinalAnimation);
            Game.fire(game.levelTimer);
            assertFalse(CastlePanel.drawingFinalAnimation);
            assertFalse(game.levelTimer.isRunning());

            game.key(VK_F2, true);
            // After F2 the controls work again, so two held ticks move him off column 2.
            game.hold(VK_RIGHT, 2);
            assertEquals(0, game.panel.level);
            assertTrue(game.prince().getX() > 2);
        });
    }
}
