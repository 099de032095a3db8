/*
 * Shows one word per swipeable page, starting at the page given by the launching intent's
 * "post_jump" extra. onCreate loads a banner and an interstitial ad, points the static arrays at
 * the first word set, and only then attaches the pager adapter. The adapter turns each Arabic word
 * into a Fragment_1 page, which finds that word in the static arrays to get its translation and
 * sound. Prev and next buttons wrap around the ends and may show the interstitial when they land
 * on page 10. The static arrays and the static player mp are shared by the activity and every
 * page.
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
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB_ALL;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack_ALL;
import com.ralridex.arabic.byvoice.R;
import com.ralridex.filper_view.lib.Fliper;

public class A_01_Com extends AppCompatActivity {
///////////////////////**String and Sound **//////////////////////
    public static Text_pack_ALL tds = new Text_pack_ALL();
    public static Sound_DB_ALL sd = new Sound_DB_ALL();

    /**
     * These three arrays run in parallel: words_ar[i], words_ah[i] and soundpack[i] describe the
     * same word. Pages read them statically, so they must be assigned before the pager asks for
     * any page.
     */
    public static String[] words_ar;
    public static String[] words_ah;
    public static int[] soundpack;
    public static int i;

	SectionsPagerAdapter mSectionsPagerAdapter;

	ViewPager mViewPager;
    /**
     * One player shared by every page. Each play click in a page releases it and creates a new
     * one.
     */
    public static MediaPlayer mp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_act_main_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        //////////////////////////////////////////
        InterstitialAd mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest.Builder builder = new AdRequest.Builder();

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdClosed(){

            }
        });

        mInterstitialAd.loadAd(builder.build());
   //////////////////////**Page to open first**//////////////////////
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the launching intent must
        // include some. A missing "post_jump" key reads as 0, which is the first page.
        int post_jump = extras.getInt("post_jump");
/////////////////////////////////////////////////////////////////////
        words_ar = tds.words_ar01;
        words_ah = tds.words_ah01;
        soundpack = sd.words_sound01;

        mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(post_jump);

        Button b_prev = findViewById(R.id.b_prev);
        Button b_next = findViewById(R.id.b_next);

        b_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the pager jumps to page 0 without animation. For example, with
                // 20 words, page 19 goes to 0; any other page moves forward one with animation.
                if (mViewPager.getCurrentItem() + 1 == words_ar.length) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                // Checked after the move. (int)(Math.random()*100) gives 0 to 99, and values 11 to
                // 99 pass, so the ad shows in about 89 of 100 arrivals at page 10.
                if ((mViewPager.getCurrentItem() == 10) && (mInterstitialAd.isLoaded())){
                    int randomInt =  (int) (Math.random()*100);

                    if (randomInt > 10){
                        mInterstitialAd.show();
                    }

                }



            }
        });

        b_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 the pager wraps to the last page, words_ar.length - 1; otherwise it
                // moves back one.
                if (mViewPager.getCurrentItem() - 1 == -1) {
                    mViewPager.setCurrentItem(words_ar.length - 1);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                }
                // Same ad check as the next button, made after the move.
                if ((mViewPager.getCurrentItem() == 10) && (mInterstitialAd.isLoaded())){
                    int randomInt =  (int) (Math.random()*100);

                    if (randomInt > 10){
                        mInterstitialAd.show();
                    }

                }
            }
        });

    }//onCreate
