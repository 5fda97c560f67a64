package com.ralvolia.kids_school_quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Steps that the screen tests share: open a screen, press its views, read what it shows and starts. */
public final class Screens {

	private Screens() {
	}

	public static <T extends Activity> T open(Class<T> screen) {
		// setup() creates, starts and resumes the activity, so its views exist and take clicks.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Presses the views with these ids, in order, on the activity's screen. */
	public static void press(Activity activity, int... ids) {
		for (int id : ids) {
			// An id that is not on this screen gives null here, and the test fails with a
			// NullPointerException.
			activity.findViewById(id).performClick();
		}
	}

	/** Presses a button of the dialog shown last. */
	public static void pressInDialog(int id) {
		// If no dialog has been shown, getLatestDialog() is null and this fails.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/** Presses a button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the alert dialog shown last. */
	public static void pressInAlert(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling runs the tasks the click posted to the main looper, such as a finish, before the
		// caller checks.
		ShadowLooper.idleMainLooper();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static boolean dialogShowing() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing();
	}

	public static void assertStarted(Class<?> screen, Activity from) {
		// getNextStartedActivity() takes the intent off the queue, so a second call sees the next
		// start. It gives null if nothing was started.
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	/** Waits for the thread that closes the wrong-answer or lock dialog, then runs what it posted. */
	public static void waitForDialogThread() throws InterruptedException {
		// The 2500 ms real sleep has to outlast that thread's wait. Only then can the main looper
		// run the close it posted.
		Thread.sleep(2500);
		ShadowLooper.idleMainLooper();
	}
}
