/*
 * Robolectric tests of MathLevel2, a thirteen-question image round worth two points each. The
 * starting score depends on Levels.Check: 2, as when the round is picked from the level list,
 * starts it at 0, while 1 carries Start.CurrentScore on. Next in the complete dialog opens
 * MathLevel3 at a high score of 35, and the back key asks before returning home.
 */
package com.ralvolia.kids_school_quiz.math;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.dialogShowing;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.pressInDialog;
import static com.ralvolia.kids_school_quiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralvolia.kids_school_quiz.Screens.pressInAlert;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathLevel2Test {

	/** The right answer image of each of the thirteen questions. */
	static final int[] RIGHT = { R.id.imageView_one, R.id.imageView_three, R.id.imageView_one, R.id.imageView_one,
			R.id.imageView_two, R.id.imageView_three, R.id.imageView_one, R.id.imageView_one, R.id.imageView_two,
			R.id.imageView_three, R.id.imageView_one, R.id.imageView_three, R.id.imageView_two };

	@Test
	public void pickedFromLevelsStartsAtZeroWhileFromLevelOneTheScoreCarries() {
		Levels.Check = 2;
		Start.CurrentScore = 30;
		MathLevel2 level = open(MathLevel2.class);
		assertEquals("Score = 0", text(level, R.id.textView_scorelevel2));
		press(level, RIGHT[0]);
		// The round starts from 0, not from the preset 30, so one right answer leaves CurrentScore
		// at 2.
		assertEquals(2, Start.CurrentScore);

		Levels.Check = 1;
		Start.CurrentScore = 30;
		level = open(MathLevel2.class);
		assertEquals("Score = 30", text(level, R.id.textView_scorelevel2));
		press(level, RIGHT[0]);
		// Carrying on from 30, one right answer shows 30 + 2 = 32.
		assertEquals("Score = 32", text(level, R.id.textView_scorelevel2));
	}

	@Test
	public void thirteenRightAnswersCompleteAndNextOpensAtThirtyFive() {
		Levels.Check = 2;
		Start.HighScore = 0;
		MathLevel2 level = open(MathLevel2.class);
		press(level, RIGHT);
		// Thirteen right answers at two points each give 26.
		assertEquals(26, Start.CurrentScore);
		level.DialogComplete.onBackPressed();
		assertTrue(dialogShowing());
		Start.HighScore = 35;
		pressInDialog(R.id.btn_dlgLevel2Next);
		assertStarted(MathLevel3.class, level);
	}

	@Test
	public void backAsksBeforeLeaving() {
		Levels.Check = 2;
		MathLevel2 level = open(MathLevel2.class);
		level.onBackPressed();
		// The negative button keeps the round open; the positive one finishes it and starts Start.
		pressInAlert(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(level.isFinishing());

		level.onBackPressed();
		pressInAlert(AlertDialog.BUTTON_POSITIVE);
		assertTrue(level.isFinishing());
		assertStarted(Start.class, level);
	}
}
