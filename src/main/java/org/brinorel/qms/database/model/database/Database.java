package org.brinorel.qms.database.model.database;

import org.eclipse.emf.ecore.EObject;

/**
 * The model of one database: how it is initialized.
 */
public interface Database extends EObject {

    /**
     * @return the contained initialization, or null when the model sets none
     */
    Initialization getInitialization();
}
