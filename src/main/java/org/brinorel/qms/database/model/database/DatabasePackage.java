/*
 * Describes the database model at runtime: its name, namespace URI and prefix, the classifier IDs
 * that the factory switches on, and getters for each class and feature. Reading eINSTANCE builds
 * the package and registers it the first time.
 */
package org.brinorel.qms.database.model.database;

import org.brinorel.qms.database.model.database.impl.DatabasePackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the database model, built in code.
 */
public interface DatabasePackage extends EPackage {

    String eNAME = "database";

    String eNS_URI = "http://www.brinorel.org/qms/database";

    String eNS_PREFIX = "database";

    DatabasePackage eINSTANCE = DatabasePackageImpl.init();

    /**
     * Each ID is passed to createEClass and read back in the factory's create switch, so the two
     * must agree.
     */
    int DATABASE = 0;

    int INITIALIZATION = 1;

    int SCRIPT = 2;

    EClass getDatabase();

    EReference getDatabase_Initialization();

    EClass getInitialization();

    EReference getInitialization_ScriptFile();

    EReference getInitialization_DataLoadFile();

    EClass getScript();

    EAttribute getScript_Location();
}
