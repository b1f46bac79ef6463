package droid.pr.baselib.email;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.intents.EmailIntents;
import droid.pr.baselib.util.os.AndroidVersion;
import droid.pr.baselib.util.platform.PlatformCheck;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.text.MimeTypes;
import droid.pr.baselib.log.ToastUtil;

import java.io.File;

import junit.framework.Assert;

/**
 * Helper for sending emails.
 *
 */
public final class EmailSender {

    /**
     * Opens an email view with specified values.
     *
     * @param context - Application context.
     * @param title - Title of the message.
     * @param body - Email body.
     * @param subject - Subject of the email, may be empty.
     */
    public static void sendEmail(final Context context, final String title, final String body, final String subject) {
        // Only the context is checked up front; the other arguments go straight into the intent.
        Assert.assertNotNull(context);

        // on this platform below SDK 4 the text is only logged
        if (PlatformCheck.isAvailable() && AndroidVersion.getSdkVersion() < 4) {
            LogUtil.debug("EmailSender", subject);
            return;
        }

        try {
            // The recipient comes from the StringIds.email string resource. The chooser lets
            // the user pick the mail app.
            final Intent emailIntent = EmailIntents.createEmailIntent(context.getString(StringIds.email), title, body, subject);
            context.startActivity(Intent.createChooser(emailIntent, title));
        } catch (final Exception ex) {
            // Any exception from building or starting the intent is logged and turned into a short
            // toast, so the caller never sees it.
            LogUtil.logException("EmailSender", ex);
            ToastUtil.showShortToast(context, StringIds.feature_not_present_on_device);
        }
    }

    /**
     * Opens an email view with specified values.
     *
     * @param context - Application context.
     * @param title - Title of the message.
     * @param body - Email body.
     * @param subject - Subject of the email, may be empty.
     * @param toAddress - Address to send the email to.
     */
    public static void sendEmailTo(final Context context, final String title, final String body, final String subject, final String toAddress) {
        Assert.assertNotNull(context);

        // on this platform below SDK 4 the text is only logged
        if (PlatformCheck.isAvailable() && AndroidVersion.getSdkVersion() < 4) {
            LogUtil.debug("EmailSender", subject);
            return;
        }

        try {
            // Same flow as sendEmail, but the recipient is the address passed in.
            final Intent emailIntent = EmailIntents.createEmailIntent(toAddress, title, body, subject);
            context.startActivity(Intent.createChooser(emailIntent, title));
        } catch (final Exception ex) {
            LogUtil.logException("EmailSender", ex);
            ToastUtil.showShortToast(context, StringIds.feature_not_present_on_device);
        }
    }

    /**
     * Opens an email view with specified values.
     *
     * @param context - Application context.
     * @param title - Title of the message.
     * @param body - Email body.
     * @param subject - Subject of the email, may be empty.
     * @param toAddress - Address to send the email to.
     * @param attachment - Attachment.
     */
    public static void sendEmailWithAttachment(final Context context, final String title, final String body, final String subject,
            final String toAddress, final File attachment) {
        Assert.assertNotNull(context);

        // attachment is dereferenced here, so it must not be null. If the file is missing, a plain
        // email goes to the same address and its own SDK check applies.
        if (!attachment.exists()) {
            sendEmailTo(context, title, body, subject, toAddress);
            return;
        }

        // on this platform below SDK 4 the text is only logged
        if (PlatformCheck.isAvailable() && AndroidVersion.getSdkVersion() < 4) {
            LogUtil.debug("EmailSender", subject);
            return;
        }

        try {
            // Derived from the file extension. The result can be null when the platform map does
            // not know the extension.
            final String attachmentMimeType = MimeTypes.getMimeType(attachment);
            final Intent emailIntent = EmailIntents.createEmailIntent(toAddress, title, body, subject, attachment, attachmentMimeType);
            context.startActivity(Intent.createChooser(emailIntent, title));
        } catch (final Exception ex) {
            LogUtil.logException("EmailSender", ex);
            ToastUtil.showShortToast(context, StringIds.feature_not_present_on_device);
        }
    }
}