/////////////////////**Menu Top Right**//////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }//onCreateMenu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to mark it consumed. An id not matched here goes to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.topinfo) {
            startActivity(new Intent(this.getApplicationContext(), About_Main.class));
            return true;
        }

        if (id == R.id.privacy) {
            startActivity(new Intent(this.getApplicationContext(), About_5_Agreement.class));
            return true;
        }



        if (id ==R.id.moreapp) {


            // Open the developer page in the browser
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }

        if (id ==R.id.shareapp) {
            // Sends plain text made of the app name and a store link built from this package name,
            // through a chooser titled with the app name.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT,"Download - "+getText(R.string.app_name)+"\nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
            sharingIntent.setType("text/plain");
            this.startActivity(Intent.createChooser(sharingIntent, getText(R.string.app_name)));

            return true;
        }
        if (id ==R.id.rateapp) {


            // Open the app's store page in the browser
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

            return true;
        }
        if (id == R.id.aboutmenu) {
            startActivity(new Intent(this.getApplicationContext(), About_Main.class));
            return true;
        }

        if (id == R.id.exitmenu) {
            // Closes only this activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//onOption

////////////////////**Page Fragment**//////////////////////
	
	public static class Fragment_1 extends Fragment implements Animation.AnimationListener  {


        TextView arabic ;
        TextView amharic;
        RelativeLayout rr;
        Button bup;

        /**
         * The word travels in the arguments bundle, so a page the system recreates can still read
         * it in onCreateView.
         */
        public static Fragment_1 newInstance(String message) {

			Fragment_1 fragment = new Fragment_1();

			Bundle b = new Bundle();
			b.putString("EXTRA_MESSAGE", message);
			fragment.setArguments(b);

			return fragment;
		}

        @Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // The font is loaded from assets each time a page builds its view.
            final Typeface ka = Typeface.createFromAsset(getActivity().getAssets(),"fonts/ka.ttf");
            final String message = getArguments().getString("EXTRA_MESSAGE");
			View rootView = inflater.inflate(R.layout.frg_main_ok_new, container, false);


            arabic  = rootView.findViewById(R.id.section_label_arabic);
            amharic = rootView.findViewById(R.id.section_label_amharic);
            arabic.setTypeface(ka);

            //******Sound**********


            Button bplay = rootView.findViewById(R.id.b_sound);


///////////////**Check String with Array**////////////////
            for (int i = 0; i < words_ar.length; i++  ) {
                // Linear search for the page's word. The matching index picks the Amharic text
                // shown. If the word appears more than once, the last match wins; with no match,
                // both labels keep their layout text.
                if (message != null && message.equals(words_ar[i])) {
                    amharic.setText(""+words_ah[i]);
                    arabic.setText( message+ "\n");

                }
            }



/////////////////**Get Sound and Play**//////////////////

            bplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same lookup picks the sound resource; each click releases the player
                    // kept in the shared static mp and creates a new one.
                    for (int i = 0; i < words_ar.length; i++  ) {
                        // The same search picks the sound: each match releases the shared player
                        // and creates one for soundpack at that index.
                        if (message != null && message.equals(words_ar[i])) {
                            if (mp != null) mp.release();
                            mp = MediaPlayer.create(getActivity(),soundpack[i]);
                        }
                    }


                    mp.start();
                }
            });

            ///////////**Fliper 2 Double Sided**////////////////////


            final Fliper fliper2 = rootView.findViewById(R.id.fliper2);
            fliper2.setFlipDuration(1000);
            fliper2.setFlipEnabled(true);

            Button bshare = rootView.findViewById(R.id.back_1);
            bshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(),"share",Toast.LENGTH_SHORT).show();
                }
            });

            Button bnext = rootView.findViewById(R.id.back_2);
            bnext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(),"Spelling Questions",Toast.LENGTH_SHORT).show();
                }
            });



            // Both flip areas call flipTheView, so a click on either face turns the card. The flip
            // duration of 1000 and the enabled flag are set above.
            rootView.findViewById(R.id.flip1frg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fliper2.flipTheView();
                }
            });
            rootView.findViewById(R.id.flip2frg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fliper2.flipTheView();
                }
            });
            return rootView;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			
		}


	}//F1

////////////////////**Sections**//////////////////////

	
	
	
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Uses the platform FragmentManager. The pager asks getItem only for positions it has no
		 * fragment for yet, and later reuses the kept fragments.
		 */
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}


		@Override
		public Fragment getItem(int position) {

            // Each page is built from the Arabic word alone, so words_ar must be set before the
            // first call.
            return Fragment_1.newInstance(words_ar[position]);
		}

		@Override
		public int getCount() {
		    // The page count follows words_ar, so words_ah and soundpack need at least
		    // as many entries.
		    return words_ar.length;

		}

	}//Sec
	
	
}
