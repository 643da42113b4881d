/*
 * The runtime object of the Database class. It keeps no Java fields and reads its single feature
 * through the reflective eGet.
 */
package org.brinorel.qms.database.model.database.impl;

import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.database.Initialization;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class DatabaseImpl extends MinimalEObjectImpl.Container implements Database {

    @Override
    protected EClass eStaticClass() {
        return DatabasePackage.eINSTANCE.getDatabase();
    }

    /**
     * With 0 static features, every feature is stored dynamically and looked up through the
     * EClass.
     */
    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    public Initialization getInitialization() {
        return (Initialization) eGet(DatabasePackage.eINSTANCE.getDatabase_Initialization(), true);
    }
}
