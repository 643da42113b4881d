/*
 * Creates Sqlgroup objects. create accepts only classifier ID 0 and returns a new SqlgroupImpl for
 * it. init returns the factory that the package constructor made, so reading eINSTANCE builds the
 * package first.
 */
package org.brinorel.qms.database.model.sqlgroup.impl;

import org.brinorel.qms.database.model.sqlgroup.Sqlgroup;
import org.brinorel.qms.database.model.sqlgroup.SqlgroupFactory;
import org.brinorel.qms.database.model.sqlgroup.SqlgroupPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class SqlgroupFactoryImpl extends EFactoryImpl implements SqlgroupFactory {

    /**
     * The factory is the one the package holds, so both are created together.
     */
    public static SqlgroupFactory init() {
        return (SqlgroupFactory) SqlgroupPackage.eINSTANCE.getEFactoryInstance();
    }

    @Override
    public EObject create(EClass eClass) {
        if (eClass.getClassifierID() == SqlgroupPackage.SQLGROUP) {
            return createSqlgroup();
        }
        // Any other ID, such as 1, is rejected here.
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }

    public Sqlgroup createSqlgroup() {
        return new SqlgroupImpl();
    }
}
