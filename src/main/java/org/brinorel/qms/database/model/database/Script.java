package org.brinorel.qms.database.model.database;

import org.eclipse.emf.ecore.EObject;

/**
 * A reference to an sqlgroup file.
 */
public interface Script extends EObject {

    /**
     * @return the file as "plugin id/path inside the plugin"
     */
    String getLocation();
}
