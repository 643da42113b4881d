package org.brinorel.qms.exception;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Reports exceptions to the platform log and, when asked, to the user.
 */
public class ExceptionHandler {

    /**
     * Logs an error status with the throwable; when notifyUser is true and a workbench is running,
     * also shows it in an error dialog on the UI thread.
     * 
     * @param t
     * @param notifyUser
     */
    public static void handleException(final Throwable t, final boolean notifyUser) {
        Bundle bundle = FrameworkUtil.getBundle(ExceptionHandler.class);
        final IStatus status = new Status(IStatus.ERROR, bundle.getSymbolicName(), t.getMessage(), t);
        Platform.getLog(bundle).log(status);
        if (notifyUser && PlatformUI.isWorkbenchRunning()) {
            PlatformUI.getWorkbench().getDisplay().asyncExec(() -> ErrorDialog.openError(null, "Error", null, status));
        }
    }
}
