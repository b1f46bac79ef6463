/*
 * Task that builds a list of Recording objects, one for each regular file in the configured
 * recordings folder, and hands the list to the activity. doInBackground delegates to
 * loadRecordings. onResult passes its value to showRecordings, which replaces activity.recordings
 * and calls updateList, so the list view always shows the latest result, null included.
 */
package droid.pr.recorderbase;

import android.content.Context;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.file.DirectoryHelper;
import droid.pr.baselib.tasks.ProgressAsyncTask;
import droid.pr.baselib.text.StringUtils;
import droid.pr.recorderbase.model.Recording;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

class LoadRecordingsTask extends ProgressAsyncTask {

    final RecorderActivity activity;

    public LoadRecordingsTask(RecorderActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadRecordings();
    }

    protected List loadRecordings(Void... params) {
        try {
            String dirname = RecorderSettings.getRecordingsFolder(getContext());
            // A null or empty folder setting skips the scan and returns null.
            if (!StringUtils.isNullOrEmpty(dirname)) {
                File directory = DirectoryHelper.ensureDirectory(dirname);
                Assert.assertNotNull(directory);
                File listFiles[] = directory.listFiles();
                // listFiles gives null when the path cannot be listed. Both that case and an empty
                // folder return null, not an empty list.
                if (listFiles != null && listFiles.length > 0) {
                    List recordings = new ArrayList();
                    int fileCount = listFiles.length;
                    for (int i = 0; i < fileCount; i++) {
                        LogUtil.debug("RecorderActivity", "Recording file: " + listFiles[i].getAbsolutePath());
                        // Subfolders are skipped. For example, a folder holding two files and one
                        // subfolder yields a list of two, while a folder holding only subfolders
                        // yields an empty list rather than null.
                        if (listFiles[i].isFile()) {
                            recordings.add(new Recording(listFiles[i]));
                        }
                    }

                    return recordings;
                }
            }
        } catch (IOException e) {
            // An IOException thrown inside the try is only logged, and the method then returns
            // null like the empty cases.
            LogUtil.logException("RecorderActivity", e);
        }
        return null;
    }

    @Override
    protected void onResult(Object object) {
        showRecordings((List) object);
    }

    protected void showRecordings(List recordings) {
        activity.recordings = recordings;
        activity.updateList();
    }
}
