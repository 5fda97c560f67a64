/*
 * Runs the second math quiz level as a full-screen activity: a question image and three answer
 * images are shown, and tapping an answer image checks that image's entry against the answer for
 * the current index i. A correct tap adds two points to the shared Start.CurrentScore, advances i
 * and loads the next question's images. The first wrong tap shows a short wrong-answer dialog, and
 * the second opens GameOver. After the last question a completion dialog offers home, restart or
 * the next level, and the next level opens only when Start.HighScore is at least 35. Interstitial
 * and banner ads load when the screen is created.
 */
package com.ralvolia.kids_school_quiz.math;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

public class MathLevel2 extends Activity {
	ImageView img_quiz,imgOne,imgTwo,imgThree;
	/**
	 * Index of the current question into the parallel image and string arrays below; it is an
	 * instance field, so a relaunched level starts again at zero.
	 */
	int i=0;
	int LevelTwoScoreIncrement=2;
	/**
	 * Counts wrong taps in this level; the second one ends the game.
	 */
	int wrong=0;
	/**
	 * Static, so it outlives this activity; when Levels.Check is 2 the current score is reset to
	 * it on creation.
	 */
	static int LevelTwoScore=0;
	TextView score;
	private PublisherInterstitialAd interstitialAd;
	//Animation
	Animation blinkAnimation,moveAnimation,moveNegativeAnimation,zoomInAnimation,zoomOutAnimation,bounceAnimation;
	Dialog DialogComplete,dialogWrongAns,levelLock;
	Button btn1, btn2,btn3;
	
	//Quiz ImageDatabase 
	Integer[] quiz_images = { R.drawable.quiz1,R.drawable.quiz2,R.drawable.quiz3,R.drawable.quiz4,R.drawable.quiz5,
							R.drawable.quiz6,R.drawable.quiz7,R.drawable.quiz8,R.drawable.quiz9,R.drawable.quiz10,
							R.drawable.quiz11,R.drawable.quiz12,R.drawable.quiz13,R.drawable.quiz13}; 		
	
	/**
	 * These parallel arrays hold 14 entries for 13 questions. Index 13 is an extra slot, so the
	 * image loads that run after the thirteenth correct answer raise i to 13 and still stay in
	 * bounds before LevelComplete opens.
	 */
	Integer[] pic_one = { R.drawable.one_n, R.drawable.two_n,R.drawable.six_n,R.drawable.zero_n,
							R.drawable.one_positive,R.drawable.one_negtive,R.drawable.one_n,
							R.drawable.three_n,R.drawable.six_n,R.drawable.ten_n,R.drawable.three_negtive,
							R.drawable.two_n,R.drawable.twelve_n,R.drawable.twelve_n};
	
	Integer[] pic_two = { R.drawable.three_n, R.drawable.five_n,R.drawable.ten_n,
			R.drawable.one_negtive,R.drawable.one_negtive,R.drawable.two_n,R.drawable.zero_n,
			R.drawable.three_negtive,R.drawable.eight_n,R.drawable.twelve_n,R.drawable.three_n,
			R.drawable.three_negtive,R.drawable.ten_n,R.drawable.ten_n};
	
	
	Integer[] pic_three = { R.drawable.two_n,R.drawable.four_n,R.drawable.nine_n,
			R.drawable.one_positive,R.drawable.five_n,R.drawable.one_n,R.drawable.one_negtive,
			R.drawable.four_n,R.drawable.twelve_n,R.drawable.nine_n,R.drawable.two_n,
			R.drawable.three_n,R.drawable.nine_n,R.drawable.nine_n};
	
	
	
	//Quiz
	String[] quiz = {"1 + 1 = ?","3 + 1 = ?","9 + 3 = ?","1 - 1 = ?","1 - 2 = ?",
			"1 * 1 = ?","1 / 1 = ?","7 - 4 = ?","4 * 2 = ?","3 * 3 = ?","2 - 5 = ?","5 - 2 = ?","10 * 1 = ?",""};

	//Answer
	String[] ans = { "2","4","12","0","-1","1","1","3","8","9","-3","3","10",""};

