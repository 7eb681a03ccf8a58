/*
 * Wraps android.util.Log with a threshold: each method compares the numeric level of its own
 * severity with the configured one, writes only when it is at least as high, and returns whether
 * it wrote. The message is built with String.format only after that check and is prefixed with the
 * use case's lifecycle operation and a colon, so a null use case fails only for messages that pass
 * the filter. TRACE maps to Log.v, DEBUG to Log.d, INFO to Log.i, WARNING to Log.w and ERROR to
 * Log.e; TRACE has no Throwable overload.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Log;

public class Logger {

    private final LogLevel level;
    private String tag;
    private UseCases useCase;

    public Logger(LogLevel level, String tag, UseCases useCase) {
        this.level = level;
        this.tag = tag;
        this.useCase = useCase;
    }

    /**
     * The text goes straight to String.format as a format string, so a literal percent sign in it
     * must be written as %%.
     */
    private String getMessage(String format, Object... args) {
        return useCase.getLifecycleOperation() + ":" + String.format(format, args);
    }

    public boolean debug(String format, Object... args) {
        if (LogLevel.DEBUG.getLevel() >= level.getLevel()) {
            Log.d(tag, getMessage(format, args));
            return true;
        }
        return false;
    }

    public boolean debug(Throwable t, String format, Object... args) {
        if (LogLevel.DEBUG.getLevel() >= level.getLevel()) {
            Log.d(tag, getMessage(format, args), t);
            return true;
        }
        return false;
    }

    public boolean error(String format, Object... args) {
        if (LogLevel.ERROR.getLevel() >= level.getLevel()) {
            Log.e(tag, getMessage(format, args));
            return true;
        }
        return false;
    }

    public boolean error(Throwable t, String format, Object... args) {
        if (LogLevel.ERROR.getLevel() >= level.getLevel()) {
            Log.e(tag, getMessage(format, args), t);
            return true;
        }
        return false;
    }

    public LogLevel getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public UseCases getUseCase() {
        return useCase;
    }

    public boolean info(String format, Object... args) {
        if (LogLevel.INFO.getLevel() >= level.getLevel()) {
            Log.i(tag, getMessage(format, args));
            return true;
        }
        return false;
    }

    public boolean info(Throwable t, String format, Object... args) {
        if (LogLevel.INFO.getLevel() >= level.getLevel()) {
            Log.i(tag, getMessage(format, args),t);
            return true;
        }
        return false;
    }

    /**
     * Uses the same comparison as the log methods, so callers can skip costly argument building
     * when nothing would be written.
     */
    public boolean isLoggable(LogLevel logLevel) {
        return logLevel.getLevel() >= level.getLevel();
    }

    /**
     * Tag and use case can change after construction and affect every later message; the level
     * cannot.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUseCase(UseCases useCase) {
        this.useCase = useCase;
    }

    public boolean trace(String format, Object... args) {
        if (LogLevel.TRACE.getLevel() >= level.getLevel()) {
            Log.v(tag, getMessage(format, args));
            return true;
        }
        return false;
    }

    public boolean warn(String format, Object... args) {
        if (LogLevel.WARNING.getLevel() >= level.getLevel()) {
            Log.w(tag, getMessage(format, args));
            return true;
        }
        return false;
    }

    public boolean warn(Throwable t, String format, Object... args) {
        if (LogLevel.WARNING.getLevel() >= level.getLevel()) {
            Log.w(tag, getMessage(format, args), t);
            return true;
        }
        return false;
    }
}
