/*
 * Runs XmlDatabaseInitializer against in-memory H2 databases, using the models that TestHost
 * declares. The first test expects the qa schema and its two data-load files to run in order and
 * be committed, even though one statement fails. The second expects a failure outside the
 * statements to roll back everything that ran. The static FrameworkUtil mock is opened before each
 * test and closed after it, so it cannot reach other tests.
 */
package org.brinorel.qms.database.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.brinorel.qms.database.DatabasePlugin;
import org.brinorel.qms.database.TestHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

class XmlDatabaseInitializerTest {

    private MockedStatic<FrameworkUtil> frameworkUtil;

    @BeforeEach
    void start() throws Exception {
        // Starting with no perspectives registers no providers; the test needs only the started
        // plug-in's Bundle.
        Bundle bundle = TestHost.start().getBundle();
        // The host answers the bundle of a class; the log is written to it.
        frameworkUtil = mockStatic(FrameworkUtil.class, CALLS_REAL_METHODS);
        frameworkUtil.when(() -> FrameworkUtil.getBundle(any(Class.class))).thenReturn(bundle);
    }

    @AfterEach
    void close() {
        frameworkUtil.close();
    }

    @Test
    void initializeRunsTheSchemaThenEachDataLoadFileInOrderAndCommits() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive across connections. The
        // second connection sees the rows only if the first one committed them.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:qa;DB_CLOSE_DELAY=-1");
                Connection other = DriverManager.getConnection("jdbc:h2:mem:qa")) {
            new XmlDatabaseInitializer(connection, DatabasePlugin.getDefault().getBundle()).initialize("qa");

            // data1 holds a failing duplicate insert between its two good ones; data2 updates row 2.
            ResultSet rows = other.createStatement().executeQuery("SELECT id, name FROM item ORDER BY id");
            rows.next();
            // Rows 1 and 2 remain, which shows that the failing duplicate insert did not stop the
            // rest of data1. data2 then renamed row 2 to second.
            assertEquals("1 one", rows.getInt(1) + " " + rows.getString(2));
            rows.next();
            assertEquals("2 second", rows.getInt(1) + " " + rows.getString(2));
            assertFalse(rows.next());
        }
    }

    @Test
    void aFailureOutsideTheStatementsRollsEverythingBackAndThrows() throws Exception {
        // Without DB_CLOSE_DELAY, this database lasts only while this connection is open, so the
        // table is created here.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:rollback")) {
            connection.createStatement().execute("CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(20))");

            // Its schema script inserts a row; its data-load file does not exist.
            assertThrows(Exception.class, () -> new XmlDatabaseInitializer(connection, null).initialize("rollback"));

            // A count of 0 shows that the row inserted by the schema script was rolled back when
            // the missing file failed.
            ResultSet count = connection.createStatement().executeQuery("SELECT COUNT(*) FROM item");
            count.next();
            assertEquals(0, count.getInt(1));
        }
    }
}
