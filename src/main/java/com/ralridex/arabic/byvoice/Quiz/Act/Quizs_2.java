/*
 * Runs a ten-round listening quiz in which each round shows one word and four meaning buttons,
 * then ends with a score dialog. onCreate builds the shared neutral button background, the result
 * dialog and the ads, then calls RadioQuestion for the first round. RadioQuestion loads a word
 * list chosen by the "post" extra and tags the one correct button. Each choice click locks all
 * four buttons and colours the picked one green or red. It then either schedules the next
 * RadioQuestion after two seconds or, on the last round, calls alert to show the score. The fields
 * start, intRightAns, ansQ and gd carry this state between rounds.
 */
package com.ralridex.arabic.byvoice.Quiz.Act;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralridex.arabic.byvoice.About.About_5_Agreement;
import com.ralridex.arabic.byvoice.About.About_Main;
import com.ralridex.arabic.byvoice.Home;
import com.ralridex.arabic.byvoice.Quiz.DB.Data_Algorithm_Manager;
import com.ralridex.arabic.byvoice.Quiz.DB.Data_Algorithm_One;
import com.ralridex.arabic.byvoice.Quiz.DB.Word;
import com.ralridex.arabic.byvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz screen whose round state lives in fields, so a restart relaunches the activity instead of
 * resetting them.
 */
public class Quizs_2 extends AppCompatActivity {
    String app_url = "com.example.arabic.byvoice";
    private TextToSpeech tts_ger;

    private InterstitialAd interstitialAd;
    private AdView adView;

    ImageButton q_play;
    TextView tQplay, txtQuestion, tv_aq;
    Button b_a, b_b, b_c, b_d;
    RadioGroup radioGroup1;

    /**
     * One-based number of the round on screen; it moves from 1 to intTotalQuestion and decides
     * when alert() runs.
     */
    int start = 1;
    String strQuestion;
    /**
     * Count of correct picks, shown live in the score label and in the result dialog.
     */
    int intRightAns = 0;
    int intQuestion = 0;
    /**
     * With intTotalQuestion at 10, nine picks advance start from 1 to 10, and the tenth pick
     * (start == 10) opens the results.
     */
    int toatal, intTotalQuestion = 10;
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    View promptsView;
    LayoutInflater li;
    TextView options, txt;
    MediaPlayer mp;
    Word obj;
    Button b_exam, b_study, b_close, b_yes, b_no, b_all_word;
    /**
     * Meaning of the word asked in the current round, set by RadioQuestion and shown under "Answer
     * Q" after a pick.
     */
    String ansQ = "O";


    /**
     * Source of the per-category word lists that RadioQuestion reloads every round.
     */
    Data_Algorithm_Manager dataManager;
    List<Word> item_data;
    /**
     * Neutral outlined background that RadioQuestion gives all four buttons; it must be built
     * before the first RadioQuestion call.
     */
    GradientDrawable gd;


