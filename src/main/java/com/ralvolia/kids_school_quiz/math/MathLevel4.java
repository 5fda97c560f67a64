/*
 * Runs a ten-question spelling quiz in which each question is a colour name with one letter
 * replaced by "?", and the player taps one of four letter views to fill it. Parallel arrays
 * indexed by i supply the question, the correct letter and the four choices. A correct tap adds
 * LevelFourScoreIncrement to the shared Start.CurrentScore, advances i and redraws, and after the
 * tenth correct answer the activity finishes and opens Level5. A wrong tap shows a short-lived
 * dialog the first time and opens GameOver the second time. Start.HighScore is raised whenever the
 * current score passes it, and back press asks before returning to Start.
 */
package com.ralvolia.kids_school_quiz.math;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

public class MathLevel4 extends Activity {

	TextView TxtQuestion;
	TextView TxtAnsOne, TxtAnsTwo, TxtAnsThree, TxtAnsFour, TxtScore;
	/**
	 * Points added per correct answer; being static, it is shared by every instance of this
	 * activity.
	 */
	static int  LevelFourScoreIncrement=4; 
	static int LevelFourScore=0;
	/**
	 * i is the current question index into all the parallel arrays; wrong counts misses for the
	 * whole level, not per question, so two misses on different questions still end the game.
	 */
	int i = 0, wrong = 0;
	private PublisherInterstitialAd interstitialAd;
	Dialog dialogWrongAns;
	
	Integer[] ColorImagesIndex = {

	};

	/**
	 * Each array has ten entries plus a trailing empty string; the extra slot keeps index 10 valid
	 * when a handler redraws right after the tenth correct answer, just before moving on.
	 */
	String[] QuestionIndex = { "Yell?w", "B?ue", "Blac?", "O?ange", "P?nk",
			"Brow?", "?hite", "R?d", "Gre?n", "O?ive",

			""

	};
	/**
	 * AnsIndex[k] is the correct letter for QuestionIndex[k], and for k from 0 to 9 exactly one of
	 * the four choice arrays holds the same letter at k; for example, for "Gre?n" at k = 8 the
	 * answer "e" is in AnsIndexOne.
	 */
	String[] AnsIndex = { "o", "l", "k", "r", "i", "n", "w", "e", "e", "l",

			""

	};

	String[] AnsIndexOne = { "o", "e", "m", "g", "i", "o", "h", "a", "e", "a",

			""

	};
	String[] AnsIndexTwo = { "e", "w", "e", "r", "j", "r", "w", "o", "l", "s",

			""

	};

	String[] AnsIndexThree = { "w", "l", "j", "s", "t", "n", "p", "p", "z", "d",

			""

	};
	String[] AnsIndexFour = { "x", "q", "k", "p", "x", "a", "q", "e", "b", "l", ""

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_level_four);

		TxtQuestion = (TextView) findViewById(R.id.textView_QuestionFour);
		TxtAnsOne = (TextView) findViewById(R.id.textView_ans1_levelFour);
		TxtAnsTwo = (TextView) findViewById(R.id.textView_ans2_LevelFour);
		TxtAnsThree = (TextView) findViewById(R.id.textView_ans3_levelFour);
		TxtAnsFour = (TextView) findViewById(R.id.textView_ans4_levelfour);

		TxtScore = (TextView) findViewById(R.id.textView_LevelFourScore);

		 InterstitialAdmob();
		 BannerAdmob();
		 
		// Levels.Check values 0 to 3 keep the score carried in Start.CurrentScore; only 4
		// overwrites it with the static LevelFourScore before showing it, and any other value
		// leaves the score view as laid out.
		if (Levels.Check == 0) {
			TxtScore.setText("Score = " + Start.CurrentScore);
		} else if (Levels.Check == 1) {
			TxtScore.setText("Score = " + Start.CurrentScore);
		} else if (Levels.Check == 2) {
			TxtScore.setText("Score = " + Start.CurrentScore);
		} else if (Levels.Check == 3) {
			TxtScore.setText("Score = " + Start.CurrentScore);
		} 
		
		else if (Levels.Check == 4) {
			
			Start.CurrentScore=LevelFourScore;
			TxtScore.setText("Score = " + Start.CurrentScore);

		}

		TxtAnsOne.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Compares by reference; every element is a string literal and Java interns
				// literals, so equal letters are the same object.
				if (AnsIndex[i] == AnsIndexOne[i]) {
					Start.CurrentScore = Start.CurrentScore+LevelFourScoreIncrement;

					// Advances first, then redraws from the new index; after the tenth correct
					// answer i is 10, the views show the empty trailing entries, and the i > 9
					// check sends the player to Level5.
					i++;
					TxtQuestion.setText(QuestionIndex[i]);
					TxtAnsOne.setText(AnsIndexOne[i]);
					TxtAnsTwo.setText(AnsIndexTwo[i]);
					TxtAnsThree.setText(AnsIndexThree[i]);
					TxtAnsFour.setText(AnsIndexFour[i]);
					TxtScore.setText("Score = " + Start.CurrentScore);
					if (i > 9) {
						finish();
						Intent n = new Intent(getApplicationContext(),
								Level5.class);
						startActivity(n);
					}

				} else {
					// The first miss shows the wrong-answer dialog and leaves the question in
					// place; the second miss in this level closes the activity and opens GameOver.
					wrong++;
					if(wrong==2){

						if (AnsIndex[i] != AnsIndexOne[i]) {					
							finish();
							Intent n = new Intent(getApplicationContext(),
									GameOver.class);
							startActivity(n);
						}
					}
					
					else{
						WrongAnsDialog();
					}
					

				}

