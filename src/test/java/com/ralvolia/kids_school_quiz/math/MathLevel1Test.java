/*
 * Robolectric tests of MathLevel1, an image-choice round of ten questions worth one point each. A
 * first wrong answer shows dialogWrongAns, which a background thread closes after a delay, and a
 * second wrong answer starts GameOver. Ten right answers raise DialogComplete, whose Home, Restart
 * and Next buttons start Start, MathLevel1 and MathLevel2. Next is refused below a high score of
 * 9.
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
import static com.ralvolia.kids_school_quiz.Screens.waitForDialogThread;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathLevel1Test {

	/** The right answer image of each of the ten questions. */
	static final int[] RIGHT = { R.id.imageView_ans2, R.id.imageView_ans4, R.id.imageView_ans1, R.id.imageView_ans2,
			R.id.imageView_ans3, R.id.imageView_ans1, R.id.imageView_ans4, R.id.imageView_ans2, R.id.imageView_ans4,
			R.id.imageView_ans3 };

	/**
	 * Check = 1 matches a round picked as level one; both scores start at 0 so the ten-point total
	 * and the threshold checks are exact.
	 */
	@Before
	public void pickedFromLevels() {
		Levels.Check = 1;
		Start.CurrentScore = 0;
		Start.HighScore = 0;
	}

	@Test
	public void rightAnswerScoresAndShowsNextQuestion() {
		MathLevel1 level = open(MathLevel1.class);
		press(level, R.id.imageView_ans2);
		assertEquals(1, Start.CurrentScore);
		assertEquals("Score : 1", text(level, R.id.textView_score));
		ImageView nine = (ImageView) level.findViewById(R.id.imageView9);
		// The next question's image is identified by the drawable resource it was created from.
		assertEquals(R.drawable.question, shadowOf(nine.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void firstWrongAnswerWarnsAndSecondEndsTheGame() throws InterruptedException {
		MathLevel1 level = open(MathLevel1.class);
		press(level, R.id.imageView_ans1);
		assertTrue(level.dialogWrongAns.isShowing());
		// The helper sleeps 2.5 seconds and then drains the main looper, so the close posted by
		// the dialog thread has run.
		waitForDialogThread();
		assertFalse(level.dialogWrongAns.isShowing());
		assertFalse(level.isFinishing());

		press(level, R.id.imageView_ans1);
		assertTrue(level.isFinishing());
		assertStarted(GameOver.class, level);
	}

	@Test
	public void completeDialogLeadsHomeRestartOrNextBehindNine() throws InterruptedException {
		assertStarted(Start.class, complete(9, R.id.btn_dlgLevel1Home));
		assertStarted(MathLevel1.class, complete(9, R.id.btn_dlgLevel1Restart));
		assertStarted(MathLevel2.class, complete(9, R.id.btn_dlgLevel1Next));

		// At a high score of 8, one below the threshold, Next shows a toast and the levelLock
		// dialog instead of starting MathLevel2.
		MathLevel1 level = complete(8, R.id.btn_dlgLevel1Next);
		assertEquals("your level is lock", ShadowToast.getTextOfLatestToast());
		// Back on the lock dialog leaves it showing; after the wait, the level is finishing and
		// has started Levels.
		level.levelLock.onBackPressed();
		assertTrue(dialogShowing());
		waitForDialogThread();
		assertTrue(level.isFinishing());
		assertStarted(Levels.class, level);
	}

	/** Answers all ten questions right, then presses a button of the complete dialog at this high score. */
	private MathLevel1 complete(int highScore, int button) {
		MathLevel1 level = open(MathLevel1.class);
		press(level, RIGHT);
		assertEquals(10, Start.CurrentScore);
		// Back leaves the complete dialog showing, so the button press that follows still reaches
		// it.
		level.DialogComplete.onBackPressed();
		assertTrue(level.DialogComplete.isShowing());
		// The high score is set after the round, so Next sees exactly the value under test.
		Start.HighScore = highScore;
		pressInDialog(button);
		return level;
	}
}
