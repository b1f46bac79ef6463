/*
 * Base for AsyncTasks that show a ProgressDialog the user cannot cancel while they run. The
 * constructor builds the dialog and onPreExecute shows it with the given message or the
 * please_wait string. On completion or cancellation the subclass's onResult runs first and the
 * dialog is dismissed after it. If dismissing throws, the error is logged and a fresh dialog
 * replaces the old one, so a later run of the same flow still has a dialog to show.
 */
package droid.pr.baselib.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.text.StringUtils;

import junit.framework.Assert;

/**
 * Base class for asynchronous tasks that use progress bar.
 *
 */
public abstract class ProgressAsyncTask extends AsyncTask {

    // members
    protected Context context;
    protected String message;
    protected ProgressDialog progressDialog;

    /**
     * Ctor.
     */
    public ProgressAsyncTask(final Context ctx) {
        // Delegates with the please_wait string resource as the message, so getString is called on
        // ctx before the other constructor asserts it.
        this(ctx, ctx.getString(StringIds.please_wait));
    }

    /**
     * Ctor.
     */
    public ProgressAsyncTask(final Context ctx, final String text) {
        super();
        Assert.assertNotNull(ctx);

        context = ctx;
        message = text;
        createDialog();
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Override in derived class.
     *
     * @param result - Result of the task.
     */
    protected abstract void onResult(final Object result);

    @Override
    protected void onCancelled() {
        // On cancellation onResult always receives null, so subclasses must handle a null result.
        onResult(null);
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (final Exception ex) {
            LogUtil.errorWithCause(LOG_TAG, "Exception: ", ex);
            // Replaces the dialog whose dismiss failed, so later calls act on a new instance.
            createDialog();
        }
    }

    @Override
    protected void onPostExecute(final Object result) {
        onResult(result);
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (final Exception ex) {
            LogUtil.errorWithCause(LOG_TAG, "Exception: ", ex);
            createDialog();
        }
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            // A null or empty message, including one set by a subclass after construction, falls
            // back to the please_wait resource and is stored back into the field.
            if (StringUtils.isNullOrEmpty(message)) {
                message = context.getString(StringIds.please_wait);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    /**
     * Dismisses any existing dialog and logs a failure rather than passing it on, then builds a
     * new dialog that the back key cannot cancel.
     */
    private void createDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (final Exception ex) {
                LogUtil.errorWithCause(LOG_TAG, "Exception: ", ex);
            }
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    private static final String LOG_TAG = "ProgressAsyncTask";

}
