package org.brinorel.qms.database;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.brinorel.qms.lifecycle.ILifeCycleListener;
import org.brinorel.qms.lifecycle.LifeCycleException;
import org.brinorel.qms.util.JobUtils;

/**
 * The LifeCycleListener represents all code which needs to be run on application start and on application shutdown.
 */
public class LifeCycleListener implements ILifeCycleListener {
    /**
     * Returns the name of this lifecycle listener.
     * 
     * @return the name of this listener; should not be <code>null</code>
     */
    public String getName() {
        return "Database Lifecycle Listener";
    }

    /**
     * Run Start up code: schedules the database start job.
     */
    public void startUp(IProgressMonitor monitor) throws LifeCycleException {
        Job j = DatabaseJobFactory.START.create();
        // Ties the job's progress to the caller's monitor; schedule returns at once, so startUp
        // does not wait for the databases to start.
        j.setProgressGroup(monitor, IProgressMonitor.UNKNOWN);
        j.schedule();
    }

    /**
     * Run Shutdown code.
     * 
     * @return Integer Shutdown system flag.
     */
    public Integer shutdown() throws LifeCycleException {
        try {
            // Waits for the start job first, so shutdown cannot stop databases that are still
            // starting.
            JobUtils.waitForFamilyMembers(new Object[] { "Life_Cycle_Family", DatabaseJobFactory.DATABASE_JOB_FAMILY });
            Job j = DatabaseJobFactory.SHUTDOWN.create();
            j.schedule();
            //wait for the shutdown job to stop the databases before proceeding
            JobUtils.waitForFamilyMembers(new Object[] { "SHUTDOWN_JOB_FAMILY", DatabaseJobFactory.DATABASE_JOB_FAMILY });
            // getResult is null for a job that has not finished, so this relies on the wait above;
            // on normal completion the code is that of OK_STATUS.
            return j.getResult().getCode();
        } catch (InterruptedException ie) {
            throw new LifeCycleException("Failed to wait for db jobs", ie);
        }
    }
}
