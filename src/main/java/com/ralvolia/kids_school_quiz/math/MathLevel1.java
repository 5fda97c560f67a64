/*
 * Runs the first math quiz level as a full-screen activity with ten rounds, each showing ten
 * pictures and four tappable answer pictures. The round index i picks one column across every
 * parallel picture and answer array. A tap on the matching choice adds to the score kept in Start,
 * advances i and redraws all fourteen images. The first miss shows a dialog that closes itself,
 * and the second miss ends the level on GameOver. After the tenth correct answer, a dialog offers
 * home, the next level (only if Start.HighScore is high enough) or a restart, and an interstitial
 * ad is requested when the activity is created.
 */
package com.ralvolia.kids_school_quiz.math;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

/**
 * The static fields below belong to the class, not the instance, so a restart launched from the
 * completion dialog sees the same LevelOneScore and ctx values.
 */
public class MathLevel1 extends Activity {
	
	TextView score;
	Dialog DialogComplete,levelLock,dialogWrongAns;
	Button btn1, btn2, btn3;
	/**
	 * Current round, from 0 to 9 while playing; after the tenth correct answer it reaches 10,
	 * which selects the last column of every array.
	 */
	int i = 0;
	static Context ctx;

	/*---------- Declare Level one Contents----------*/
	static int LevelOneScore = 0;
	/**
	 * Points added to Start.CurrentScore per correct tap; a miss never subtracts.
	 */
	static int LevelOneScoreIncrement = 1;

	
	/**
	 * iv1 to iv10 show the picture row, and iv11 to iv14 are the four answer choices, checked
	 * against txt1 to txt4 respectively.
	 */
	ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12,
	iv13, iv14;
	
	
	static String next = "\n";
	
	/**
	 * Misses in this activity instance; it is never reset here, so two misses anywhere in the
	 * level, not per round, end it.
	 */
	int wrong = 0;


	private PublisherInterstitialAd interstitialAd;
	/*---------- Declare Level one Contents----------*/
	Integer[] pic_one = { R.drawable.one_n, R.drawable.one_n, R.drawable.one_n,
			R.drawable.question, R.drawable.one_n, R.drawable.one_n,
			R.drawable.one_n, R.drawable.one_n, R.drawable.one_n,
			R.drawable.one_n, R.drawable.one_n };

	/**
	 * Each picture array has 11 entries: indexes 0 to 9 are the rounds and index 10 is what stays
	 * drawn after the final correct answer.
	 */
	Integer[] pic_two = { R.drawable.question, R.drawable.two_n,
			R.drawable.two_n, R.drawable.two_n, R.drawable.two_n,
			R.drawable.two_n, R.drawable.two_n, R.drawable.two_n,
			R.drawable.two_n, R.drawable.two_n, R.drawable.two_n };

	Integer[] pic_three = { R.drawable.three_n, R.drawable.three_n,
			R.drawable.three_n, R.drawable.three_n, R.drawable.three_n,
			R.drawable.three_n, R.drawable.question, R.drawable.three_n,
			R.drawable.three_n, R.drawable.three_n, R.drawable.three_n };

	Integer[] pic_four = { R.drawable.four_n, R.drawable.four_n,
			R.drawable.four_n, R.drawable.four_n, R.drawable.four_n,
			R.drawable.four_n, R.drawable.four_n, R.drawable.four_n,
			R.drawable.question, R.drawable.four_n, R.drawable.four_n };

	Integer[] pic_five = { R.drawable.five_n, R.drawable.five_n,
			R.drawable.question, R.drawable.five_n, R.drawable.five_n,
			R.drawable.five_n, R.drawable.five_n, R.drawable.five_n,
			R.drawable.five_n, R.drawable.five_n, R.drawable.five_n };

	Integer[] pic_six = { R.drawable.six_n, R.drawable.six_n,
			R.drawable.six_n, R.drawable.six_n, R.drawable.six_n,
			R.drawable.six_n, R.drawable.six_n, R.drawable.six_n,
			R.drawable.six_n, R.drawable.question, R.drawable.six_n };

	Integer[] pic_seven = { R.drawable.seven_n, R.drawable.seven_n,
			R.drawable.seven_n, R.drawable.seven_n, R.drawable.seven_n,
			R.drawable.seven_n, R.drawable.seven_n, R.drawable.question,
			R.drawable.seven_n, R.drawable.seven_n, R.drawable.seven_n };

