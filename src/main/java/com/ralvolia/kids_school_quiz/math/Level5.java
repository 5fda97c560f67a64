/*
 * Runs a picture-word quiz in which the player types the word for the current answer, and each OK
 * press compares it with a hidden TextView. That press then updates the score or lives and moves
 * to the next picture and word. The single index next drives both the images and words arrays, so
 * every answer, right or wrong, advances the round by one. Score lives in the shared static
 * Start.CurrentScore, which this screen adds to. Three wrong answers open GameOver, and pressing
 * OK once all words are used opens Congratulation, while interstitial and banner ads are requested
 * when the screen is created.
 */
package com.ralvolia.kids_school_quiz.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvolia.kids_school_quiz.Congratulation;
import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

public class Level5 extends Activity implements Animation.AnimationListener {
	/**
	 * Static, so it outlives this activity; onCreate copies it into Start.CurrentScore only when
	 * Levels.Check is 5.
	 */
	static int LevelFiveScore = 0;
	private PublisherInterstitialAd interstitialAd;
	private boolean sound = true;
	TextView hint, hide,score,tv_life;
	Button hintbtn, ansbtn,OK;
	/**
	 * Counts presses of the answer button; the third press disables it.
	 */
	int flag = 0;
	String answer;
	RelativeLayout my;
	ImageView iv;
	EditText et1;
	/**
	 * Holds a single view id, so each loop over it in the OK handler runs its body exactly once
	 * per answer.
	 */
	int[] ivs = {R.id.iv1};
	int next = 0;
	/**
	 * Grows by 5 on every correct answer and is then added in full to Start.CurrentScore, so each
	 * gain is larger than the last: starting from 0, the first correct answer adds 5 and the
	 * second adds 10, giving 15.
	 */
	int count_sc = 0;
	int count_st = 1;
	/**
	 * Lives left; each wrong answer takes one, and reaching 0 ends the level.
	 */
	int life = 3;
	MediaPlayer complete, correct, wrong, hintsnd,gameover;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puzzle);// Intlize layout file
		InterstitialAdmob();
		BannerAdmob();
		Typeface.createFromAsset(getAssets(), "CAPTURE.TTF");

		final Typeface tf1 = Typeface.createFromAsset(getAssets(),
				"Dancing.otf");
		final Typeface tf2 = Typeface.createFromAsset(getAssets(),
		"Sofia.otf");
		Typeface tf3 = Typeface.createFromAsset(getAssets(),"ITCKRIST.TTF");
		
		hint = (TextView) findViewById(R.id.hint);
		hint.setTypeface(tf1);
		
		hintbtn = (Button) findViewById(R.id.btn_hint);
		ansbtn = (Button) findViewById(R.id.btn_ans);
		tv_life = (TextView) findViewById(R.id.tv_life);
		tv_life.setTypeface(tf2);
		score = (TextView) findViewById(R.id.tv_score);
		score.setTypeface(tf2);
		hide = (TextView) findViewById(R.id.hide);
		iv=(ImageView)findViewById(R.id.iv1);
		
		OK= (Button) findViewById(R.id.btn1);
		et1 = (EditText) findViewById(R.id.et1);
		et1.setTypeface(tf3);
		hide.setVisibility(View.GONE);
		// With next at 0, the hidden expected answer starts as "apple".
		hide.setText(words[next]);

		
		correct = MediaPlayer.create(this, R.raw.level);
		wrong = MediaPlayer.create(this, R.raw.wrong);
		hintsnd = MediaPlayer.create(this, R.raw.hint);
		gameover= MediaPlayer.create(this,R.raw.gameover);
		complete= MediaPlayer.create(this,R.raw.complete);
		
		// Branches 0 to 4 only show the carried-over Start.CurrentScore, and branch 5 first
		// replaces it with LevelFiveScore. Any other Check value leaves the score label as the
		// layout sets it.
		if(Levels.Check == 0){
		score.setText("Score = "+Start.CurrentScore);
		}else if(Levels.Check == 1){
			score.setText("Score = "+Start.CurrentScore);
		}else if (Levels.Check == 2){
			score.setText("Score = "+Start.CurrentScore);
		}else if (Levels.Check == 3){
			score.setText("Score = "+Start.CurrentScore);
		}else if(Levels.Check == 4){
			score.setText("Score = "+Start.CurrentScore);
		}else if(Levels.Check == 5){
			Start.CurrentScore = LevelFiveScore;
			score.setText("Score = "+Start.CurrentScore);
		}
		
		ansbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				flag++;
				// Reads the expected word from the hidden view, so the revealed answer is the same
				// text the OK handler compares against.
				answer = hide.getText().toString();
				if (sound)
					hintsnd.start();
				hint.setText("The Answer is: " + answer);
				if (flag == 3) {
					ansbtn.setBackgroundResource(R.drawable.ans);
					ansbtn.setEnabled(false);
			}

	}});
		
		hintbtn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Acts only on ACTION_UP, so one tap gives one hint rather than one per touch
				// event.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// The hint gives only the length of the hidden word; for "icecream" it reads
					// 8.
					int len = hide.getText().length();
					if (sound)
						hintsnd.start();
					if (len >= 3) {
						Toast.makeText(getApplicationContext(), "Checking", 200)
								.show();
					}
					hint.setText("Hint:Word consist of:" + len + " Alphabets");

					break;
				default:
					break;

				}

				// Returning false leaves the touch unconsumed, so the button still gets its normal
				// press handling.
				return false;
			}}
				);
			
		OK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Twenty-six answers, right or wrong, reach the end, because each answer advances
				// next by one. After the 26th answer next is 26, so the following OK press opens
				// Congratulation instead of reading past the arrays.
				if (next >= 26) {
					Level5.this.finish();
					Intent i = new Intent(getBaseContext(), Congratulation.class);
					startActivity(i);


				}

				else {

					count_st++;
					// Closes the soft keyboard opened for et1 before the answer is checked.
					InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(et1.getWindowToken(), 0);
					hint.setText("");

					// The match is exact and case-sensitive, with no trimming, so "Apple" or a
					// trailing space counts as wrong.
					if (et1.getText().toString()
							.equals(hide.getText().toString())) {
						if (sound)
							correct.start();

						for (int s : ivs) {
							ImageView iv = (ImageView) findViewById(s);
							// Shows the picture for the word just answered, then next++ makes
							// words[next] the new expected answer.
							iv.setImageResource(images[next]);
							next++;

							hide.setText(words[next]);
							et1.setText("");
							count_sc += 5;
							Toast.makeText(getBaseContext(), "Welldone",
									Toast.LENGTH_SHORT).show();
							// Because count_sc is cumulative, this adds the level's running total,
							// not just 5.
							Start.CurrentScore = count_sc + Start.CurrentScore;
							score.setText("Score check= "
									+ Start.CurrentScore);
						}
					} else {
						Toast.makeText(getBaseContext(),
								"Wrong Answer Correct answer is: " + words[next],
								Toast.LENGTH_SHORT).show();
						if (sound)
							wrong.start();
						 life--;

						tv_life.setText("Life Left: " + life);
						// At zero lives the activity finishes and opens GameOver, but the loop
						// below still runs within this same call.
						if(life==0){
							if(sound)
								gameover.start();
							Level5.this.finish();
							Intent i1 = new Intent(getBaseContext(), GameOver.class);
							startActivity(i1);
							
						}
						// The wrong branch advances exactly like the correct one, so a missed word
						// is skipped rather than retried.
						for (int s : ivs) {
							ImageView iv = (ImageView) findViewById(s);
							iv.setImageResource(images[next]);
							next++;

							hide.setText(words[next]);
							et1.setText("");
						}
					
						
					}
				}

			}
		});
		}
		/**
		 * This array has one entry fewer than words. Since next stops at 26, images is indexed at
		 * most at 25 and words at most at 26.
		 */
		private final int images[] = { R.raw.ball, R.raw.cat, R.raw.dog,
				R.raw.egg, R.raw.flag, R.raw.girl, R.raw.hen, R.raw.icecream,
				R.raw.jug, R.raw.kite, R.raw.loin, R.raw.monkey, R.raw.nut,
				R.raw.orange, R.raw.punch, R.raw.queen, R.raw.rose,
				R.raw.ship, R.raw.tree, R.raw.umbrella, R.raw.van,R.raw.window,R.raw.xray,R.raw.yoyo,R.raw.zebra,R.raw.zebra};

		/**
		 * This list runs one step ahead of images. The shown picture is images[next-1] while the
		 * expected word is words[next]. For example, after the first answer images[0] is ball and
		 * words[1] is "ball". The first word, "apple", is checked against whatever iv1 shows from
		 * the layout.
		 */
		String words[] = { "apple", "ball", "cat", "dog", "egg", "flag", "girl",
				"hen", "icecream", "jug", "kite", "lion", "monkey", "nut",
				"orange", "punch", "queen", "rose", "ship", "tree", "umbrella",
				"van","window","xray","yoyo","zebra",""};
		public void onAnimationStart(Animation animation) {
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationEnd(Animation animation) {
		}

		public void onResume() {
			super.onResume();
		}
		 /**
		  * Opens Start and finishes this screen before the default back handling runs.
		  */
		 public  void onBackPressed(){

			 Intent i= new Intent(getBaseContext(), Start.class);
				startActivity(i);Level5.this.finish();

			 super.onBackPressed();
			 
			  
		}

		public void onPause() {
			super.onPause();
		}

		/**
		 * Frees the five players created in onCreate.
		 */
		public void onDestroy() {
			complete.release();
			correct.release();
			wrong.release();
			hintsnd.release();
			gameover.release();
			super.onDestroy();
		}
		/**
		 * Requests an interstitial and shows it from the listener as soon as it loads, so it
		 * appears over this screen without any user action.
		 */
		public void InterstitialAdmob(){
    		interstitialAd = new PublisherInterstitialAd(this);
    		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
    		interstitialAd.loadAd(adRequest);
    		interstitialAd.setAdListener(new AdListener() {
    		    public void onAdLoaded() {
    		        if (interstitialAd.isLoaded()) {
    		        	interstitialAd.show();
    		        }
    		    }
    		});
    }
		/**
		 * Loads a banner into the adView declared in the puzzle layout.
		 */
		public void BannerAdmob() {
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
}
