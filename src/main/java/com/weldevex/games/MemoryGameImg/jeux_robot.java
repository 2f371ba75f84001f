/*
 * Runs a 6x6 picture-matching game in which the player and a computer opponent take turns turning
 * over two cards. The opponent's recall size comes from the "nivo" intent extra. onCreate deals
 * the board into t, 18 image indexes each placed twice, and wires one tap listener per button. It
 * then shows every card for a second through Affichage before hiding them. A tap feeds testClick,
 * which drives the shared turn state in click: 0 and 1 while the player picks, and -1, -2 and -3
 * while the robot's queued Robot_jeux1 steps reveal, latch and judge its two cards. A found pair
 * is struck from t_robot_bis and from the remembered cells in t_memory_robot, a player miss hands
 * over through Echec and robot_jeux, and when the scores add up to 18 pairs a result dialog offers
 * a new game or the main menu. Cells are named either by position row*6+col (0..35) or by code
 * (row+1)*10+(col+1) (11..66), the same digits as the button fields.
 */
package com.weldevex.games.MemoryGameImg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;
import java.util.Timer;

/**
 * Single activity that owns the board, both scores and the opponent's memory. Listeners, dialog
 * callbacks and each AsyncTask's onPreExecute and onPostExecute all run on the main thread, while
 * doInBackground only sleeps, so the shared fields are read and written from one thread.
 */
public class jeux_robot extends Activity {

