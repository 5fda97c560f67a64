/*
 * Runs one ten-question spelling quiz, where each question is a number word with one letter hidden
 * and four text views offer candidate letters. A click on any choice checks it against the answer
 * table at the current index. A match adds points to the shared Start.CurrentScore and shows the
 * next row. A miss counts toward a two-miss game over. After every click, Start.HighScore is
 * raised to the current score if that score is higher, and the completion dialog decides from that
 * high score whether the next level opens.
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
import android.widget.Button;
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

/**
 * One quiz level of ten fill-in-the-letter questions. Each correct answer adds
 * LevelThreeScoreIncrement to the shared Start.CurrentScore, and a second wrong answer ends the
 * game.
 */
public class MathLevel3 extends Activity{
	TextView TxtQuestion,TxtAnsOne,TxtAnsTwo,TxtAnsThree,TxtAnsFour,TxtScore;
	/**
	 * Position in the parallel arrays below, from 0 to 10; it only moves forward, and only on a
	 * correct answer.
	 */
	int index=0;
	/**
	 * Misses across the whole level, never reset between questions, so two misses on different
	 * questions still end the game.
	 */
	int wrong=0;
	static int LevelThreeScoreIncrement=3;
	/**
	 * Is assigned nowhere in this class, so the reset in onCreate writes its initial 0 unless
	 * other code changes it.
	 */
	static int LevelThreeScore=0;
	Button btn1,btn2,btn3;
	/**
	 * All six arrays are parallel and hold eleven entries; the empty eleventh entry is what index
	 * 10 displays just before the completion dialog opens.
	 */
	String QuestionIndex[]={"One","Tw?","T?ree","Fo?r","?ive","Si?","Sev?n",
							"E?ght","Nin?","Te?",""};
	/**
	 * Correct letter per question, for example "h" for "T?ree" at index 2, which matches
	 * AnsIndexFour[2], so only the fourth choice scores there.
	 */
	String AnsIndex[]={"n","o","h","u","f","x","e","i","e","n",""};
	/**
	 * Letters for the first choice view; at index 0 its "n" equals AnsIndex[0], so the first
	 * question is answered by the first choice.
	 */
	String AnsIndexOne[]={"n","e","m","g","f","o","h","a","e","a",""};
	String AnsIndexTwo[]={"e","w","e","u","j","r","e","o","l","s",""};
	String  AnsIndexThree[]={"w","o","j","s","t","x","w","p","z","d",""};
	String AnsIndexFour[]={"x","q","h","p","x","a","q","i","b","n",""};
	Dialog dialogWrongAns,DialogComplete,levelLock;
	private PublisherInterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_level_three);
		
		TxtQuestion=(TextView)findViewById(R.id.textView_Question);
		TxtAnsOne=(TextView)findViewById(R.id.textView_ans1);
		TxtAnsTwo=(TextView)findViewById(R.id.textView_ans2);
		TxtAnsThree=(TextView)findViewById(R.id.textView_ans3);
		TxtAnsFour=(TextView)findViewById(R.id.textView_ans4);
		TxtScore=(TextView)findViewById(R.id.textView_LevelThreeScore);

		InterstitialAdmob();

		BannerAdmob();

		// Each value of Levels.Check except 3 only shows the carried-over score; 3 first resets it
		// to LevelThreeScore.
		if(Levels.Check==0)
		{
			TxtScore.setText( "Score = " + Start.CurrentScore);
		}
		else if(Levels.Check==1)
		{
			TxtScore.setText( "Score = " + Start.CurrentScore);
		
		}
		else if(Levels.Check==2)
		{
			TxtScore.setText( "Score = " + Start.CurrentScore);
			
		}

		else if(Levels.Check==3)
		{
			Start.CurrentScore=LevelThreeScore;
			TxtScore.setText( "Score = " + Start.CurrentScore);
			
		}
		// The four click listeners are identical except for which choice array they compare
		// against.
		TxtAnsOne.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				// Compares references; all entries are string literals, and Java interns equal
				// literals, so the same letter yields the same instance.
				if(AnsIndex[index]==(AnsIndexOne[index]))
				{
				
					Start.CurrentScore+=  LevelThreeScoreIncrement;
					// Index is advanced before the views refresh, so the texts show the next row;
					// after the tenth correct answer index is 10, and the empty row is shown.
					index++;
					TxtQuestion.setText(QuestionIndex[index]);
					TxtAnsOne.setText(AnsIndexOne[index]);
					TxtAnsTwo.setText(AnsIndexTwo[index]);
					TxtAnsThree.setText(AnsIndexThree[index]);
					TxtAnsFour.setText(AnsIndexFour[index]);
					TxtScore.setText( "Score = " + Start.CurrentScore);

					// Ten correct answers add 10 × 3 = 30 to the score before this opens the
					// completion dialog.
					if(index>9){
						LevelComplete();
					}
						
				}
				
				else
				{
					wrong++;
					if(wrong==2)
					{
						// Repeats the outer test, which already failed to reach this branch, so
						// the game-over screen always follows a second miss.
						if(!(AnsIndex[index]==(AnsIndexOne[index])))
						{
							// Closes this level before GameOver is started on top.
							finish();

							Intent finish=new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
							
						}
					}
					else
					{
						WrongAnsDialog();	
					}	
				}
				// Runs after both hits and misses, so the high score follows the running score
				// immediately.
				if(Start.CurrentScore>Start.HighScore)
				{
					Start.HighScore=Start.CurrentScore;
				}
			}
		});
		
		TxtAnsTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (AnsIndex[index]==(AnsIndexTwo[index])) 
				{
				
					Start.CurrentScore+=  LevelThreeScoreIncrement;
					index++;
					TxtQuestion.setText(QuestionIndex[index]);
					TxtAnsOne.setText(AnsIndexOne[index]);
					TxtAnsTwo.setText(AnsIndexTwo[index]);
					TxtAnsThree.setText(AnsIndexThree[index]);
					TxtAnsFour.setText(AnsIndexFour[index]);
					TxtScore.setText( "Score = " + Start.CurrentScore);

					if(index>9){
						LevelComplete();
					}
					
				} 
				else
				{
					wrong++;
					if (wrong==2) 
					{
						if (!(AnsIndex[index]==(AnsIndexTwo[index]))) 
						{
							finish();
							Intent finish=new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
							
						}
					} 
					else
					{	
						WrongAnsDialog();
					}
				}

				if(Start.CurrentScore>Start.HighScore)
				{
					Start.HighScore=Start.CurrentScore;
				}

			}
		});
		
		TxtAnsThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (AnsIndex[index]==(AnsIndexThree[index])) 
				{
				
					Start.CurrentScore+=  LevelThreeScoreIncrement;
					index++;
					TxtQuestion.setText(QuestionIndex[index]);
					TxtAnsOne.setText(AnsIndexOne[index]);
					TxtAnsTwo.setText(AnsIndexTwo[index]);
					TxtAnsThree.setText(AnsIndexThree[index]);
					TxtAnsFour.setText(AnsIndexFour[index]);
					TxtScore.setText( "Score = " + Start.CurrentScore);
					
					if(index>9){
						LevelComplete();
					}
				
				} 
				else
				{
					wrong++;
					if (wrong==2) 
					{
						if (!(AnsIndex[index]==(AnsIndexThree[index])))
						{
							finish();
							Intent finish=new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
							
						}
					} 
					else
					{	
						WrongAnsDialog();
					}
					
				}
				if(Start.CurrentScore>Start.HighScore)
				{
					Start.HighScore=Start.CurrentScore;
				}
			
			}
		});
		
		TxtAnsFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (AnsIndex[index]==(AnsIndexFour[index])) 
				{
				
					Start.CurrentScore+=  LevelThreeScoreIncrement;
					index++;
					TxtQuestion.setText(QuestionIndex[index]);
					TxtAnsOne.setText(AnsIndexOne[index]);
					TxtAnsTwo.setText(AnsIndexTwo[index]);
					TxtAnsThree.setText(AnsIndexThree[index]);
					TxtAnsFour.setText(AnsIndexFour[index]);
					TxtScore.setText( "Score = " + Start.CurrentScore);
					
					if(index>9){
						LevelComplete();
					}
					
				} 
				else
				{
					wrong++;
					if (wrong==2) 
					{
						if (!(AnsIndex[index]==(AnsIndexFour[index]))) 
						{
							finish();
							Intent finish=new Intent(getApplicationContext(), GameOver.class);
							startActivity(finish);
							
						}
					} 
					else
					{
						WrongAnsDialog();
					}	
					
				}
				if(Start.CurrentScore>Start.HighScore)
				{
					Start.HighScore=Start.CurrentScore;
				}
			}
		});
	
	}

	/**
	 * Doesn't call the superclass, so Back never closes the level directly and only opens the
	 * confirmation.
	 */
	public void onBackPressed() {
		exitDialog();
	}

	public void exitDialog() {
		AlertDialog.Builder dlg_Exit = new AlertDialog.Builder(this);
		dlg_Exit.setTitle("Warning");
		dlg_Exit.setMessage("Do You Want to Exit This Level?");
		dlg_Exit.setIcon(R.drawable.warning);
		dlg_Exit.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		// Confirming closes this level and returns to Start; Cancel only dismisses the dialog.
		dlg_Exit.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						finish();
						Intent start = new Intent(getApplicationContext(),
								Start.class);
						startActivity(start);
						dialog.dismiss();
					}
				});
		dlg_Exit.show();
	}
	/**
	 * Shows a transient notice after the first miss and keeps the level running.
	 */
	private void WrongAnsDialog() 
	{		
		dialogWrongAns = new Dialog(this);
		dialogWrongAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogWrongAns.setContentView(R.layout.dailog_wrong_ans);
		dialogWrongAns.show();

		// Sleeps 20 steps of 100 ms, which is 2000 ms, then dismisses; the dismiss sits in
		// finally, so an interruption only shortens the wait.
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while (waited < 2000)
					{
						sleep(100);
						waited += 100;
					}
				} 
				catch (InterruptedException e)
				{
					// dismissed below
				} 
				finally
				{
					dialogWrongAns.dismiss();
				}
			}
		};

		splashThread.start();
	}

	/**
	 * Modal end-of-level dialog offering home, next level, or restart, wired to buttons inside its
	 * own layout.
	 */
	public void LevelComplete() {
		DialogComplete = new Dialog(this);
		DialogComplete.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DialogComplete.setContentView(R.layout.dialog_levelthree_complete);
		// Not cancelable, so the player must pick one of the three buttons.
		DialogComplete.setCancelable(false);
		DialogComplete.show();

		btn1 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel3Home);
		btn2 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel3Next);
		btn3 = (Button) DialogComplete.findViewById(R.id.btn_dlgLevel3Restart);
		
		btn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
				Intent one=new Intent(getApplicationContext(), Start.class);
				startActivity(one);
				DialogComplete.dismiss();
			
			}
		});

		
		btn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// The next level opens only when the stored high score reaches 65; 30 points from
				// this level alone can't do it from a zero start.
				if(Start.HighScore>=65){
					Intent n=new Intent (getApplicationContext(), MathLevel4.class);
					startActivity(n);
					finish();
				}
				else{
					// A refused advance shows a toast and the lock dialog, which then moves to the
					// Levels screen.
					Toast.makeText(getApplicationContext(), "your level is lock", Toast.LENGTH_SHORT).show();
					LockLevelDialog();
				}
				DialogComplete.dismiss();
			
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
				// Restarts by launching a fresh instance, so index and wrong start over at 0,
				// while the static score fields keep their values.
				Intent one=new Intent(getApplicationContext(), MathLevel3.class);
				startActivity(one);
				DialogComplete.dismiss();
			
			}
		});


	}

	/**
	 * Lock notice that can't be cancelled and leaves the level on its own after a delay.
	 */
	private void LockLevelDialog() 
	{		
		levelLock = new Dialog(this);
		levelLock.requestWindowFeature(Window.FEATURE_NO_TITLE);
		levelLock.setContentView(R.layout.dialog_levellock);
		levelLock.setCancelable(false);
		levelLock.show();
		
		// Waits the same 2000 ms as the wrong-answer notice; the finally block then finishes this
		// activity, opens Levels, and dismisses the dialog, even if the wait is interrupted.
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while (waited < 2000)
					{
						sleep(100);
						waited += 100;
					}
				} 
				catch (InterruptedException e)
				{
					// handled below
				} 
				finally
				{
					finish();
					Intent n=new Intent(getApplicationContext(), Levels.class);
					
					startActivity(n);
					levelLock.dismiss();
					
				}
			}
		};

		splashThread.start();
	}

	/**
	 * Requests a full-screen interstitial as the level opens; the listener below shows it as soon
	 * as it loads.
	 */
	public void InterstitialAdmob(){
		// Create the InterstitialAd and set the adUnitId.
		interstitialAd=new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		PublisherAdRequest adRequest=new PublisherAdRequest.Builder().build();
		// Load ad.
		interstitialAd.loadAd(adRequest);

		// Show the interstitial as soon as it has loaded.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// Checks that the ad is still loaded before showing it.
				if (interstitialAd.isLoaded()) {

					interstitialAd.show();
				}

			}

		});
	}

	/**
	 * Loads a banner into the adView from the level layout; it needs setContentView to have run
	 * first, which onCreate ensures.
	 */
	public void BannerAdmob(){
		AdView adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
