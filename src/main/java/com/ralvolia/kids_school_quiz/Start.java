/*
 * Home screen that owns the game's score state. The static HighScore and CurrentScore are read and
 * written by other screens, and HighScore is loaded from and saved to SharedPreferences under the
 * key HighScore. onCreate loads the saved value, raises it to CurrentScore when the last run
 * scored at least as much, and displays it. The save button writes HighScore to storage, while the
 * clear button zeroes both scores only in memory. Back opens a confirmation dialog instead of
 * leaving directly, and several actions request an interstitial that shows once it loads.
 */
package com.ralvolia.kids_school_quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Start extends Activity {

	/**
	 * Static references to this activity's views, reassigned on each onCreate.
	 */
	public static Button Clear_score, save_Score, start, aboutUs, moreApps;
	public static TextView Score;
	/**
	 * Held only in memory until sharedPreferences writes it; Congratulation can also raise it
	 * while this screen is not in front.
	 */
	public static int HighScore;
	/**
	 * Score of the last run as shown by Congratulation and GameOver. It is static, so it lasts
	 * only as long as the process and is never written to storage here.
	 */
	public static int CurrentScore = 0;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String tab = "\t";
	Dialog About_dlg;
	
	private PublisherInterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.start);

		InterstitialAdmob();
		BannerAdmob();
		
		start = (Button) findViewById(R.id.btn_startGame);
		Score = (TextView) findViewById(R.id.textView_highScore);
		moreApps = (Button) findViewById(R.id.btn_MoreApps);
		aboutUs = (Button) findViewById(R.id.btn_AboutUs);
		save_Score = (Button) findViewById(R.id.btn_save);
		Clear_score = (Button) findViewById(R.id.btn_clearScore);

		prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
		// The in-memory value is the fallback, so on a first launch with nothing saved it stays at
		// the static default of 0. Example: saved 30, and Congratulation has raised memory to 40
		// with CurrentScore 40. The load gives 30, and the check below restores 40.
		HighScore = prefs.getInt("HighScore", HighScore);


		// Needed because the load above can replace a newer in-memory high score with an older
		// saved one. The label text set in either branch is overwritten just below, without the
		// tab.
		if (CurrentScore >= HighScore) {
			HighScore = CurrentScore;
			Score.setText("High Score Are : " + tab + HighScore);
		} else {
			Score.setText("High Score Are : " + tab + CurrentScore);
		}
		Score.setText("High Score Are : " + HighScore);

		start.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent n = new Intent(getApplicationContext(), Levels.class);
				startActivity(n);
			}
		});
		moreApps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:SampleStudio")));

			}
		});
		aboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				About_dlg();
			}
		});
		save_Score.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saving writes HighScore as it stands in memory, including any value raised by
				// Congratulation or the check in onCreate.
				sharedPreferences();
				InterstitialAdmob();
			}
		});

		Clear_score.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Clears memory only. The saved preference keeps its old value unless save is
				// pressed afterwards, and the next onCreate reloads that value.
				CurrentScore = 0;
				InterstitialAdmob();
				HighScore = 0;
				Score.setText("High Score Are : " + tab + HighScore);
				Toast.makeText(getApplicationContext(),
						"Score Cleared SussesFully", Toast.LENGTH_LONG).show();
			
			
				
			}
		});
	}

	public void About_dlg() {
		About_dlg = new Dialog(this);
		About_dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		About_dlg.setContentView(R.layout.about);
		About_dlg.show();

	}

	@Override
	public void onBackPressed() {

		// Back never closes Start directly; only the dialog's Yes button finishes it.
		exitDialog();

	}

	public void exitDialog() {
		AlertDialog.Builder dlg_Exit = new AlertDialog.Builder(Start.this);
		dlg_Exit.setTitle("Warning");
		dlg_Exit.setMessage("Do You Want to Exit This Level Without Saving Score?");
		dlg_Exit.setIcon(R.drawable.warning);
		dlg_Exit.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(getApplicationContext(),
								"Press Save Score Button For save Score",
								Toast.LENGTH_LONG).show();
						
						InterstitialAdmob();
						dialog.dismiss();
					}
				});
		dlg_Exit.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Finishes without writing HighScore to preferences; only the save button
						// persists it.
						finish();
						InterstitialAdmob();
						dialog.dismiss();
					}

				});
		dlg_Exit.show();
	}

	public void sharedPreferences() {
		Toast.makeText(getApplicationContext(), "Successfully Saved",
				Toast.LENGTH_LONG).show();
		// Uses the same file and key as onCreate so the saved value is found on the next load.
		// commit writes synchronously, and its boolean result is ignored.
		prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
		editor = prefs.edit();
		editor.putInt("HighScore", HighScore);
		editor.commit();

	}

	public void InterstitialAdmob() {
		// Same pattern as in Levels: a fresh interstitial on each call replaces the field and is
		// shown as soon as its load completes.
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
		// Requires the adView view in the start layout, which is why onCreate calls this only
		// after setContentView.
		AdView adView = (AdView) findViewById(R.id.adView);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);
	}


}
