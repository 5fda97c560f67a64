/*
 * Shows the score of the run just played, read from the static Start.CurrentScore, and offers two
 * exits: a restart dialog that reopens one of the five math levels, or a finish button that
 * returns to Start. onCreate raises Start.HighScore to the current score when the run beat it, but
 * only in memory; writing it to storage is left to Start's save button. dialogRestart builds a
 * fresh dialog on each call and wires its five buttons, each of which closes this screen, launches
 * its level and dismisses the dialog.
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
import android.widget.TextView;
import android.widget.Toast;

import com.ralvolia.kids_school_quiz.math.Level5;
import com.ralvolia.kids_school_quiz.math.MathLevel1;
import com.ralvolia.kids_school_quiz.math.MathLevel2;
import com.ralvolia.kids_school_quiz.math.MathLevel3;
import com.ralvolia.kids_school_quiz.math.MathLevel4;

public class Congratulation extends Activity {
	/**
	 * Replaced by a new instance on every dialogRestart call; the button handlers dismiss
	 * whichever instance was built last.
	 */
	Dialog DialogRestart;
	/**
	 * Bound to the level buttons inside the restart dialog, so they are null until dialogRestart
	 * has run.
	 */
	Button btn1, btn2, btn3, btn4, btn5;
	String tab = "\t";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.congratulation);
		TextView tv = (TextView) findViewById(R.id.textView_currentScore1);
		Button finish = (Button) findViewById(R.id.btn_Finish);
		Button Restart = (Button) findViewById(R.id.btn_congrtulation);
		tv.setText("Your Score Are : " + tab + Start.CurrentScore);

		// Example: CurrentScore 40 with HighScore 35 makes HighScore 40; a score equal to or below
		// 35 leaves it unchanged.
		if (Start.CurrentScore > Start.HighScore) {
			Start.HighScore = Start.CurrentScore;
		}

		Restart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogRestart();
			}
		});

		finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Toast.makeText(getApplicationContext(),
						"Now Press back button for save ur score",
						Toast.LENGTH_SHORT).show();
				Intent start = new Intent(getApplicationContext(), Start.class);
				// CLEAR_TOP brings an existing Start in the task to the top and removes the
				// activities above it, instead of stacking a second copy.
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(start);
			}
		});
	}

	public void dialogRestart() {
		DialogRestart = new Dialog(this);
		DialogRestart.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DialogRestart.setContentView(R.layout.dialog_restart);
		DialogRestart.show();

		// Looked up through the dialog, not the activity, because these buttons belong to the
		// dialog_restart layout set just above.
		btn1 = (Button) DialogRestart.findViewById(R.id.btn_dlgLevel1);
		btn2 = (Button) DialogRestart.findViewById(R.id.btn_dlgLevel2);
		btn3 = (Button) DialogRestart.findViewById(R.id.btn_dlgLevel3);
		btn4 = (Button) DialogRestart.findViewById(R.id.btn_dlgLevel4);
		btn5 = (Button) DialogRestart.findViewById(R.id.btn_dlgLevel5);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing first keeps this screen out of the back stack, so back from the new
				// level does not return here.
				finish();
				Intent one = new Intent(getApplicationContext(),
						MathLevel1.class);
				startActivity(one);
				DialogRestart.dismiss();

			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent one = new Intent(getApplicationContext(),
						MathLevel2.class);
				startActivity(one);
				DialogRestart.dismiss();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent one = new Intent(getApplicationContext(),
						MathLevel3.class);
				startActivity(one);

				DialogRestart.dismiss();
			}
		});
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

				Intent one = new Intent(getApplicationContext(),
						MathLevel4.class);
				startActivity(one);

				DialogRestart.dismiss();
			}
		});
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

				Intent one = new Intent(getApplicationContext(),
						Level5.class);
				startActivity(one);

				DialogRestart.dismiss();
			}
		});

	}

	@Override
	public void onBackPressed() {
		finish();
		// Start is launched explicitly so back from here lands on the home screen rather than on
		// the level that led here.
		Intent start = new Intent(getApplicationContext(), Start.class);
		startActivity(start);
		super.onBackPressed();
	}

}
