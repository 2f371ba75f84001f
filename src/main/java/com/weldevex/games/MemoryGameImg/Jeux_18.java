/*
 * Runs a 6×6 memory game of 18 image pairs, with a clock counting seconds and a best time kept in
 * a local SQLite table. onCreate reads the stored best time, deals the pairs into grid t, and
 * wires the 36 cell buttons. It then shows every face for one second and starts the clock. Each
 * tap on a face-down cell reveals it and goes through testClick, which compares it with the first
 * revealed cell and hands the pair to a short background task that marks it found or turns it back
 * down. After the 18th pair the clock stops counting, a lower time than the stored one is written
 * back, and a dialog offers a new game or the main menu. The fields click, button1, button2 and
 * correct are shared between the tap handlers and those tasks, and that shared state keeps out a
 * third tap while a pair resolves.
 */
package com.weldevex.games.MemoryGameImg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Jeux_18 extends Activity {

    /**
     * Label showing the stored best time; it is set once in onCreate and not refreshed when a new
     * record is written during this game.
     */
    private TextView MeilleurScore;
    /**
     * Helper for the database file "myData.db" at version 1; all reads and writes of the Score
     * table go through the db connection it opens.
     */
    DBOpenHelper dbOpenHelper;
    /**
     * Opened by openDB in onCreate and onResume and closed in onPause, so queries are only valid
     * between those calls.
     */
    private SQLiteDatabase db;
    /**
     * Elapsed seconds of the current game, which is also the value stored as the score. The clock
     * task raises it by one per tick while fewer than 18 pairs are found.
     */
    int scorecount;
    /**
     * Holds two meanings in turn. First it is the stored best time read in onCreate for the label.
     * Once the game ends, it is 1 if this game wrote a new lower time and 0 otherwise, and that
     * flag picks the dialog message.
     */
    int firstscore;
    /**
     * Formatted clock text, rebuilt on every tick before it is written to the score label.
     */
    String scorecount_chaine;
    /**
     * Clock that drives scorecount. It is null only between onPause and the next onResume, which
     * is how onResume knows it must start a new one.
     */
    Timer timer;

    /**
     * Screen width in pixels; each cell is made largeur / 6 wide and high so six cells fill one
     * row.
     */
    int largeur;

    /**
     * Row and column (0-based) of the first revealed cell of the current pair, kept while click is
     * 1.
     */
    private int click_a;
    private int click_b;
    /**
     * Tap state: 0 means no card is waiting, 1 means one card is revealed, and -1 means a pair is
     * being resolved by Correct or Echec. While it is -1 all taps are ignored, until those tasks
     * set it back to 0.
     */
    private int click;
    /**
     * Never added to the screen; it only carries drawable v, so the tap handlers can recognise a
     * face-down cell by comparing background constant states with it.
     */
    private Button bclick1;
    /**
     * Pairs found so far, from 0 to 18; reaching 18 ends the game and freezes the clock.
     */
    int correct;
    private TextView point;
    private TextView score;
    /**
     * 6×6 grid of image indices 0..17, each present exactly twice after initialisation_jeux;
     * t[row][col] backs button b(row+1)(col+1).
     */
    private int[][] t;
    /**
     * Maps an index taken from t to one of 18 face drawables.
     */
    private int[] t_image;

    /**
     * Cell buttons named by 1-based row then column. For example, b34 is row 3, column 4; it is
     * backed by t[2][3] and bound to layout id im34.
     */
    private Button b11;
    private Button b12;
    private Button b13;
    private Button b14;
    private Button b15;
    private Button b16;
    private Button b21;
    private Button b22;
    private Button b23;
    private Button b24;
    private Button b25;
    private Button b26;
    private Button b31;
    private Button b32;
    private Button b33;
    private Button b34;
    private Button b35;
    private Button b36;
    private Button b41;
    private Button b42;
    private Button b43;
    private Button b44;
    private Button b45;
    private Button b46;
    private Button b51;
    private Button b52;
    private Button b53;
    private Button b54;
    private Button b55;
    private Button b56;
    private Button b61;
    private Button b62;
    private Button b63;
    private Button b64;
    private Button b65;
    private Button b66;

    /**
     * Id passed to showDialog when the last pair is found, and matched in onCreateDialog.
     */
    private static final int DIALOG_ALERT = 10;
    /**
     * Two-digit codes, (row+1)*10 + (col+1), of the two cells of the last compared pair. Correct
     * and Echec read them to know which two buttons to repaint.
     */
    int button1;
    int button2;
    private AdView mAdView;
    /**
     * Full-screen ad shown together with the end-of-game dialog; it is loaded in onCreate so it
     * can be ready by the time a game ends.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Order matters here. largeur must be read before buttonClickListener sizes the cells. t and
     * t_image must exist, and the buttons must be found, before Affichage runs, because its first
     * step paints every face right away on the UI thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeux_18);

        //Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Banner ad view from the layout; one request is made for it here and nothing else touches
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Preparer publicite si le jeux en fini
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown only once per load, so a new request is made each
                // time one is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //FIN -----

        //récupération de la taille de la l'écran du device
        DisplayMetrics ecran = new DisplayMetrics();
        // Fills ecran with the default display's metrics; only widthPixels is used, to size the
        // cells.
        this.getWindowManager().getDefaultDisplay().getMetrics(ecran);
        largeur = ecran.widthPixels;

        // Récuperation Meilleur Score------------------
        dbOpenHelper = new DBOpenHelper(this, "myData.db", null, 1);
        // The connection must be open before getScoreDatabase, which queries it on the next line.
        openDB();
        // This is 0 when the table has no row with _id 1 yet, and the label then shows 00:00:00.
        firstscore = getScoreDatabase();

        MeilleurScore = findViewById(R.id.MeilleurScore);
        // Formatted as hh:mm:ss by getFormatCompteur, the same format the running clock uses.
        MeilleurScore.setText("Best score : " + getFormatCompteur(firstscore));
        // FIN RECUPERATION MAX SCORE


        initialisation_jeux();

        // Finds and sizes all 36 buttons and installs their tap handlers. Setting click just after
        // is harmless, since no tap can be handled before onCreate returns.
        buttonClickListener();

        //initialisation début de jeux
        click = 0;
        correct = 0;
        // bclick1 must hold drawable v before any tap arrives, because every handler compares a
        // cell's background against it.
        bclick1 = new Button(this);
        bclick1.setBackgroundResource(R.drawable.v);
        // point and score must be found before the first tap and the first clock tick, which write
        // to them.
        point = findViewById(R.id.point);
        score = findViewById(R.id.score);

        // Shows all faces for one second, then turns them down. During that second no cell shows
        // v, so the face-down check fails on every tap and nothing happens.
        new Affichage().execute();

        // Started last, after score is found, because every tick writes to that label.
        compteur_score();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the connection that onPause closed. On the first resume after onCreate, the
        // connection is opened a second time, over the one onCreate already opened.
        openDB();
        // onPause stopped the clock: it starts again here and goes on from the seconds counted.
        if (timer == null) {
            // compteur_score resets scorecount to 0, so the seconds are saved first and put back
            // afterwards. The new timer's first tick comes one second later, well after the
            // restore.
            int secondes = scorecount;
            compteur_score();
            scorecount = secondes;
        }
    }

    /**
     * Method to close the database connection
     */
    public void closeDB() {
        // Closes the connection opened by openDB; no query may run on db until openDB is called
        // again.
        db.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeDB();
        // The clock doesn't count while the game is away, and its thread ends with the screen.
        timer.cancel();
        // Nulling the field is the signal onResume checks. A cancelled java.util.Timer cannot
        // schedule again, so a new one is needed in any case.
        timer = null;
    }

    /**
     * method to open the database connection
     */
    public void openDB() throws SQLiteException {
        // If a writable connection cannot be opened, a read-only one is taken so that reading the
        // best time still works.
        try {
            db = dbOpenHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            db = dbOpenHelper.getReadableDatabase();

        }
    }

    private int getScoreDatabase() {
        // Reads only the row with _id 1, limited to one row. Its SCORE_LOCAL column is the best
        // time in seconds, and 0 is taken to mean no best time yet.
        String[] projections = {
                "_id",
                "SCORE_LOCAL",
                "SCORE_MONDE"};

        String selection = "_id=1";
        String maxResultsListSize = "1";
        Cursor cursor = db.query("Score", projections, selection, null, null, null, null, maxResultsListSize);
        int SCORE_LOCAL = 0;
        // With no matching row the loop is skipped and 0 is returned. With the limit of 1, the
        // loop body runs at most once.
        if (cursor.moveToFirst()) {
            int indexSCORE_LOCAL = cursor.getColumnIndex("SCORE_LOCAL");
            do {

                SCORE_LOCAL = cursor.getInt(indexSCORE_LOCAL);

            } while (cursor.moveToNext());
        }
        // The cursor is closed on both paths before the value is returned.
        cursor.close();

        return SCORE_LOCAL;
    }

    /**
     * Writes the current time as SCORE_LOCAL and 0 as SCORE_MONDE; the row id is left to the
     * table. SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
     */
    private long insertRecord(ContentValues values) {
        values.put("SCORE_LOCAL", scorecount);
        values.put("SCORE_MONDE", 0);
        return db.insert("Score", null, values);
    }

    /**
     * Clears whatever values held, then overwrites both columns of the row whose _id equals id.
     * The result is the number of rows changed, which is 0 when that row does not exist.
     */
    private long updateRecord(ContentValues values, long id) {
        values.clear();
        values.put("SCORE_LOCAL", scorecount);
        values.put("SCORE_MONDE", 0);
        return db.update("Score", values, "_id=" + id, null);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_ALERT: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // testClick sets firstscore just before calling showDialog; it is 1 only when this
                // game's time was lower than a stored one.
                if (firstscore == 1) {
                    // The dialog shows scorecount, the score that insertRecord and updateRecord
                    // store.
                    builder.setMessage("Congratulations, you achieved the best score, you won your score is : " + getFormatCompteur(scorecount));

                } else {
                    builder.setMessage("You won your score is : " + getFormatCompteur(scorecount));
                }
                // With cancelable true, the back key dismisses the dialog without running either
                // listener, leaving the finished board on screen.
                builder.setCancelable(true);
                builder.setPositiveButton("Continue the game", new OkOnClickListener());
                builder.setNegativeButton("Back to main menu", new CancelOnClickListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                // Montrer la publicite apres que le jeux soit finis
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            }
            default:
                break;
        }
        return super.onCreateDialog(id);
    }

    /**
     * recreate() rebuilds the activity. onCreate then produces a new deal, a clock starting from 0
     * and a fresh read of the best time, while onPause cancels the old timer.
     */
    private final class OkOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            recreate();
        }
    }

    /**
     * Opens the main menu and finishes this activity, so going back from the menu does not return
     * to the finished board.
     */
    private final class CancelOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {

            //Revenir au menu principale
            Intent intent = new Intent(Jeux_18.this, MainActivity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Starts a new Timer from zero. Its first tick comes after one second and the next ones follow
     * every second at a fixed rate. Each tick runs on the timer's own thread and posts its work to
     * the UI thread, where the score label may be changed and where correct and scorecount are
     * also changed.
     */
    private void compteur_score() {
        scorecount = 0;

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The label shows the value before the increment. After n ticks, the label
                        // reads n−1 seconds and scorecount holds n.
                        scorecount_chaine = getFormatCompteur(scorecount);
                        score.setText("Score : " + scorecount_chaine);
                        // Once the 18th pair is found the counter stops, but the timer keeps
                        // ticking and redraws the same time until onPause cancels it.
                        if (correct < 18) {
                            scorecount++;
                        }
                    }
                });

            }
        }, 1000, 1000);

    }

    /**
     * Splits a number of seconds into hours, minutes and seconds and pads each part below 10 with
     * a leading zero. For example, 3725 gives h 1, m (3725 − 3600) / 60 = 2 and s 3725 − 3600 −
     * 120 = 5, so the text is "01:02:05". Hours of 100 or more print all their digits.
     */
    private String getFormatCompteur(int scorevar) {
        String h_s = "";
        int h = scorevar / 3600;
        if (h < 10) h_s = "0";

        String m_s = "";
        int m = (scorevar - (h * 3600)) / 60;
        if (m < 10) m_s = "0";

        String s_s = "";
        int s = scorevar - (h * 3600) - (m * 60);
        if (s < 10) s_s = "0";

        return h_s + h + ":" + m_s + m + ":" + s_s + s;
    }


    /**
     * Deals each of 18 values exactly twice into the 36 cells. The first nb slots of t_v2 list the
     * values still available, and t_v holds how many copies of each are still to be placed.
     */
    private void initialisation_jeux() {
        Random rand = new Random();
        int nb = 18;
        int[] t_v = new int[nb];
        int[] t_v2 = new int[nb];
        for (int i = 0; i < nb; i++) {
            t_v[i] = 2;
            t_v2[i] = i;
        }
        t = new int[6][6];
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                // Draws uniformly among the values still available. For example, with nb 18 and v
                // 7, the cell gets t_v2[7] and that value's remaining count drops from 2 to 1.
                int v = rand.nextInt(nb);
                t[i][j] = t_v2[v];
                t_v[v] = t_v[v] - 1;
                // When a value's second copy is placed, both arrays shift left over slot v and nb
                // shrinks, so the value can no longer be drawn. For example, with nb 18 and v 4,
                // slots 5..17 move to 4..16 and nb becomes 17. The 36 cells take exactly 18 × 2
                // copies, so nb is at least 1 at every draw and reaches 0 only after the last
                // cell.
                if (t_v[v] == 0) {
                    for (int n = v; n < nb - 1; n++) {
                        t_v[n] = t_v[n + 1];
                        t_v2[n] = t_v2[n + 1];
                    }
                    nb--;
                }
            }
        }

        // Index i in t selects drawable im(i+1), so index 0 shows im1 and index 17 shows im18.
        t_image = new int[18];
        t_image[0] = R.drawable.im1;
        t_image[1] = R.drawable.im2;
        t_image[2] = R.drawable.im3;
        t_image[3] = R.drawable.im4;
        t_image[4] = R.drawable.im5;
        t_image[5] = R.drawable.im6;
        t_image[6] = R.drawable.im7;
        t_image[7] = R.drawable.im8;
        t_image[8] = R.drawable.im9;
        t_image[9] = R.drawable.im10;
        t_image[10] = R.drawable.im11;
        t_image[11] = R.drawable.im12;
        t_image[12] = R.drawable.im13;
        t_image[13] = R.drawable.im14;
        t_image[14] = R.drawable.im15;
        t_image[15] = R.drawable.im16;
        t_image[16] = R.drawable.im17;
        t_image[17] = R.drawable.im18;

    }

    /**
     * Preview of the board. onPreExecute and onPostExecute run on the UI thread, and
     * doInBackground only waits, so the faces stay up for about one second without blocking the
     * UI.
     */
    private class Affichage extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Button bRC shows the face t[R−1][C−1], the same mapping its tap handler uses to
            // reveal it later.
            b11.setBackgroundResource(t_image[t[0][0]]);
            b12.setBackgroundResource(t_image[t[0][1]]);
            b13.setBackgroundResource(t_image[t[0][2]]);
            b14.setBackgroundResource(t_image[t[0][3]]);
            b15.setBackgroundResource(t_image[t[0][4]]);
            b16.setBackgroundResource(t_image[t[0][5]]);
            b21.setBackgroundResource(t_image[t[1][0]]);
            b22.setBackgroundResource(t_image[t[1][1]]);
            b23.setBackgroundResource(t_image[t[1][2]]);
            b24.setBackgroundResource(t_image[t[1][3]]);
            b25.setBackgroundResource(t_image[t[1][4]]);
            b26.setBackgroundResource(t_image[t[1][5]]);
            b31.setBackgroundResource(t_image[t[2][0]]);
            b32.setBackgroundResource(t_image[t[2][1]]);
            b33.setBackgroundResource(t_image[t[2][2]]);
            b34.setBackgroundResource(t_image[t[2][3]]);
            b35.setBackgroundResource(t_image[t[2][4]]);
            b36.setBackgroundResource(t_image[t[2][5]]);
            b41.setBackgroundResource(t_image[t[3][0]]);
            b42.setBackgroundResource(t_image[t[3][1]]);
            b43.setBackgroundResource(t_image[t[3][2]]);
            b44.setBackgroundResource(t_image[t[3][3]]);
            b45.setBackgroundResource(t_image[t[3][4]]);
            b46.setBackgroundResource(t_image[t[3][5]]);
            b51.setBackgroundResource(t_image[t[4][0]]);
            b52.setBackgroundResource(t_image[t[4][1]]);
            b53.setBackgroundResource(t_image[t[4][2]]);
            b54.setBackgroundResource(t_image[t[4][3]]);
            b55.setBackgroundResource(t_image[t[4][4]]);
            b56.setBackgroundResource(t_image[t[4][5]]);
            b61.setBackgroundResource(t_image[t[5][0]]);
            b62.setBackgroundResource(t_image[t[5][1]]);
            b63.setBackgroundResource(t_image[t[5][2]]);
            b64.setBackgroundResource(t_image[t[5][3]]);
            b65.setBackgroundResource(t_image[t[5][4]]);
            b66.setBackgroundResource(t_image[t[5][5]]);

        }

        @Override
        protected Void doInBackground(Void... args) {
            //affichage 1 seconde
            try {
                // If the wait is interrupted it simply ends early, and the cards are still turned
                // down afterwards.
                Thread.sleep(1000);
            } catch (InterruptedException e) {


            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {

            // Every cell gets drawable v, the face-down look that the tap handlers test for before
            // accepting a tap.
            b11.setBackgroundResource(R.drawable.v);
            b12.setBackgroundResource(R.drawable.v);
            b13.setBackgroundResource(R.drawable.v);
            b14.setBackgroundResource(R.drawable.v);
            b15.setBackgroundResource(R.drawable.v);
            b16.setBackgroundResource(R.drawable.v);
            b21.setBackgroundResource(R.drawable.v);
            b22.setBackgroundResource(R.drawable.v);
            b23.setBackgroundResource(R.drawable.v);
            b24.setBackgroundResource(R.drawable.v);
            b25.setBackgroundResource(R.drawable.v);
            b26.setBackgroundResource(R.drawable.v);
            b31.setBackgroundResource(R.drawable.v);
            b32.setBackgroundResource(R.drawable.v);
            b33.setBackgroundResource(R.drawable.v);
            b34.setBackgroundResource(R.drawable.v);
            b35.setBackgroundResource(R.drawable.v);
            b36.setBackgroundResource(R.drawable.v);
            b41.setBackgroundResource(R.drawable.v);
            b42.setBackgroundResource(R.drawable.v);
            b43.setBackgroundResource(R.drawable.v);
            b44.setBackgroundResource(R.drawable.v);
            b45.setBackgroundResource(R.drawable.v);
            b46.setBackgroundResource(R.drawable.v);
            b51.setBackgroundResource(R.drawable.v);
            b52.setBackgroundResource(R.drawable.v);
            b53.setBackgroundResource(R.drawable.v);
            b54.setBackgroundResource(R.drawable.v);
            b55.setBackgroundResource(R.drawable.v);
            b56.setBackgroundResource(R.drawable.v);
            b61.setBackgroundResource(R.drawable.v);
            b62.setBackgroundResource(R.drawable.v);
            b63.setBackgroundResource(R.drawable.v);
            b64.setBackgroundResource(R.drawable.v);
            b65.setBackgroundResource(R.drawable.v);
            b66.setBackgroundResource(R.drawable.v);

        }
    }

    /**
     * Called from a tap handler after the cell has been revealed. With click 0 it records the cell
     * and waits for a second one. With click 1 it compares the two cells, sets click to −1 and
     * hands both to Correct or Echec, which set click back to 0 after half a second. The same cell
     * cannot arrive twice, because a revealed cell no longer passes the face-down check.
     */
    private void testClick(int a, int b) {
        if (click == 1) {
            click = -1;
            // For example, a 1 and b 2 give (1+1)*10 + (2+1) = 23, the code that Correct and Echec
            // match to b23.
            button1 = (a + 1) * 10 + (b + 1);
            button2 = (click_a + 1) * 10 + (click_b + 1);

            // Cells match when they hold the same image index, which happens for exactly one other
            // cell per value.
            if (t[a][b] == t[click_a][click_b]) {
                correct++;
                point.setText("Point : " + correct);
                // Couleur
                new Correct().execute();

                // On the last pair, the clock's next tick sees correct at 18 and stops counting,
                // so scorecount here is the final time.
                if (correct == 18) {

                    // firstscore now turns into the new-record flag and starts as 0, meaning no
                    // record.
                    firstscore = 0;
                    // The stored best time is read again here, because firstscore no longer holds
                    // it.
                    int grandscore = getScoreDatabase();

                    // A stored value of 0 means no best time yet. The first finished game inserts
                    // a row and is not flagged as a record, so firstscore stays 0.
                    if (grandscore == 0) {
                        ContentValues values = new ContentValues();
                        insertRecord(values);
                    } else {
                        // A lower time is better. For example, with 95 stored and scorecount 80,
                        // row 1 is updated to 80 and firstscore becomes 1. With 95 stored and a
                        // time of 120, or an equal time, nothing is written.
                        if (scorecount < grandscore) {
                            firstscore = 1;
                            ContentValues values = new ContentValues();
                            updateRecord(values, 1);
                        }
                    }

                    // Handled by onCreateDialog, which builds and shows the result dialog and the
                    // interstitial.
                    showDialog(DIALOG_ALERT);

                }


            } else {
                // Couleur
                new Echec().execute();

            }
        } else if (click == 0) {
            // First card of a pair: its position is kept for the call that brings the second card.
            click = 1;
            click_a = a;
            click_b = b;
        }

    }

    /**
     * Waits half a second in the background so the second face stays visible, then paints both
     * cells with drawable yes on the UI thread. Since yes is not v, those cells fail the face-down
     * check from then on and can't be tapped again.
     */
    private class Correct extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {


            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {

            // Each of the 36 checks matches one cell's code against button1 and button2. Exactly
            // two checks succeed, because the codes come from two different cells.
            if (button1 == 11 || button2 == 11) {
                b11.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 12 || button2 == 12) {
                b12.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 13 || button2 == 13) {
                b13.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 14 || button2 == 14) {
                b14.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 15 || button2 == 15) {
                b15.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 16 || button2 == 16) {
                b16.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 21 || button2 == 21) {
                b21.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 22 || button2 == 22) {
                b22.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 23 || button2 == 23) {
                b23.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 24 || button2 == 24) {
                b24.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 25 || button2 == 25) {
                b25.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 26 || button2 == 26) {
                b26.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 31 || button2 == 31) {
                b31.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 32 || button2 == 32) {
                b32.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 33 || button2 == 33) {
                b33.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 34 || button2 == 34) {
                b34.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 35 || button2 == 35) {
                b35.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 36 || button2 == 36) {
                b36.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 41 || button2 == 41) {
                b41.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 42 || button2 == 42) {
                b42.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 43 || button2 == 43) {
                b43.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 44 || button2 == 44) {
                b44.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 45 || button2 == 45) {
                b45.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 46 || button2 == 46) {
                b46.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 51 || button2 == 51) {
                b51.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 52 || button2 == 52) {
                b52.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 53 || button2 == 53) {
                b53.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 54 || button2 == 54) {
                b54.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 55 || button2 == 55) {
                b55.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 56 || button2 == 56) {
                b56.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 61 || button2 == 61) {
                b61.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 62 || button2 == 62) {
                b62.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 63 || button2 == 63) {
                b63.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 64 || button2 == 64) {
                b64.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 65 || button2 == 65) {
                b65.setBackgroundResource(R.drawable.yes);
            }
            if (button1 == 66 || button2 == 66) {
                b66.setBackgroundResource(R.drawable.yes);
            }
            // Taps are unblocked only after the repaint, so no tap can act on a half-resolved
            // pair.
            click = 0;
        }
    }

    /**
     * Same half-second wait as Correct. It then turns both cells back to v, so they pass the
     * face-down check and can be tapped again.
     */
    private class Echec extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {


            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {


            // For example, button1 23 and button2 41 turn down b23 and b41 and leave every other
            // cell as it is.
            if (button1 == 11 || button2 == 11) {
                b11.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 12 || button2 == 12) {
                b12.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 13 || button2 == 13) {
                b13.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 14 || button2 == 14) {
                b14.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 15 || button2 == 15) {
                b15.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 16 || button2 == 16) {
                b16.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 21 || button2 == 21) {
                b21.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 22 || button2 == 22) {
                b22.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 23 || button2 == 23) {
                b23.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 24 || button2 == 24) {
                b24.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 25 || button2 == 25) {
                b25.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 26 || button2 == 26) {
                b26.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 31 || button2 == 31) {
                b31.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 32 || button2 == 32) {
                b32.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 33 || button2 == 33) {
                b33.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 34 || button2 == 34) {
                b34.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 35 || button2 == 35) {
                b35.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 36 || button2 == 36) {
                b36.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 41 || button2 == 41) {
                b41.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 42 || button2 == 42) {
                b42.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 43 || button2 == 43) {
                b43.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 44 || button2 == 44) {
                b44.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 45 || button2 == 45) {
                b45.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 46 || button2 == 46) {
                b46.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 51 || button2 == 51) {
                b51.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 52 || button2 == 52) {
                b52.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 53 || button2 == 53) {
                b53.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 54 || button2 == 54) {
                b54.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 55 || button2 == 55) {
                b55.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 56 || button2 == 56) {
                b56.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 61 || button2 == 61) {
                b61.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 62 || button2 == 62) {
                b62.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 63 || button2 == 63) {
                b63.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 64 || button2 == 64) {
                b64.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 65 || button2 == 65) {
                b65.setBackgroundResource(R.drawable.v);
            }
            if (button1 == 66 || button2 == 66) {
                b66.setBackgroundResource(R.drawable.v);
            }
            // Setting click back to 0 after the cells show v again means the next tap starts a
            // fresh pair.
            click = 0;
        }


    }

    /**
     * Binds each field to layout id imRC, makes it a square of side largeur / 6 (a 1080-pixel-wide
     * screen gives 180 pixels) and installs a tap handler. Each handler acts only when click is 0
     * or 1 and its cell shows v. It then reveals face t[R−1][C−1] and calls testClick with those
     * 0-based coordinates. The 36 blocks differ only in button, id and coordinates, so a change
     * must be made in all of them.
     */
    private void buttonClickListener() {
        b11 = findViewById(R.id.im11);
        // The params come from the inflated layout; changing them and setting them back applies
        // the new size.
        ViewGroup.LayoutParams params11 = b11.getLayoutParams();
        params11.width = largeur / 6;
        params11.height = largeur / 6;
        b11.setLayoutParams(params11);

        b11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // While click is −1 a pair is resolving, and this tap is dropped.
                if (click == 0 || click == 1) {
                    // Comparing constant states tells drawable v apart from a face or the yes
                    // mark, so only face-down cells respond.
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        // The cell is revealed before testClick, so on a mismatch its face stays
                        // visible during Echec's half-second wait.
                        v.setBackgroundResource(t_image[t[0][0]]);
                        testClick(0, 0);
                    }
                }
            }
        });


        b12 = findViewById(R.id.im12);
        ViewGroup.LayoutParams params12 = b12.getLayoutParams();
        params12.width = largeur / 6;
        params12.height = largeur / 6;
        b12.setLayoutParams(params12);

        b12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[0][1]]);
                        testClick(0, 1);
                    }
                }
            }
        });

        b13 = findViewById(R.id.im13);
        ViewGroup.LayoutParams params13 = b13.getLayoutParams();
        params13.width = largeur / 6;
        params13.height = largeur / 6;
        b13.setLayoutParams(params13);

        b13.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[0][2]]);
                        testClick(0, 2);
                    }
                }
            }
        });

        b14 = findViewById(R.id.im14);
        ViewGroup.LayoutParams params14 = b14.getLayoutParams();
        params14.width = largeur / 6;
        params14.height = largeur / 6;
        b14.setLayoutParams(params14);

        b14.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[0][3]]);
                        testClick(0, 3);
                    }
                }
            }
        });

        b15 = findViewById(R.id.im15);
        ViewGroup.LayoutParams params15 = b15.getLayoutParams();
        params15.width = largeur / 6;
        params15.height = largeur / 6;
        b15.setLayoutParams(params15);

        b15.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[0][4]]);
                        testClick(0, 4);
                    }
                }
            }
        });

        b16 = findViewById(R.id.im16);
        ViewGroup.LayoutParams params16 = b16.getLayoutParams();
        params16.width = largeur / 6;
        params16.height = largeur / 6;
        b16.setLayoutParams(params16);

        b16.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {

                        // This is the last cell of row 1. Rows 2 to 6 repeat the same pattern
                        // using t[1] to t[5].
                        v.setBackgroundResource(t_image[t[0][5]]);
                        testClick(0, 5);
                    }
                }
            }
        });

        b21 = findViewById(R.id.im21);
        ViewGroup.LayoutParams params21 = b21.getLayoutParams();
        params21.width = largeur / 6;
        params21.height = largeur / 6;
        b21.setLayoutParams(params21);

        b21.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {

                        // Row 2 starts here; the button name's first digit is one more than the
                        // row index passed to t and testClick.
                        v.setBackgroundResource(t_image[t[1][0]]);
                        testClick(1, 0);
                    }
                }
            }
        });

        b22 = findViewById(R.id.im22);
        ViewGroup.LayoutParams params22 = b22.getLayoutParams();
        params22.width = largeur / 6;
        params22.height = largeur / 6;
        b22.setLayoutParams(params22);

        b22.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[1][1]]);
                        testClick(1, 1);
                    }
                }
            }
        });

        b23 = findViewById(R.id.im23);
        ViewGroup.LayoutParams params23 = b23.getLayoutParams();
        params23.width = largeur / 6;
        params23.height = largeur / 6;
        b23.setLayoutParams(params23);

        b23.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[1][2]]);
                        testClick(1, 2);
                    }
                }
            }
        });

        b24 = findViewById(R.id.im24);
        ViewGroup.LayoutParams params24 = b24.getLayoutParams();
        params24.width = largeur / 6;
        params24.height = largeur / 6;
        b24.setLayoutParams(params24);

        b24.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[1][3]]);
                        testClick(1, 3);
                    }
                }
            }
        });

        b25 = findViewById(R.id.im25);
        ViewGroup.LayoutParams params25 = b25.getLayoutParams();
        params25.width = largeur / 6;
        params25.height = largeur / 6;
        b25.setLayoutParams(params25);

        b25.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {

                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[1][4]]);
                        testClick(1, 4);
                    }
                }
            }
        });

        b26 = findViewById(R.id.im26);
        ViewGroup.LayoutParams params26 = b26.getLayoutParams();
        params26.width = largeur / 6;
        params26.height = largeur / 6;
        b26.setLayoutParams(params26);

        b26.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[1][5]]);
                        testClick(1, 5);
                    }
                }
            }
        });

        b31 = findViewById(R.id.im31);
        ViewGroup.LayoutParams params31 = b31.getLayoutParams();
        params31.width = largeur / 6;
        params31.height = largeur / 6;
        b31.setLayoutParams(params31);

        b31.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][0]]);
                        testClick(2, 0);
                    }
                }
            }
        });

        b32 = findViewById(R.id.im32);
        ViewGroup.LayoutParams params32 = b32.getLayoutParams();
        params32.width = largeur / 6;
        params32.height = largeur / 6;
        b32.setLayoutParams(params32);

        b32.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][1]]);
                        testClick(2, 1);
                    }
                }
            }
        });

        b33 = findViewById(R.id.im33);
        ViewGroup.LayoutParams params33 = b33.getLayoutParams();
        params33.width = largeur / 6;
        params33.height = largeur / 6;
        b33.setLayoutParams(params33);

        b33.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][2]]);
                        testClick(2, 2);
                    }
                }
            }
        });

        b34 = findViewById(R.id.im34);
        ViewGroup.LayoutParams params34 = b34.getLayoutParams();
        params34.width = largeur / 6;
        params34.height = largeur / 6;
        b34.setLayoutParams(params34);

        b34.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][3]]);
                        testClick(2, 3);
                    }
                }
            }
        });

        b35 = findViewById(R.id.im35);
        ViewGroup.LayoutParams params35 = b35.getLayoutParams();
        params35.width = largeur / 6;
        params35.height = largeur / 6;
        b35.setLayoutParams(params35);

        b35.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][4]]);
                        testClick(2, 4);
                    }
                }
            }
        });

        b36 = findViewById(R.id.im36);
        ViewGroup.LayoutParams params36 = b36.getLayoutParams();
        params36.width = largeur / 6;
        params36.height = largeur / 6;
        b36.setLayoutParams(params36);

        b36.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[2][5]]);
                        testClick(2, 5);
                    }
                }
            }
        });

        b41 = findViewById(R.id.im41);
        ViewGroup.LayoutParams params41 = b41.getLayoutParams();
        params41.width = largeur / 6;
        params41.height = largeur / 6;
        b41.setLayoutParams(params41);

        b41.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][0]]);
                        testClick(3, 0);
                    }
                }
            }
        });

        b42 = findViewById(R.id.im42);
        ViewGroup.LayoutParams params42 = b42.getLayoutParams();
        params42.width = largeur / 6;
        params42.height = largeur / 6;
        b42.setLayoutParams(params42);

        b42.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][1]]);
                        testClick(3, 1);
                    }
                }
            }
        });

        b43 = findViewById(R.id.im43);
        ViewGroup.LayoutParams params43 = b43.getLayoutParams();
        params43.width = largeur / 6;
        params43.height = largeur / 6;
        b43.setLayoutParams(params43);

        b43.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][2]]);
                        testClick(3, 2);
                    }
                }
            }
        });

        b44 = findViewById(R.id.im44);
        ViewGroup.LayoutParams params44 = b44.getLayoutParams();
        params44.width = largeur / 6;
        params44.height = largeur / 6;
        b44.setLayoutParams(params44);

        b44.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][3]]);
                        testClick(3, 3);
                    }
                }
            }
        });

        b45 = findViewById(R.id.im45);
        ViewGroup.LayoutParams params45 = b45.getLayoutParams();
        params45.width = largeur / 6;
        params45.height = largeur / 6;
        b45.setLayoutParams(params45);

        b45.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][4]]);
                        testClick(3, 4);
                    }
                }
            }
        });

        b46 = findViewById(R.id.im46);
        ViewGroup.LayoutParams params46 = b46.getLayoutParams();
        params46.width = largeur / 6;
        params46.height = largeur / 6;
        b46.setLayoutParams(params46);

        b46.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[3][5]]);
                        testClick(3, 5);
                    }
                }
            }
        });

        b51 = findViewById(R.id.im51);
        ViewGroup.LayoutParams params51 = b51.getLayoutParams();
        params51.width = largeur / 6;
        params51.height = largeur / 6;
        b51.setLayoutParams(params51);

        b51.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][0]]);
                        testClick(4, 0);
                    }
                }
            }
        });

        b52 = findViewById(R.id.im52);
        ViewGroup.LayoutParams params52 = b52.getLayoutParams();
        params52.width = largeur / 6;
        params52.height = largeur / 6;
        b52.setLayoutParams(params52);

        b52.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][1]]);
                        testClick(4, 1);
                    }
                }
            }
        });

        b53 = findViewById(R.id.im53);
        ViewGroup.LayoutParams params53 = b53.getLayoutParams();
        params53.width = largeur / 6;
        params53.height = largeur / 6;
        b53.setLayoutParams(params53);

        b53.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][2]]);
                        testClick(4, 2);
                    }
                }
            }
        });

        b54 = findViewById(R.id.im54);
        ViewGroup.LayoutParams params54 = b54.getLayoutParams();
        params54.width = largeur / 6;
        params54.height = largeur / 6;
        b54.setLayoutParams(params54);

        b54.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][3]]);
                        testClick(4, 3);
                    }
                }
            }
        });

        b55 = findViewById(R.id.im55);
        ViewGroup.LayoutParams params55 = b55.getLayoutParams();
        params55.width = largeur / 6;
        params55.height = largeur / 6;
        b55.setLayoutParams(params55);

        b55.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][4]]);
                        testClick(4, 4);
                    }
                }
            }
        });

        b56 = findViewById(R.id.im56);
        ViewGroup.LayoutParams params56 = b56.getLayoutParams();
        params56.width = largeur / 6;
        params56.height = largeur / 6;
        b56.setLayoutParams(params56);

        b56.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[4][5]]);
                        testClick(4, 5);
                    }
                }
            }
        });


        // Last row of the grid, backed by t[5].
        b61 = findViewById(R.id.im61);
        ViewGroup.LayoutParams params61 = b61.getLayoutParams();
        params61.width = largeur / 6;
        params61.height = largeur / 6;
        b61.setLayoutParams(params61);

        b61.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[5][0]]);
                        testClick(5, 0);
                    }
                }
            }
        });

        b62 = findViewById(R.id.im62);
        ViewGroup.LayoutParams params62 = b62.getLayoutParams();
        params62.width = largeur / 6;
        params62.height = largeur / 6;
        b62.setLayoutParams(params62);

        b62.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[5][1]]);
                        testClick(5, 1);
                    }
                }
            }
        });

        b63 = findViewById(R.id.im63);
        ViewGroup.LayoutParams params63 = b63.getLayoutParams();
        params63.width = largeur / 6;
        params63.height = largeur / 6;
        b63.setLayoutParams(params63);

        b63.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[5][2]]);
                        testClick(5, 2);
                    }
                }
            }
        });

        b64 = findViewById(R.id.im64);
        ViewGroup.LayoutParams params64 = b64.getLayoutParams();
        params64.width = largeur / 6;
        params64.height = largeur / 6;
        b64.setLayoutParams(params64);

        b64.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[5][3]]);
                        testClick(5, 3);
                    }
                }
            }
        });

        b65 = findViewById(R.id.im65);
        ViewGroup.LayoutParams params65 = b65.getLayoutParams();
        params65.width = largeur / 6;
        params65.height = largeur / 6;
        b65.setLayoutParams(params65);

        b65.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        v.setBackgroundResource(t_image[t[5][4]]);
                        testClick(5, 4);
                    }
                }
            }
        });

        b66 = findViewById(R.id.im66);
        ViewGroup.LayoutParams params66 = b66.getLayoutParams();
        params66.width = largeur / 6;
        params66.height = largeur / 6;
        b66.setLayoutParams(params66);

        b66.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (click == 0 || click == 1) {
                    if (v.getBackground().getConstantState().equals(bclick1.getBackground().getConstantState())) {
                        // Bottom-right cell, backed by t[5][5]; its code in Correct and Echec is
                        // 66.
                        v.setBackgroundResource(t_image[t[5][5]]);
                        testClick(5, 5);
                    }
                }
            }
        });
    }

    /**
     * function d'envoi vers whatsapp
     */
    private void openWhatsApp() {
        // Builds a plain-text share intent limited to one messaging app's package, with the target
        // number put in the "jid" extra. Any exception from building or starting it is shown in a
        // short toast.
        String smsNumber = "15550100000"; // E164 format without '+' sign
        try {
            // The action given to the constructor is replaced on the next line, so only
            // ACTION_SEND reaches startActivity.
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send."); // Your sample text
            sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net"); //phone number without '+' prefix
            // setPackage restricts the intent to that one package. If that package is not
            // installed, startActivity throws, and the catch below shows the toast.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Error/n" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
