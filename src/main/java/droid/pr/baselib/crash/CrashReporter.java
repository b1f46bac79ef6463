/*
 * Keeps one process-wide handler for uncaught exceptions. init records the handler already
 * installed and puts this one in its place; on a crash, uncaughtException writes a text report of
 * app, device, custom entries and the full cause chain to a private file, then passes the
 * exception on to the recorded handler. On a later run, sendReports or sendStackTraces gathers the
 * saved files, deletes them and mails their contents. init must run first, since the report, file
 * and mail steps read the stored context.
 */
package droid.pr.baselib.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.util.device.DeviceInfo;
import droid.pr.baselib.email.EmailSender;
import droid.pr.baselib.text.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import junit.framework.Assert;

/**
 * A simple crash reporter that send mails with stack traces.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler
{


    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final CrashReporter instance = new CrashReporter();

    /**
     * Set only in sendStackTraces; before that getDeviceInfo prints the path as null.
     */
    private String filesDir;

    /**
     * The handler that was the default when init first installed this one; each crash is passed on
     * to it after the report is saved.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Extra key/value lines for reports; getCustomInfo prints them in the HashMap's unspecified
     * order.
     */
    private final Map<String, String> customInfo = new HashMap<String, String>();

    private Context context;

    public static CrashReporter getInstance()
    {
        synchronized (CrashReporter.class)
        {
            return instance;
        }
    }

    private void sendReport(final String text, String recipient)
    {

        // The subject is a string resource formatted with the app name; the body is the body
        // resource, a blank line, the report text and another blank line.
        final String subject = context.getString(StringIds.crash_report_mail_subject,
                AppInfo.getAppName(context));
        String body = context.getString(StringIds.crash_report_mail_body);

        body += "\n\n";
        body += text;
        body += "\n\n";
        final String title = context.getString(StringIds.crash_report_mail_title);
        // A null or empty recipient falls back to the address in the StringIds.email resource.
        if (StringUtils.isNullOrEmpty(recipient))
        {
            recipient = context.getString(StringIds.email);
        }
        EmailSender.sendEmailTo(context, title, body, subject, recipient);
    }

    private void saveReport(final String reportText)
    {
        try
        {
            // nextInt(99999) gives 0 to 99998, so with the fallback prefix a name looks like
            // stack-4711.stacktrace; openFileOutput in MODE_PRIVATE places it in the app's files
            // directory, which sendStackTraces later scans.
            final int number = new Random().nextInt(99999);
            final String fileName = getReportPrefix() + "-" + number + ".stacktrace";

            final FileOutputStream trace = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            trace.write(reportText.getBytes());
            trace.close();
        }
        catch (Exception ex)
        {
            // Any failure is only logged so that uncaughtException still goes on to the previous
            // handler.
            LogUtil.logException("ErrorReporter", ex);
        }
    }

    private String getCustomInfo()
    {
        final StringBuilder customInfo = new StringBuilder();

        for (final String key : this.customInfo.keySet())
        {

            final String value = this.customInfo.get(key);
            // One key = value line per entry; an empty map yields an empty string.
            customInfo.append(key + " = " + value + "\n");

        }

        return customInfo.toString();

    }

    private String getReportPrefix()
    {
        String resPrefix = context.getString(StringIds.crash_report_file_prefix);
        // An empty prefix resource falls back to stack.
        if (resPrefix == null || resPrefix.length() == 0)
        {
            resPrefix = "stack";
        }
        return resPrefix;
    }

    private String[] getStackTraceFiles()
    {

        final File path = new File(filesDir + "/");

        // mkdir makes sure the files directory exists before listing; the filter, given this
        // reporter, decides which names count as traces.
        path.mkdir();
        return path.list(new StackTraceFilter(this));
    }

    private boolean hasStackTraces()
    {
        final String[] fileNames = getStackTraceFiles();
        return fileNames.length > 0;
    }

    /**
     * Initialize the error reporter and installs it as the default handler
     * for uncaught exceptions.
     *
     * @param appContext
     *            The context that is used to access the Android OS
     */
    public void init(final Context appContext)
    {
        Assert.assertNotNull(appContext);
        // The current handler must be read before the next line replaces it, or it could not be
        // chained. Once installed, a later init keeps the handler that was there before it.
        if (Thread.getDefaultUncaughtExceptionHandler() != this)
        {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        // The context is replaced on every call, even when the handler is already installed.
        context = appContext;

    }

    /**
     * Sends the saved stack traces by mail to the given recipient and deletes
     * the trace files.
     *
     */
    public void sendStackTraces(String recipient)
    {


        try
        {
            // filesDir must be set here before hasStackTraces and getStackTraceFiles, which both
            // build their path from it.
            filesDir = context.getFilesDir().getAbsolutePath();
            if (hasStackTraces())
            {
                final String[] stackTraces = getStackTraceFiles();
                final StringBuilder builder = new StringBuilder();
                int count = 0;
                for (final String currentStackTraceFile : stackTraces)
                {
                    final String filePath = filesDir + "/" + currentStackTraceFile;
                    // count starts at 0, so the contents of the first six files are included;
                    // every file, included or not, is deleted.
                    if (count <= 5)
                    {
                        builder.append("New Trace collected :").append("\n");
                        builder.append("=====================").append("\n");
                        String line = null;
                        final BufferedReader reader = new BufferedReader(new FileReader(filePath));

                        while ((line = reader.readLine()) != null)
                        {
                            builder.append(line).append("\n");
                        }

                        reader.close();
                    }

                    // Files are deleted as they are read, before the mail is sent; if reading
                    // throws, the outer catch logs it, the remaining files stay and no mail goes
                    // out.
                    final File curStackFile = new File(filePath);
                    curStackFile.delete();
                    count++;
                }
                sendReport(builder.toString(), recipient);
            }

        }
        catch (Exception ex)
        {
            LogUtil.logException("ErrorReporter", ex);
        }
    }

    /**
     * Get the available internal memory size
     *
     * @return available internal memory size
     */
    @SuppressWarnings("deprecation")
    public long getAvailableMemory()
    {
        // Free space on the data partition in bytes: available blocks times block size, done in
        // long so that, for example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 without
        // overflowing int.
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        final long blockSize = statFs.getBlockSize();
        final long availableBlocks = statFs.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Get the total internal memory size
     *
     * @return total internal memory size
     */
    @SuppressWarnings("deprecation")
    public long getTotalMemory()
    {
        // Same calculation with the total block count.
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        final long blockSize = statFs.getBlockSize();
        final long totalBlocks = statFs.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Get details about device and application
     *
     * @return the details as text
     */
    public String getDeviceInfo()
    {
        final StringBuilder deviceInfo = new StringBuilder();
        try
        {
            // Package info for this app; if it cannot be found, the exception is logged and
            // whatever was appended so far, here nothing, is returned.
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            deviceInfo.append("Version : ").append(info.versionName).append("\n");
            deviceInfo.append("Package : ").append(info.packageName).append("\n");
            deviceInfo.append("FilePath : ").append(filesDir).append("\n");
            deviceInfo.append("Phone Model: ").append(Build.MODEL).append("\n");
            deviceInfo.append("Phone Manufacturer: ").append(DeviceInfo.MANUFACTURER)
                    .append("\n");
            deviceInfo.append("Android Version : ").append(Build.VERSION.RELEASE).append("\n");
            deviceInfo.append("Board : ").append(Build.BOARD).append("\n");
            deviceInfo.append("Brand : ").append(Build.BRAND).append("\n");
            deviceInfo.append("Device : ").append(Build.DEVICE).append("\n");
            deviceInfo.append("Display : ").append(Build.DISPLAY).append("\n");
            deviceInfo.append("Finger Print : ").append(Build.FINGERPRINT).append("\n");
            deviceInfo.append("Host : ").append(Build.HOST).append("\n");
            deviceInfo.append("ID : ").append(Build.ID).append("\n");
            deviceInfo.append("Model : ").append(Build.MODEL).append("\n");
            deviceInfo.append("Product : ").append(Build.PRODUCT).append("\n");
            deviceInfo.append("Tags : ").append(Build.TAGS).append("\n");
            deviceInfo.append("Time : ").append(Build.TIME).append("\n");
            deviceInfo.append("Type : ").append(Build.TYPE).append("\n");
            deviceInfo.append("User : ").append(Build.USER).append("\n");
            // Both sizes are raw byte counts.
            deviceInfo.append("Total Internal memory : ").append(getTotalMemory()).append("\n");
            deviceInfo.append("Available Internal memory : ").append(getAvailableMemory()).append(
                    "\n");

        }
        catch (final PackageManager.NameNotFoundException ex)
        {
            LogUtil.logException("ErrorReporter", ex);
        }

        return deviceInfo.toString();
    }

    public void sendReports()
    {
        // Without a stored context the recipient is left null; with one it is the StringIds.email
        // address.
        if (context == null)
        {
            sendStackTraces(null);
        }
        else
        {
            sendStackTraces(context.getString(StringIds.email));
        }
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e)
    {
        // The report is laid out as a dated header, device info, custom entries, the exception's
        // stack and then each cause's stack, ending with a fixed marker line.
        final StringBuilder errorReport = new StringBuilder();
        final Date now = new Date();
        errorReport.append("Error Report collected on : ").append(now.toString()).append("\n");
        errorReport.append("\n");
        errorReport.append("Informations :").append("\n");
        errorReport.append("==============").append("\n");
        errorReport.append("\n");
        errorReport.append(getDeviceInfo());
        errorReport.append("Custom Informations :").append("\n");
        errorReport.append("=====================").append("\n");
        errorReport.append(getCustomInfo());
        errorReport.append("\n");
        errorReport.append("\n");
        errorReport.append("Stack : ").append("\n");
        errorReport.append("======= ").append("\n");
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // Stack traces are printed into a StringWriter so they can be appended as text.
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        errorReport.append(stacktrace).append("\n");
        errorReport.append("Cause : ").append("\n");
        errorReport.append("======= ").append("\n");
        Throwable cause = e.getCause();

        while (cause != null)
        {
            // Only this cause's trace is appended, not the traces already in the report.
            result.getBuffer().setLength(0);
            cause.printStackTrace(printWriter);
            stacktrace = result.toString();
            errorReport.append(stacktrace);
            cause = cause.getCause();
        }
        printWriter.close();
        errorReport.append("****  End of current Report ***");
        // Saving before chaining matters because the previous handler may end the process; the
        // report file remains for the next sendReports.
        saveReport(errorReport.toString());
        try
        {
            // Exceptions thrown while chaining are logged so they do not escape this handler.
            defaultHandler.uncaughtException(t, e);
        }
        catch (Exception ex)
        {
            LogUtil.logException("ErrorReporter", ex);
        }
    }

}