				// Runs after every tap, right or wrong, so the high score follows the running
				// total.
				if (Start.CurrentScore > Start.HighScore) {
					Start.HighScore = Start.CurrentScore;
				}

			}
		});
		
		// Same flow as the first handler, checking the second choice.
		TxtAnsTwo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (AnsIndex[i] == AnsIndexTwo[i]) {
					Start.CurrentScore = Start.CurrentScore+LevelFourScoreIncrement;

					i++;
					TxtQuestion.setText(QuestionIndex[i]);
					TxtAnsOne.setText(AnsIndexOne[i]);
					TxtAnsTwo.setText(AnsIndexTwo[i]);
					TxtAnsThree.setText(AnsIndexThree[i]);
					TxtAnsFour.setText(AnsIndexFour[i]);
					TxtScore.setText("Score = " + Start.CurrentScore);
					if (i > 9) {
						finish();
						Intent n = new Intent(getApplicationContext(),
								Level5.class);
						startActivity(n);
					}

				} else {
					wrong++;
					if(wrong==2){

						if (AnsIndex[i] != AnsIndexTwo[i]) {					
							finish();
							Intent n = new Intent(getApplicationContext(),
									GameOver.class);
							startActivity(n);
						}
					}
					
					else{
						WrongAnsDialog();
					}

				}

				if (Start.CurrentScore > Start.HighScore) {
					Start.HighScore = Start.CurrentScore;
				}

			}
		});
		
		// Same flow as the first handler, checking the third choice.
		TxtAnsThree.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (AnsIndex[i] == AnsIndexThree[i]) {
					Start.CurrentScore = Start.CurrentScore+LevelFourScoreIncrement;

					i++;
					TxtQuestion.setText(QuestionIndex[i]);		
					TxtAnsOne.setText(AnsIndexOne[i]);
					TxtAnsTwo.setText(AnsIndexTwo[i]);
					TxtAnsThree.setText(AnsIndexThree[i]);
					TxtAnsFour.setText(AnsIndexFour[i]);
					TxtScore.setText("Score = " + Start.CurrentScore);
					if (i > 9) {
						finish();
						Intent n = new Intent(getApplicationContext(),
								Level5.class);
						startActivity(n);
					}

				} else {
					wrong++;
					if(wrong==2){

						if (AnsIndex[i] != AnsIndexThree[i]) {					
							finish();
							Intent n = new Intent(getApplicationContext(),
									GameOver.class);
							startActivity(n);
						}
					}
					
					else{
						WrongAnsDialog();
					}

				}

				if (Start.CurrentScore > Start.HighScore) {
					Start.HighScore = Start.CurrentScore;
				}

			}
		});
		
		// Same flow as the first handler, checking the fourth choice.
		TxtAnsFour.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (AnsIndex[i] == AnsIndexFour[i]) {
					Start.CurrentScore = Start.CurrentScore+LevelFourScoreIncrement;

					i++;
					TxtQuestion.setText(QuestionIndex[i]);
					TxtAnsOne.setText(AnsIndexOne[i]);
					TxtAnsTwo.setText(AnsIndexTwo[i]);
					TxtAnsThree.setText(AnsIndexThree[i]);
					TxtAnsFour.setText(AnsIndexFour[i]);
					TxtScore.setText("Score = " + Start.CurrentScore);
					if (i > 9) {
						finish();
						Intent n = new Intent(getApplicationContext(),
								Level5.class);
						startActivity(n);
					}

				} else {
					wrong++;
					if(wrong==2){

						if (AnsIndex[i] != AnsIndexFour[i]) {					
							finish();
							Intent n = new Intent(getApplicationContext(),
									GameOver.class);
							startActivity(n);
						}
					}
					
					else{
						WrongAnsDialog();
					}

				}

				if (Start.CurrentScore > Start.HighScore) {
					Start.HighScore = Start.CurrentScore;
				}

			}
		});

	}
	
	@Override
	public void onBackPressed() {

		// Back does not leave directly; the exit dialog decides.
		exitDialog();
		
		}

	
		public void exitDialog(){
			final AlertDialog.Builder dlg_Exit=new AlertDialog.Builder(this);
			dlg_Exit.setTitle("Warning");
			dlg_Exit.setMessage("Do You Want to Exit This Level?");
			dlg_Exit.setIcon(R.drawable.warning);
			dlg_Exit.setNegativeButton("Cancel", 
			new DialogInterface.OnClickListener() {
		
			public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			}
			});
			
			//"Yes" button click event...
			dlg_Exit.setPositiveButton("Yes",
			new DialogInterface.OnClickListener() 
			{
			public void onClick(DialogInterface dialog, int which) 
			{
				// Closes this level and returns to Start; Start.CurrentScore is left as it stands.
				finish();
				Intent n = new Intent(getApplicationContext(), Start.class);
				startActivity(n);
			dialog.dismiss();
			}
			});
			dlg_Exit.show();
		}
	
	
	private void WrongAnsDialog() {

		// A new Dialog is made on each miss and stored in the field that the timer thread below
		// reads.
		dialogWrongAns = new Dialog(this);
		dialogWrongAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogWrongAns.setContentView(R.layout.dailog_wrong_ans);
		dialogWrongAns.show();

		// Close the wrong-answer dialog after about two seconds
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				// Waits about 2000 ms in 100 ms steps; an interrupt ends the wait early, and the
				// finally block still dismisses the dialog.
				try {
					int waited = 0;
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					dialogWrongAns.dismiss();
				}
			}
		};
		splashThread.start();
	}
	
	
	public void InterstitialAdmob() {
		// Requests an interstitial when the level opens and shows it as soon as it loads, so it
		// appears over the quiz without any user action.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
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
		// Needs setContentView to have run first, which onCreate does before calling this.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