    /**
     * Builds the result dialog once from its layout and keeps its text views and buttons in
     * fields, so alert() only fills text and wires clicks; alert() fails if this has not run.
     */
    private void initResultDialog() {

        li = LayoutInflater.from(Quizs_2.this);
        promptsView = li.inflate(R.layout.baredu_boca_result, null);
        alertDialogBuilder = new AlertDialog.Builder(this);
        // set the result layout to the alert dialog builder
        alertDialogBuilder.setView(promptsView);

        alertDialog = alertDialogBuilder.create();

        options = promptsView.findViewById(R.id.textView_op_2);

        txt = promptsView.findViewById(R.id.textView1);
        b_study = promptsView.findViewById(R.id.b_study);
        b_close = promptsView.findViewById(R.id.b_exit);
        b_all_word = promptsView.findViewById(R.id.b_all_word);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before the ad container and views are looked
        // up, and gd must exist before RadioQuestion paints the buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q_main);

        call_banner();
        // The interstitial shows itself from its load callback, so it can appear over the first
        // question once it arrives.
        call_interstitial();

        // Must run before any round can finish, because alert() uses the views found here.
        initResultDialog();

        //Get color from setting
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Optional accent colour; when present it must be a string Color.parseColor accepts, or
        // building gd below throws.
        String savedColor = prefs.getString("Color", null);

        tQplay = findViewById(R.id.tv_anss);
        tv_aq = findViewById(R.id.tv_aq);
        final TextView tv1 = findViewById(R.id.q_id_1);

        tv1.setText("Score: " + intRightAns);
        txtQuestion = findViewById(R.id.ts1);
        q_play = findViewById(R.id.q_play);

        b_a = findViewById(R.id.b_a);
        b_b = findViewById(R.id.b_b);
        b_c = findViewById(R.id.b_c);
        b_d = findViewById(R.id.b_d);
//Data Manager
        dataManager = new Data_Algorithm_Manager(getApplicationContext());
        // Placeholder list so item_data is never null; RadioQuestion replaces it with the chosen
        // category's list.
        item_data = new ArrayList<>();
//To change  background color
        if(savedColor!=null){
            // The saved colour becomes the outline of the neutral background; without one a dark
            // grey outline (#333333) is used, and both cases keep a white fill, 3-pixel stroke and
            // radius 15.
            gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.WHITE); // background colo
            gd.setStroke(3,Color.parseColor(savedColor)); //Stroke
            gd.setCornerRadius(15);
        }else{
            gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(Color.WHITE); // background colo
            gd.setStroke(3, Color.parseColor("#333333")); //Stroke
            gd.setCornerRadius(15);

        }





        // Shows round 1; later rounds come from the delayed runnables in the click handlers.
        RadioQuestion(); // fetch and show question from radom

        //Correction Button
        b_a.setOnClickListener(new View.OnClickListener() {
            // Handles a pick on the first button; the other three handlers do the same steps for
            // their own button.
            public void onClick(View v) {
                String b = b_a.getText().toString();
                // One pick per round: the choices stay off until the next round.
                setChoicesEnabled(false);
                tv_aq.setText("Answer Q " + start + "\n" + ansQ);
                // Only the asked word's button carries a tag, so this is true just for that
                // button; a null tag never equals the label text.
                if (b.equals(b_a.getTag())) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.parseColor("#38a403")); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_a.setBackground(gd);
                    b_a.setTextColor(Color.parseColor("#38a403"));
                    // Score rises by one per correct pick; since the buttons are locked right
                    // away, one round adds at most one.
                    intRightAns++;
                    tv1.setText("Score:" + intRightAns);
                    // Holds the score minus the total; for example, 3 right out of 10 gives -7.
                    toatal = intRightAns - intTotalQuestion;

                } else {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.RED); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_a.setBackground(gd);
                    b_a.setTextColor(Color.RED);

                }

