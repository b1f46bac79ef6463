package droid.pr.baselib.intents;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class MediaIntents {

    /**
     * Views the file as audio, in the player the user chooses.
     */
    public static Intent newAudioViewIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "audio/*");
        return intent;
    }
}
