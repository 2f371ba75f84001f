/*
 * Test helper that finds the 36 card buttons by their im<row><column> ids, tells which cards share
 * a face by comparing background drawables, and polls real time until the game's delayed work is
 * done. Callers read pairs during the preview and then call endPreview before clicking, because
 * the faces can be told apart only while the preview shows them.
 */
package com.weldevex.games.MemoryGameImg;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a player sees of the 6 x 6 board, and waits on the game's real delays. */
final class Cards {

    private Cards() {
    }

    /** The 36 cards, row by row: index row * 6 + column. */
    static Button[] of(Activity game) {
        Button[] cards = new Button[36];
        for (int i = 0; i < 36; i++) {
            // Example: i = 7 gives row 7 / 6 + 1 = 2 and column 7 % 6 + 1 = 2, so the id name is
            // im22.
            String name = "im" + (i / 6 + 1) + (i % 6 + 1);
            cards[i] = game.findViewById(game.getResources().getIdentifier(name, "id", game.getPackageName()));
        }
        return cards;
    }

    /** Read while the preview shows every face: the pairs of cards whose faces are the same. */
    static List<int[]> pairs(Button[] cards) {
        List<int[]> pairs = new ArrayList<>();
        for (int i = 0; i < 36; i++) {
            for (int j = i + 1; j < 36; j++) {
                // Constant states are compared rather than Drawable objects, since each view holds
                // its own instance. After the preview every card shows v, and all 630 pairs would
                // match.
                if (cards[i].getBackground().getConstantState().equals(cards[j].getBackground().getConstantState())) {
                    pairs.add(new int[] {i, j});
                }
            }
        }
        return pairs;
    }

    static boolean shows(View card, int drawable) {
        Drawable wanted = card.getContext().getDrawable(drawable);
        return card.getBackground().getConstantState().equals(wanted.getConstantState());
    }

    static int count(Button[] cards, int drawable) {
        int n = 0;
        for (Button card : cards) {
            if (shows(card, drawable)) {
                n++;
            }
        }
        return n;
    }

    /** Lets real time pass for the game's tasks and timers, running what they post, until done. */
    static void waitUntil(BooleanSupplier done) {
        // Fails after 60 seconds of wall time, so a game that never reaches the state stops the
        // test instead of hanging it.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs what the game posted to the main looper meanwhile, so the callbacks its delays
            // schedule take effect between checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void endPreview(Button[] cards) {
        // The preview ends when all 36 cards show the face-down drawable v.
        waitUntil(() -> count(cards, R.drawable.v) == 36);
    }

    /** Turns both cards of a pair and waits until they are marked found. */
    static void find(Button[] cards, int[] pair, int mark) {
        cards[pair[0]].performClick();
        cards[pair[1]].performClick();
        waitUntil(() -> shows(cards[pair[0]], mark) && shows(cards[pair[1]], mark));
    }

    static Object get(Object game, String name) throws ReflectiveOperationException {
        Field field = game.getClass().getDeclaredField(name);
        // setAccessible lets tests read and replace private fields such as the robot's memory
        // array.
        field.setAccessible(true);
        return field.get(game);
    }

    static void set(Object game, String name, Object value) throws ReflectiveOperationException {
        Field field = game.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(game, value);
    }
}
