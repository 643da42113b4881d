package org.brinorel.qms.database;

import java.util.Iterator;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.DatabaseFactory;
import org.brinorel.qms.database.model.sqlgroup.Sqlgroup;
import org.brinorel.qms.rcp.util.ExtensionPointUtils;

/**
 * Database Model Utils
 */
public class DatabaseModelUtils {
    /**
     * Shared set for loadDatabaseResource, so loading the same URI again reuses the resource it
     * already holds; loadSQLResource uses a new set on every call.
     */
    private static ResourceSet resourceSet;

    // The Plugin ID for the extension point
    public static final String EXTENSION_POINT = "org.brinorel.qms.database.databaseInitializer";

    /**
     * Returns the current QMS Project EMF Resource model tree for the provided database name.
     * 
     * @param name
     * @return RootObject
     */
    public static Database getDatabase(String name) throws Exception {
        // Default result when no extension declares the name: a new, empty Database, never null.
        Database database = DatabaseFactory.eINSTANCE.createDatabase();

        // Locate the QMS Project with the supplied name
        IConfigurationElement[] ces = ExtensionPointUtils.getConfigurationElementsById(DatabaseModelUtils.EXTENSION_POINT);
        for (IConfigurationElement element : ces) {

            String projectName = element.getAttribute("name");
            // There is no break, so if several extensions share the name the last one wins; name
            // must not be null.
            if (name.equals(projectName)) {
                Database currentProject = loadDatabaseResource(element);
                if (currentProject == null) {
                    throw new Exception("Failed to load QMS project with name[" + projectName + "]");
                }

                database = currentProject;
            }
        }
        // Return the requested results
        return database;
    }

    /**
     * Load the current Database providers EOBject Resource model tree.
     * 
     * @param configuration
     * @return Database
     * @throws Exception
     */
    public static Database loadDatabaseResource(final IConfigurationElement configuration) throws Exception {

        // Build the platform plugin URI of the resource
        String namespace = configuration.getDeclaringExtension().getNamespaceIdentifier();
        // Example: namespace "a.b" and path "model/x.database" give
        // "platform:/plugin/a.b/model/x.database".
        StringBuilder sb = new StringBuilder("platform:/plugin/");
        sb.append(namespace).append("/");
        sb.append(configuration.getAttribute("path"));
        ResourceSet resourceSet = getResourceSet();
        // true loads the resource on demand if the set does not already hold it.
        Resource currentModel = resourceSet.getResource(URI.createURI(sb.toString()), true);
        // Return the RootObject
        return (Database) getEObject(currentModel.getAllContents(), Database.class);
    }

    /**
     * Load an SQL Resource data model
     * 
     * @param filepath
     * @throws Exception
     */
    public static Sqlgroup loadSQLResource(String filepath) throws Exception {
        // filepath must begin with the plugin id, e.g. "a.b/sql/q.sqlgroup" gives
        // "platform:/plugin/a.b/sql/q.sqlgroup".
        StringBuilder sb = new StringBuilder("platform:/plugin/");
        sb.append(filepath);
        ResourceSet rs = new ResourceSetImpl();
        Resource currentModel = rs.getResource(URI.createURI(sb.toString()), true);
        return (Sqlgroup) getEObject(currentModel.getAllContents(), Sqlgroup.class);
    }

    /**
     * Created on first use and kept for the life of the class.
     */
    private static ResourceSet getResourceSet() {
        if (resourceSet == null) {
            resourceSet = new ResourceSetImpl();
        }
        return resourceSet;
    }

    // Returns the first object whose first implemented interface is the given class
    private static EObject getEObject(final Iterator<?> iterator, final Class<?> clazz) {
        while (iterator.hasNext()) {
            EObject eobject = (EObject) iterator.next();
            // Only the first interface of the runtime class is compared; getAllContents walks the
            // tree from the root, so the first match in that order is returned.
            String name = eobject.getClass().getInterfaces()[0].getName();
            if (name.equals(clazz.getName())) {
                return eobject;
            }
        }
        // null when nothing matches; getDatabase treats a null load as a failure and throws.
        return null;
    }

}
