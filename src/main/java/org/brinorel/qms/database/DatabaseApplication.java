package org.brinorel.qms.database;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Headless start: runs the database lifecycle until a line or the end of standard input.
 */
public class DatabaseApplication implements IApplication {

    public Object start(IApplicationContext context) throws Exception {
        LifeCycleListener listener = new LifeCycleListener();
        listener.startUp(new NullProgressMonitor());
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        return listener.shutdown();
    }

    public void stop() {
    }
}
