/*
 * Shows one vocabulary category as a swipeable set of flip cards, one page per entry, each with a
 * sound button. onCreate reads the category number and the start page from the launching intent's
 * extras. It points the shared static arrays at that category's text and sound tables, then builds
 * the pager adapter, which makes one Fragment_1 per entry. Each page finds its entry by matching
 * its text against words_ar, so the static arrays are state shared by the activity and every page,
 * and they must be filled before any page is created. The toolbar menu opens the about screens or
 * store pages, shares the app, or closes the activity.
 */
package com.ralridex.arabic.byvoice.Fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralridex.arabic.byvoice.About.About_5_Agreement;
import com.ralridex.arabic.byvoice.About.About_Main;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack;
import com.ralridex.arabic.byvoice.R;
import com.ralridex.filper_view.lib.Fliper;

/**
 * Category state lives in static fields so the static nested fragment class can read it without a
 * reference to the activity instance.
 */
public class A_Frag_CAT extends AppCompatActivity {

    /**
     * Shared by every page: the player created by the most recent sound tap, null until the first
     * tap.
     */
    public static MediaPlayer mp;
    /**
     * Source tables: for each category, Text_pack holds a numbered pair of text arrays and
     * Sound_DB holds a matching array of sound resources.
     */
    public static Text_pack tds = new Text_pack();
    public static Sound_DB sd = new Sound_DB();
    /**
     * These static arrays are parallel: index i in words_ar, words_ah and soundpack
     * describes the same entry. The pages read them directly, so they must be set before the
     * adapter is created.
     */
    public static String[] words_ar;
    public static String[] words_ah;
    /**
     * Raw sound resource ids passed to MediaPlayer.create, one per entry.
     */
    public static int[] soundpack;
    public static int i;

    /** The categories' titles, in order: Home lists them and each category screen shows its own. */
    public static final String[] title = new String[]{"Basics", "\u1325\u12eb\u1244\u12ce\u127d",
            "\u1320\u1243\u121a \u1243\u120b\u1276\u127d", "\u1230\u120b\u121d\u1273",
            "\u12a0\u1245\u1323\u132b\u1293 \u1309\u12de", "\u1324\u1293\u1293 \u121d\u130d\u1265",
            "\u1324\u1293\u1293 \u121d\u130d\u1265", "\u1308\u1260\u12eb\u1293 \u12a0\u120d\u1263\u1233\u1275",
            "\u1264\u1275 \u12f5\u122d\u1305\u1276\u127d", "100 \u1243\u120b\u1276\u127d"};

