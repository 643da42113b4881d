package org.brinorel.qms.database.model.sqlgroup;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A group of SQL statements, run in order.
 */
public interface Sqlgroup extends EObject {

    EList<String> getStatement();
}
