/*
 * Robolectric test of MathLevel3, a ten-question round where the child picks a letter. Each right
 * letter adds 3 and moves on to the next question, so ten right letters give 30, and the complete
 * dialog's Next opens MathLevel4 at a high score of 65.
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

import java.util.Arrays;

import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathLevel3Test {

	/** The right letter of each of the ten questions. */
	static final int[] RIGHT = { R.id.textView_ans1, R.id.textView_ans3, R.id.textView_ans4, R.id.textView_ans2,
			R.id.textView_ans1, R.id.textView_ans3, R.id.textView_ans2, R.id.textView_ans4, R.id.textView_ans1,
			R.id.textView_ans4 };

	@Test
	public void tenRightAnswersAddThreeEachAndNextOpensAtSixtyFive() {
		Levels.Check = 3;
		Start.HighScore = 0;
		MathLevel3 level = open(MathLevel3.class);
		press(level, RIGHT[0]);
		assertEquals("Score = 3", text(level, R.id.textView_LevelThreeScore));
		// The first right letter moves the round on, so the second question's text is now shown.
		assertEquals("Tw?", text(level, R.id.textView_Question));

		// The remaining nine answers, indexes 1 to 9, bring the total to 10 × 3 = 30.
		press(level, Arrays.copyOfRange(RIGHT, 1, 10));
		assertEquals(30, Start.CurrentScore);
		level.DialogComplete.onBackPressed();
		assertTrue(dialogShowing());
		Start.HighScore = 65;
		pressInDialog(R.id.btn_dlgLevel3Next);
		assertStarted(MathLevel4.class, level);
	}
}
