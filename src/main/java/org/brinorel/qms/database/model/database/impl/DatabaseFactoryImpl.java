/*
 * Creates objects of the three database model classes, either through the typed calls or through
 * create, which chooses one by the classifier ID of the EClass it is given. init builds no factory
 * of its own. It returns the factory that the package constructor made, so reading either
 * eINSTANCE first builds and registers the package.
 */
package org.brinorel.qms.database.model.database.impl;

import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.DatabaseFactory;
import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.database.Initialization;
import org.brinorel.qms.database.model.database.Script;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class DatabaseFactoryImpl extends EFactoryImpl implements DatabaseFactory {

    /**
     * The factory is the one the package holds, so both are created together.
     */
    public static DatabaseFactory init() {
        return (DatabaseFactory) DatabasePackage.eINSTANCE.getEFactoryInstance();
    }

    @Override
    public EObject create(EClass eClass) {
        // Only the ID number is compared. For example, the Script EClass has ID 2, so it gives a
        // new ScriptImpl.
        switch (eClass.getClassifierID()) {
        case DatabasePackage.DATABASE:
            return createDatabase();
        case DatabasePackage.INITIALIZATION:
            return createInitialization();
        case DatabasePackage.SCRIPT:
            return createScript();
        default:
            // Any other ID, such as 3, ends here.
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Database createDatabase() {
        return new DatabaseImpl();
    }

    public Initialization createInitialization() {
        return new InitializationImpl();
    }

    public Script createScript() {
        return new ScriptImpl();
    }
}
