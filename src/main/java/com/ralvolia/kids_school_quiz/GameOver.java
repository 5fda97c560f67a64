/*
 * Shows the score of the run just played, read from the static Start.CurrentScore, and returns to
 * Start through either its finish button or back, closing itself first. Unlike Congratulation, it
 * never changes Start.HighScore.
 */
package com.ralvolia.kids_school_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class GameOver extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_over);
		TextView tv = (TextView) findViewById(R.id.textView_Question);
		Button finish = (Button) findViewById(R.id.btn_finish);
		String tab = "\t";

		tv.setText("Your Score Are:" + tab + Start.CurrentScore);
		finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// No flags are set, so a new Start instance is created, and its onCreate reloads
				// and redraws the saved high score.
				Intent start = new Intent(getApplicationContext(), Start.class);
				startActivity(start);
			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent start = new Intent(getApplicationContext(), Start.class);
		startActivity(start);
		super.onBackPressed();
	}

}
