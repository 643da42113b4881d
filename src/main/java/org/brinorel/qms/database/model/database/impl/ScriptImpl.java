/*
 * The runtime object of the Script class. Its location is held dynamically.
 */
package org.brinorel.qms.database.model.database.impl;

import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.database.Script;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ScriptImpl extends MinimalEObjectImpl.Container implements Script {

    @Override
    protected EClass eStaticClass() {
        return DatabasePackage.eINSTANCE.getScript();
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    /**
     * Null when no location was set, because the attribute has no default.
     */
    public String getLocation() {
        return (String) eGet(DatabasePackage.eINSTANCE.getScript_Location(), true);
    }
}
