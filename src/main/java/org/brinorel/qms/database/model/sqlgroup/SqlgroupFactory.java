/*
 * Declares how to create Sqlgroup objects; eINSTANCE is the factory that the sqlgroup package
 * holds.
 */
package org.brinorel.qms.database.model.sqlgroup;

import org.brinorel.qms.database.model.sqlgroup.impl.SqlgroupFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the sqlgroup model.
 */
public interface SqlgroupFactory extends EFactory {

    SqlgroupFactory eINSTANCE = SqlgroupFactoryImpl.init();

    Sqlgroup createSqlgroup();
}
