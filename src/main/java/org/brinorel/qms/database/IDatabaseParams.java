package org.brinorel.qms.database;

/**
 * Parameter values for the database configuration.
 */
public interface IDatabaseParams {

    // Preference Store Parameter Labels
    public static final String P_SERVER = "serverName";
    /**
     * These are preference store keys, not values; renaming one orphans any value already stored
     * under the old key.
     */
    public static final String P_PORT = "serverPort";
    public static final String P_USER = "serverUser";
    public static final String P_PASSWD = "serverPasswd";
    public static final String P_SID = "serverSID";

    /**
     * Get the JDBC Protocol for this configuration.
     * 
     * @return String
     */
    public String getURLPrefix();

    /**
     * Server Port for this Database
     * 
     * @return int
     */
    public int getPort();

    /**
     * SQL User Name to access this database.
     * 
     * @return String
     */
    public String getUser();

    /**
     * SQL User Password to access this database.
     * 
     * @return String
     */
    public String getPassword();

    /**
     * Return the Sql Schema Name to use for this database.
     * 
     * @return String
     */
    public String getSchema();

    /**
     * Return the host server name.
     * 
     * @return String
     */
    public String getServername();

    /**
     * Return the database adaptor (JDBC Driver) to use with this database.
     * 
     * @return String
     */
    public String getDriver();

    /**
     * Return the Dialect to use with this database.
     * 
     * @return String
     */
    public String getDialect();
}
