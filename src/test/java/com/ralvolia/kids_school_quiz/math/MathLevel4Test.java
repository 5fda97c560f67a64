/*
 * Robolectric test of MathLevel4, a ten-question letter round worth four points each. After the
 * tenth right answer the screen is finishing and has started Level5, with no dialog button
 * pressed.
 */
package com.ralvolia.kids_school_quiz.math;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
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
public class MathLevel4Test {

	/** The right letter of each of the ten questions. */
	static final int[] RIGHT = { R.id.textView_ans1_levelFour, R.id.textView_ans3_levelFour,
			R.id.textView_ans4_levelfour, R.id.textView_ans2_LevelFour, R.id.textView_ans1_levelFour,
			R.id.textView_ans3_levelFour, R.id.textView_ans2_LevelFour, R.id.textView_ans4_levelfour,
			R.id.textView_ans1_levelFour, R.id.textView_ans4_levelfour };

	@Test
	public void tenRightAnswersAddFourEachAndOpenLevelFive() {
		Levels.Check = 4;
		MathLevel4 level = open(MathLevel4.class);
		press(level, RIGHT[0]);
		// One right answer moves the score label to 4 and the question on to the second word.
		assertEquals("Score = 4", text(level, R.id.textView_LevelFourScore));
		assertEquals("B?ue", text(level, R.id.textView_QuestionFour));

		// The other nine answers, indexes 1 to 9, bring the total to 10 × 4 = 40.
		press(level, Arrays.copyOfRange(RIGHT, 1, 10));
		assertEquals(40, Start.CurrentScore);
		// Finishing and starting Level5 follow from the last answer itself, with no dialog press.
		assertTrue(level.isFinishing());
		assertStarted(Level5.class, level);
	}
}
