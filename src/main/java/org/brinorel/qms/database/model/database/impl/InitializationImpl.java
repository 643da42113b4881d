/*
 * The runtime object of the Initialization class. It holds its two Script features dynamically and
 * reads both through eGet.
 */
package org.brinorel.qms.database.model.database.impl;

import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.database.Initialization;
import org.brinorel.qms.database.model.database.Script;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class InitializationImpl extends MinimalEObjectImpl.Container implements Initialization {

    @Override
    protected EClass eStaticClass() {
        return DatabasePackage.eINSTANCE.getInitialization();
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    public Script getScriptFile() {
        return (Script) eGet(DatabasePackage.eINSTANCE.getInitialization_ScriptFile(), true);
    }

    /**
     * For this many-valued feature, eGet gives the model's own list, which is empty rather than
     * null when no Script is set. Changes to the list change the model.
     */
    @SuppressWarnings("unchecked")
    public EList<Script> getDataLoadFile() {
        return (EList<Script>) eGet(DatabasePackage.eINSTANCE.getInitialization_DataLoadFile(), true);
    }
}
