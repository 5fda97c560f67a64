/*
 * Robolectric tests of the level picker. A button either starts its level and records the level
 * number in Levels.Check, or, when Start.HighScore is below that level's threshold, shows a dialog
 * and starts nothing. The high score is set before each screen opens.
 */
package com.ralvolia.kids_school_quiz;

import static com.ralvolia.kids_school_quiz.Screens.assertStarted;
import static com.ralvolia.kids_school_quiz.Screens.dialogShowing;
import static com.ralvolia.kids_school_quiz.Screens.open;
import static com.ralvolia.kids_school_quiz.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralvolia.kids_school_quiz.math.Level5;
import com.ralvolia.kids_school_quiz.math.MathLevel1;
import com.ralvolia.kids_school_quiz.math.MathLevel2;
import com.ralvolia.kids_school_quiz.math.MathLevel3;
import com.ralvolia.kids_school_quiz.math.MathLevel4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void levelOneIsAlwaysOpen() {
		// A high score of 0 shows that level one needs no threshold.
		Start.HighScore = 0;
		Levels.Check = 0;
		Levels levels = open(Levels.class);
		press(levels, R.id.btn_LevelOne);
		assertEquals(1, Levels.Check);
		assertStarted(MathLevel1.class, levels);
	}

	@Test
	public void levelsOpenAtTheirThresholds() {
		int[] buttons = { R.id.btn_LevelTwo, R.id.btn_LevelThree, R.id.btn_levelFour, R.id.btn_LevelFive };
		// Each threshold is the smallest high score that opens the matching button; for k = 0, 8
		// is refused and 9 starts MathLevel2.
		int[] thresholds = { 9, 35, 65, 85 };
		Class<?>[] screens = { MathLevel2.class, MathLevel3.class, MathLevel4.class, Level5.class };
		for (int k = 0; k < 4; k++) {
			// Check is reset so the refused press can be seen to leave it at 0.
			Levels.Check = 0;
			Start.HighScore = thresholds[k] - 1;
			Levels levels = open(Levels.class);
			press(levels, buttons[k]);
			assertTrue(dialogShowing());
			ShadowDialog.getLatestDialog().dismiss();
			assertNull(shadowOf(levels).getNextStartedActivity());
			assertEquals(0, Levels.Check);

			Start.HighScore = thresholds[k];
			levels = open(Levels.class);
			press(levels, buttons[k]);
			// Button index k belongs to level k + 2, since level one is not in these arrays, so k
			// = 3 expects Check = 5.
			assertEquals(k + 2, Levels.Check);
			assertStarted(screens[k], levels);
		}
	}
}
