/*
 * Builds ACTION_SEND intents for a mail editor. The plain form fills the recipient, title, subject
 * and body. The attachment form starts from the plain one, then replaces the type and adds a file
 * stream.
 */
package droid.pr.baselib.intents;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds intents that open a mail editor.
 */
public final class EmailIntents {

    public static Intent createEmailIntent(String to, String title, String body, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        // Without an address the mail editor asks for one, so no recipient is put.
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
        }
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    public static Intent createEmailIntent(String to, String title, String body, String subject, File attachment,
            String mimeType) {
        Intent intent = createEmailIntent(to, title, body, subject);
        // This has to follow the base call. setType replaces message/rfc822 with the attachment's
        // type, so receiving apps are matched on that type instead.
        intent.setType(mimeType);
        // The attachment travels as a file: URI of its path in EXTRA_STREAM.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment));
        return intent;
    }
}