    /**
     * Interstitial ad that is loaded in onCreate and loaded again each time one is closed. It is
     * shown from the end-of-game dialog only when its load has finished.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;
    /**
     * Score label for the player. Its background also marks whose turn it is: vert while the
     * player may tap, blanc while the robot plays.
     */
    private TextView you;
    /**
     * Score label for the robot, highlighted the opposite way to you, so exactly one of the two
     * carries vert at any time after onCreate.
     */
    private TextView robot;
    private TextView MeilleurScore;
    Timer timer;
    /**
     * Turn state shared by the listeners, testClick and the AsyncTasks. 0 waits for the player's
     * first card, 1 for the second, -1 blocks taps and starts a robot move, and -2 and -3 are the
     * robot's later steps. The listeners accept taps only in 0 or 1.
     */
    private int click;
    /**
     * Row and column, 0-based, of the player's first card. They are kept from the tap that moves
     * click from 0 to 1 until the second tap is compared against them.
     */
    private int click_a;
    private int click_b;
    /**
     * Off-screen button whose only job is to carry the face-down drawable v. A tap is accepted
     * only when the tapped cell's background constant state equals this one's, so face-up, found
     * and previewed cells are refused.
     */
    private Button bclick1;
    /**
     * Board as image indexes, t[row][col] in 0..17, with each value in exactly two cells. It is
     * assigned only in initialisation_jeux, so matches are decided here rather than from the
     * drawables shown.
     */
    private int[][] t;
    /**
     * Maps an image index from t to its drawable resource, one entry per image, 18 in all.
     */
    private int[] t_image;
    /**
     * Grid buttons named b<row><col>, both digits 1-based, so b11 is t[0][0] and b36 is t[2][5].
     * The same two digits form the cell codes kept in button1, button2 and the robot fields.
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
     * Positions (0..35) of cells still in play, packed at the front by get_t_robot. With p pairs
     * found, only the first 36-2p entries are live and the tail holds leftover zeros. jeux_button
     * rebuilds it before each pick.
     */
    private int[] t_robot;
    /**
     * Position i holds i until the pair covering it is found, then -1. It is the lasting record of
     * found cells, which get_t_robot packs into t_robot.
     */
    private int[] t_robot_bis;
    /**
     * Number of cells the robot can remember, read from the "nivo" extra with 10 when absent. It
     * sizes t_memory_robot and bounds every memory loop.
     */
    private int memory_robot;
    /**
     * Remembered positions, with -1 marking a free slot. Filled partly at the start, then by each
     * random robot pick while a slot is free, and cleared of both cells of any found pair.
     */
    private int[] t_memory_robot;
    /**
     * Codes (11..66) of the player's two cards from the last completed attempt: button1 is the
     * second tap and button2 the first. Echec and Correct repaint exactly these two buttons.
     */
    int button1;
    int button2;
    /**
     * Codes of the robot's two cards, set only at step -2 and reset to -1 after step -3, so the
     * repaint in Robot_jeux1 touches buttons only when judging. They start at 0, which matches no
     * button.
     */
    int button1_robot;
    int button2_robot;
    /**
     * Codes of the robot's first and second picks as returned by jeux_button. Step -2 copies them
     * into button1_robot and button2_robot once both cards are shown.
     */
    int button1_robot_bis;
    int button2_robot_bis;
    /**
     * Pairs found by the player and by the robot. Their sum counts found pairs, drives the random
     * bound in jeux_button and ends the game at 18.
     */
    int correct;
    int correct_robot;
    private SQLiteDatabase db;
    DBOpenHelper dbOpenHelper;
    int firstscore;
    String scorecount_chaine;
    int scorecount;
    /**
     * Screen width in pixels. Each of the six cells in a row is set to a largeur/6 square so the
     * grid spans the width; for 1080 pixels each cell is 180 by 180.
     */
    int largeur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeux_robot);



        // Initialises the ads SDK with the application id before any ad request is built below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        // The banner gets one default request here and is not reloaded by this class.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading after each close keeps one interstitial ready for the next end-of-game dialog,
        // which checks isLoaded before showing it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    });

        //on récupère le niveau de mémoire du robot
        memory_robot=getIntent().getIntExtra("nivo", 10);

        // The width is read before buttonClickListener, which sizes every cell from largeur; read
        // later, each cell would be set to zero size.
        DisplayMetrics ecran = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(ecran);
        largeur = ecran.widthPixels;



        //on initialise le jeux
        initialisation_jeux();

        // Looks up all 36 buttons into the b fields and sizes them. Affichage below dereferences
        // those fields and t, so this call and initialisation_jeux must both come before it.
        buttonClickListener();
        // The player moves first, with no card turned and both scores at zero.
        click=0;
        correct=0;
        correct_robot=0;

        // Created only to hold the face-down drawable as a reference for the tap check; it is not
        // added to any layout here.
        bclick1 = new Button(this);
        bclick1.setBackgroundResource(R.drawable.v);

        //on associe le bouton joueur et bouton robot
        you = findViewById(R.id.you);
        robot = findViewById(R.id.robot);

        //début du jeux
        you.setBackgroundResource(R.drawable.vert);
        // The vert label marks the side to play, so the player starts highlighted and the robot
        // label is plain.
        robot.setBackgroundResource(R.drawable.blanc);
        //on commence le jeux
        // Preview: Affichage shows every image for one second, then turns all cards face down.
        // click is already 0, but the face-down check refuses taps until the cards are hidden.
        new Affichage().execute();
    }

    /**
     * Id passed to showDialog from testClick and Robot_jeux1 once the two scores add up to 18
     * pairs.
     */
    private static final int DIALOG_ALERT = 10;

    //la fenetre pour continue le jeux
    protected Dialog onCreateDialog(int id )
    {
        // Builds and shows the result dialog itself each time it is called, so the message
        // reflects the scores at the moment showDialog runs. Any other id only reaches the base
        // class call.
        switch(id)
        {
            case DIALOG_ALERT:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Exactly one message is set because the three comparisons cover every pair of
                // ints; a 9 to 9 split gives Equality.
                if (correct==correct_robot)
                {
                    builder.setMessage("Equality");
                }
                else if (correct>correct_robot)
                {
                    builder.setMessage("Congratulations, you won the game");
                }
                else if (correct<correct_robot)
                {
                    builder.setMessage("Game over");
                }
                // Cancelable, so Back can close the dialog without choosing either button.
                builder.setCancelable(true);
                // Continue starts a new game at the same level; the negative button returns to
                // MainActivity. Both listeners finish this activity.
                builder.setPositiveButton("Continue the game", new OkOnClickListener());
                builder.setNegativeButton("Back to main menu", new CancelOnClickListener());
                AlertDialog dialog = builder.create();
                dialog.show();

                // The interstitial is shown after the dialog only if its load has completed;
                // otherwise only the dialog appears.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
        }
        // The dialog has already been shown above; the value returned is whatever the base
        // Activity gives for this id.
        return super.onCreateDialog(id);
    }

    // relancer le jeu
    private final class OkOnClickListener implements DialogInterface.OnClickListener
    {
        /**
         * Starts a fresh instance of this activity, whose onCreate deals a new board and seeds new
         * robot memory.
         */
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // The new game keeps the robot memory of the level just played.
            Intent verif= new Intent(jeux_robot.this,jeux_robot.class);
            verif.putExtra("nivo", memory_robot);
            // finish closes the ended game so it does not stay on the back stack beneath the new
            // one.
            startActivity(verif);
            finish();
        }
    }

    //retour au menu
    private final class CancelOnClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Returns to MainActivity and closes this game, dropping its board and scores.
            Intent verif= new Intent(jeux_robot.this,MainActivity.class);
            startActivity(verif);
            finish();
        }
    }

    //initialisation du jeux
    private void initialisation_jeux()
    {

        // Deals the board, fills the image table, resets the robot's position tables and seeds its
        // memory. Called once from onCreate, before anything reads t or the robot tables.
        Random rand = new Random();
        // nb counts images that still have copies left to place. For the first nb slots, t_v[k] is
        // how many copies remain and t_v2[k] is which image that is.
        int nb=18;
        int[] t_v = new int[nb];
        int[] t_v2 = new int[nb];

        //chaque image doit apparaitre deux fois
        for (int i=0;i<nb;i++)
        {
            t_v[i]=2;
            t_v2[i]=i;
        }
        // Every cell consumes one copy, and the 36 cells use the 18 times 2 copies exactly. So nb
        // is at least 1 whenever nextInt(nb) is called and reaches 0 only after the last cell.
        t = new int[6][6];
        //pour chaque cellule on genere un nombre aleatoire de 17 a 0
        // et on supprime reference de la cellule dans le tableau selon si le meme nombre est apparue deux fois
        for (int i=0;i<6;i++)
        {
            for (int j=0;j<6;j++)
            {
                // Picks uniformly among images still available, not among copies, so an image with
                // one copy left is as likely as one with two.
                int v=rand.nextInt(nb);
                t[i][j]=t_v2[v];
                t_v[v]--;
                // When an image's second copy is placed, its slot is removed by shifting the later
                // slots left. Example: image 4 in slot 4 with nb 18; after its second placement
                // slots 5..17 move down, slot 4 now holds image 5, and nb becomes 17.
                if (t_v[v]==0)
                {
                    for (int n=v ; n<(nb-1);n++)
                    {
                        t_v[n]=t_v[n+1];
                        t_v2[n]=t_v2[n+1];
                    }
                    nb--;
                }
            }
        }

        //on initialise le tableau contenant les images
        t_image = new int[18];
        // The order here is what the values of t refer to: im1 is image 0 and im18 is image 17.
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

        //on initalise les tableaux du robot
        t_robot = new int[36];
        // Both robot tables start with every position 0..35 live, as no pair is found yet.
        t_robot_bis = new int[36];
        for (int i=0;i<36;i++)
        {
            t_robot[i]=i;
            t_robot_bis[i]=i;
        }
        //on initialise ce que memorise le robot
        t_memory_robot = new int[memory_robot];
        // Scratch list of positions not yet drawn, so the seeded memory holds distinct cells.
        int[] t_memory = new int[36];
        for (int i=0;i<36;i++)
        {
            t_memory[i]=i;
        }
        //generartion aleatoire de ce que memorise le robot
        for (int i=0;i<memory_robot;i++)
        {
            // At most five cells are seeded at the start, whatever the level; further slots start
            // free and fill during play. With a level of 3, three cells are seeded and no slot is
            // left free.
            if (i<5)
            {
                // Draws from the first 36-i entries of t_memory, and the loop below shifts the
                // chosen entry out, so the filled cells are all distinct.
                int rand_var2=rand.nextInt(36-i);
                int rand_var=t_memory[rand_var2];
                t_memory_robot[i]=rand_var;
                for (int j=rand_var2; j<35; j++)
                {
                    t_memory[j]=t_memory[j+1];
                }
            }
            else
            {
                // A free slot. Memory lookups in jeux_button skip it, and get_val_position_robot
                // maps it to -1, which equals no code.
                t_memory_robot[i]=-1;
            }
        }
    }
    /**
     * Finds each of the 36 grid buttons, sizes it to a largeur/6 square and gives it a listener.
     * While the player may move, the listener turns a face-down card up to its image from t and
     * passes its row and column to testClick. The 36 blocks differ only in the button, the layout
     * id and the t indexes, which follow the b<row><col> naming.
     */
    private void buttonClickListener()
    {
        //pour chaque bouton pour savoir s'il est clique si oui qui on un listener
        b11 = findViewById(R.id.im11);
        // The params object is the button's own, so editing it and setting it back applies the
        // square size.
        ViewGroup.LayoutParams params11 = b11.getLayoutParams();
        params11.width=largeur/6;
        params11.height=largeur/6;
        b11.setLayoutParams(params11);
        b11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Taps during the robot's turn, or during the half second after a player's second
                // card, are refused because click is then -1, -2 or -3.
                if (click==0 || click==1)
                {
                    // The tapped cell must still carry the same face-down drawable v as bclick1. A
                    // card already face up, the same card tapped twice, or a cell marked yes or no
                    // fails this test and does nothing.
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        // The image is set before testClick, so the second card stays visible
                        // through the 500 ms pause that follows it.
                        v.setBackgroundResource(t_image[t[0][0]]);
                        // Row and column are 0-based here, one less than the digits in the button
                        // name.
                        testClick(0,0);
                    }
                }
            }
        });
        // Same pattern for the rest of the first row: b12 to b16 show t[0][1] to t[0][5].
        b12 = findViewById(R.id.im12);
        ViewGroup.LayoutParams params12 = b12.getLayoutParams();
        params12.width=largeur/6;
        params12.height=largeur/6;
        b12.setLayoutParams(params12);
        b12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[0][1]]);
                        testClick(0,1);
                    }
                }
            }
        });
        b13 = findViewById(R.id.im13);
        ViewGroup.LayoutParams params13 = b13.getLayoutParams();
        params13.width=largeur/6;
        params13.height=largeur/6;
        b13.setLayoutParams(params13);
        b13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[0][2]]);
                        testClick(0,2);
                    }
                }
            }
        });
        b14 = findViewById(R.id.im14);
        ViewGroup.LayoutParams params14 = b14.getLayoutParams();
        params14.width=largeur/6;
        params14.height=largeur/6;
        b14.setLayoutParams(params14);
        b14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[0][3]]);
                        testClick(0,3);
                    }
                }
            }
        });
        b15 = findViewById(R.id.im15);
        ViewGroup.LayoutParams params15 = b15.getLayoutParams();
        params15.width=largeur/6;
        params15.height=largeur/6;
        b15.setLayoutParams(params15);
        b15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[0][4]]);
                        testClick(0,4);
                    }
                }
            }
        });

        b16 = findViewById(R.id.im16);
        ViewGroup.LayoutParams params16 = b16.getLayoutParams();
        params16.width=largeur/6;
        params16.height=largeur/6;
        b16.setLayoutParams(params16);
        b16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[0][5]]);
                        testClick(0,5);
                    }
                }
            }
        });

        // Second row: b21 to b26 show t[1][0] to t[1][5] and report row 1 to testClick.
        b21 = findViewById(R.id.im21);
        ViewGroup.LayoutParams params21 = b21.getLayoutParams();
        params21.width=largeur/6;
        params21.height=largeur/6;
        b21.setLayoutParams(params21);
        b21.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][0]]);
                        testClick(1,0);
                    }
                }
            }
        });
        b22 = findViewById(R.id.im22);
        ViewGroup.LayoutParams params22 = b22.getLayoutParams();
        params22.width=largeur/6;
        params22.height=largeur/6;
        b22.setLayoutParams(params22);
        b22.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][1]]);
                        testClick(1,1);
                    }
                }
            }
        });
        b23 = findViewById(R.id.im23);
        ViewGroup.LayoutParams params23 = b23.getLayoutParams();
        params23.width=largeur/6;
        params23.height=largeur/6;
        b23.setLayoutParams(params23);
        b23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][2]]);
                        testClick(1,2);
                    }
                }
            }
        });
        b24 = findViewById(R.id.im24);
        ViewGroup.LayoutParams params24 = b24.getLayoutParams();
        params24.width=largeur/6;
        params24.height=largeur/6;
        b24.setLayoutParams(params24);
        b24.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][3]]);
                        testClick(1,3);
                    }
                }
            }
        });
        b25 = findViewById(R.id.im25);
        ViewGroup.LayoutParams params25 = b25.getLayoutParams();
        params25.width=largeur/6;
        params25.height=largeur/6;
        b25.setLayoutParams(params25);
        b25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][4]]);
                        testClick(1,4);
                    }
                }
            }
        });

        b26 = findViewById(R.id.im26);
        ViewGroup.LayoutParams params26 = b26.getLayoutParams();
        params26.width=largeur/6;
        params26.height=largeur/6;
        b26.setLayoutParams(params26);
        b26.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[1][5]]);
                        testClick(1,5);
                    }
                }
            }
        });

        // Third row: b31 to b36 show t[2][0] to t[2][5] and report row 2.
        b31 = findViewById(R.id.im31);
        ViewGroup.LayoutParams params31 = b31.getLayoutParams();
        params31.width=largeur/6;
        params31.height=largeur/6;
        b31.setLayoutParams(params31);
        b31.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][0]]);
                        testClick(2,0);
                    }
                }
            }
        });
        b32 = findViewById(R.id.im32);
        ViewGroup.LayoutParams params32 = b32.getLayoutParams();
        params32.width=largeur/6;
        params32.height=largeur/6;
        b32.setLayoutParams(params32);
        b32.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][1]]);
                        testClick(2,1);
                    }
                }
            }
        });
        b33 = findViewById(R.id.im33);
        ViewGroup.LayoutParams params33 = b33.getLayoutParams();
        params33.width=largeur/6;
        params33.height=largeur/6;
        b33.setLayoutParams(params33);
        b33.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][2]]);
                        testClick(2,2);
                    }
                }
            }
        });
        b34 = findViewById(R.id.im34);
        ViewGroup.LayoutParams params34 = b34.getLayoutParams();
        params34.width=largeur/6;
        params34.height=largeur/6;
        b34.setLayoutParams(params34);
        b34.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][3]]);
                        testClick(2,3);
                    }
                }
            }
        });
        b35 = findViewById(R.id.im35);
        ViewGroup.LayoutParams params35 = b35.getLayoutParams();
        params35.width=largeur/6;
        params35.height=largeur/6;
        b35.setLayoutParams(params35);
        b35.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][4]]);
                        testClick(2,4);
                    }
                }
            }
        });

        b36 = findViewById(R.id.im36);
        ViewGroup.LayoutParams params36 = b36.getLayoutParams();
        params36.width=largeur/6;
        params36.height=largeur/6;
        b36.setLayoutParams(params36);
        b36.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[2][5]]);
                        testClick(2,5);
                    }
                }
            }
        });

        // Fourth row: b41 to b46 show t[3][0] to t[3][5] and report row 3.
        b41 = findViewById(R.id.im41);
        ViewGroup.LayoutParams params41 = b41.getLayoutParams();
        params41.width=largeur/6;
        params41.height=largeur/6;
        b41.setLayoutParams(params41);
        b41.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][0]]);
                        testClick(3,0);
                    }
                }
            }
        });
        b42 = findViewById(R.id.im42);
        ViewGroup.LayoutParams params42 = b42.getLayoutParams();
        params42.width=largeur/6;
        params42.height=largeur/6;
        b42.setLayoutParams(params42);
        b42.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][1]]);
                        testClick(3,1);
                    }
                }
            }
        });
        b43 = findViewById(R.id.im43);
        ViewGroup.LayoutParams params43 = b43.getLayoutParams();
        params43.width=largeur/6;
        params43.height=largeur/6;
        b43.setLayoutParams(params43);
        b43.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][2]]);
                        testClick(3,2);
                    }
                }
            }
        });
        b44 = findViewById(R.id.im44);
        ViewGroup.LayoutParams params44 = b44.getLayoutParams();
        params44.width=largeur/6;
        params44.height=largeur/6;
        b44.setLayoutParams(params44);
        b44.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][3]]);
                        testClick(3,3);
                    }
                }
            }
        });
        b45 = findViewById(R.id.im45);
        ViewGroup.LayoutParams params45 = b45.getLayoutParams();
        params45.width=largeur/6;
        params45.height=largeur/6;
        b45.setLayoutParams(params45);
        b45.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][4]]);
                        testClick(3,4);
                    }
                }
            }
        });

        b46 = findViewById(R.id.im46);
        ViewGroup.LayoutParams params46 = b46.getLayoutParams();
        params46.width=largeur/6;
        params46.height=largeur/6;
        b46.setLayoutParams(params46);

        b46.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[3][5]]);
                        testClick(3,5);
                    }
                }
            }
        });

        // Fifth row: b51 to b56 show t[4][0] to t[4][5] and report row 4.
        b51 = findViewById(R.id.im51);
        ViewGroup.LayoutParams params51 = b51.getLayoutParams();
        params51.width=largeur/6;
        params51.height=largeur/6;
        b51.setLayoutParams(params51);
        b51.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][0]]);
                        testClick(4,0);
                    }
                }
            }
        });
        b52 = findViewById(R.id.im52);
        ViewGroup.LayoutParams params52 = b52.getLayoutParams();
        params52.width=largeur/6;
        params52.height=largeur/6;
        b52.setLayoutParams(params52);
        b52.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][1]]);
                        testClick(4,1);
                    }
                }
            }
        });
        b53 = findViewById(R.id.im53);
        ViewGroup.LayoutParams params53 = b53.getLayoutParams();
        params53.width=largeur/6;
        params53.height=largeur/6;
        b53.setLayoutParams(params53);
        b53.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][2]]);
                        testClick(4,2);
                    }
                }
            }
        });
        b54 = findViewById(R.id.im54);
        ViewGroup.LayoutParams params54 = b54.getLayoutParams();
        params54.width=largeur/6;
        params54.height=largeur/6;
        b54.setLayoutParams(params54);
        b54.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][3]]);
                        testClick(4,3);
                    }
                }
            }
        });
        b55 = findViewById(R.id.im55);
        ViewGroup.LayoutParams params55 = b55.getLayoutParams();
        params55.width=largeur/6;
        params55.height=largeur/6;
        b55.setLayoutParams(params55);
        b55.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][4]]);
                        testClick(4,4);
                    }
                }
            }
        });

        b56 = findViewById(R.id.im56);
        ViewGroup.LayoutParams params56 = b56.getLayoutParams();
        params56.width=largeur/6;
        params56.height=largeur/6;
        b56.setLayoutParams(params56);

        b56.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[4][5]]);
                        testClick(4,5);
                    }
                }
            }
        });

        // Sixth row: b61 to b66 show t[5][0] to t[5][5] and report row 5.
        b61 = findViewById(R.id.im61);
        ViewGroup.LayoutParams params61 = b61.getLayoutParams();
        params61.width=largeur/6;
        params61.height=largeur/6;
        b61.setLayoutParams(params61);
        b61.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][0]]);
                        testClick(5,0);
                    }
                }
            }
        });
        b62 = findViewById(R.id.im62);
        ViewGroup.LayoutParams params62 = b62.getLayoutParams();
        params62.width=largeur/6;
        params62.height=largeur/6;
        b62.setLayoutParams(params62);
        b62.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][1]]);
                        testClick(5,1);
                    }
                }
            }
        });
        b63 = findViewById(R.id.im63);
        ViewGroup.LayoutParams params63 = b63.getLayoutParams();
        params63.width=largeur/6;
        params63.height=largeur/6;
        b63.setLayoutParams(params63);
        b63.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][2]]);
                        testClick(5,2);
                    }
                }
            }
        });
        b64 = findViewById(R.id.im64);
        ViewGroup.LayoutParams params64 = b64.getLayoutParams();
        params64.width=largeur/6;
        params64.height=largeur/6;
        b64.setLayoutParams(params64);
        b64.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][3]]);
                        testClick(5,3);
                    }
                }
            }
        });
        b65 = findViewById(R.id.im65);
        ViewGroup.LayoutParams params65 = b65.getLayoutParams();
        params65.width=largeur/6;
        params65.height=largeur/6;
        b65.setLayoutParams(params65);
        b65.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][4]]);
                        testClick(5,4);
                    }
                }
            }
        });

        b66 = findViewById(R.id.im66);
        ViewGroup.LayoutParams params66 = b66.getLayoutParams();
        params66.width=largeur/6;
        params66.height=largeur/6;
        b66.setLayoutParams(params66);

        b66.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (click==0 || click==1)
                {
                    if ((v.getBackground().getConstantState()).equals(bclick1.getBackground().getConstantState()))
                    {
                        v.setBackgroundResource(t_image[t[5][5]]);
                        testClick(5,5);
                    }
                }
            }
        });
    }

    //class qui fait bougé le robot en associant une image a chaque bouton
    private class Robot_jeux1 extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        /**
         * One step of the robot's turn: it sleeps 800 ms off the main thread, then onPostExecute
         * moves click from -1 to -2 to -3 and ends the turn. robot_jeux queues three of these;
         * with AsyncTask's default serial executor they finish in order, roughly 800 ms apart.
         */
        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {    //Ajout d'un temps de pause de 800 millisecondes
                Thread.sleep(800);
            }
            catch (InterruptedException e) {}
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Becomes true only at step -3 when the two shown robot cards hold the same image.
            boolean tst=false;
            //si le click est egale a -3 on initaliser a deux valeurs possibles si elles ne sont pas deja trouvé on les supprime
            if (click==-3)
            {
                // A code decodes as row z-1 and column code-z*10-1, with z = code/10. Example: 34
                // gives z 3, so the cell is t[2][3].
                int z=button1_robot/10;
                int w=button2_robot/10;
                if (t[z-1][button1_robot-(z)*10-1]==t[w-1][button2_robot-(w)*10-1] )
                {
                    // Striking both positions from t_robot_bis keeps later random picks away from
                    // them, and t_robot is repacked at once to match.
                    t_robot_bis[getPosition_robot(z-1,button1_robot-(z)*10-1)]=-1;
                    t_robot_bis[getPosition_robot(w-1,button2_robot-(w)*10-1)]=-1;
                    t_robot = get_t_robot(t_robot_bis);
                    correct_robot=correct_robot+1;
                    robot.setText("Robot : "+correct_robot);
                    // Forgets both cells if they were remembered. Free slots map to -1, which
                    // matches neither code.
                    for (int i=0 ; i<memory_robot ; i++)
                    {
                        int a=get_val_position_robot(t_memory_robot[i]);
                        if (a == button1_robot || a == button2_robot)
                        {
                            t_memory_robot[i]=-1;
                        }
                    }
                    tst = true;
                }
            }

            //puis on affiche ou non le resultat si les deux valeurs sont les mêmes ou non
            if (tst == true)
            {
                // On a match both cards take the no drawable. Since it is not v, the cells also
                // stop being tappable.
                if (button1_robot==11 || button2_robot==11)
                {
                    b11.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==12 || button2_robot==12)
                {
                    b12.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==13 || button2_robot==13)
                {
                    b13.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==14 || button2_robot==14)
                {
                    b14.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==15 || button2_robot==15)
                {
                    b15.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==16 || button2_robot==16)
                {
                    b16.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==21 || button2_robot==21)
                {
                    b21.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==22 || button2_robot==22)
                {
                    b22.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==23 || button2_robot==23)
                {
                    b23.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==24 || button2_robot==24)
                {
                    b24.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==25 || button2_robot==25)
                {
                    b25.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==26 || button2_robot==26)
                {
                    b26.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==31 || button2_robot==31)
                {
                    b31.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==32 || button2_robot==32)
                {
                    b32.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==33 || button2_robot==33)
                {
                    b33.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==34 || button2_robot==34)
                {
                    b34.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==35 || button2_robot==35)
                {
                    b35.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==36 || button2_robot==36)
                {
                    b36.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==41 || button2_robot==41)
                {
                    b41.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==42 || button2_robot==42)
                {
                    b42.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==43 || button2_robot==43)
                {
                    b43.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==44 || button2_robot==44)
                {
                    b44.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==45 || button2_robot==45)
                {
                    b45.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==46 || button2_robot==46)
                {
                    b46.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==51 || button2_robot==51)
                {
                    b51.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==52 || button2_robot==52)
                {
                    b52.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==53 || button2_robot==53)
                {
                    b53.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==54 || button2_robot==54)
                {
                    b54.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==55 || button2_robot==55)
                {
                    b55.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==56 || button2_robot==56)
                {
                    b56.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==61 || button2_robot==61)
                {
                    b61.setBackgroundResource(R.drawable.no) ;
                }
                if (button1_robot==62 || button2_robot==62)
                {
                    b62.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==63 || button2_robot==63)
                {
                    b63.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==64 || button2_robot==64)
                {
                    b64.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==65 || button2_robot==65)
                {
                    b65.setBackgroundResource(R.drawable.no);
                }
                if (button1_robot==66 || button2_robot==66)
                {
                    b66.setBackgroundResource(R.drawable.no);
                }
            }
            else
            {
                // On steps -1 and -2, button1_robot and button2_robot are still -1, or 0 before
                // the first robot turn, and match no button. So this branch only acts at step -3,
                // turning a missed pair face down.
                if (button1_robot==11 || button2_robot==11)
                {
                    b11.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==12 || button2_robot==12)
                {
                    b12.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==13 || button2_robot==13)
                {
                    b13.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==14 || button2_robot==14)
                {
                    b14.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==15 || button2_robot==15)
                {
                    b15.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==16 || button2_robot==16)
                {
                    b16.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==21 || button2_robot==21)
                {
                    b21.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==22 || button2_robot==22)
                {
                    b22.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==23 || button2_robot==23)
                {
                    b23.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==24 || button2_robot==24)
                {
                    b24.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==25 || button2_robot==25)
                {
                    b25.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==26 || button2_robot==26)
                {
                    b26.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==31 || button2_robot==31)
                {
                    b31.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==32 || button2_robot==32)
                {
                    b32.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==33 || button2_robot==33)
                {
                    b33.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==34 || button2_robot==34)
                {
                    b34.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==35 || button2_robot==35)
                {
                    b35.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==36 || button2_robot==36)
                {
                    b36.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==41 || button2_robot==41)
                {
                    b41.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==42 || button2_robot==42)
                {
                    b42.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==43 || button2_robot==43)
                {
                    b43.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==44 || button2_robot==44)
                {
                    b44.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==45 || button2_robot==45)
                {
                    b45.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==46 || button2_robot==46)
                {
                    b46.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==51 || button2_robot==51)
                {
                    b51.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==52 || button2_robot==52)
                {
                    b52.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==53 || button2_robot==53)
                {
                    b53.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==54 || button2_robot==54)
                {
                    b54.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==55 || button2_robot==55)
                {
                    b55.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==56 || button2_robot==56)
                {
                    b56.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==61 || button2_robot==61)
                {
                    b61.setBackgroundResource(R.drawable.v) ;
                }
                if (button1_robot==62 || button2_robot==62)
                {
                    b62.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==63 || button2_robot==63)
                {
                    b63.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==64 || button2_robot==64)
                {
                    b64.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==65 || button2_robot==65)
                {
                    b65.setBackgroundResource(R.drawable.v);
                }
                if (button1_robot==66 || button2_robot==66)
                {
                    b66.setBackgroundResource(R.drawable.v);
                }
            }

            // Step 1 shows the second card. jeux_button gets the first card's code so it leaves
            // that cell out and looks for its remembered twin.
            if (click==-1 )
            {
                click=-2;
                button2_robot_bis=jeux_button(button1_robot_bis);
            }
            else
                if (click==-2)
                {
                    // Step 2 latches both codes into button1_robot and button2_robot. This arms
                    // the judgement and repaint of step 3 while both cards stay visible for one
                    // more pause.
                    click=-3;
                    button1_robot=button1_robot_bis;
                    button2_robot=button2_robot_bis;
                }
                else
                    if (click==-3)
                    {
                        // Step 3 clears the latched codes so the first two steps of the next robot
                        // turn repaint nothing.
                        button1_robot=-1;
                        button2_robot=-1;
                        if (tst == true)
                        {
                            // A found pair gives the robot another turn, as Correct does for the
                            // player; click is set back to -1 for the next first step.
                            click=-1;
                            // Once every pair is found, the game ends here with the result dialog
                            // instead of another robot turn.
                            if (correct+correct_robot>=18)
                            {
                                showDialog(DIALOG_ALERT);
                            }
                            else
                            {
                                robot_jeux();
                            }
                        }
                        else
                        {
                            // A miss hands the board back: click 0 reopens taps and the labels
                            // swap their highlight.
                            click=0;
                            you.setBackgroundResource(R.drawable.vert);
                            robot.setBackgroundResource(R.drawable.blanc);
                        }
                    }
        }
    }

    //class qui fait repasser les cases cacher comportes
    private class Echec extends AsyncTask<Void, Void, Void>
    {
        /**
         * Runs after a player miss. It waits 500 ms so both cards stay visible, turns them face
         * down, then starts the robot's turn.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {    //Ajout d'un temps de pause de 500 millisecondes
                Thread.sleep(500);
            }
            catch (InterruptedException e) {}
            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {
            // Only the player's two cards, found by code, are reset; every other cell keeps its
            // background.
            if (button1==11 || button2==11)
            {
                b11.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==12 || button2==12)
            {
                b12.setBackgroundResource(R.drawable.v);
            }
            if (button1==13 || button2==13)
            {
                b13.setBackgroundResource(R.drawable.v);
            }
            if (button1==14 || button2==14)
            {
                b14.setBackgroundResource(R.drawable.v);
            }
            if (button1==15 || button2==15)
            {
                b15.setBackgroundResource(R.drawable.v);
            }
            if (button1==16 || button2==16)
            {
                b16.setBackgroundResource(R.drawable.v);
            }
            if (button1==21 || button2==21)
            {
                b21.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==22 || button2==22)
            {
                b22.setBackgroundResource(R.drawable.v);
            }
            if (button1==23 || button2==23)
            {
                b23.setBackgroundResource(R.drawable.v);
            }
            if (button1==24 || button2==24)
            {
                b24.setBackgroundResource(R.drawable.v);
            }
            if (button1==25 || button2==25)
            {
                b25.setBackgroundResource(R.drawable.v);
            }
            if (button1==26 || button2==26)
            {
                b26.setBackgroundResource(R.drawable.v);
            }
            if (button1==31 || button2==31)
            {
                b31.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==32 || button2==32)
            {
                b32.setBackgroundResource(R.drawable.v);
            }
            if (button1==33 || button2==33)
            {
                b33.setBackgroundResource(R.drawable.v);
            }
            if (button1==34 || button2==34)
            {
                b34.setBackgroundResource(R.drawable.v);
            }
            if (button1==35 || button2==35)
            {
                b35.setBackgroundResource(R.drawable.v);
            }
            if (button1==36 || button2==36)
            {
                b36.setBackgroundResource(R.drawable.v);
            }
            if (button1==41 || button2==41)
            {
                b41.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==42 || button2==42)
            {
                b42.setBackgroundResource(R.drawable.v);
            }
            if (button1==43 || button2==43)
            {
                b43.setBackgroundResource(R.drawable.v);
            }
            if (button1==44 || button2==44)
            {
                b44.setBackgroundResource(R.drawable.v);
            }
            if (button1==45 || button2==45)
            {
                b45.setBackgroundResource(R.drawable.v);
            }
            if (button1==46 || button2==46)
            {
                b46.setBackgroundResource(R.drawable.v);
            }
            if (button1==51 || button2==51)
            {
                b51.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==52 || button2==52)
            {
                b52.setBackgroundResource(R.drawable.v);
            }
            if (button1==53 || button2==53)
            {
                b53.setBackgroundResource(R.drawable.v);
            }
            if (button1==54 || button2==54)
            {
                b54.setBackgroundResource(R.drawable.v);
            }
            if (button1==55 || button2==55)
            {
                b55.setBackgroundResource(R.drawable.v);
            }
            if (button1==56 || button2==56)
            {
                b56.setBackgroundResource(R.drawable.v);
            }
            if (button1==61 || button2==61)
            {
                b61.setBackgroundResource(R.drawable.v) ;
            }
            if (button1==62 || button2==62)
            {
                b62.setBackgroundResource(R.drawable.v);
            }
            if (button1==63 || button2==63)
            {
                b63.setBackgroundResource(R.drawable.v);
            }
            if (button1==64 || button2==64)
            {
                b64.setBackgroundResource(R.drawable.v);
            }
            if (button1==65 || button2==65)
            {
                b65.setBackgroundResource(R.drawable.v);
            }
            if (button1==66 || button2==66)
            {
                b66.setBackgroundResource(R.drawable.v);
            }
            // click is already -1 from testClick. Setting it again keeps taps blocked, and it is
            // the state the first Robot_jeux1 step expects.
            click=-1;
            robot_jeux();
        }
    }

    //class qui marque les deux cases trouvées par le joueur
    private class Correct extends AsyncTask<Void, Void, Void>
    {
        /**
         * Runs after a player pair. It waits 500 ms, marks both cards with the yes drawable, and
         * leaves the turn with the player.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {    //Ajout d'un temps de pause de 500 millisecondes
                Thread.sleep(500);
            }
            catch (InterruptedException e) {}
            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {
            // yes is not v, so the found cells no longer pass the tap check.
            if (button1==11 || button2==11)
            {
                b11.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==12 || button2==12)
            {
                b12.setBackgroundResource(R.drawable.yes);
            }
            if (button1==13 || button2==13)
            {
                b13.setBackgroundResource(R.drawable.yes);
            }
            if (button1==14 || button2==14)
            {
                b14.setBackgroundResource(R.drawable.yes);
            }
            if (button1==15 || button2==15)
            {
                b15.setBackgroundResource(R.drawable.yes);
            }
            if (button1==16 || button2==16)
            {
                b16.setBackgroundResource(R.drawable.yes);
            }
            if (button1==21 || button2==21)
            {
                b21.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==22 || button2==22)
            {
                b22.setBackgroundResource(R.drawable.yes);
            }
            if (button1==23 || button2==23)
            {
                b23.setBackgroundResource(R.drawable.yes);
            }
            if (button1==24 || button2==24)
            {
                b24.setBackgroundResource(R.drawable.yes);
            }
            if (button1==25 || button2==25)
            {
                b25.setBackgroundResource(R.drawable.yes);
            }
            if (button1==26 || button2==26)
            {
                b26.setBackgroundResource(R.drawable.yes);
            }
            if (button1==31 || button2==31)
            {
                b31.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==32 || button2==32)
            {
                b32.setBackgroundResource(R.drawable.yes);
            }
            if (button1==33 || button2==33)
            {
                b33.setBackgroundResource(R.drawable.yes);
            }
            if (button1==34 || button2==34)
            {
                b34.setBackgroundResource(R.drawable.yes);
            }
            if (button1==35 || button2==35)
            {
                b35.setBackgroundResource(R.drawable.yes);
            }
            if (button1==36 || button2==36)
            {
                b36.setBackgroundResource(R.drawable.yes);
            }
            if (button1==41 || button2==41)
            {
                b41.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==42 || button2==42)
            {
                b42.setBackgroundResource(R.drawable.yes);
            }
            if (button1==43 || button2==43)
            {
                b43.setBackgroundResource(R.drawable.yes);
            }
            if (button1==44 || button2==44)
            {
                b44.setBackgroundResource(R.drawable.yes);
            }
            if (button1==45 || button2==45)
            {
                b45.setBackgroundResource(R.drawable.yes);
            }
            if (button1==46 || button2==46)
            {
                b46.setBackgroundResource(R.drawable.yes);
            }
            if (button1==51 || button2==51)
            {
                b51.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==52 || button2==52)
            {
                b52.setBackgroundResource(R.drawable.yes);
            }
            if (button1==53 || button2==53)
            {
                b53.setBackgroundResource(R.drawable.yes);
            }
            if (button1==54 || button2==54)
            {
                b54.setBackgroundResource(R.drawable.yes);
            }
            if (button1==55 || button2==55)
            {
                b55.setBackgroundResource(R.drawable.yes);
            }
            if (button1==56 || button2==56)
            {
                b56.setBackgroundResource(R.drawable.yes);
            }
            if (button1==61 || button2==61)
            {
                b61.setBackgroundResource(R.drawable.yes) ;
            }
            if (button1==62 || button2==62)
            {
                b62.setBackgroundResource(R.drawable.yes);
            }
            if (button1==63 || button2==63)
            {
                b63.setBackgroundResource(R.drawable.yes);
            }
            if (button1==64 || button2==64)
            {
                b64.setBackgroundResource(R.drawable.yes);
            }
            if (button1==65 || button2==65)
            {
                b65.setBackgroundResource(R.drawable.yes);
            }
            if (button1==66 || button2==66)
            {
                b66.setBackgroundResource(R.drawable.yes);
            }
            // Reopens taps for the same player, so a found pair earns another attempt.
            click=0;
        }
    }

    //class qui affiche puis cache les 36 case au début du jeux
    private class Affichage extends AsyncTask<Void, Void, Void>
    {
        /**
         * Start-of-game preview. onPreExecute shows every card on the main thread, doInBackground
         * waits a second, and onPostExecute turns all 36 cards to v, the state the tap check looks
         * for.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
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
        protected Void doInBackground(Void... params)
        {
            try
            {    //Ajout d'un temps de pause de 1000 millisecondes
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {}
            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {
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

    //tour du robot : il retourne trois fois une case
    private void robot_jeux()
    {
        // Gives the turn to the robot. It swaps the label highlight, shows the first card at once
        // through jeux_button(0), and queues the three delayed steps. Every caller sets click to
        // -1 first, so the first step takes its -1 branch.
        you.setBackgroundResource(R.drawable.blanc);
        robot.setBackgroundResource(R.drawable.vert);
        button1_robot_bis=jeux_button(0);
        // Three tasks are needed, one per step of Robot_jeux1; with fewer, click would stay at -2
        // or -3 and the player could never tap again.
        new Robot_jeux1().execute();
        new Robot_jeux1().execute();
        new Robot_jeux1().execute();
    }

    //On détermine la case ou va cliquer le robot
    private int jeux_button(int x)
    {

        // Chooses, shows and returns the code of one robot card. x is 0 for the first pick, or the
        // first card's code for the second. rr holds a position chosen from memory, or -1 to fall
        // back to a random live cell.
        int rr=-1;
        // Second pick: leave the first card out, then look in memory for its twin.
        if (x != 0)
        {
            //initile des valeurs possible des cases
            int[] table = new int[36];
            // Works on a copy, so the first card stays live in t_robot_bis; only t_robot, rebuilt
            // for this pick, leaves it out.
            for (int i=0 ; i<36 ; i++)
            {
                table[i]=t_robot_bis[i];
            }
            int z=x/10;
            // With the first card's cell removed, t_robot packs 35-2p live positions, the count
            // that the random bound below uses.
            table[getPosition_robot(z-1,x-(z)*10-1)]=-1;
            t_robot = get_t_robot(table);

            //Si une case memorisee a la meme image que la case deja retournee
            for (int i=0 ; i<memory_robot ; i++)
            {
                // Free slots are skipped.
                if (t_memory_robot[i]!=-1)
                {
                    int a=get_val_position_robot(t_memory_robot[i]);
                    // The first card may itself be remembered, even stored just now by the random
                    // branch, so it must not count as its own twin.
                    if (a != x)
                    {
                        int a1=a/10;
                        int a2=a-(a1)*10;
                        int b1=x/10;
                        int b2=x-(b1)*10;
                        // Takes the first remembered cell with the same image as x. Example: x is
                        // 22, cell t[1][1], and position 20, code 43, holds t[3][2] with the same
                        // value, so rr becomes 20.
                        if (t[a1-1][a2-1]==t[b1-1][b2-1])
                        {
                            rr=t_memory_robot[i];
                            break;
                        }
                    }
                }
            }
        }
        else
        {
            //Si pas memoriser on regarde tout si il n'y a pas de cases ou il existe deux images les mêmes
            t_robot = get_t_robot(t_robot_bis);
            // First pick: look for two remembered cells holding the same image and play one of
            // them. The second pick then finds the other as its twin.
            for (int i=0 ; i<memory_robot ; i++)
            {
                if (t_memory_robot[i]!=-1)
                {
                    for (int j=i+1 ; j<memory_robot ; j++)
                    {
                        if (t_memory_robot[j]!=-1)
                        {
                            int a=get_val_position_robot(t_memory_robot[i]);
                            int a1=a/10;
                            int a2=a-(a1)*10;
                            int b=get_val_position_robot(t_memory_robot[j]);
                            int b1=b/10;
                            int b2=b-(b1)*10;
                            if (t[a1-1][a2-1]==t[b1-1][b2-1])
                            {
                                rr=t_memory_robot[i];
                                // The break leaves only the inner loop, so a later i with its own
                                // remembered twin can replace rr. Either way rr is one half of a
                                // remembered pair.
                                break;
                            }
                        }
                    }
                }
            }
        }
        //sinon on clique sur une case au hasard
        int r=rr;
        Random rand=new Random();
        if (rr==-1)
        {
            {
                // With p pairs found, t_robot holds 36 - 2p live cells at its front for a first
                // pick (x == 0), and 35 - 2p for a second, so the bound is that count. For
                // example, 5 pairs give 26 for a first pick, so r is in 0..25. Random.nextInt
                // throws on a bound of 0, in which case index 0 of t_robot is used instead.
                if (((36-(correct+correct_robot)*2-(x==0?0:1))) == 0)
                {
                    r=0;
                }
                else
                {

                    r=rand.nextInt((36-(correct+correct_robot)*2-(x==0?0:1)));
                }
            }
            // Turns the drawn index into a position. Because t_robot was just repacked, the index
            // falls in its live front part, never in the zero tail.
            r=t_robot[r];

            //si le click est memoriser on ne le memorise pas encore
            boolean tst=false;
            // A random pick is remembered unless it already is, in the first free slot. With
            // memory full it is not stored. A pick taken from memory (rr not -1) skips this block.
            for (int i=0 ; i<memory_robot ; i++)
            {
                if (r==t_memory_robot[i])
                { tst=true; }
            }
            if (tst == false)
            {
                for (int i=0 ; i<memory_robot ; i++)
                {
                    if (t_memory_robot[i] == -1)
                    {
                        t_memory_robot[i]=r;
                        break;
                    }
                }
            }
        }
        //on associe un bouton selon l'integer renvoyé par l'algorithme
        int resultat=-1;
        // Maps the position to its button, shows that card's image and sets the code to return;
        // position p belongs to row p/6 and column p%6. Example: r 15 turns b34 face up and
        // returns 34.
        if (r == 0)
        {
            b11.setBackgroundResource(t_image[t[0][0]]);
            resultat=11;
        }
        if (r == 1)
        {
            b12.setBackgroundResource(t_image[t[0][1]]);
            resultat=12;
        }
        if (r == 2)
        {
            b13.setBackgroundResource(t_image[t[0][2]]);
            resultat=13;
        }
        if (r == 3)
        {
            b14.setBackgroundResource(t_image[t[0][3]]);
            resultat=14;
        }
        if (r == 4)
        {
            b15.setBackgroundResource(t_image[t[0][4]]);
            resultat=15;
        }
        if (r == 5)
        {
            b16.setBackgroundResource(t_image[t[0][5]]);
            resultat=16;
        }
        if (r == 6)
        {
            b21.setBackgroundResource(t_image[t[1][0]]);
            resultat=21;
        }
        if (r == 7)
        {
            b22.setBackgroundResource(t_image[t[1][1]]);
            resultat=22;
        }
        if (r == 8)
        {
            b23.setBackgroundResource(t_image[t[1][2]]);
            resultat=23;
        }
        if (r == 9)
        {
            b24.setBackgroundResource(t_image[t[1][3]]);
            resultat=24;
        }
        if (r == 10)
        {
            b25.setBackgroundResource(t_image[t[1][4]]);
            resultat=25;
        }
        if (r == 11)
        {
            b26.setBackgroundResource(t_image[t[1][5]]);
            resultat=26;
        }
        if (r == 12)
        {
            b31.setBackgroundResource(t_image[t[2][0]]);
            resultat=31;
        }
        if (r == 13)
        {
            b32.setBackgroundResource(t_image[t[2][1]]);
            resultat=32;
        }
        if (r == 14)
        {
            b33.setBackgroundResource(t_image[t[2][2]]);
            resultat=33;
        }
        if (r == 15)
        {
            b34.setBackgroundResource(t_image[t[2][3]]);
            resultat=34;
        }
        if (r == 16)
        {
            b35.setBackgroundResource(t_image[t[2][4]]);
            resultat=35;
        }
        if (r == 17)
        {
            b36.setBackgroundResource(t_image[t[2][5]]);
            resultat=36;
        }
        if (r == 18)
        {
            b41.setBackgroundResource(t_image[t[3][0]]);
            resultat=41;
        }
        if (r == 19)
        {
            b42.setBackgroundResource(t_image[t[3][1]]);
            resultat=42;
        }
        if (r == 20)
        {
            b43.setBackgroundResource(t_image[t[3][2]]);
            resultat=43;
        }
        if (r == 21)
        {
            b44.setBackgroundResource(t_image[t[3][3]]);
            resultat=44;
        }
        if (r == 22)
        {
            b45.setBackgroundResource(t_image[t[3][4]]);
            resultat=45;
        }
        if (r == 23)
        {
            b46.setBackgroundResource(t_image[t[3][5]]);
            resultat=46;
        }
        if (r == 24)
        {
            b51.setBackgroundResource(t_image[t[4][0]]);
            resultat=51;
        }
        if (r == 25)
        {
            b52.setBackgroundResource(t_image[t[4][1]]);
            resultat=52;
        }
        if (r == 26)
        {
            b53.setBackgroundResource(t_image[t[4][2]]);
            resultat=53;
        }
        if (r == 27)
        {
            b54.setBackgroundResource(t_image[t[4][3]]);
            resultat=54;
        }
        if (r == 28)
        {
            b55.setBackgroundResource(t_image[t[4][4]]);
            resultat=55;
        }
        if (r == 29)
        {
            b56.setBackgroundResource(t_image[t[4][5]]);
            resultat=56;
        }
        if (r == 30)
        {
            b61.setBackgroundResource(t_image[t[5][0]]);
            resultat=61;
        }
        if (r == 31)
        {
            b62.setBackgroundResource(t_image[t[5][1]]);
            resultat=62;
        }
        if (r == 32)
        {
            b63.setBackgroundResource(t_image[t[5][2]]);
            resultat=63;
        }
        if (r == 33)
        {
            b64.setBackgroundResource(t_image[t[5][3]]);
            resultat=64;
        }
        if (r == 34)
        {
            b65.setBackgroundResource(t_image[t[5][4]]);
            resultat=65;
        }
        if (r == 35)
        {
            b66.setBackgroundResource(t_image[t[5][5]]);
            resultat=66;
        }
        // -1 comes back only if r lies outside 0..35.
        return resultat;
    }

    /**
     * Same position-to-code mapping as the end of jeux_button, without touching any view.
     * Positions 0..35 give (p/6+1)*10 + p%6+1, so 15 gives 34; any other value, including -1,
     * gives -1.
     */
    private int get_val_position_robot(int r)
    {
        int resultat=-1;
        if (r == 0)
        {
            resultat=11;
        }
        if (r == 1)
        {
            resultat=12;
        }
        if (r == 2)
        {
            resultat=13;
        }
        if (r == 3)
        {
            resultat=14;
        }
        if (r == 4)
        {
            resultat=15;
        }
        if (r == 5)
        {
            resultat=16;
        }
        if (r == 6)
        {
            resultat=21;
        }
        if (r == 7)
        {
            resultat=22;
        }
        if (r == 8)
        {
            resultat=23;
        }
        if (r == 9)
        {
            resultat=24;
        }
        if (r == 10)
        {
            resultat=25;
        }
        if (r == 11)
        {
            resultat=26;
        }
        if (r == 12)
        {
            resultat=31;
        }
        if (r == 13)
        {
            resultat=32;
        }
        if (r == 14)
        {
            resultat=33;
        }
        if (r == 15)
        {
            resultat=34;
        }
        if (r == 16)
        {
            resultat=35;
        }
        if (r == 17)
        {
            resultat=36;
        }
        if (r == 18)
        {
            resultat=41;
        }
        if (r == 19)
        {
            resultat=42;
        }
        if (r == 20)
        {
            resultat=43;
        }
        if (r == 21)
        {
            resultat=44;
        }
        if (r == 22)
        {
            resultat=45;
        }
        if (r == 23)
        {
            resultat=46;
        }
        if (r == 24)
        {
            resultat=51;
        }
        if (r == 25)
        {
            resultat=52;
        }
        if (r == 26)
        {
            resultat=53;
        }
        if (r == 27)
        {
            resultat=54;
        }
        if (r == 28)
        {
            resultat=55;
        }
        if (r == 29)
        {
            resultat=56;
        }
        if (r == 30)
        {
            resultat=61;
        }
        if (r == 31)
        {
            resultat=62;
        }
        if (r == 32)
        {
            resultat=63;
        }
        if (r == 33)
        {
            resultat=64;
        }
        if (r == 34)
        {
            resultat=65;
        }
        if (r == 35)
        {
            resultat=66;
        }
        return resultat;
    }

    /**
     * Packs the entries of tt that are not -1, in order, into a new 36-entry array. The unused
     * tail stays 0, a valid position, so callers must bound their index by the live count.
     * Example: tt starting 0,-1,2,-1,4 gives 0,2,4 at the front.
     */
    private int [] get_t_robot(int[] tt)
    {
        int[] table = new int[36];
        int j=0;
        for (int i=0 ; i<36 ; i++)
        {
            if (tt[i]!=-1)
            {
                table[j]=tt[i];
                j=j+1;
            }
        }
        return table;
    }

    /**
     * Handles a card the listener has just turned up. The first card is only recorded; the second
     * is compared with it by image index in t, and the outcome starts Correct or Echec.
     */
    private void testClick(int p1, int p2)
    {
        if (click==1)
        {
            // Set first so no third card can be tapped during the 500 ms that Correct or Echec
            // waits.
            click=-1;
            // Codes for this card (button1) and the first card (button2). Example: t[2][3] gives
            // 34.
            button1=(p1+1)*10+(p2+1);
            button2=(click_a+1)*10+(click_b+1);
            if (t[p1][p2] == t[click_a][click_b])
            {
                // Removing both positions from the robot's tables keeps its random picks off them.
                t_robot_bis[getPosition_robot(p1,p2)]=-1;
                t_robot_bis[getPosition_robot(click_a,click_b)]=-1;
                t_robot = get_t_robot(t_robot_bis);
                correct=correct+1;
                you.setText("You : "+correct);
                // Forgets the found cells so the robot's memory never points at them; free slots
                // map to -1 and match neither code.
                for (int i=0 ; i<memory_robot ; i++)
                {
                    int a=get_val_position_robot(t_memory_robot[i]);
                    if (a == button1 || a == button2)
                    {
                        t_memory_robot[i]=-1;
                    }
                }
                new Correct().execute();
                // The dialog is requested at once while Correct is still waiting, so the last pair
                // is marked yes just after the dialog appears.
                if ((correct+correct_robot)==18)
                {
                    showDialog(DIALOG_ALERT);
                }
            }
            else
            {
                // A miss leaves both cards visible for 500 ms; Echec then hides them and starts
                // the robot's turn.
                new Echec().execute();
            }
        }
        else
            if (click==0)
            {
                // First card: remember its row and column and wait for the second.
                click=1;
                click_a=p1;
                click_b=p2;
            }
            else
                if (click==-1)
                {

                }
    }

    /**
     * Position of a 0-based cell, row*6 + col; rows outside 0..5 give -1. Example: (2,3) gives 15,
     * which get_val_position_robot turns back into code 34.
     */
    private int getPosition_robot(int p1, int p2)
    {
        int result=-1;
        if (p1 == 0)
        {
            result = p2 + 0;
        }
        if (p1 == 1)
        {
            result = p2 + 6;
        }
        if (p1 == 2)
        {
            result = p2 + 12;
        }
        if (p1 == 3)
        {
            result = p2 + 18;
        }
        if (p1 == 4)
        {
            result = p2 + 24;
        }
        if (p1 == 5)
        {
            result = p2 + 30;
        }
        return result;
    }
}
