/*
 * Robolectric test that levels two to four each end the game on a second wrong answer. The three
 * screens are open at once and take the same steps side by side. A wrong answer shows each one's
 * dialogWrongAns, one wait lets every dialog close, and a second wrong answer starts GameOver.
 */
package com.ralvolia.kids_school_quiz.math;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.waitForDialogThread;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrongAnswersTest {

	@Test
	public void inLevelsTwoToFourTheSecondWrongAnswerEndsTheGame() throws InterruptedException {
		// Check = 1 opens the three screens as when continuing from level one.
		Levels.Check = 1;
		MathLevel2 two = open(MathLevel2.class);
		MathLevel3 three = open(MathLevel3.class);
		MathLevel4 four = open(MathLevel4.class);
		press(two, R.id.imageView_two);
		press(three, R.id.textView_ans2);
		press(four, R.id.textView_ans2_LevelFour);
		assertTrue(two.dialogWrongAns.isShowing() && three.dialogWrongAns.isShowing()
				&& four.dialogWrongAns.isShowing());
		// One 2.5-second wait covers all three dialogs, since they were shown together.
		waitForDialogThread();
		assertFalse(two.dialogWrongAns.isShowing() || three.dialogWrongAns.isShowing()
				|| four.dialogWrongAns.isShowing());

		press(two, R.id.imageView_three);
		press(three, R.id.textView_ans3);
		press(four, R.id.textView_ans3_levelFour);
		assertStarted(GameOver.class, two);
		assertStarted(GameOver.class, three);
		assertStarted(GameOver.class, four);
	}
}
