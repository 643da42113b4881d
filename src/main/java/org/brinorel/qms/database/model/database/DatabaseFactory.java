/*
 * Declares how to create the three database model classes; eINSTANCE is the factory that the
 * database package holds.
 */
package org.brinorel.qms.database.model.database;

import org.brinorel.qms.database.model.database.impl.DatabaseFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the database model.
 */
public interface DatabaseFactory extends EFactory {

    DatabaseFactory eINSTANCE = DatabaseFactoryImpl.init();

    Database createDatabase();

    Initialization createInitialization();

    Script createScript();
}
