/*
 * Writes timestamped debug lines to a file in the app's external files directory, switched on or
 * off by a boolean preference. The constructor starts a HandlerThread named after the log and
 * opens the file if the preference is on. startLogging reopens the file and endLogging closes and
 * deletes it, and each calls the startLoggingWork or stopLoggingWork hook for subclasses. log
 * echoes a message to Timber and passes it to handleMessage, which writes it only while the
 * preference is on.
 */
package com.bratelor.android.logging.file;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.inkapplications.preferences.BooleanPreference;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * Handler that opens/writes/closes an app debug log file based on a preference.
 */
public class DebugLogger extends Handler {
    protected final Application context;
    private static final int HANDLE_LOG_MESSAGE = 1;
    private final String logFileName;
    /**
     * Compared with File.length, so it is a byte limit, and it is checked only when the file is
     * opened.
     */
    private static final int LOGFILE_MAXCHARS = 100000;
    private FileWriter logFileWriter;
    private final DateFormat dateFormat = new SimpleDateFormat("EEE HH:mm:ss");
    private final String logName;
    private BooleanPreference loggingPref;

    public DebugLogger(Application context, BooleanPreference loggingPref, String logName) {
        // The looper belongs to a thread started just for this logger, so messages posted to this
        // handler run off the caller's thread.
        super(createLooper(logName));
        this.context = context;
        this.loggingPref = loggingPref;
        this.logName = logName;
        this.logFileName = logName + ".txt";
        // Runs inside the constructor, so a subclass's startLoggingWork can execute before the
        // subclass constructor body.
        openLogFile();
    }

    private static Looper createLooper(String logName) {
        HandlerThread handlerThread = new HandlerThread(logName);
        handlerThread.start();
        return handlerThread.getLooper();
    }

    /**
     * Return the object for the currently open log file.
     *
     * @return The File object.
     */
    public File getLogFile() {
        File dir = context.getExternalFilesDir(null);
        return new File(dir, logFileName);
    }

    /**
     * Stop all logging activity and stream I/O.
     */
    public void endLogging() {
        // Acts only while a writer is open, so calling it again after logging has stopped does
        // nothing.
        if (logFileWriter != null) {
            // Subclass stop work runs before the writer is closed.
            stopLoggingWork();
            try {
                logFileWriter.close();
                logFileWriter = null;
                // Deleting the file means the next open creates a new file instead of appending.
                getLogFile().delete();
            } catch (IOException e) {
                timberLogMessage("Error closing log output stream.");
            }
        }
    }

    /**
     * If pref set to enabled, resume logging activity.
     */
    public void startLogging() {
        openLogFile();
    }

    private void openLogFile() {
        // Does nothing when the preference is off or a writer is already open, so startLogging can
        // be called repeatedly without reopening the file.
        if (loggingPref.get() && logFileWriter == null) {
            File logfile = getLogFile();
            timberLogMessage("Path of log file is " + logfile.getAbsolutePath());
            try {
                if (logfile.exists()) {
                    // Example: a 150000-byte file is over 100000, so it is deleted and a new empty
                    // file is started; a 50000-byte file is appended to.
                    if (logfile.length() > LOGFILE_MAXCHARS) {
                        timberLogMessage("Deleting old logfile.");
                        logfile.delete();
                        logFileWriter = new FileWriter(logfile);
                    } else
                        logFileWriter = new FileWriter(logfile, true);
                } else {
                    logFileWriter = new FileWriter(logfile);
                    timberLogMessage("Created log file.");
                }
                writeMessageToFile("Log file reopened.");
                // Reached only when the writer opened; an IOException skips the subclass start
                // work.
                startLoggingWork();
            } catch (IOException e) {
                timberLogMessage("Exception opening log file:  " + e.getMessage());
            }
        }
    }

    //-------------------------------------------------
    // Writes msg to the log file.
    //-------------------------------------------------
    private synchronized void writeMessageToFile(String msg) {
        if (logFileWriter == null)
            timberLogMessage("Log output stream is null.");
        else {
            try {
                timberLogMessage("Writing to log file: " + msg);
                // Each line is the weekday and time, two spaces, the message and a newline, and it
                // is flushed at once so the file stays current.
                String logline = dateFormat.format(new Date()) + "  " + msg + "\n";
                logFileWriter.append(logline);
                logFileWriter.flush();
            } catch (IOException e) {
                timberLogMessage("IOException writing to stream.");
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The preference is read again at write time, so messages are dropped once it is turned
        // off, even while the writer is still open.
        if (loggingPref.get()) {
            switch (msg.what) {
                case HANDLE_LOG_MESSAGE:
                    String logMsg = (String) msg.obj;
                    writeMessageToFile(logMsg);
                    break;
            }
        }
    }

    /**
     * Log a message.
     *
     * @param msg The string to log.
     */
    public void log(String msg) {
        Timber.v(msg);
        Message message = new Message();
        message.what = HANDLE_LOG_MESSAGE;
        message.obj = msg;
        // dispatchMessage runs handleMessage on the calling thread instead of queuing the message
        // to the handler thread.
        dispatchMessage(message);
    }

    /**
     * Override to perform additional work when starting logging.
     */
    protected void startLoggingWork() {

    }

    /**
     * Override to perform additional work when stopping logging.
     */
    protected void stopLoggingWork() {

    }

    private void timberLogMessage(String message) {
        Timber.d(logName + ": " + message);
    }
}
