package org.brinorel.qms.database;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Interface that defines database configuration properties for the database providers.
 */
public interface IDatabaseConfiguration {

    /**
     * Return the Database Parameters
     * 
     * @return IDatabaseParams
     */
    public abstract IDatabaseParams getDatabaseParams();

    /**
     * Return the server name.
     * 
     * @return String
     */
    public abstract String getServername();

    /**
     * Return the port on which the database is started.
     * 
     * @return int
     */
    public abstract int getPort();

    /**
     * Return the Connection URL of this database.
     * 
     * @return String
     */
    public abstract String getUrl();

    /**
     * Return the connection Username of this database.
     * 
     * @return String
     */
    public abstract String getUsername();

    /**
     * Return the connection user password of this database.
     * 
     * @return String
     */
    public abstract String getPassword();

    /**
     * Return the name of the driver needed for this database.
     * 
     * @return String
     */
    public abstract String getDriverName();

    /**
     * Return the Hibernate Dialect for this database
     * 
     * @return String
     */
    public abstract String getDialect();

    /**
     * Return the name of the schema that must be accessed in this database.
     * 
     * @return String
     */
    public abstract String getSchema();

    /**
     * Return Database specific UrlForDatabase
     * 
     * @return String
     */
    public abstract String getUrlForDatabase(String dbName);

    /**
     * Preference Store of database configuration information. may be shared between various database configurations.
     * 
     * @return IPreferenceStore
     */
    public abstract IPreferenceStore getPreferenceStore();
}
