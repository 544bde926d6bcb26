package com.demo.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	@Test
	public void pickedSongGoesToUnity() {
		Gallery empty = Robolectric.setupActivity(Gallery.class);
		shadowOf(empty).receiveResult(shadowOf(empty).getNextStartedActivity(), Gallery.RESULT_OK, null);
		assertTrue(empty.isFinishing());
		Gallery gallery = Robolectric.setupActivity(Gallery.class);
		var picker = shadowOf(gallery).getNextStartedActivity();
		var song = new android.content.ContentValues();
		song.put("_display_name", "a.mp3");
		var uri = gallery.getContentResolver().insert(picker.getData(), song);
		shadowOf(gallery).receiveResult(picker, Gallery.RESULT_OK, new Intent().setData(uri));
		var logs = ShadowLog.getLogsForTag("Unity");
		assertTrue((logs.get(0).msg + logs.get(1).msg).matches(
				"MenuGameView.OnSoundPick\\(/.+/(a.*)\\)MenuGameView.GetNameSong\\(\\1\\)"));
		assertTrue(gallery.isFinishing());
	}
}
