/*
 * Builds the sqlgroup metadata in code: one EClass holding a many-valued string attribute. init
 * creates the package, fills it, freezes it and registers it under its namespace URI, so .sqlgroup
 * files resolve their type to it.
 */
package org.brinorel.qms.database.model.sqlgroup.impl;

import org.brinorel.qms.database.model.sqlgroup.Sqlgroup;
import org.brinorel.qms.database.model.sqlgroup.SqlgroupPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SqlgroupPackageImpl extends EPackageImpl implements SqlgroupPackage {

    private EClass sqlgroupEClass;

    private SqlgroupPackageImpl() {
        super(eNS_URI, new SqlgroupFactoryImpl());
    }

    /**
     * Creates, registers and returns the package; called once, by {@link SqlgroupPackage#eINSTANCE}.
     */
    public static SqlgroupPackage init() {
        SqlgroupPackageImpl thePackage = new SqlgroupPackageImpl();
        thePackage.createPackageContents();
        thePackage.freeze();
        Registry.INSTANCE.put(eNS_URI, thePackage);
        return thePackage;
    }

    private void createPackageContents() {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // The attribute is created first in its class, so getSqlgroup_Statement finds it at
        // position 0.
        sqlgroupEClass = createEClass(SQLGROUP);
        createEAttribute(sqlgroupEClass, 0);

        // The bounds that follow, 0 to -1, let a group hold no statements or any number of them,
        // in order.
        initEClass(sqlgroupEClass, Sqlgroup.class, "Sqlgroup", !IS_ABSTRACT, !IS_INTERFACE);
        // Not unique: a group may hold the same statement twice.
        initEAttribute(getSqlgroup_Statement(), EcorePackage.Literals.ESTRING, "statement", null, 0, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED);
    }

    public EClass getSqlgroup() {
        return sqlgroupEClass;
    }

    public EAttribute getSqlgroup_Statement() {
        return (EAttribute) sqlgroupEClass.getEStructuralFeatures().get(0);
    }
}
