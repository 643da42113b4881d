package org.brinorel.qms.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.FrameworkUtil;

/**
 * Writes to the platform log.
 */
public class LogUtils {

    /**
     * Logs an INFO entry for the plugin.
     * 
     * @param message
     * @param pluginId
     */
    public static void log(final String message, final String pluginId) {
        Platform.getLog(FrameworkUtil.getBundle(LogUtils.class)).log(new Status(IStatus.INFO, pluginId, message));
    }
}
