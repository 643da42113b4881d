/*
 * Describes the sqlgroup model at runtime: one class with a list of statement strings. Reading
 * eINSTANCE builds the package and registers it under its URI.
 */
package org.brinorel.qms.database.model.sqlgroup;

import org.brinorel.qms.database.model.sqlgroup.impl.SqlgroupPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the sqlgroup model, built in code.
 */
public interface SqlgroupPackage extends EPackage {

    String eNAME = "sqlgroup";

    String eNS_URI = "http://www.brinorel.org/qms/sqlgroup";

    String eNS_PREFIX = "sqlgroup";

    SqlgroupPackage eINSTANCE = SqlgroupPackageImpl.init();

    int SQLGROUP = 0;

    EClass getSqlgroup();

    EAttribute getSqlgroup_Statement();
}
