/*
 * Registers an audio file with MediaStore as a ringtone and makes it the device's default
 * ringtone. Any row already stored for the same path is deleted first, so repeat installs leave a
 * single entry. The new row takes the file's base name as title and the app name as artist, and
 * the Uri returned by insert becomes the default ringtone.
 */
package droid.pr.baselib.audio;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import droid.pr.baselib.file.FileInfo;

import junit.framework.Assert;

public final class RingtoneInstaller {

	public static void install(final Context context, String path) {
		Assert.assertNotNull(context);
		Assert.assertNotNull(path);

		Uri database = MediaStore.Audio.Media.getContentUriForPath(path);
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(database, "_data=?", new String[] {path});

		ContentValues values = new ContentValues();
		values.put("_data", path);
		values.put("title", FileInfo.getBaseName(path));
		values.put("mime_type", "audio/*");

		values.put("artist", context.getString(ResourceIds.app_name));
		values.put("is_ringtone", true);
		values.put("is_notification", false);
		values.put("is_alarm", false);
		values.put("is_music", false);

		Uri insert = resolver.insert(database, values);
		RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, insert);
	}
}
