/*
 * Runs Gallery three times, answering its picker with no data, an unknown URI and an inserted
 * song, and checks that it finishes and messages Unity.
 */
package com.demo.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	@Test
	public void pickedSongGoesToUnity() {
		var audio = new android.content.ContentValues();
		audio.put("_display_name", "a.mp3");
		for (int answer = 0; answer < 3; answer++) {
			Gallery gallery = org.robolectric.Robolectric.setupActivity(Gallery.class);
			var picker = shadowOf(gallery).getNextStartedActivity();
			// Inserting into the picker's own URI yields a row URI for a.mp3.
			var song = gallery.getContentResolver().insert(picker.getData(), audio);
			Intent[] answers = {null, new Intent().setData(android.net.Uri.parse("content://none")), new Intent().setData(song)};
			shadowOf(gallery).receiveResult(picker, Gallery.RESULT_OK, answers[answer]);
			assertTrue(gallery.isFinishing());
		}
		var logs = org.robolectric.shadows.ShadowLog.getLogsForTag("Unity");
		// Only the first two Unity logs are read, in order: a path whose last part starts with a,
		// then that same name through the back-reference.
		assertTrue((logs.get(0).msg + logs.get(1).msg).matches(
				"MenuGameView.OnSoundPick\\(/.+/(a.*)\\)MenuGameView.GetNameSong\\(\\1\\)"));
	}
}