	Integer[] pic_eight = { R.drawable.eight_n, R.drawable.eight_n,
			R.drawable.eight_n, R.drawable.eight_n, R.drawable.eight_n,
			R.drawable.question, R.drawable.eight_n, R.drawable.eight_n,
			R.drawable.eight_n, R.drawable.eight_n, R.drawable.eight_n };

	Integer[] pic_nine = { R.drawable.nine_n, R.drawable.question,
			R.drawable.nine_n, R.drawable.nine_n, R.drawable.nine_n,
			R.drawable.nine_n, R.drawable.nine_n, R.drawable.nine_n,
			R.drawable.nine_n, R.drawable.nine_n, R.drawable.nine_n };

	Integer[] pic_ten = { R.drawable.ten_n, R.drawable.ten_n,
			R.drawable.ten_n, R.drawable.ten_n, R.drawable.question,
			R.drawable.ten_n, R.drawable.ten_n, R.drawable.ten_n,
			R.drawable.ten_n, R.drawable.ten_n, R.drawable.ten_n };

	/**
	 * Drawn into iv11 to iv14 with the same index i as the picture row, so changing a round means
	 * editing the same position in all fourteen arrays plus ans and txt.
	 */
	Integer[] pic_ans1 = { R.drawable.seven_n, R.drawable.seven_n,
			R.drawable.five_n, R.drawable.seven_n, R.drawable.seven_n,
			R.drawable.eight_n, R.drawable.seven_n, R.drawable.six_n,
			R.drawable.seven_n, R.drawable.seven_n, R.drawable.seven_n };

	Integer[] pic_ans2 = { R.drawable.question, R.drawable.eight_n,
			R.drawable.eight_n, R.drawable.one_n, R.drawable.eight_n,
			R.drawable.four_n, R.drawable.eight_n, R.drawable.seven_n,
			R.drawable.eight_n, R.drawable.eight_n, R.drawable.eight_n };

	Integer[] pic_ans3 = { R.drawable.nine_n, R.drawable.three_n,
			R.drawable.nine_n, R.drawable.nine_n, R.drawable.ten_n,
			R.drawable.nine_n, R.drawable.nine_n, R.drawable.nine_n,
			R.drawable.nine_n, R.drawable.six_n, R.drawable.nine_n };

	Integer[] pic_ans4 = { R.drawable.ten_n, R.drawable.nine_n,
			R.drawable.ten_n, R.drawable.ten_n, R.drawable.two_n,
			R.drawable.ten_n, R.drawable.three_n, R.drawable.ten_n,
			R.drawable.four_n, R.drawable.ten_n, R.drawable.ten_n };

