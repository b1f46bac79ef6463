/*
 * Makes an ACTION_VIEW intent whose data is the file's file: URI and whose type comes from
 * MimeTypes.getMimeType. The system therefore picks a viewer by the file's extension.
 */
package droid.pr.baselib.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import droid.pr.baselib.text.MimeTypes;

import java.io.File;

import junit.framework.Assert;

public final class FileIntents {

    /**
     * Views the file with the MIME type of its extension.
     */
    public static Intent newViewIntent(Context context, File file) {
        Assert.assertNotNull(context);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), MimeTypes.getMimeType(file));
        return intent;
    }
}
