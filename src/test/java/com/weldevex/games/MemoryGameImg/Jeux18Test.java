/*
 * Plays the solo timed game in Robolectric as a player would: open() starts it from the menu's own
 * intent, Cards reads and clicks the board, and waitUntil lets the game's real delays and clock
 * run. Tests check the point and clock texts, then the best score kept in myData.db, which
 * storeBest and storedBest write and read straight through DBOpenHelper. Each opened game is
 * recorded so stopClocks can cancel its timer once the test ends.
 */
package com.weldevex.games.MemoryGameImg;

import static com.weldevex.games.MemoryGameImg.Cards.endPreview;
import static com.weldevex.games.MemoryGameImg.Cards.find;
import static com.weldevex.games.MemoryGameImg.Cards.shows;
import static com.weldevex.games.MemoryGameImg.Cards.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Jeux18Test {

    /**
     * Holds every game the test opened, including the new one a Continue deals, so no timer
     * outlives its test.
     */
    private final List<Jeux_18> games = new ArrayList<>();

    @After
    public void stopClocks() {
        for (Jeux_18 game : games) {
            if (game.timer != null) {
                game.timer.cancel();
            }
        }
    }

    private ActivityController<Jeux_18> open() {
        // Building the game from the intent the menu really sent tests the menu's wiring as well.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.jeux18).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ActivityController<Jeux_18> controller = Robolectric.buildActivity(Jeux_18.class, intent).setup();
        games.add(controller.get());
        return controller;
    }

    private static String text(Jeux_18 game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static SQLiteDatabase database() {
        // Opens myData.db at version 1, the file whose Score row the tests expect the game to read
        // and write.
        return new DBOpenHelper(RuntimeEnvironment.getApplication(), "myData.db", null, 1).getWritableDatabase();
    }

    private static void storeBest(int seconds) {
        ContentValues row = new ContentValues();
        // Row _id 1 holds the best score; stored before open(), it is what the new game starts
        // with.
        row.put("_id", 1);
        row.put("SCORE_LOCAL", seconds);
        row.put("SCORE_MONDE", 0);
        database().insert("Score", null, row);
    }

    private static int storedBest() {
        Cursor cursor = database().rawQuery("SELECT SCORE_LOCAL FROM Score WHERE _id = ?", new String[] {"1"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    private static String clock(int seconds) {
        // Example: 3725 seconds gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5,
        // formatted 01:02:05, the form the game shows.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Finds the last pair of a game that already counts 17, after 2 seconds, and returns the win dialog. */
    private static AlertDialog winLastPair(Jeux_18 game) {
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        endPreview(cards);
        // Waits past 1 second so the win takes at least 2 seconds, strictly slower than the 1 that
        // slowerWin stores.
        waitUntil(() -> game.scorecount > 1);
        // Pretends 17 pairs are already found, so one more match ends the game without playing the
        // other 17.
        game.correct = 17;
        find(cards, pairs.get(0), R.drawable.yes);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void playTurnsMatchesAndMissesCards() {
        Jeux_18 game = open().get();
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        assertEquals(18, pairs.size());
        // During the preview every face is up, so no card shows v yet.
        assertEquals(0, Cards.count(cards, R.drawable.v));

        // Cards shown in the preview don't react.
        cards[pairs.get(0)[0]].performClick();
        cards[pairs.get(0)[1]].performClick();
        endPreview(cards);
        // Still 0 points: the clicks made during the preview did not count as a match.
        assertEquals("Point : 0", text(game, R.id.point));

        int[] pair = pairs.get(0);
        cards[pair[0]].performClick();
        assertTrue(!shows(cards[pair[0]], R.drawable.v));
        // A card already face up doesn't react.
        cards[pair[0]].performClick();
        cards[pair[1]].performClick();
        // A match marks both cards with yes only after the game's delay, so the test polls instead
        // of checking at once.
        waitUntil(() -> shows(cards[pair[0]], R.drawable.yes) && shows(cards[pair[1]], R.drawable.yes));
        assertEquals("Point : 1", text(game, R.id.point));

        // A miss shows both faces, then turns them face down.
        Button first = cards[pairs.get(1)[0]];
        Button second = cards[pairs.get(2)[0]];
        first.performClick();
        second.performClick();
        assertTrue(!shows(first, R.drawable.v) && !shows(second, R.drawable.v));
        waitUntil(() -> shows(first, R.drawable.v) && shows(second, R.drawable.v));
        assertEquals("Point : 1", text(game, R.id.point));

        // Found cards don't react.
        cards[pair[0]].performClick();
        assertTrue(shows(cards[pair[0]], R.drawable.yes));

        // The clock has ticked at least once but not past 9 seconds, so the score text reads
        // 00:00:01 to 00:00:09.
        waitUntil(() -> text(game, R.id.score).matches("Score : 00:00:0[1-9]"));
    }

    @Test
    public void clockStopsWhileTheGameIsAwayAndGoesOnAfter() {
        ActivityController<Jeux_18> controller = open();
        Jeux_18 game = controller.get();
        endPreview(Cards.of(game));
        // Waits for a first tick so the clock is known to be running before the pause.
        waitUntil(() -> game.scorecount > 0);

        controller.pause();
        int seconds = game.scorecount;
        long later = System.currentTimeMillis() + 2500;
        // 2.5 seconds would give at least two ticks if the clock kept running.
        waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(seconds, game.scorecount);

        controller.resume();
        waitUntil(() -> game.scorecount > seconds);
        // Exactly one tick after resume: the clock goes on from where it stopped, without catching
        // up on the paused seconds.
        assertEquals(seconds + 1, game.scorecount);
    }

    @Test
    public void firstWinStoresTheScoreThatTheDialogAndReopenedGameShow() {
        ActivityController<Jeux_18> controller = open();
        Jeux_18 game = controller.get();
        assertEquals("Best score : 00:00:00", text(game, R.id.MeilleurScore));
        Button[] cards = Cards.of(game);
        List<int[]> pairs = Cards.pairs(cards);
        endPreview(cards);
        for (int[] pair : pairs) {
            find(cards, pair, R.drawable.yes);
        }
        assertEquals("Point : 18", text(game, R.id.point));

        // The stored best is read back rather than predicted, since the win's time depends on real
        // elapsed seconds.
        int best = storedBest();
        assertTrue(best > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You won your score is : " + clock(best), shadowOf(dialog).getMessage().toString());
        waitUntil(() -> text(game, R.id.score).equals("Score : " + clock(best)));

        controller.pause().stop().destroy();
        // Destroying the game and opening a fresh one proves the best came from the database, not
        // from the old activity.
        assertEquals("Best score : " + clock(best), text(open().get(), R.id.MeilleurScore));
    }

    @Test
    public void fasterWinReplacesTheBestAndContinueDealsANewGame() {
        // One hour as the old best, so any win within a test's length is faster.
        storeBest(3600);
        ActivityController<Jeux_18> controller = open();
        assertEquals("Best score : 01:00:00", text(controller.get(), R.id.MeilleurScore));

        AlertDialog dialog = winLastPair(controller.get());
        int best = storedBest();
        assertTrue(best < 3600);
        assertEquals("Congratulations, you achieved the best score, you won your score is : " + clock(best),
                shadowOf(dialog).getMessage().toString());

        // This is the positive button, Continue. Afterwards the controller holds a different
        // activity, so the game recreated itself rather than resetting in place.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Jeux_18 next = controller.get();
        games.add(next);
        assertNotSame(games.get(0), next);
        Button[] cards = Cards.of(next);
        assertEquals(18, Cards.pairs(cards).size());
        assertEquals("Point : 0", text(next, R.id.point));
        assertEquals("Best score : " + clock(best), text(next, R.id.MeilleurScore));
        endPreview(cards);
    }

    @Test
    public void slowerWinKeepsTheBestAndBackOpensTheMenu() {
        // A one-second best that no win here can beat, since winLastPair waits past 1 second.
        storeBest(1);
        Jeux_18 game = open().get();

        AlertDialog dialog = winLastPair(game);
        assertEquals(1, storedBest());
        // Without a new best, the message leaves out the congratulation and shows this game's own
        // time.
        assertEquals("You won your score is : " + clock(game.scorecount), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
