package org.brinorel.qms.util;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Job helpers.
 */
public class JobUtils {

    /**
     * Returns when no job of any of the families is waiting or running.
     * 
     * @param families
     * @throws InterruptedException
     */
    public static void waitForFamilyMembers(final Object[] families) throws InterruptedException {
        for (Object family : families) {
            Job.getJobManager().join(family, null);
        }
    }
}
