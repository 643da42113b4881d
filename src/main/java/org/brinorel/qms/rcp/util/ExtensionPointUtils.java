package org.brinorel.qms.rcp.util;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * Reads extensions from the platform's extension registry.
 */
public class ExtensionPointUtils {

    /**
     * @param extensionPointId the full id of the extension point
     * @return the configuration elements of every extension of that extension point
     */
    public static IConfigurationElement[] getConfigurationElementsById(final String extensionPointId) {
        return Platform.getExtensionRegistry().getConfigurationElementsFor(extensionPointId);
    }
}
