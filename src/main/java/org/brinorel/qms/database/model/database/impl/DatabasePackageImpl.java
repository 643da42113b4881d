/*
 * Builds the database model's metadata in code: three EClasses, their features, and the types and
 * bounds of those features. init runs once, through DatabasePackage.eINSTANCE. It creates the
 * package, fills it, freezes it and puts it in the global package registry under its namespace
 * URI. The getters then hand out the stored EClasses, and they find features by position in each
 * class's feature list.
 */
package org.brinorel.qms.database.model.database.impl;

import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.database.Initialization;
import org.brinorel.qms.database.model.database.Script;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DatabasePackageImpl extends EPackageImpl implements DatabasePackage {

    private EClass databaseEClass;

    private EClass initializationEClass;

    private EClass scriptEClass;

    /**
     * The factory built here is what getEFactoryInstance returns, and it becomes the object behind
     * DatabaseFactory.eINSTANCE.
     */
    private DatabasePackageImpl() {
        super(eNS_URI, new DatabaseFactoryImpl());
    }

    /**
     * Creates, registers and returns the package; called once, by {@link DatabasePackage#eINSTANCE}.
     */
    public static DatabasePackage init() {
        // The package is built and frozen before it is registered, so anything that looks up the
        // URI finds it complete.
        DatabasePackageImpl thePackage = new DatabasePackageImpl();
        thePackage.createPackageContents();
        thePackage.freeze();
        // Resources that name this namespace resolve to this package. TestHost reads eINSTANCE for
        // this reason, so that the registration happens before any .database file loads.
        Registry.INSTANCE.put(eNS_URI, thePackage);
        return thePackage;
    }

    private void createPackageContents() {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Creating a feature appends it to its class's feature list. The getters read positions 0
        // and 1, so scriptFile must be created before dataLoadFile.
        databaseEClass = createEClass(DATABASE);
        createEReference(databaseEClass, 0);
        initializationEClass = createEClass(INITIALIZATION);
        createEReference(initializationEClass, 0);
        createEReference(initializationEClass, 1);
        scriptEClass = createEClass(SCRIPT);
        createEAttribute(scriptEClass, 0);

        initEClass(databaseEClass, Database.class, "Database", !IS_ABSTRACT, !IS_INTERFACE);
        // Bounds 0..1 and composite: a Database owns at most one Initialization, and it can have
        // none, in which case getInitialization gives null.
        initEReference(getDatabase_Initialization(), initializationEClass, null, "initialization", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES);
        initEClass(initializationEClass, Initialization.class, "Initialization", !IS_ABSTRACT, !IS_INTERFACE);
        // A single scriptFile: the schema Script, owned by its Initialization.
        initEReference(getInitialization_ScriptFile(), scriptEClass, null, "scriptFile", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES);
        // An upper bound of -1 means unbounded: any number of data-load Scripts, kept in list
        // order.
        initEReference(getInitialization_DataLoadFile(), scriptEClass, null, "dataLoadFile", null, 0, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES);
        initEClass(scriptEClass, Script.class, "Script", !IS_ABSTRACT, !IS_INTERFACE);
        // A single optional string with no default value.
        initEAttribute(getScript_Location(), EcorePackage.Literals.ESTRING, "location", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE);
    }

    public EClass getDatabase() {
        return databaseEClass;
    }

    public EReference getDatabase_Initialization() {
        return (EReference) databaseEClass.getEStructuralFeatures().get(0);
    }

    public EClass getInitialization() {
        return initializationEClass;
    }

    public EReference getInitialization_ScriptFile() {
        return (EReference) initializationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInitialization_DataLoadFile() {
        return (EReference) initializationEClass.getEStructuralFeatures().get(1);
    }

    public EClass getScript() {
        return scriptEClass;
    }

    public EAttribute getScript_Location() {
        return (EAttribute) scriptEClass.getEStructuralFeatures().get(0);
    }
}
