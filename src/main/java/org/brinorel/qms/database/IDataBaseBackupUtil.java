package org.brinorel.qms.database;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * interface Defines methods of MySQL Backup plugin that will be used in correction manager to backup/restore DB.
 * 
 */
public interface IDataBaseBackupUtil {

    /**
     * Enum Class of Return values returned for backup & archive
     */
    public enum ReturnVal {

        /**
         * Returned by the backup, archive and compressFile7z methods; the javadoc splits outcomes
         * into success and failure, and every value but SUCCESS names a failure.
         */
        ARCHIVENAMENULL, FILEIOEXCEPTION, FILENOTFOUND, FILEPERMISSIONSERR, INTERRUPTEDEXCEPTION, PASSWORDNOTFOUND, SQLFILENOTCREATED, S7ZIPFILENOTCREATED, S7ZIPPROCESSFAIL, S7ZIPPROCESSNOTSTARTED, SUCCESS, MYSQLBINLOCALENULL, MYSQLDUMPFAIL
    }

    /**
     * Backup an instance of MySQL Database.
     * 
     * @param  destPath      Specifies various cases .. 1) Not null and not empty contains the absolute path of the directory to
     *                       store backup.
     * 
     *                       2) null :- implies default .backup file will be created and stored at the plugin scope location .
     * 
     *                       3) "" (empty string) :- seeks user Input at runtime and then place the backup in specific directory
     *                       specified by users.
     * 
     * @param  configuration MySQL configuration that contains database connection details.
     * 
     * @param  backupFileName The name of the backupfile to be created
     * 
     * @return               A ReturnVal enum constant indicating the outcome (success or failure).
     *
     *@see IDatabaseConfiguration
     *
     */
    public ReturnVal backupDatabase(String destPath, IDatabaseConfiguration configuration, String backupFileName);

    /**
     * Archive all the active archive the source database.
     * 
     * @param  configuration The configuration needed for backup
     * 
     * @param  destPath      Specifies various cases .. 1) Not null and not empty contains the absolute path of the directory to
     *                       store backup.
     * 
     *                       2) null :- implies default .backup file will be created and stored at the plugin scope location .
     * 
     *                       3) "" (empty string) :- seeks user Input at runtime and then place the backup in specific directory
     *                       specified by users.
     * 
     * @param  archiveName   The name of the archive
     * @return               A ReturnVal enum constant indicating the outcome (success or failure).
     */
    public ReturnVal backupDatabase(IDatabaseConfiguration configuration, String destPath, String archiveName);

    /**
     * Archive all the active archive the source database.
     * 
     * @param  archiveName The name of the archive
     * @return             A ReturnVal enum constant indicating the outcome (success or failure).
     */
    public ReturnVal archiveDatabase(String archiveName);

    /**
     * Restore the previous backup of MySQL database.
     * 
     * @param sqlFilePath SQL file absolute path for the sql file to restore
     * 
     * @param configuration MySQL configuration that contains database connection details.
     * 
     * @param databaseName database name of the restored database
     * 
     * @param backupFileName backup file name.
     *
     *@see IDatabaseConfiguration
     *
     */
    public int restore(IDatabaseConfiguration configuration, String backupFileName, String sqlFilePath, String databaseName);

    /**
     * Restore the previous backup of MySQL database.
     * 
     * @param backupFileName backup file name.
     *
     *@see IDatabaseConfiguration
     *
     */
    void restore(String backupFileName, IDatabaseConfiguration config);

    /**
     * Restore the previous backup of MySQL database.
     * 
     * @param backupFileName backup file name.
     * 
     * @param configuration MySQL configuration that contains database connection details.
     * 
     * @param backupPath location of the backup to restore.
     * 
     * @param sqlFileName backup file name.
     *
     *@see IDatabaseConfiguration
     *
     */
    public int restoreBackup(String backupPath, String sqlFileName, String backupFileName, IDatabaseConfiguration configuration);

    /**
     * Restore the previous backup of MySQL database.
     * 
     * @param configuration MySQL configuration that contains database connection details.
     * 
     * @param sqlFileName sql file name.
     *
     *@see IDatabaseConfiguration
     *
     */
    public int restore(IDatabaseConfiguration configuration, String sqlFileName);

    /**
     * Get the MysqlInstall location
     */
    public String getMysqlInstallLocation();
    
    public String getCompressionPassword();

    public String getMysqlBinLocation();


    public void writeToFile(InputStream errorStream, String sqlFileName) ;

    public boolean isFileCreated(String sqlFileName);

    /**
     * Reading the stream may throw IOException, which callers must handle.
     */
    public String getMessage(InputStream input) throws IOException;

    /**
     * Returns an int code, as the restore methods do, rather than a ReturnVal; the codes' meanings
     * are not defined in this interface.
     */
    public int deleteFile(String sqlFilePath);

    /**
     * Reports with ReturnVal, while unCompressFile7z reports with an int, so callers must check
     * the two differently.
     */
    public ReturnVal compressFile7z(String databaseName);

    public int unCompressFile7z(String destPath, String backupFileName, String scopeLocation, String compressionPassword, IPreferenceStore preferenceStore);

    /**
     * A separate location from getMysqlBinLocation; callers must pick which one they need.
     */
    public String getMysqlMXJBinLocation();

}
