/*
 * Robolectric test that GameOver shows Start.CurrentScore and that both its Finish button and the
 * back key start Start.
 */
package com.ralvolia.kids_school_quiz;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	@Test
	public void showsScoreAndFinishOrBackGoHome() {
		Start.CurrentScore = 12;
		GameOver screen = open(GameOver.class);
		assertEquals("Your Score Are:\t12", text(screen, R.id.textView_Question));
		press(screen, R.id.btn_finish);
		assertStarted(Start.class, screen);

		// A second screen is opened so the back-key check reads its own queue of started
		// activities, not the intent left by Finish.
		screen = open(GameOver.class);
		screen.onBackPressed();
		assertStarted(Start.class, screen);
	}
}
