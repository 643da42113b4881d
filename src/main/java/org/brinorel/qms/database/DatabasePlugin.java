package org.brinorel.qms.database;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.brinorel.qms.exception.ExceptionHandler;
import org.brinorel.qms.rcp.util.ExtensionPointUtils;
import org.osgi.framework.BundleContext;

/**
 * Plugin for Database Services
 */
public class DatabasePlugin extends AbstractUIPlugin {

    // The shared instance.
    private static DatabasePlugin plugin;

    // The resource bundle.
    private ResourceBundle resourceBundle;

    // The databases by perspective
    private Map<String, IDatabase> databases;

    /**
     * The constructor.
     */
    public DatabasePlugin() {
        super();
        // The shared instance is set at construction, before start, so getDefault works as soon as
        // the framework creates the plugin.
        plugin = this;
    }

    /**
     * This method is called upon plug-in activation.
     * 
     * @param context
     * @throws Exception
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
    }
    
    /**
     * This method is called when the plug-in is stopped.
     * 
     * @param context
     * @throws Exception
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        resourceBundle = null;

        if (databases != null) {
            // Make sure all the databases are shutdown
            stopDatabases();
        }
        databases = null;

        // After this, getDefault returns null until a new instance is constructed, and
        // getResourceString cannot be called.
        plugin = null;
    }

    /**
     * Returns the shared instance.
     * 
     * @return DatabasePlugin
     */
    public static DatabasePlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the string from the plugin's resource bundle, or 'key' if not found.
     * 
     * @param key
     * @return String
     */
    public static String getResourceString(final String key) {
        ResourceBundle bundle = DatabasePlugin.getDefault().getResourceBundle();
        try {
            // A missing key, or no bundle at all, yields the key itself.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Returns the plugin's resource bundle,
     * 
     * @return ResourceBundle
     */
    public ResourceBundle getResourceBundle() {
        try {
            if (resourceBundle == null) {
                resourceBundle = ResourceBundle.getBundle("org.brinorel.qms.database.DatabasePluginResources");
            }
        } catch (MissingResourceException x) {
            // A missing bundle is not cached, so every later call tries the lookup again.
            resourceBundle = null;
        }
        return resourceBundle;
    }

    /**
     * Returns an image descriptor for the image file at the given plug-in relative path
     * 
     * @param path
     * @return ImageDescriptor
     */
    public static ImageDescriptor getImageDescriptor(final String path) {
        return imageDescriptorFromPlugin("org.brinorel.qms.database", path);
    }

    /**
     * Get the EmbeddedDatabase for the specified perspective
     * 
     * @param perspective
     * @return The IDatabase used for that perspective, if one is available
     */
    public IDatabase getEmbeddedDatabase(String perspective) {
        // Precondition: startDatabases has run, since databases is null before that and after
        // stop; returns null for a perspective with no provider.
        return databases.get(perspective);
    }

    /**
     * Return the Map of Perspective to Embedded Database
     * 
     * @return Map<String, IDatabase>
     */
    public Map<String, IDatabase> getDatabases() {
        // null before startDatabases and after stop; this is the live map, not a copy.
        return databases;
    }

    /**
     * Create and start all available Database providers.
     * 
     * @precondition :: There are one and only one Embedded Databases initialized for each Perspective.
     */
    public synchronized void startDatabases() {
        // The databases are only loaded once; a later call starts those that are not started.
        if (databases == null) {
            // Get All Embedded Databases registered
            Map<String, IDatabase> databaseMap = new HashMap<String, IDatabase>();
            // Every provider is instantiated and checked before any database starts, so a duplicate
            // perspective aborts with nothing started.
            for (IConfigurationElement ce : ExtensionPointUtils.getConfigurationElementsById("org.brinorel.qms.database.embeddedDatabase")) {
                // Any failure is rethrown unchecked; that ends loading with databases still null, so a
                // later call can try again.
                try {
                    // Load the Embedded Database for this configuration element
                    IDatabase embeddedDatabase = (IDatabase) ce.createExecutableExtension("class");
                    String perspective = embeddedDatabase.getPerspective();

                    // Two providers for one perspective are an error; a null perspective is a legal
                    // HashMap key and counts once like any other.
                    if (databaseMap.containsKey(perspective)) {
                        // If there is more than one plugin which provides a database for a perspective
                        throw new Exception("There is more than one plugin registered" + " as a database provider for perspective [" + perspective + "]");
                    }

                    // Keep track of which perspective has a database provider
                    databaseMap.put(perspective, embeddedDatabase);
                } catch (Exception e) {
                    // Throw the error
                    throw new RuntimeException(e.getMessage(), e);
                }
            }

            // Assign our database list
            databases = databaseMap;
        }

        // Good enough - lets start all the databases; one that fails does not keep the rest from
        // starting, and the first failure is thrown once all have been tried.
        RuntimeException failure = null;
        for (IDatabase database : databases.values()) {
            if (!database.isStarted()) {
                try {
                    database.startDatabase();
                } catch (RuntimeException e) {
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * Stops all available databases
     */
    public void stopDatabases() {
        // This method is not synchronized with startDatabases.
        if (databases == null) {
            // The databases were never loaded.
            return;
        }
        for (IDatabase database : databases.values()) {
            // Only databases that report themselves started are stopped.
            if (database.isStarted()) {
                database.stopDatabase();
            }
        }
    }

    /**
     * Return the dot database project
     * 
     * @return database project
     */
    public static IProject getDatabaseProject() {
        IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
        // The ".database" project in the workspace root is created on first use.
        IProject databaseProject = workspaceRoot.getProject(".database");
        if (!databaseProject.exists()) {
            try {
                // A creation failure is reported and printed but not rethrown; open is still tried
                // and the handle is returned either way.
                databaseProject.create(null);
            } catch (CoreException e) {
                ExceptionHandler.handleException(e, false);
                e.printStackTrace();
            }
        }
        try {
            databaseProject.open(null);
        } catch (CoreException e) {
            ExceptionHandler.handleException(e, false);
        }
        return databaseProject;
    }

}
