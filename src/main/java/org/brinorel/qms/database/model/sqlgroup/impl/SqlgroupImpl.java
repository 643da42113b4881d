/*
 * The runtime object of the Sqlgroup class. It stores its statements dynamically and reads them
 * through eGet.
 */
package org.brinorel.qms.database.model.sqlgroup.impl;

import org.brinorel.qms.database.model.sqlgroup.Sqlgroup;
import org.brinorel.qms.database.model.sqlgroup.SqlgroupPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class SqlgroupImpl extends MinimalEObjectImpl.Container implements Sqlgroup {

    @Override
    protected EClass eStaticClass() {
        return SqlgroupPackage.eINSTANCE.getSqlgroup();
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    /**
     * The live statement list, empty rather than null when the group holds no statements.
     */
    @SuppressWarnings("unchecked")
    public EList<String> getStatement() {
        return (EList<String>) eGet(SqlgroupPackage.eINSTANCE.getSqlgroup_Statement(), true);
    }
}