                //Process Shifter
                if (start < intTotalQuestion) {
                    // Advances the round count before the delay, so the runnable reads the new
                    // number; for example, a pick in round 3 makes the label read "4 of 10".
                    start++;
                    strQuestion = String.valueOf(start);

                    // The two-second pause keeps the green or red feedback visible; RadioQuestion
                    // then re-enables the buttons and replaces the colours and tags.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tQplay.setText(strQuestion + " of " + intTotalQuestion);
                            RadioQuestion();
                        }
                    }, 2000); //delay before displaying the result

                } else if (start == intTotalQuestion) {

                    //go to finish
                    Log.d("RightAns", "" + intRightAns);
                    // On the last round no further round is scheduled and the buttons stay locked,
                    // so the dialog is the only way on.
                    tv_aq.setText("" + intRightAns);
                    alert();
                }

            }
        });


        // Same flow as the first button, applied to the second button and its tag.
        b_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String b = b_b.getText().toString();
                setChoicesEnabled(false);

                tv_aq.setText("Answer Q " + start + "\n" + ansQ);
                if (b.equals(b_b.getTag())) {

                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.parseColor("#38a403")); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_b.setBackground(gd);
                    b_b.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    tv1.setText("Score:" + intRightAns);
                    toatal = intRightAns - intTotalQuestion;

                } else {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.RED); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_b.setBackground(gd);
                    b_b.setTextColor(Color.RED);

                }

                //Process Shifter
                if (start < intTotalQuestion) {
                    start++;
                    strQuestion = String.valueOf(start);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tQplay.setText(strQuestion + " of " + intTotalQuestion);
                            RadioQuestion();
                        }
                    }, 2000); //delay before displaying the result

                } else if (start == intTotalQuestion) {

                    //go to finish
                    Log.d("RightAns", "" + intRightAns);
                    alert();
                }

            }
        });


        // Same flow as the first button, applied to the third button and its tag.
        b_c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String b = b_c.getText().toString();
                setChoicesEnabled(false);
                tv_aq.setText("Answer Q " + start + "\n" + ansQ);
                if (b.equals(b_c.getTag())) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.parseColor("#38a403")); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_c.setBackground(gd);
                    b_c.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    tv1.setText("Score:" + intRightAns);
                    toatal = intRightAns - intTotalQuestion;

                } else {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.RED); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_c.setBackground(gd);
                    b_c.setTextColor(Color.RED);

                }

                //Process Shifter
                if (start < intTotalQuestion) {
                    start++;
                    strQuestion = String.valueOf(start);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tQplay.setText(strQuestion + " of " + intTotalQuestion);
                            RadioQuestion();
                        }
                    }, 2000); //delay before displaying the result

                } else if (start == intTotalQuestion) {

                    //go to finish
                    Log.d("RightAns", "" + intRightAns);
                    alert();
                }

            }
        });


        // Same flow as the first button, applied to the fourth button and its tag.
        b_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String b = b_d.getText().toString();
                setChoicesEnabled(false);
                tv_aq.setText("Answer Q " + start + "\n" + ansQ);
                if (b.equals(b_d.getTag())) {

                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.parseColor("#38a403")); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_d.setBackground(gd);
                    b_d.setTextColor(Color.parseColor("#38a403"));
                    intRightAns++;
                    tv1.setText("Score:" + intRightAns);
                    toatal = intRightAns - intTotalQuestion;

                } else {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setColor(Color.WHITE); // background color
                    gd.setStroke(3, Color.RED); //Stroke width and color
                    gd.setCornerRadius(15);
                    b_d.setBackground(gd);
                    b_d.setTextColor(Color.RED);

                }

                //Process Shifter
                if (start < intTotalQuestion) {
                    start++;
                    strQuestion = String.valueOf(start);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tQplay.setText(strQuestion + " of " + intTotalQuestion);
                            RadioQuestion();
                        }
                    }, 2000); //delay before displaying the result

                } else if (start == intTotalQuestion) {

                    //go to finish
                    Log.d("RightAns", "" + intRightAns);
                    alert();
                }


            }
        });


    }


    //Banner Facebook
    public void call_banner() {

        // Instantiate an AdView object.
        adView = new AdView(this, getString(R.string.fan_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Create a load listener
        AdListener adListener = new AdListener() {
            // The banner callbacks are empty, so a failed or clicked banner has no effect on the
            // quiz.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Build the load ad configuration by building on the adView
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();

        // Load the ad with the ad view
        adView.loadAd(loadAdConfig);

    }

    //Intermitial Facebook
    public void call_interstitial() {

        // Instantiate the interstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fan_inter));

        // Create listeners for the InterstitialAd
        final String TAG = Home.class.getSimpleName();
        // The listener only logs, except onAdLoaded, which shows the ad as soon as it is ready.
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The log tag comes from the Home class name, so these messages appear under that
                // tag.
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Create the Interstitial AdLoadConfig by building on an existing InterstitialAd instance
        InterstitialAd.InterstitialAdLoadConfig loadAdConfig = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build();
        // Loading is asynchronous; the quiz keeps running while the ad loads, and a load error is
        // only logged.
        interstitialAd.loadAd(loadAdConfig);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Routes each menu item to a screen, the store, a share sheet or exit; unknown ids fall
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.topinfo) {
            // Both this item and the about item open the same about screen.
            Intent intent = new Intent(getApplicationContext(), About_Main.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.moreapp) {
            // Opens the developer's store page in whatever app handles the link.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (id == R.id.privacy) {
            Intent intent = new Intent(getApplicationContext(), About_5_Agreement.class);
            startActivity(intent);
            return true;

        } else if (id == R.id.shareapp) {
            // Plain-text share whose body joins the app name with a store link built from this
            // package's name.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));

            // The link uses getPackageName(), so it follows whatever package the app is built
            // with.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Downloads - " + getText(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));

            return true;

        } else if (id == R.id.rateapp) {
            // Rating link, also built from the running package name.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (id == R.id.aboutmenu) {
            Intent intent = new Intent(getApplicationContext(), About_Main.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.exitmenu) {
            // Closes only this quiz screen, returning to whatever screen is beneath it.
            finish();
            return true;
        }
        // Lets the superclass handle items not matched above, such as system items.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fills the shared result dialog with the score out of 10 and wires its three buttons.
     * initResultDialog() must have run first.
     */
    public void alert() {
        // Reuses the title view of the shared result layout, so the heading is set on every call.
        options.setText("Quiz Results");
        txt.setText("Your have Score " + intRightAns + " Out of " + intTotalQuestion + " ");
        b_all_word.setText("Restart");
        b_study.setText("Home");

        // Button labelled "Restart": it relaunches this activity with its own intent, so the same
        // "post" extra reloads the same category with fresh round, score and answer fields.
        b_all_word.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                // The relaunch runs after finish(), so the new instance starts with start = 1 and
                // a score of 0.
                startActivity(getIntent());
                alertDialog.dismiss();
            }
        });


        // Button labelled "Home": it leaves the quiz and opens the Home screen.
        b_study.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Home.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });

        // The close button goes to Home in the same way as the "Home" button.
        b_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), Home.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });

        // The dialog is created once in initResultDialog, so each call reshows the same dialog
        // with new text.
        alertDialog.show();

    }

    /**
     * Locks or unlocks all four choices together; it is called with false on every pick and with
     * true at the start of each round.
     */
    private void setChoicesEnabled(boolean enabled) {
        b_a.setEnabled(enabled);
        b_b.setEnabled(enabled);
        b_c.setEnabled(enabled);
        b_d.setEnabled(enabled);
    }

    /**
     * Prepares one round: it resets the button look and tags, loads the category list, picks the
     * asked item and labels the buttons. Items 0 to 3 of the list must exist, or get() throws.
     */
    private void RadioQuestion() {

        // All four buttons share the one gd instance, clearing the green or red backgrounds set by
        // the last pick.
        b_a.setBackground(gd);
        b_b.setBackground(gd);
        b_c.setBackground(gd);
        b_d.setBackground(gd);

        b_a.setTextColor(Color.BLACK);
        b_b.setTextColor(Color.BLACK);
        b_c.setTextColor(Color.BLACK);
        b_d.setTextColor(Color.BLACK);

        // Only the asked word's button gets a tag below; tags left from earlier rounds would let
        // a wrong choice count as right.
        b_a.setTag(null);
        b_b.setTag(null);
        b_c.setTag(null);
        b_d.setTag(null);
        setChoicesEnabled(true);

        // Empties the list from the previous round before it is replaced with a new one from the
        // data manager.
        item_data.clear();  //To remove duplicated data
        // The caller must supply extras with an int "post" from 0 to 9; missing extras throw here,
        // and other values fail when the title is chosen below.
        int position = getIntent().getExtras().getInt("post");
       // Ten titles indexed by the same position that picks the word list below, so both must stay
       // in step.
       String [] listItem = new String[]{
                "Basics",
                "\u1325\u12eb\u1244\u12ce\u127d",
                "\u1320\u1243\u121a \u1243\u120b\u1276\u127d",
                "\u1230\u120b\u121d\u1273",
                "\u12a0\u1245\u1323\u132b\u1293 \u1309\u12de",
                "\u1324\u1293\u1293 \u121d\u130d\u1265",
                "\u1324\u1293\u1293 \u121d\u130d\u1265",
                "\u1308\u1260\u12eb\u1293 \u12a0\u120d\u1263\u1233\u1275",
                "\u1264\u1275 \u12f5\u122d\u1305\u1276\u127d",
                "100 \u1243\u120b\u1276\u127d",


        };
        // The title index and the list index share position; for example, position 2 gives the
        // third title and dataManager.Quiz3().
        setTitle(listItem[position]);
        // Each position maps to exactly one QuizN method, for position 0 through 9.
        if (position == 0) {
             item_data = dataManager.Quiz1();
        }
        if (position == 1) {
             item_data = dataManager.Quiz2();
        }
        if (position == 2) {
             item_data = dataManager.Quiz3();
        }
        if (position == 3) {
             item_data = dataManager.Quiz4();
        }
        if (position == 4) {
             item_data = dataManager.Quiz5();
        }
        if (position == 5) {
             item_data = dataManager.Quiz6();
        }
        if (position == 6) {
             item_data = dataManager.Quiz7();
        }
        if (position == 7) {
             item_data = dataManager.Quiz8();
        }
        if (position == 8) {
             item_data = dataManager.Quiz9();
        }
        if (position == 9) {
             item_data = dataManager.Quiz10();
        }
        //end fetching




        //Generate random number
        int answerIndex = Data_Algorithm_One.generateRandomNumberInRange(0, 3);
        // answerIndex chooses both the asked word and the button that holds the correct tag.
        Log.d("Random", "" + answerIndex);

        // The question word is item answerIndex, and its meaning becomes the tag of the button at
        // the same index. Only the branches for 0 to 3 set a question, so the range passed above
        // must stay 0 to 3.
        if (answerIndex == 0) {

            // Shows the word of item 0 as the question when answerIndex is 0.
            txtQuestion.setText(item_data.get(0).getWord());
            // The play listener is replaced every round, so tapping always plays the current
            // question's sound.
            q_play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String soundName = item_data.get(0).getSound();
                    int resID = getResources().getIdentifier(soundName, "raw", getPackageName());
                    // Releases the previous player before creating a new one, so only one player
                    // is held.
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), resID);
                    mp.start();
                }
            });

            // Tags the first button with item 0's meaning; its label gets the same meaning below,
            // so only this button can match.
            b_a.setTag(item_data.get(0).getMeaning());
            tv_aq.setText("" + b_d.getTag());
            Log.d("ansTag1", item_data.get(0).getMeaning());
            ansQ = "" + item_data.get(0).getMeaning();

        } else if (answerIndex == 1) {

            txtQuestion.setText(item_data.get(1).getWord());
            q_play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String soundName = item_data.get(1).getSound();
                    int resID = getResources().getIdentifier(soundName, "raw", getPackageName());
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), resID);
                    mp.start();
                }
            });


            // Tags the second button with item 1's meaning, the one asked this round.
            b_b.setTag(item_data.get(1).getMeaning());
            Log.d("ansTag2", item_data.get(1).getMeaning());
            ansQ = "" + item_data.get(1).getMeaning();
        } else if (answerIndex == 2) {
            txtQuestion.setText(item_data.get(2).getWord());
            q_play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String soundName = item_data.get(2).getSound();
                    int resID = getResources().getIdentifier(soundName, "raw", getPackageName());
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), resID);
                    mp.start();
                }
            });


            // Tags the third button with item 2's meaning, the one asked this round.
            b_c.setTag(item_data.get(2).getMeaning());
            Log.d("ansTag3", item_data.get(2).getMeaning());
            ansQ = "" + item_data.get(2).getMeaning();
        } else if (answerIndex == 3) {

            txtQuestion.setText(item_data.get(3).getWord());
            q_play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String soundName = item_data.get(3).getSound();
                    int resID = getResources().getIdentifier(soundName, "raw", getPackageName());
                    if (mp != null) mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), resID);
                    mp.start();
                }
            });

            // Tags the fourth button with item 3's meaning, the one asked this round.
            b_d.setTag(item_data.get(3).getMeaning());
            Log.d("ansTag4", item_data.get(3).getMeaning());
            ansQ = "" + item_data.get(3).getMeaning();
        }

        // Labels always come from items 0 to 3 in list order. The right meaning therefore sits on
        // the button whose index equals answerIndex, matching the tag set above.
        b_a.setText(item_data.get(0).getMeaning());
        b_b.setText(item_data.get(1).getMeaning());
        b_c.setText(item_data.get(2).getMeaning());
        b_d.setText(item_data.get(3).getMeaning());


    }
}
