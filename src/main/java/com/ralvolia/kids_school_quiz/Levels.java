/*
 * Lets the player pick one of five math levels, gating levels 2 to 5 behind Start.HighScore
 * thresholds of 9, 35, 65 and 85. onCreate picks an unlocked or locked background for each button
 * using the same thresholds that the click handlers test again, so the images and the gates must
 * change together. An unlocked click stores the level number in the static Check, opens that
 * level's activity and finishes this screen. A locked click shows a lock dialog instead. The
 * screen also requests an interstitial ad that shows as soon as it loads, plus a banner ad.
 */
package com.ralvolia.kids_school_quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvolia.kids_school_quiz.math.Level5;
import com.ralvolia.kids_school_quiz.math.MathLevel1;
import com.ralvolia.kids_school_quiz.math.MathLevel2;
import com.ralvolia.kids_school_quiz.math.MathLevel3;
import com.ralvolia.kids_school_quiz.math.MathLevel4;

public class Levels extends Activity {

	/**
	 * Static, so these hold the views of the most recently created Levels instance and are
	 * reassigned on every onCreate.
	 */
	public static Button levelOne, levelTwo, levelThree, levelFour, levelfive;
	/**
	 * Number of the last level opened from here, 1 to 5. It stays 0 until a level button is used
	 * and is not reset on leaving.
	 */
	public static int Check;
	Dialog levelLock;

	private PublisherInterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.levels);
		levelOne = (Button) findViewById(R.id.btn_LevelOne);
		levelTwo = (Button) findViewById(R.id.btn_LevelTwo);
		levelThree = (Button) findViewById(R.id.btn_LevelThree);
		levelFour = (Button) findViewById(R.id.btn_levelFour);
		levelfive = (Button) findViewById(R.id.btn_LevelFive);

		InterstitialAdmob();
		BannerAdmob();

		// Example: a HighScore of 40 unlocks levels 2 and 3 (40 >= 9, 40 >= 35) but leaves 4 and 5
		// locked (40 < 65).
		if (Start.HighScore >= 9) {
			levelTwo.setBackgroundResource(R.drawable.level2_selector);
		} else {
			levelTwo.setBackgroundResource(R.drawable.level_2_lock);
		}
		if (Start.HighScore >= 35) {
			levelThree.setBackgroundResource(R.drawable.level3_selector);
		} else {
			levelThree.setBackgroundResource(R.drawable.level_3_lock);
		}
		if (Start.HighScore >= 65) {
			levelFour.setBackgroundResource(R.drawable.level4_selector);
		} else {
			levelFour.setBackgroundResource(R.drawable.level_4_lock);
		}
		if (Start.HighScore >= 85) {
			levelfive.setBackgroundResource(R.drawable.level5_selector);
		} else {
			levelfive.setBackgroundResource(R.drawable.level_5_lock);
		}

		levelOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Level 1 has no gate, so it opens at any score.
				Check = 1;
				Intent n = new Intent(getApplicationContext(), MathLevel1.class);
				startActivity(n);
				finish();
			}
		});
		levelTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked again at click time with the same threshold used for the background
				// above, so a lock image and a working button cannot disagree unless the two
				// numbers are edited apart.
				if (Start.HighScore >= 9) {

					Check = 2;
					Intent n = new Intent(getApplicationContext(),
							MathLevel2.class);
					startActivity(n);
					finish();
				} else {
					LockLevelDialog();
				}
			}
		});
		levelThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Start.HighScore >= 35) {

					Check = 3;
					Intent n = new Intent(getApplicationContext(),
							MathLevel3.class);
					startActivity(n);
					finish();
				} else {
					LockLevelDialog();
				}
			}
		});
		levelFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Start.HighScore >= 65) {

					Check = 4;
					Intent n = new Intent(getApplicationContext(),
							MathLevel4.class);
					startActivity(n);
					finish();
				} else {
					LockLevelDialog();
				}
			}
		});
		levelfive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Start.HighScore >= 85) {

					Check = 5;
					Intent n = new Intent(getApplicationContext(),Level5.class);
					startActivity(n);
					finish();
				} else {
					LockLevelDialog();
				}
			}
		});
	}

	private void LockLevelDialog() {
		// A new dialog is built on every locked click and only shown; nothing here dismisses it
		// from code.
		levelLock = new Dialog(this);
		levelLock.requestWindowFeature(Window.FEATURE_NO_TITLE);
		levelLock.setContentView(R.layout.dialog_levellock);
		levelLock.show();
	}

	@Override
	public void onBackPressed() {
		// Start does not finish when it opens this screen, so leaving here normally returns to
		// Start.
		finish();
		super.onBackPressed();
	}


	/**
	 * Each call creates a new interstitial and overwrites the field. Its listener shows the ad the
	 * moment loading completes, so it appears without any user action.
	 */
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}

	public void BannerAdmob() {
		// Requires an AdView with id adView in the levels layout; setContentView must run first or
		// this lookup returns null.
		AdView adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
	}

}
