package com.ralvolia.kids_school_quiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void homeShowsSavedHighScore() {
		Start.CurrentScore = 0;
		RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE)
				.edit().putInt("HighScore", 42).commit();
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		assertEquals("High Score Are : 42",
				((TextView) start.findViewById(R.id.textView_highScore)).getText().toString());
	}
}
