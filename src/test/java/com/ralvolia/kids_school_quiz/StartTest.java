/*
 * Robolectric tests of the home screen, which keeps the high score both in Start's static fields
 * and in the preferences file "myPrefsKey" under "HighScore". The tests check that the screen
 * shows the saved value and that Save writes it. They check that Clear resets only the in-memory
 * scores, that About, More Apps and Start Game act, and that the back key asks before the screen
 * finishes.
 */
package com.ralvolia.kids_school_quiz;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.dialogShowing;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.pressInAlert;
import static com.ralvolia.kids_school_quiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Handle on the same preferences file the screen reads and writes, so tests can seed it and
	 * read it back.
	 */
	private SharedPreferences prefs;

	@Before
	public void noRoundPlayed() {
		Start.CurrentScore = 0;
		Start.HighScore = 0;
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
	}

	@Test
	public void homeShowsSavedHighScore() {
		prefs.edit().putInt("HighScore", 42).commit();
		assertEquals("High Score Are : 42", text(open(Start.class), R.id.textView_highScore));
	}

	@Test
	public void saveStoresHighScoreAndClearResetsOnlyMemory() {
		Start.HighScore = 57;
		press(open(Start.class), R.id.btn_save);
		assertEquals(57, prefs.getInt("HighScore", -1));
		// The in-memory high score is zeroed before reopening, so the 57 shown can only come from
		// the preferences file.
		Start.HighScore = 0;
		Start start = open(Start.class);
		assertEquals("High Score Are : 57", text(start, R.id.textView_highScore));

		Start.CurrentScore = 12;
		press(start, R.id.btn_clearScore);
		assertEquals(0, Start.CurrentScore);
		assertEquals(0, Start.HighScore);
		assertEquals("High Score Are : \t0", text(start, R.id.textView_highScore));
		assertEquals("Score Cleared SussesFully", ShadowToast.getTextOfLatestToast());
		// The stored value is still 57, so Clear changes the static fields and the label but not
		// the preferences.
		assertEquals(57, prefs.getInt("HighScore", -1));
	}

	@Test
	public void aboutMoreAppsAndStartGame() {
		Start start = open(Start.class);
		press(start, R.id.btn_AboutUs);
		assertTrue(dialogShowing());

		press(start, R.id.btn_MoreApps);
		Intent market = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:SampleStudio", market.getDataString());

		press(start, R.id.btn_startGame);
		assertStarted(Levels.class, start);
	}

	@Test
	public void backAsksBeforeExit() {
		Start start = open(Start.class);
		start.onBackPressed();
		pressInAlert(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(start.isFinishing());
		assertEquals("Press Save Score Button For save Score", ShadowToast.getTextOfLatestToast());

		start.onBackPressed();
		pressInAlert(AlertDialog.BUTTON_POSITIVE);
		assertTrue(start.isFinishing());
	}
}
