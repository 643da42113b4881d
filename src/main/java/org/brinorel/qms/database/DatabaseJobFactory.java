package org.brinorel.qms.database;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.brinorel.qms.exception.ExceptionHandler;

/**
 * Structured job creation for Database operations
 */
public abstract class DatabaseJobFactory {
    // Family identifier for database jobs
    public static final String DATABASE_JOB_FAMILY = "DATABASE_JOB_FAMILY";

    /**
     * Returns a job which when run starts each database provider which is available.
     */
    public static final DatabaseJobFactory START = new DatabaseJobFactory() {
        public Job create() {
            Job j = new Job("Loading Database Configurations") {
                public IStatus run(IProgressMonitor monitor) {
                    try {
                        DatabasePlugin plugin = DatabasePlugin.getDefault();
                        monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
                        try {
                            // An interrupt only cuts the wait short, and the databases still start.
                            Thread.sleep(3000); // Wait 3 seconds before starting the databases
                        } catch (InterruptedException e) {
                            // Start the databases anyway
                        }
                        plugin.startDatabases();
                    } catch (Throwable t) {
                        // Any failure, Errors included, is reported here and the job still returns
                        // OK, so whoever waits on this job never sees an error status.
                        ExceptionHandler.handleException(t, true);
                    } finally {
                        monitor.done();
                    }
                    return Status.OK_STATUS;
                }

                // Allows each plugin to reference this as a job to wait on
                public boolean belongsTo(Object family) {
                    // Membership in "Life_Cycle_Family" lets LifeCycleListener.shutdown wait for
                    // this start job before it stops the databases.
                    if ("Life_Cycle_Family".equals(family)) {
                        return true;
                    } else if (DATABASE_JOB_FAMILY.equals(family)) {
                        return true;
                    }
                    return false;
                }
            };
            // Runs as a user job with visible progress, unlike the shutdown job below.
            j.setUser(true);
            return j;
        }
    };

    /**
     * Returns a job which when run stops each database provider which is available.
     */
    public static final DatabaseJobFactory SHUTDOWN = new DatabaseJobFactory() {
        public Job create() {
            Job j = new Job("Shutting down Databases") {
                protected IStatus run(IProgressMonitor monitor) {
                    monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
                    // Unlike the start job, exceptions from stopDatabases are not caught here;
                    // they leave run after monitor.done() has been called.
                    try {
                        DatabasePlugin plugin = DatabasePlugin.getDefault();
                        plugin.stopDatabases();
                    } finally {
                        monitor.done();
                    }
                    return Status.OK_STATUS;
                }

                // Allows each plugin to reference this as a job to wait on
                public boolean belongsTo(Object family) {
                    // "SHUTDOWN_JOB_FAMILY" is the family LifeCycleListener.shutdown waits on
                    // after scheduling this job.
                    if ("SHUTDOWN_JOB_FAMILY".equals(family)) {
                        return true;
                    } else if (DATABASE_JOB_FAMILY.equals(family)) {
                        return true;
                    }
                    return false;
                }
            };
            j.setUser(false);
            return j;
        }
    };

    /**
     * Create a start, shutdown Job
     * 
     * @return the job
     */
    public abstract Job create();
}
