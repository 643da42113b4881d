package org.brinorel.qms.database;

/**
 * Encapsulates the embedded database used by a particular Eclipse "Perspective" (application) using this framework.
 */
public interface IDatabase {

    /**
     * Perspective to which this database applies.
     * 
     * @return String
     */
    public String getPerspective();

    /**
     * This method starts the Database engine.
     */
    public void startDatabase();

    /**
     * This method stops the Database engine.
     */
    public void stopDatabase();

    /**
     * This method will compress all the database dumps for database with one particular perspective
     */

    public void archiveDatabase();
    
    /**
     * Takes the same argument as restoreBackup but returns an int code; the meaning of its values
     * is left to each implementation.
     */
    public int restoreDatabase(String backupFileName); 
    

    /**
     * Gets the configuration information needed to connect the Hibernate Factory to the database.
     * 
     * @return IDatabaseConfiguration
     */
    public IDatabaseConfiguration getConfiguration();

    /**
     * Database Configuration check to see if the configuration is valid.
     * 
     * @return boolean True if valid configuration
     */
    public boolean checkConfiguration();

    /**
     * Has the database started successfully?
     * 
     * @return boolean True if this database is up and running
     */
    public boolean isStarted();

    /**
     * Is this database running on the local host?
     * 
     * @return boolean True if this database is local
     */
    public boolean isLocalHost();

    /**
     * Is this database archived automatically?
     * 
     * @return boolean True if this database is auto archived
     */
    public boolean isDatabaseAutoArchived();

    /**
     * Set whether this database is archived automatically.
     * 
     * @param isDatabaseAutoArchived True to auto archive this database
     */
    public void setDatabaseAutoArchived(boolean isDatabaseAutoArchived);

    /**
     * This method will reset the password of the user specified to the initializer start value.
     * 
     * @param user The users qmsID to reset the account for.
     * 
     * @return A Code in int defining what was successful or not.
     */
    public int resetApplicationAccountForUser(String user);

    /**
     * Restore the backup file
     * 
     * @param backupFileName Backup file to restore
     */
    public void restoreBackup(String backupFileName);
}
