package org.brinorel.qms.database.model.database;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The scripts that initialize a database: the schema script, then the data-load files in order.
 */
public interface Initialization extends EObject {

    Script getScriptFile();

    EList<Script> getDataLoadFile();
}
