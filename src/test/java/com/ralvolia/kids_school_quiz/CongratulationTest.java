/*
 * Robolectric tests of the Congratulation screen, driven through the shared Screens helpers.
 * Scores are set in Start's static fields before the screen opens; each test then reads a view,
 * presses buttons and checks which activity the screen asked to start.
 */
package com.ralvolia.kids_school_quiz;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static com.ralvolia.kids_school_quiz.Screens.pressInDialog;
import static com.ralvolia.kids_school_quiz.Screens.text;
import static org.junit.Assert.assertEquals;

import com.ralvolia.kids_school_quiz.math.Level5;
import com.ralvolia.kids_school_quiz.math.MathLevel1;
import com.ralvolia.kids_school_quiz.math.MathLevel2;
import com.ralvolia.kids_school_quiz.math.MathLevel3;
import com.ralvolia.kids_school_quiz.math.MathLevel4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CongratulationTest {

	@Test
	public void showsScoreRaisesHighScoreAndFinishGoesHome() {
		// The current score is set above the high score so that opening the screen has a reason to
		// raise it: 50 over 40 should leave HighScore at 50.
		Start.CurrentScore = 50;
		Start.HighScore = 40;
		Congratulation screen = open(Congratulation.class);
		assertEquals("Your Score Are : \t50", text(screen, R.id.textView_currentScore1));
		assertEquals(50, Start.HighScore);
		press(screen, R.id.btn_Finish);
		assertStarted(Start.class, screen);
	}

	@Test
	public void restartOffersTheFiveLevels() {
		int[] buttons = { R.id.btn_dlgLevel1, R.id.btn_dlgLevel2, R.id.btn_dlgLevel3, R.id.btn_dlgLevel4,
				R.id.btn_dlgLevel5 };
		Class<?>[] levels = { MathLevel1.class, MathLevel2.class, MathLevel3.class, MathLevel4.class, Level5.class };
		// Each pass opens a fresh screen, since a level button starts its level; index k pairs the
		// k-th dialog button with the k-th level class.
		for (int k = 0; k < 5; k++) {
			Congratulation screen = open(Congratulation.class);
			press(screen, R.id.btn_congrtulation);
			pressInDialog(buttons[k]);
			assertStarted(levels[k], screen);
		}
	}
}