	//Text 1
	String[] txt1 = { "2","0","12","0","0","0","1","3","0","0","-3","0","0",""};
	
	//Text 2
	String[] txt2 = { "0","0","0","00","-1","0","0","0","8","0","0","0","10",""};
	//Text 3
	String[] txt3 = { "0","4","0","00","0","1","0","0","0","9","0","3","0",""};
	
		

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_level_two);
		
		// Both ad methods run after setContentView because the banner looks up its view in this
		// layout.
		InterstitialAdmob();
		
		BannerAdmob();
		
		img_quiz= (ImageView) findViewById(R.id.imageView_Full1);
		imgOne = (ImageView) findViewById(R.id.imageView_one);
		imgTwo = (ImageView) findViewById(R.id.imageView_two);
		imgThree= (ImageView) findViewById(R.id.imageView_three);
		score= (TextView) findViewById(R.id.textView_scorelevel2);
		
	 
		// Levels.Check values 0 and 1 keep the score carried in Start.CurrentScore; value 2
		// replaces it with LevelTwoScore.
		if(Levels.Check==0){
			score.setText("Score = "+Start.CurrentScore);
		}
		else if(Levels.Check==1){
		  score.setText("Score = "+Start.CurrentScore);
		}
		else if(Levels.Check==2){
			Start.CurrentScore=LevelTwoScore;
			score.setText("Score = "+Start.CurrentScore);
		}
		
		//Highscore checking
		if (Start.CurrentScore > Start.HighScore) {
			// Keeps the shared high score at least equal to the score just set.
			Start.HighScore = Start.CurrentScore;
		}
		
		//Animation intalize
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		// Each animation is loaded once here and restarted on every answer tap.
		zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
		moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
		moveNegativeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_negtive);
	  zoomInAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
	

		
	//Quiz image Animation
		img_quiz.startAnimation(blinkAnimation);
		imgOne.startAnimation(moveAnimation);
		imgTwo.startAnimation(zoomInAnimation);
		imgThree.startAnimation(moveNegativeAnimation);
		
		//Ans 1
		imgOne.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Animation
				img_quiz.startAnimation(blinkAnimation);
				imgOne.startAnimation(moveAnimation);
				imgTwo.startAnimation(zoomInAnimation);
				imgThree.startAnimation(moveNegativeAnimation);
			
				
				// txt1[i] equals ans[i] only where the first image is the right choice for
				// question i. For example, at index 0 ("1 + 1 = ?") both hold "2", so the first
				// image is correct, while txt2[0] and txt3[0] hold "0" and count as wrong.
				if(ans[i]==txt1[i])
		    		  {     
		    			  // i is raised before the images are loaded, so the views switch to the
		    			  // next question; after the thirteenth correct answer i is 13.
		    			  i++;
		    			  Start.CurrentScore+=LevelTwoScoreIncrement;
		    			img_quiz.setBackgroundResource(quiz_images[i]);
		    			imgOne.setImageResource(pic_one[i]);	
						imgTwo.setImageResource(pic_two[i]);	
		    			imgThree.setImageResource(pic_three[i]);	
		    			score.setText("Score = "+Start.CurrentScore);
		    			// i above 12 means all 13 questions have been answered.
		    			if(i>12)
		    		     {
		    			LevelComplete();
		    		     }
		    		  }
		    		  else
		    		  {
		    			  wrong++;
		    			  // The first miss only shows the timed dialog. The second miss finishes
		    			  // this level and opens GameOver, so a third miss never reaches this
		    			  // check.
		    			  if(wrong==2)
		    			  {
		    		     if(ans[i]!=txt1[i])
		    		     {
		    		    	 MathLevel2.this.finish();
		    		    	  Intent finish = new Intent(getApplicationContext(), GameOver.class);
		    		  			startActivity(finish);  
		    		     }
		    			  }
		    			  else
		    		  					WrongAnsDialog();
		    			  
		    		  }
				// Checked after every tap so that a new best is kept even if the next tap ends the
				// game.
				if(Start.CurrentScore>Start.HighScore){
					Start.HighScore=Start.CurrentScore;
				}
			}
		});
		
		
		//Ans2
		imgTwo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Animation
				img_quiz.startAnimation(blinkAnimation);
				imgOne.startAnimation(moveAnimation);
				imgTwo.startAnimation(zoomInAnimation);
				imgThree.startAnimation(moveNegativeAnimation);
			
				
				// Same flow as the first image, judged against txt2. For example, question 4 ("1 -
				// 2 = ?") matches only here, with "-1".
				if(ans[i]==txt2[i])
		    		  {     
					i++;
	    			  Start.CurrentScore+=LevelTwoScoreIncrement;
	    			  img_quiz.setBackgroundResource(quiz_images[i]);
	    			  imgOne.setImageResource(pic_one[i]);	
					  imgTwo.setImageResource(pic_two[i]);	
	    			  imgThree.setImageResource(pic_three[i]);	
	    			  score.setText("Score = "+Start.CurrentScore);
	    			  if(i>12)
	    		     {
	    			  LevelComplete();
	    		     }
		    		  }
		    		  else
		    		  {    
		    			  wrong++;
		    			  if(wrong==2)
		    			  {
		    		     if(ans[i]!=txt2[i])
		    		     {
		    		    	  MathLevel2.this.finish();
		    		    	  Intent finish = new Intent(getApplicationContext(), GameOver.class);
		    		  			startActivity(finish);
		    		     }
		    			  }
		    			  else
		    		  					WrongAnsDialog();
	    			  
		    		  }
				if(Start.CurrentScore>Start.HighScore){
					Start.HighScore=Start.CurrentScore;
				}
			}
		});
	
		//Ans 3
		imgThree.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Animation
				img_quiz.startAnimation(blinkAnimation);
				imgOne.startAnimation(moveAnimation);
				imgTwo.startAnimation(zoomInAnimation);
				imgThree.startAnimation(moveNegativeAnimation);
				
				
				// Third image, judged against txt3. For example, question 1 ("3 + 1 = ?") matches
				// only here, with "4".
				if(ans[i]==txt3[i])
		    		  {
					i++;
	    			  Start.CurrentScore+=LevelTwoScoreIncrement;
	    			  img_quiz.setBackgroundResource(quiz_images[i]);
	    			  imgOne.setImageResource(pic_one[i]);	
	    			  imgTwo.setImageResource(pic_two[i]);	
	    			  imgThree.setImageResource(pic_three[i]);	
	    			  score.setText("Score = "+Start.CurrentScore);
	    			  if(i>12)
	    		     {
	    			  LevelComplete();
	    		     }
		    		  }
		    		  else
		    		  {
		    			  wrong++;
		    			  if(wrong==2)
		    			  {
		    		     if(ans[i]!=txt3[i])
		    		     {
		    		    	 MathLevel2.this.finish();
		    		    	  Intent finish = new Intent(getApplicationContext(), GameOver.class);
		    		  			startActivity(finish);
		    		     }
		    			  }
		    			  else
		    		  					WrongAnsDialog();
		    			  
		    		  }
				if(Start.CurrentScore>Start.HighScore){
					Start.HighScore=Start.CurrentScore;
				}
				
			}
		});

	}

	// Ask before leaving the level
		@Override
		public void onBackPressed() {
			exitDialog();

		}
	
	//Exit level dialog
	public void exitDialog() {

		// Cancel only closes the dialog; Yes ends this level and opens Start, dropping the
		// progress held in i and wrong.
		AlertDialog.Builder dlg_Exit = new AlertDialog.Builder(
				MathLevel2.this);
		dlg_Exit.setTitle("Warning");
		dlg_Exit.setMessage("Do You Want to Exit This Level?");
		dlg_Exit.setIcon(R.drawable.warning);
		dlg_Exit.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		dlg_Exit.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// finish is called before Start is launched, so pressing back on Start
						// does not return to this level.
						MathLevel2.this.finish();
						Intent start = new Intent(
								getApplicationContext(), Start.class);
						startActivity(start);
						dialog.dismiss();
					}
				});

		dlg_Exit.show();

	}
		
		//Dialog Wrong Answer
		private void WrongAnsDialog() {

			// A new Dialog is built on every miss, and the field points at the latest one, which
			// the timer thread dismisses.
			dialogWrongAns = new Dialog(MathLevel2.this);
			dialogWrongAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogWrongAns.setContentView(R.layout.dailog_wrong_ans);
			dialogWrongAns.show();

			// Dismiss the dialog after about two seconds
			final Thread splashThread = new Thread() {
				@Override
				public void run() {
					int waited = 0;
					try {
						// Twenty sleeps of 100 ms give about 2000 ms. The dismiss sits in finally,
						// so it still runs if the thread is interrupted.
						while (waited < 2000) {
							sleep(100);
							waited += 100;
						}
					} catch (InterruptedException e) {

					} finally {

						dialogWrongAns.dismiss();
					}
				}
			};
			splashThread.start();

		}
		//Dialog level Complete 
		public void LevelComplete()
		{
			// Not cancelable, so back cannot close it and the player must pick one of the three
			// buttons.
			DialogComplete = new Dialog(MathLevel2.this);
			DialogComplete.requestWindowFeature(Window.FEATURE_NO_TITLE);
			DialogComplete.setContentView(R.layout.dialog_leveltwo_complete);
			DialogComplete.setCancelable(false);
			DialogComplete.show();
			btn1=(Button)DialogComplete.findViewById(R.id.btn_dlgLevel2Home);
			btn2=(Button)DialogComplete.findViewById(R.id.btn_dlgLevel2Next);
			btn3=(Button)DialogComplete.findViewById(R.id.btn_dlgLevel2Restart);
			
			btn1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MathLevel2.this.finish();
					Intent one = new Intent(getApplicationContext(), Start.class);
					startActivity(one);
					DialogComplete.dismiss();
				}
			});
			
			btn2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Start.HighScore is shared across levels. A clean run of this level adds 13 ×
					// 2 = 26 points, so reaching 35 needs points from other play.
					if(Start.HighScore>=35){
						Intent n = new Intent(getApplicationContext(), MathLevel3.class);
						startActivity(n);
						MathLevel2.this.finish();
					}
					else{
						Toast.makeText(getApplicationContext(),"your level is lock", Toast.LENGTH_SHORT).show();
						// LockLevelDialog closes this level and opens Levels after its delay.
						LockLevelDialog();
					}
				DialogComplete.dismiss();
				}
			});
			
			btn3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MathLevel2.this.finish();
					// Relaunching the activity gives fresh i and wrong values, but
					// Start.CurrentScore carries over unless Levels.Check is 2.
					Intent one = new Intent(getApplicationContext(), MathLevel2.class);
					startActivity(one);
					DialogComplete.dismiss();
				}
			});
			
		}

		//Dialog Level is lock	
		private void LockLevelDialog() {

			levelLock = new Dialog(MathLevel2.this);
			levelLock.requestWindowFeature(Window.FEATURE_NO_TITLE);
			levelLock.setContentView(R.layout.dialog_levellock);
			levelLock.setCancelable(false);
			levelLock.show();

			// After about two seconds go back to the level list
			final Thread splashThread = new Thread() {
				@Override
				public void run() {
					int waited = 0;
					try {
						// Same two-second wait as the wrong-answer dialog; finally then closes
						// this level and opens the Levels screen even if the thread is
						// interrupted.
						while (waited < 2000) {
							sleep(100);
							waited += 100;
						}
					} catch (InterruptedException e) {

					} finally {
						MathLevel2.this.finish();
						Intent n = new Intent(getApplicationContext(),Levels.class);
						startActivity(n);
						levelLock.dismiss();
					}
				}
			};
			splashThread.start();

		}

		//Interstial admob
		public void InterstitialAdmob() 
			{
				// The ad is requested here and shown from onAdLoaded as soon as it arrives, so it
				// can cover the quiz while play is in progress.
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
	
		//Banner Admob
				public void BannerAdmob() 
				{
					// Needs an AdView with id adView in the math_level_two layout, so this must
					// run after setContentView.
					AdView adView = (AdView) findViewById(R.id.adView);
				    AdRequest adRequest = new AdRequest.Builder().build();
				    adView.loadAd(adRequest);
				}
}