	/*---------------ans Level One--------------------*/
	String[] ans = { "2", "9", "5", "1", "10", "8", "3", "7", "4", "6", "" };
	/**
	 * For each round 0 to 9, exactly one of txt1 to txt4 holds the same string as ans[i]; for
	 * example, round 0 has ans "2" only in txt2, so iv12 is correct, and round 1 has "9" only in
	 * txt4, so iv14 is correct.
	 */
	String[] txt1 = { "0", "0", "5", "0", "0", "8", "0", "0", "0", "0", "" };
	String[] txt2 = { "2", "0", "0", "1", "0", "0", "0", "7", "0", "0", "" };
	String[] txt3 = { "0", "0", "0", "0", "10", "0", "0", "0", "0", "6", "" };
	String[] txt4 = { "0", "9", "0", "0", "0", "0", "3", "0", "4", "0", "" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window already
		// has its decor and the request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_level_one);
		ctx = getApplicationContext();
		// Each launch resets the shared current score to LevelOneScore, which this class never
		// changes, so a fresh or restarted level starts from that value.
		Start.CurrentScore = LevelOneScore;
		if (Start.CurrentScore > Start.HighScore) {
			Start.HighScore = Start.CurrentScore;
		}
		score = (TextView) findViewById(R.id.textView_score);

		// Views are looked up once here; the listeners below capture these fields and redraw them
		// on every correct answer.
		iv1 = (ImageView) findViewById(R.id.imageView1);
		iv2 = (ImageView) findViewById(R.id.imageView2);
		iv3 = (ImageView) findViewById(R.id.imageView3);
		iv4 = (ImageView) findViewById(R.id.imageView4);
		iv5 = (ImageView) findViewById(R.id.imageView5);
		iv6 = (ImageView) findViewById(R.id.imageView6);
		iv7 = (ImageView) findViewById(R.id.imageView7);
		iv8 = (ImageView) findViewById(R.id.imageView8);
		iv9 = (ImageView) findViewById(R.id.imageView9);
		iv10 = (ImageView) findViewById(R.id.imageView10);
		iv11 = (ImageView) findViewById(R.id.imageView_ans1);
		iv12 = (ImageView) findViewById(R.id.imageView_ans2);
		iv13 = (ImageView) findViewById(R.id.imageView_ans3);
		iv14 = (ImageView) findViewById(R.id.imageView_ans4);
		
		// Starts loading the ad while the level is shown; the listener set up there displays it as
		// soon as it arrives.
		InterstitialAdmob();

		iv11.setOnClickListener(new OnClickListener() {

			// Answer choice 1: a correct pick scores, moves to the next column and redraws; a
			// wrong pick counts a miss.
			public void onClick(View v) {

				if (ans[i] == txt1[i]) {
					Start.CurrentScore += LevelOneScoreIncrement;
					// i is incremented before the redraw so the images show the next round; after
					// round 9 this makes i 10 and draws the final column.
					i++;
					iv1.setImageResource(pic_one[i]);
					iv2.setImageResource(pic_two[i]);
					iv3.setImageResource(pic_three[i]);
					iv4.setImageResource(pic_four[i]);
					iv5.setImageResource(pic_five[i]);
					iv6.setImageResource(pic_six[i]);
					iv7.setImageResource(pic_seven[i]);
					iv8.setImageResource(pic_eight[i]);
					iv9.setImageResource(pic_nine[i]);
					iv10.setImageResource(pic_ten[i]);
					iv11.setImageResource(pic_ans1[i]);
					iv12.setImageResource(pic_ans2[i]);
					iv13.setImageResource(pic_ans3[i]);
					iv14.setImageResource(pic_ans4[i]);
					score.setText("Score : " + Start.CurrentScore);
					// Only true after the tenth correct answer (i == 10); the arrays have 11
					// entries, so the redraw above stays in range.
					if(i>9){
						
						LevelComplete();
						
					}		
					
				}

				else {
					
					wrong++;

					// The first miss falls to the else branch and shows the wrong-answer dialog;
					// the second miss skips the dialog and leaves for GameOver.
					if(wrong == 2){
						
						if(ans[i] != txt1[i]){
							
							
							// The activity is finished before GameOver starts, so back from
							// GameOver does not return to this level.
							finish();
							Intent finish = new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
						}
									
					}
					else
						
					WrongAnsDialog();
				}

			// Runs after every tap, hit or miss, so the shared high score follows the current
			// score as it grows.
			if (Start.CurrentScore > Start.HighScore) {
				Start.HighScore = Start.CurrentScore;
			}

			}
		});
		iv12.setOnClickListener(new OnClickListener() {

			// Same flow as choice 1, checked against txt2; here i is incremented before the score,
			// which gives the same result because neither step reads the other.
			public void onClick(View v) {

				if (ans[i] == txt2[i]) {
					i++;
					Start.CurrentScore = Start.CurrentScore + LevelOneScoreIncrement;
					iv1.setImageResource(pic_one[i]);
					iv2.setImageResource(pic_two[i]);
					iv3.setImageResource(pic_three[i]);
					iv4.setImageResource(pic_four[i]);
					iv5.setImageResource(pic_five[i]);
					iv6.setImageResource(pic_six[i]);
					iv7.setImageResource(pic_seven[i]);
					iv8.setImageResource(pic_eight[i]);
					iv9.setImageResource(pic_nine[i]);
					iv10.setImageResource(pic_ten[i]);
					iv11.setImageResource(pic_ans1[i]);
					iv12.setImageResource(pic_ans2[i]);
					iv13.setImageResource(pic_ans3[i]);
					iv14.setImageResource(pic_ans4[i]);
					score.setText("Score : " + Start.CurrentScore);
					if(i>9){
		
						LevelComplete();
							
					}	
				}
				else {
					
					wrong++;

					if(wrong == 2){
						
						if(ans[i] != txt2[i]){
							
							
							finish();
							Intent finish = new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
						}
									
					}
					else
						
					WrongAnsDialog();
				}

			if (Start.CurrentScore > Start.HighScore) {
				Start.HighScore = Start.CurrentScore;
			}

			}
		});
		iv13.setOnClickListener(new OnClickListener() {

			// Same flow as choice 1, checked against txt3.
			public void onClick(View v) {

				if (ans[i] == txt3[i]) {
					i++;
					Start.CurrentScore = Start.CurrentScore + LevelOneScoreIncrement;
					iv1.setImageResource(pic_one[i]);
					iv2.setImageResource(pic_two[i]);
					iv3.setImageResource(pic_three[i]);
					iv4.setImageResource(pic_four[i]);
					iv5.setImageResource(pic_five[i]);
					iv6.setImageResource(pic_six[i]);
					iv7.setImageResource(pic_seven[i]);
					iv8.setImageResource(pic_eight[i]);
					iv9.setImageResource(pic_nine[i]);
					iv10.setImageResource(pic_ten[i]);
					iv11.setImageResource(pic_ans1[i]);
					iv12.setImageResource(pic_ans2[i]);
					iv13.setImageResource(pic_ans3[i]);
					iv14.setImageResource(pic_ans4[i]);
					score.setText("Score : " + Start.CurrentScore);
					if(i>9){
						
						LevelComplete();
						
					}		
					
				}
				else {
					
					wrong++;

					if(wrong == 2){
						
						if(ans[i] != txt3[i]){
							
							
							finish();
							Intent finish = new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
						}
									
					}
					else
						
					WrongAnsDialog();
				}

			if (Start.CurrentScore > Start.HighScore) {
				Start.HighScore = Start.CurrentScore;
			}

			}
		});
		iv14.setOnClickListener(new OnClickListener() {

			// Same flow as choice 1, checked against txt4.
			public void onClick(View v) {

				if (ans[i] == txt4[i]) {
					i++;
					Start.CurrentScore = Start.CurrentScore + LevelOneScoreIncrement;
					iv1.setImageResource(pic_one[i]);
					iv2.setImageResource(pic_two[i]);
					iv3.setImageResource(pic_three[i]);
					iv4.setImageResource(pic_four[i]);
					iv5.setImageResource(pic_five[i]);
					iv6.setImageResource(pic_six[i]);
					iv7.setImageResource(pic_seven[i]);
					iv8.setImageResource(pic_eight[i]);
					iv9.setImageResource(pic_nine[i]);
					iv10.setImageResource(pic_ten[i]);
					iv11.setImageResource(pic_ans1[i]);
					iv12.setImageResource(pic_ans2[i]);
					iv13.setImageResource(pic_ans3[i]);
					iv14.setImageResource(pic_ans4[i]);
					score.setText("Score : " + Start.CurrentScore);
					if(i>9){
						
						LevelComplete();
						
					}		
					
				}
				else {
					
					wrong++;

					if(wrong == 2){
						
						if(ans[i] != txt4[i]){
							
							
							finish();
							Intent n = new Intent(getApplicationContext(), GameOver.class);
							startActivity(n);
						}
									
					}
					else
						
					WrongAnsDialog();
				}

			if (Start.CurrentScore > Start.HighScore) {
				Start.HighScore = Start.CurrentScore;
			}

			}
		});
		

	}
	
