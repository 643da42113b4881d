package org.brinorel.qms.lifecycle;

/**
 * Failure of a lifecycle listener.
 */
public class LifeCycleException extends Exception {

    public LifeCycleException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