    /**
     * Created in onCreate only after the switch has filled the arrays it reads.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_act_main_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //ads intial
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Initialize
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Load ads into Interstitial Ads
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {}
            public void onAdClosed() {}
        });
        // The ad is loaded once here, and the arrow handlers show it only if isLoaded() is true at
        // that moment, so no interstitial appears before loading completes.
        mInterstitialAd.loadAd(interstitialRequest);

        Bundle bundle = getIntent().getExtras();
        int post = bundle.getInt("post");

        //set title of Arabic Lession
        // "post" values 1 to 10 map to title indexes 0 to 9. For example, post 4 gives title[3].
        setTitle(title[post - 1]);
        //jumping from previous selected Ar-Am
        int post_jump= bundle.getInt("post_jump");

        // Each case swaps all three arrays together so they stay parallel; for example, post 4
        // selects words_ar04, words_ah04 and words_sound04.
        switch (post) {


            case 1://basic
                words_ar = tds.words_ar01;
                words_ah = tds.words_ah01;
                soundpack=sd.words_sound01;
                break;
            case 2:
                words_ar = tds.words_ar02;
                words_ah = tds.words_ah02;
                soundpack=sd.words_sound02;
                break;
            case 3:
                words_ar = tds.words_ar03;
                words_ah = tds.words_ah03;
                soundpack=sd.words_sound03;
                break;
            case 4://Selam
                words_ar = tds.words_ar04;
                words_ah = tds.words_ah04;
                soundpack=sd.words_sound04;
                break;
            case 5:
                words_ar = tds.words_ar05;
                words_ah = tds.words_ah05;
                soundpack=sd.words_sound05;
                break;
            case 6:
                words_ar = tds.words_ar06;
                words_ah = tds.words_ah06;
                soundpack=sd.words_sound06;
                break;
            case 7:
                words_ar = tds.words_ar07;
                words_ah = tds.words_ah07;
                soundpack=sd.words_sound07;
                break;
            case 8:
                words_ar = tds.words_ar08;
                words_ah = tds.words_ah08;
                soundpack=sd.words_sound08;
                break;
            case 9:
                words_ar = tds.words_ar09;
                words_ah = tds.words_ah09;
                soundpack=sd.words_sound09;
                break;
            case 10:
                words_ar = tds.words_ar10;
                words_ah = tds.words_ah10;
                soundpack=sd.words_sound10;
                break;
        }

        // Create the adapter that will return a fragment for each entry
        // of the selected category.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        // The adapter is attached after the switch because getCount and getItem read words_ar as
        // soon as the pager asks for pages.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // post_jump is the page index to open; Bundle.getInt yields 0 when the extra is absent, so
        // the pager then starts at the first entry.
        mViewPager.setCurrentItem(post_jump);
        //ARROW BUTTON
        Button b_prev = findViewById(R.id.b_prev);
        Button b_next = findViewById(R.id.b_next);
        b_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next wraps around: with 12 entries, a tap on index 11 goes back to index 0.
                if (mViewPager.getCurrentItem() + 1 == words_ar.length) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                //ads
                int x = 0;
                // The ad check runs after the move and uses the new index, so only arriving at
                // index 10 (the eleventh entry) can show the interstitial.
                if (mViewPager.getCurrentItem() == 10) {
                    if (mInterstitialAd.isLoaded()) {
                        // Math.random() * 100 truncates to 0 through 99, and values 11 through 99
                        // show the ad, so about 89 in 100 arrivals at index 10 show it once it is
                        // loaded.
                        x = (int) (Math.random() * 100);
                        if (x > 10) {
                            mInterstitialAd.show();
                        }
                    }
                }
            }
        });

        b_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous wraps the other way: from index 0 it jumps to the last entry, for
                // example index 11 when there are 12 entries.
                if (mViewPager.getCurrentItem() - 1 == -1) {
                    mViewPager.setCurrentItem(words_ar.length - 1);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                }
                //ads
                int x = 0;
                // Same rule as the Next button, so reaching index 10 from either direction can
                // trigger the interstitial.
                if (mViewPager.getCurrentItem() == 10) {
                    if (mInterstitialAd.isLoaded()) {
                        x = (int) (Math.random() * 100);
                        if (x > 10) {
                            mInterstitialAd.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Backed by the static words_ar, so it reflects whichever category onCreate chose; it takes
     * the framework FragmentManager because Fragment_1 extends the framework Fragment class.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment receives the array element itself rather than an index, and
            // onCreateView looks that text up again.
            return Fragment_1.newInstance(words_ar[position]);
        }
        @Override
        public int getCount() {
            // The page count follows words_ar alone, so the other two arrays need at least
            // this many entries.
            return words_ar.length;
        }
    }
    /**
     * Static so the framework can recreate it without an activity instance; it keeps only its
     * entry text in its arguments and reads everything else from the activity's static arrays.
     */
    public static class Fragment_1 extends Fragment implements Animation.AnimationListener {
        RelativeLayout rootLayout;
        TextView arabic;
        TextView amharic;
        Button upButton;

