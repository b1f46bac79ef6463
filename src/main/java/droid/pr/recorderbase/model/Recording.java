package droid.pr.recorderbase.model;

import droid.pr.baselib.audio.AudioDurationHelper;
import droid.pr.baselib.time.TimeSpan;

import java.io.File;
import java.util.TimeZone;

import hirondelle.date4j.DateTime;
import junit.framework.Assert;

/**
 * Structure representing a single audio recording stored as file.
 */
public final class Recording
{
    /**
     * File object
     */
    private File file;

    /**
     * Name of the recording
     */
    private String name;

    /**
     * Duration of the recording
     */
    private TimeSpan duration;

    /**
     * Length of the recording in bytes
     */
    private long length;

    /**
     * Date and time of modification
     */
    private DateTime modified;

    /**
     * Create instance without data
     */
    public Recording()
    {
    }

    /**
     * Class constructor. Creates object model from file object
     *
     * @param file File with recording
     */
    public Recording(final File file)
    {
        // A file is required here. The no-argument constructor leaves every field null or zero
        // instead.
        Assert.assertNotNull(file);

        this.file = file;

        // Name, length and modification time are read once, so later changes to the file are not
        // reflected.
        setName(file.getName());
        setLength(file.length());
        // Modification time is expressed in the device's default time zone at the moment of
        // construction.
        setModified(DateTime.forInstant(file.lastModified(), TimeZone.getDefault()));

        final int milliseconds = AudioDurationHelper.getDuration(file);

        // A result of -1 leaves duration null, so callers must handle a null duration, as the list
        // adapter does.
        if (milliseconds != -1)
        {
            setDuration(new TimeSpan(milliseconds));
        }
    }

    public File getFile()
    {
        return file;
    }

    public void setLength(final long length)
    {
        this.length = length;
    }

    public void setModified(final DateTime modified)
    {
        this.modified = modified;
    }

    public void setDuration(final TimeSpan duration)
    {
        this.duration = duration;
    }

    public void setFile(final File file)
    {
        this.file = file;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public long getLength()
    {
        return length;
    }

    public DateTime getModified()
    {
        return modified;
    }

    public TimeSpan getDuration()
    {
        return duration;
    }
}
