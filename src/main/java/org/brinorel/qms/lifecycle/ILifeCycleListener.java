package org.brinorel.qms.lifecycle;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Code run on application start and on application shutdown.
 */
public interface ILifeCycleListener {

    String getName();

    void startUp(IProgressMonitor monitor) throws LifeCycleException;

    Integer shutdown() throws LifeCycleException;
}