        /**
         * The text goes into the arguments bundle rather than a field because the framework keeps
         * arguments when it recreates a fragment.
         */
        public static Fragment_1 newInstance(String message) {
            Fragment_1 fragment = new Fragment_1();
            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_MESSAGE", message);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The font is loaded from assets each time the view is created, and it is applied only
            // to the Arabic label.
            Typeface arabic_type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ka.ttf");

            // Load Message
            final String message = getArguments().getString("EXTRA_MESSAGE");
            // attachToRoot is false because the pager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.frg_main_ok_new, container, false);
            arabic = rootView.findViewById(R.id.section_label_arabic);
            amharic = rootView.findViewById(R.id.section_label_amharic);
            arabic.setTypeface(arabic_type);
            Button soundButton = rootView.findViewById(R.id.b_sound);
            //READING DATA FROM TEXT_PACK
            for (int i = 0; i < words_ar.length; i++) {
                // Matching is by equals(), so a page restored from saved state, whose argument is
                // a new String instance, still finds its row. If two entries are equal, the later
                // index wins.
                if (message.equals(words_ar[i])) {
                    // Concatenating with an empty string passes the value to setText as a String.
                    amharic.setText("" + words_ah[i]);
                    // The trailing newline leaves an empty line under the Arabic text.
                    arabic.setText(message + "\n");
                }
            }
            // The sound button repeats the same text lookup when tapped, to find the matching
            // index in soundpack.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < words_ar.length; i++) {
                        if (message.equals(words_ar[i])) {
                            // mp is static, so it holds the player last created by any page; that
                            // one is released before the new one takes its place.
                            if (mp != null) mp.release();
                            mp = MediaPlayer.create(Fragment_1.this.getActivity(), soundpack[i]);
                        }
                    }
                    mp.start(); // no need to call prepare(); create() does that for you
                }
            });

            //#############################fliper++++++++++++++++++++++++++++++++++++++
            final Fliper fliper2 = rootView.findViewById(R.id.fliper2);
            // The flip animation takes 1000 ms.
            fliper2.setFlipDuration(1000);
            fliper2.setFlipEnabled(true);

            Button back1 = rootView.findViewById(R.id.back_1);
            back1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // back_1 and back_2 only show a short toast with their label.
                    Toast.makeText(getActivity(), "share", Toast.LENGTH_SHORT).show();
                }
            });
            Button back2 = rootView.findViewById(R.id.back_2);
            back2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(), "Spelling Questions", Toast.LENGTH_SHORT).show();
                }
            });
            //IF FLIP BUTTON OR CLICK
            // Set listeners for click action to the buttons
            rootView.findViewById(R.id.flip1frg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Both flip1frg and flip2frg call flipTheView on this same Fliper, so the
                    // button on either face turns the card.
                    fliper2.flipTheView();
                }
            });
            rootView.findViewById(R.id.flip2frg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    fliper2.flipTheView();
                }
            });

            //#############################fliper-----------------------------------------
            return rootView;
        }

        /**
         * The three AnimationListener callbacks have empty bodies.
         */
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }
        @Override
        public void onAnimationRepeat(Animation animation) {

        }
        @Override
        public void onAnimationEnd(Animation animation) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        final int id = item.getItemId();
        // topinfo and aboutmenu both open About_Main; every handled branch returns true to mark
        // the click as consumed.
        if (id == R.id.topinfo) {
            startActivity(new Intent(getApplicationContext(), About_Main.class));
            return true;
        } else if (id == R.id.privacy) {
            startActivity(new Intent(getApplicationContext(), About_5_Agreement.class));
            return true;
        } else if (id == R.id.moreapp) {
            // Opens the developer's listing in whichever app handles the view intent for that
            // address.
            Uri uri = Uri
                    .parse("https://play.google.com/store/apps/developer?id=Sample+App+Studio");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } else if (id == R.id.shareapp) {
            // Builds a plain-text share whose body is the app name followed by a store link made
            // from this package name; the chooser lets the user pick the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Download - "
                    + getText(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?"
                    + "id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getText(R.string.app_name)));
            return true;
        } else if (id == R.id.rateapp) {
            // Opens the store details page for this app's own package name.
            Uri uri = Uri
                    .parse("https://play.google.com/store/apps/details?"
                            + "id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } else if (id == R.id.aboutmenu) {
            startActivity(new Intent(getApplicationContext(), About_Main.class));
            return true;
        } else if (id == R.id.exitmenu) {
            // finish() closes only this activity, so the screen that launched it shows again if it
            // is still on the back stack.
            finish();
            return true;
        }
        // Ids not matched above go to the superclass, which covers the Home/Up button.
        return super.onOptionsItemSelected(item);
    }
}
