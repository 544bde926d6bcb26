/*
 * Opens the system audio picker as soon as the activity is created, then turns the picked item's
 * content URI into a file path by querying its single data column. When a path is found, it sends
 * the full path and then the bare file name to the Unity object "MenuGameView", and the activity
 * closes whatever the result.
 */
package com.demo.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.io.File;

public class Gallery extends Activity {
	/**
	 * Request code that onActivityResult compares against to recognise the picker's reply.
	 */
	int AUDIO_GALLERY = 1;    
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		Intent intent = new Intent(Intent.ACTION_PICK, 
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, AUDIO_GALLERY);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == AUDIO_GALLERY) {				
				if (null != intent) {
					Uri audioFileUri = intent.getData();						
					String[] filePathColumn = { MediaStore.Audio.Media.DATA };
					// Try-with-resources closes the cursor on every path and skips closing when
					// the query returns null.
					try (Cursor cursor = getContentResolver().query(audioFileUri, filePathColumn, null, null, null)) {
						if (cursor != null && cursor.moveToFirst()) {
							int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
							String filePath = cursor.getString(columnIndex);
							if (filePath != null) {
								// For a path such as /music/a.mp3, getName yields a.mp3.
								String fileName = new File(filePath).getName();
								UnityPlayer.UnitySendMessage("MenuGameView","OnSoundPick", filePath);
								UnityPlayer.UnitySendMessage("MenuGameView","GetNameSong", fileName);
							}
						}
					}
				}
			}
		}
		// Runs on cancel, on another request code or on missing data too, so this activity never
		// lingers once the picker returns.
		finish();
	}


	 public void onBackPressed() {
		    super.onBackPressed();		
			
		}
}
