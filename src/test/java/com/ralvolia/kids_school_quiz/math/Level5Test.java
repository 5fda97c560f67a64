/*
 * Robolectric tests of Level5, a typed-word round. The child types into et1 and presses btn1, and
 * the screen compares the entry with the word shown in the hide view. A right word adds a bonus
 * that grows by 5 each time and plays the correct sound. A wrong word shows the answer in a toast,
 * costs one of three lives and plays the wrong sound.
 */
package com.ralvolia.kids_school_quiz.math;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.EditText;

import com.ralvolia.kids_school_quiz.Congratulation;
import com.ralvolia.kids_school_quiz.GameOver;
import com.ralvolia.kids_school_quiz.Levels;
import com.ralvolia.kids_school_quiz.R;
import com.ralvolia.kids_school_quiz.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Level5Test {

	private Level5 level;

	@Before
	public void pickedFromLevels() {
		Levels.Check = 5;
		// Every data source gets empty media info so the shadow media players can be prepared and
		// started without audio files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		level = open(Level5.class);
	}

	private void answer(String word) {
		((EditText) level.findViewById(R.id.et1)).setText(word);
		press(level, R.id.btn1);
	}

	@Test
	public void rightWordsScoreGrowingBonusesAndMoveOn() {
		answer("apple");
		// The first right word scores 5 and the second adds 10, so the total goes 5, then 15.
		assertEquals(5, Start.CurrentScore);
		assertEquals("Score check= 5", text(level, R.id.tv_score));
		assertEquals("ball", text(level, R.id.hide));
		assertEquals(State.STARTED, shadowOf(level.correct).getState());
		answer("ball");
		assertEquals(15, Start.CurrentScore);
	}

	@Test
	public void threeWrongWordsEndTheGame() {
		answer("pear");
		assertEquals("Wrong Answer Correct answer is: apple", ShadowToast.getTextOfLatestToast());
		assertEquals("Life Left: 2", text(level, R.id.tv_life));
		assertEquals(State.STARTED, shadowOf(level.wrong).getState());
		answer("pear");
		assertFalse(level.isFinishing());
		answer("pear");
		assertTrue(level.isFinishing());
		assertStarted(GameOver.class, level);
	}

	@Test
	public void hintTellsLengthAndAnswerRevealsThreeTimes() {
		// The hint is driven here by a raw ACTION_UP touch event at (0, 0), not by performClick.
		level.findViewById(R.id.btn_hint).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("Hint:Word consist of:5 Alphabets", text(level, R.id.hint));

		// Two presses show the answer and leave the button enabled; the third press disables it.
		press(level, R.id.btn_ans, R.id.btn_ans);
		assertEquals("The Answer is: apple", text(level, R.id.hint));
		assertTrue(level.findViewById(R.id.btn_ans).isEnabled());
		press(level, R.id.btn_ans);
		assertFalse(level.findViewById(R.id.btn_ans).isEnabled());
	}

	@Test
	public void afterTwentySixAnswersOkOpensCongratulation() {
		for (int k = 0; k < 26; k++) {
			if (k == 5 || k == 25) {
				assertEquals(k == 5 ? "flag" : "zebra", text(level, R.id.hide));
			}
			answer(text(level, R.id.hide));
		}
		// The bonuses run 5, 10, ..., 130, so 26 right words total 5 × (1 + ... + 26) = 5 × 351 =
		// 1755.
		assertEquals(5 * (26 * 27 / 2), Start.CurrentScore);
		assertFalse(level.isFinishing());
		// After the last word the screen stays open; one more press of btn1 starts Congratulation.
		press(level, R.id.btn1);
		assertStarted(Congratulation.class, level);
	}
}
