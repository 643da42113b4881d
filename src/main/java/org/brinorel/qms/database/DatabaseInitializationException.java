/*
 * Checked exception whose constructors pass an optional message and cause straight to Exception,
 * so any method throwing it must declare it.
 */
package org.brinorel.qms.database;

public class DatabaseInitializationException extends Exception {

    public DatabaseInitializationException() {
    }

    /**
     * @param message
     */
    public DatabaseInitializationException(final String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public DatabaseInitializationException(final Throwable cause) {
        // With only a cause, Exception takes its message from the cause's toString, or null when
        // the cause is null.
        super(cause);
    }

    /**
     * @param message
     * @param cause
     */
    public DatabaseInitializationException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
