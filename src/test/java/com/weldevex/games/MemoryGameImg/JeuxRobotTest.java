/*
 * Plays the game against the robot along the path a player takes (menu, then level screen, then
 * game) and checks turns, scores and the end dialogs. The turn is read from the backgrounds of the
 * you and robot texts: vert behind you and blanc behind robot means it is the player's turn. Some
 * tests reach into the game's private robot memory, t_memory_robot, through Cards.get and
 * Cards.set to make the robot's moves predictable.
 */
package com.weldevex.games.MemoryGameImg;

import static com.weldevex.games.MemoryGameImg.Cards.endPreview;
import static com.weldevex.games.MemoryGameImg.Cards.find;
import static com.weldevex.games.MemoryGameImg.Cards.shows;
import static com.weldevex.games.MemoryGameImg.Cards.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JeuxRobotTest {

    /** Opens the level screen from the main menu and presses the given level's button. */
    private static Intent level(int button) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.jeuxrobot).performClick();
        Intent levels = shadowOf(menu).getNextStartedActivity();
        Nivo_jeux_robot screen = Robolectric.buildActivity(Nivo_jeux_robot.class, levels).setup().get();
        // Returns the intent the level button started, so tests can read its extra or build the
        // game from it.
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static jeux_robot play(int button) {
        return Robolectric.buildActivity(jeux_robot.class, level(button)).setup().get();
    }

    private static String text(jeux_robot game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static boolean playersTurn(jeux_robot game) {
        return shows(game.findViewById(R.id.you), R.drawable.vert) && shows(game.findViewById(R.id.robot), R.drawable.blanc);
    }

    private static int faceUp(Button[] cards) {
        // Cards that are not face down (v), not found by the player (yes) and not found by the
        // robot (no) are face up; for example, 33 face down and 2 yes give 36 - 33 - 2 = 1.
        return 36 - Cards.count(cards, R.drawable.v) - Cards.count(cards, R.drawable.yes) - Cards.count(cards, R.drawable.no);
    }

    /** The player turns two cards of different pairs, none of the given cells. */
    private static void miss(Button[] cards, List<int[]> pairs, int... avoid) {
        // Stays -1 until a first free pair is seen; with fewer than two free pairs the method
        // clicks nothing.
        int first = -1;
        for (int[] pair : pairs) {
            // Only pairs with both cards still face down qualify, so neither click hits a turned
            // or found card.
            boolean free = shows(cards[pair[0]], R.drawable.v) && shows(cards[pair[1]], R.drawable.v);
            for (int cell : avoid) {
                free &= pair[0] != cell && pair[1] != cell;
            }
            // The first card of one free pair and the first of another have different faces, so
            // the player's turn always ends in a miss.
            if (free && first == -1) {
                first = pair[0];
            } else if (free) {
                cards[first].performClick();
                cards[pair[0]].performClick();
                return;
            }
        }
    }

    @Test
    public void levelButtonsGiveTheRobotsMemory() {
        int[] buttons = {R.id.nivo1, R.id.nivo2, R.id.nivo3};
        // The memory sizes expected for levels 1 to 3, passed to the game as the nivo extra.
        int[] memory = {5, 10, 15};
        for (int i = 0; i < 3; i++) {
            Intent game = level(buttons[i]);
            assertEquals(jeux_robot.class.getName(), game.getComponent().getClassName());
            assertEquals(memory[i], game.getIntExtra("nivo", 0));
        }
    }

    @Test
    public void playerAndRobotTakeTurns() throws Exception {
        jeux_robot game = play(R.id.nivo1);
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        assertEquals(18, pairs.size());
        // At level 1 the robot's memory array has 5 slots, the nivo value.
        assertEquals(5, ((int[]) Cards.get(game, "t_memory_robot")).length);
        assertEquals("You : 0", text(game, R.id.you));
        assertEquals("Robot : 0", text(game, R.id.robot));
        assertTrue(playersTurn(game));
        endPreview(cards);

        // A match: marked yes, counted, and the player plays again.
        int[] found = pairs.get(0);
        find(cards, found, R.drawable.yes);
        assertEquals("You : 1", text(game, R.id.you));
        assertTrue(playersTurn(game));
        cards[found[0]].performClick();
        assertTrue(shows(cards[found[0]], R.drawable.yes));

        // A miss: both turn back and the robot turns its first card at once.
        miss(cards, pairs);
        waitUntil(() -> !playersTurn(game));
        // Exactly one card is face up: the robot's first pick, while its second is not turned yet.
        assertEquals(1, faceUp(cards));
        int faceDown = Cards.count(cards, R.drawable.v);
        // During the robot's turn the player's cards don't react.
        for (Button card : cards) {
            card.performClick();
        }
        assertEquals(faceDown, Cards.count(cards, R.drawable.v));
        // The robot turns its second card only after a delay.
        waitUntil(() -> faceUp(cards) == 2);

        // Its turn ends on a miss: every card is face down or found, and the counts match.
        waitUntil(() -> playersTurn(game) || ShadowAlertDialog.getLatestAlertDialog() != null);
        // Cards marked no are the robot's finds; the robot's score counts pairs, so it is half of
        // them.
        int robotFound = Cards.count(cards, R.drawable.no);
        assertEquals(36, Cards.count(cards, R.drawable.v) + Cards.count(cards, R.drawable.yes) + robotFound);
        assertEquals("Robot : " + robotFound / 2, text(game, R.id.robot));
    }

    @Test
    public void robotTurnsAPairItRemembersThenForgetsIt() throws Exception {
        jeux_robot game = play(R.id.nivo1);
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        endPreview(cards);
        int[] known = pairs.get(0);
        // Slots 1 and 3 hold the two cells of one pair and the rest hold -1, which is no cell, so
        // the robot's memory offers exactly one match among its 5 level-1 slots.
        Cards.set(game, "t_memory_robot", new int[] {-1, known[1], -1, known[0], -1});

        // The player misses with cards outside the known pair, so the robot's turn starts with
        // both of those cards face down.
        miss(cards, pairs, known);
        waitUntil(() -> shows(cards[known[0]], R.drawable.no) && shows(cards[known[1]], R.drawable.no));
        assertEquals("Robot : 1", text(game, R.id.robot));
        // Neither cell of the taken pair is left anywhere in the memory.
        for (int cell : (int[]) Cards.get(game, "t_memory_robot")) {
            assertTrue(cell != known[0] && cell != known[1]);
        }
        // Found by the robot, the cards don't react to the player.
        waitUntil(() -> playersTurn(game) || ShadowAlertDialog.getLatestAlertDialog() != null);
        cards[known[0]].performClick();
        assertTrue(shows(cards[known[0]], R.drawable.no));
    }

    @Test
    public void playerWinsAndContinueKeepsTheLevel() {
        jeux_robot game = play(R.id.nivo3);
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        endPreview(cards);
        // Finding all 18 pairs in a row keeps the robot from ever playing, since a match keeps the
        // turn.
        for (int[] pair : pairs) {
            find(cards, pair, R.drawable.yes);
        }
        assertEquals("You : 18", text(game, R.id.you));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulations, you won the game", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(jeux_robot.class.getName(), next.getComponent().getClassName());
        // Continue restarts at level 3, memory 15, the level this game was opened with.
        assertEquals(15, next.getIntExtra("nivo", 0));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void endDialogSaysEqualityOrGameOver() throws Exception {
        // The player finds the last pair at 9 each.
        jeux_robot game = play(R.id.nivo2);
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        endPreview(cards);
        // With 8 for the player and 9 for the robot, finding one more pair makes 9 to 9.
        game.correct = 8;
        game.correct_robot = 9;
        find(cards, pairs.get(0), R.drawable.yes);
        assertEquals("Equality", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The robot finds the last pair when it leads.
        jeux_robot lost = play(R.id.nivo2);
        Button[] lostCards = Cards.of(lost);
        List<int[]> lostPairs = Cards.pairs(lostCards);
        endPreview(lostCards);
        int[] known = lostPairs.get(0);
        // 17 for the robot, so its next match, the 18th, ends the game with the robot ahead.
        lost.correct_robot = 17;
        // Ten slots for level 2, with the known pair in the first two, so the robot's memory
        // offers it that one match.
        Cards.set(lost, "t_memory_robot", new int[] {known[0], known[1], -1, -1, -1, -1, -1, -1, -1, -1});
        miss(lostCards, lostPairs, known);
        waitUntil(() -> shows(lostCards[known[1]], R.drawable.no));
        assertEquals("Robot : 18", text(lost, R.id.robot));
        assertEquals("Game over", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
