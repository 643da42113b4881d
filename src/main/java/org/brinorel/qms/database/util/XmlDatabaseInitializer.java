/*
 * Builds a database from XML-described SQL resources for a given perspective: the model's
 * initialization script runs first, then each data-load file in listed order. All statements go
 * through one connection inside a single transaction that is committed at the end, or rolled back
 * if anything escapes to initialize.
 */
package org.brinorel.qms.database.util;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.brinorel.qms.database.DatabaseModelUtils;
import org.brinorel.qms.database.DatabasePlugin;
import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.Script;
import org.brinorel.qms.database.model.sqlgroup.Sqlgroup;
import org.brinorel.qms.exception.ExceptionHandler;
import org.brinorel.qms.util.LogUtils;
import org.osgi.framework.Bundle;

public class XmlDatabaseInitializer {
	private Connection connection = null;
	public XmlDatabaseInitializer(Connection connection, Bundle bundle) {
		this.connection = connection;
	}
	
	public void initialize(String perspective) throws Exception {
	    try {
	    	// Turning off auto-commit groups every statement into one transaction, so the rollback
	    	// below can undo them together.
	    	connection.setAutoCommit(false);
	    	Database database = DatabaseModelUtils.getDatabase(perspective);
	    	Sqlgroup sqlGroup = DatabaseModelUtils.loadSQLResource(database.getInitialization().getScriptFile().getLocation());
	    	runStatements(sqlGroup.getStatement());
	    	
	    	// Data-load files run after the schema script, presumably so their rows find the
	    	// tables already created.
	    	for(Script dataLoadFile : database.getInitialization().getDataLoadFile()) {
		    	runStatements(DatabaseModelUtils.loadSQLResource(dataLoadFile.getLocation()).getStatement());
	    	}
	    	
	    	LogUtils.log("Finished initializing the database.", DatabasePlugin.getDefault().getBundle().getSymbolicName());
	    	connection.commit();
	    } catch(Throwable t) {
	    	// Any Throwable, including loading or commit errors, rolls back and is rethrown
	    	// wrapped in a checked Exception.
	    	connection.rollback();
	    	throw new Exception(t);
	    }
	}
	
	public void runStatements(List<String> statements) {
    	// Per-statement failures are logged with the statement text and passed to the handler,
    	// then the loop continues, so they never trigger initialize's rollback.
    	for(String statement : statements) {
    		try {
    			executeScript(StringUtils.trimToEmpty(statement));
    			LogUtils.log("OK", DatabasePlugin.getDefault().getBundle().getSymbolicName());
    		} catch(Exception ex) {
    			LogUtils.log(new StringBuilder("FAILED: \n\n").append(statement).toString(), DatabasePlugin.getDefault().getBundle().getSymbolicName());
    			ExceptionHandler.handleException(ex, false);
    		}
    	}
	}
	
    private void executeScript(String sqlScript) throws Exception {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            statement.executeUpdate(sqlScript);
        } finally {
        	if (statement != null) {
        		statement.close();
        	}
        }
    }
}
