/*
 * Opens an H2 database named after its perspective in the database project's folder and
 * initializes it with XmlDatabaseInitializer. It keeps the connection only once initialization
 * succeeds, so isStarted is true only from then on.
 */
package org.brinorel.qms.database.example;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.brinorel.qms.database.DatabasePlugin;
import org.brinorel.qms.database.IDatabase;
import org.brinorel.qms.database.IDatabaseConfiguration;
import org.brinorel.qms.database.util.XmlDatabaseInitializer;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.h2.Driver;
import org.osgi.framework.FrameworkUtil;

/**
 * Stand-in for the application's own embedded-database plug-in: an H2 database for the perspective
 * of its extension, in the workspace's .database project, initialized from this plug-in's model.
 */
public class H2Database implements IDatabase, IExecutableExtension {

    private String perspective;

    private Connection connection;

    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
        perspective = config.getAttribute("perspective");
    }

    public String getPerspective() {
        return perspective;
    }

    public void startDatabase() {
        try {
            Connection c = new Driver().connect("jdbc:h2:" + DatabasePlugin.getDatabaseProject().getLocation().append(perspective), new Properties());
            new XmlDatabaseInitializer(c, FrameworkUtil.getBundle(getClass())).initialize(perspective);
            connection = c;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stopDatabase() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        connection = null;
    }

    public boolean isStarted() {
        return connection != null;
    }

    // Nothing here calls the members below.

    public void archiveDatabase() {
    }

    public int restoreDatabase(String backupFileName) {
        return 0;
    }

    public IDatabaseConfiguration getConfiguration() {
        return null;
    }

    public boolean checkConfiguration() {
        return true;
    }

    public boolean isLocalHost() {
        return true;
    }

    public boolean isDatabaseAutoArchived() {
        return false;
    }

    public void setDatabaseAutoArchived(boolean isDatabaseAutoArchived) {
    }

    public int resetApplicationAccountForUser(String user) {
        return 0;
    }

    public void restoreBackup(String backupFileName) {
    }
}