	/**
	 * Back leaves the level for the Start screen instead of the previous activity, and this
	 * activity is finished so it cannot be returned to.
	 */
	@Override
	public void onBackPressed() {
	
		finish();
		Intent start = new Intent(getApplicationContext(), Start.class);
		startActivity(start);
	}

	/**
	 * Confirmation dialog: Cancel only closes it, and Yes finishes this activity before dismissing
	 * the dialog.
	 */
	public void exitDialog() {

		AlertDialog.Builder dlg_Exit = new AlertDialog.Builder(this);
		dlg_Exit.setTitle("Warning");
		dlg_Exit.setMessage("Do You Want to Exit This Level?");
		dlg_Exit.setIcon(R.drawable.warning);

		dlg_Exit.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) {

						dialog.dismiss();
					}
				});

		dlg_Exit.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) {

						finish();
						dialog.dismiss();

					}

				});

		dlg_Exit.show();

	}
	/**
	 * Shows the wrong-answer dialog for about two seconds: a background thread sleeps in 100 ms
	 * steps until 2000 ms have passed (20 steps), then dismisses it.
	 */
	private void WrongAnsDialog() {
	
	dialogWrongAns = new Dialog(this);
	dialogWrongAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialogWrongAns.setContentView(R.layout.dailog_wrong_ans);
	dialogWrongAns.show();
	
	final int totalProgressTime = 2000;
	
	Thread splashThread = new Thread() {
	    @Override
		public void run() {
			int waited = 0;
			
			try {
				while (waited < totalProgressTime) {
					sleep(100);
					waited += 100;
				}
			} catch (InterruptedException e) {
				// interrupted early: the dialog is still closed below
			} finally {
				// In finally, so the dialog is dismissed even if the sleep is interrupted. The
				// field is read when the wait ends, so it dismisses whichever dialog the field
				// holds at that moment.
				dialogWrongAns.dismiss();
			}

		}
	};
	splashThread.start();
	}
	/**
	 * The end-of-level dialog is not cancelable, so the player must choose one of its three
	 * buttons: home, next level, or restart.
	 */
	public void LevelComplete(){
		
		DialogComplete = new Dialog(this);
		DialogComplete.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DialogComplete.setContentView(R.layout.dialog_levelone_complete);
		DialogComplete.setCancelable(false);
		DialogComplete.show();
		
		btn1 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel1Home);
		btn2 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel1Next);
		btn3 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel1Restart);
		
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				finish();
				Intent one = new Intent(getApplicationContext(),
						Start.class);
				startActivity(one);
				DialogComplete.dismiss();
			
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The next level opens only when the shared high score is at least 9; ten correct
				// answers from a start of 0 give 10, which passes.
				if (Start.HighScore >= 9) {
					
					Intent n = new Intent(getApplicationContext(),
							MathLevel2.class);
					startActivity(n);
					finish();
				} else {
					Toast.makeText(getApplicationContext(),
							"your level is lock", Toast.LENGTH_SHORT).show();
					
					// A locked next level shows a toast and then the lock dialog, which later
					// sends the player to the level list.
					LockLevelDialog();
				}
				DialogComplete.dismiss();
			}
		});
		// Restart finishes this instance and launches a new MathLevel1, whose onCreate resets the
		// current score and whose fresh fields reset i and wrong to 0.
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent one = new Intent(getApplicationContext(),
						MathLevel1.class);
				startActivity(one);
				
				DialogComplete.dismiss();
			
			}
		});
	
	
		
	}
	/**
	 * Non-cancelable lock notice shown for about two seconds (20 sleeps of 100 ms); then the level
	 * is closed and the Levels screen is opened.
	 */
	private void LockLevelDialog() {

	levelLock = new Dialog(this);
	levelLock.requestWindowFeature(Window.FEATURE_NO_TITLE);
	levelLock.setContentView(R.layout.dialog_levellock);
	levelLock.setCancelable(false);
	levelLock.show();
	
	final int totalProgressTime = 2000;
	
	Thread splashThread = new Thread() {
	    @Override
		public void run() {
			int waited = 0;
			
			try {
				while (waited < totalProgressTime) {
					sleep(100);
					waited += 100;
				}
			} catch (InterruptedException e) {
				// interrupted early: still go back to the level list below
			} finally {
				// In finally, so the move to Levels happens even when the wait is interrupted.
				finish();
				Intent n = new Intent(getApplicationContext(), Levels.class);
				startActivity(n);
				levelLock.dismiss();
			}

		}
	};
	splashThread.start();
	
	
	}
    /**
     * Builds the interstitial, starts loading it and attaches a listener; loading completes
     * asynchronously, so the listener is still in place when the ad arrives.
     */
    public void InterstitialAdmob()
	{
		// Create the interstitial.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);

		// Set the ad listener.
		interstitialAd.setAdListener(new AdListener() {
		    // Shows the ad as soon as it loads, which can happen at any point while the level is
		    // being played.
		    public void onAdLoaded() {
		        if (interstitialAd.isLoaded()) {
		            interstitialAd.show();
		        }
		        }
		    });

		}    

	
}
