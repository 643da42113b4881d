/*
 * Loads database models by name through DatabaseModelUtils, against the registry that TestHost
 * builds. The tests cover three cases: a declared model with a schema script and two data-load
 * files, a name with no initializer, and a file that holds no Database.
 */
package org.brinorel.qms.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.brinorel.qms.database.model.database.Database;
import org.brinorel.qms.database.model.database.Initialization;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DatabaseModelUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    @Test
    void getDatabaseLoadsTheDeclaredModel() throws Exception {
        // qa is declared by TestHost as model/qa.database in the test plug-in. The locations it
        // holds begin with that plug-in's id.
        Initialization initialization = DatabaseModelUtils.getDatabase("qa").getInitialization();

        assertEquals(TestHost.TEST_PLUGIN + "/sql/schema.sqlgroup", initialization.getScriptFile().getLocation());
        assertEquals(2, initialization.getDataLoadFile().size());
        assertEquals(TestHost.TEST_PLUGIN + "/sql/data1.sqlgroup", initialization.getDataLoadFile().get(0).getLocation());
        assertEquals(TestHost.TEST_PLUGIN + "/sql/data2.sqlgroup", initialization.getDataLoadFile().get(1).getLocation());
    }

    @Test
    void getDatabaseOfAnUnknownNameIsANewEmptyDatabase() throws Exception {
        // unknown has no initializer, yet the call gives back a Database, not null or an error.
        Database database = DatabaseModelUtils.getDatabase("unknown");

        assertNull(database.getInitialization());
    }

    @Test
    void getDatabaseFailsOnAFileWithNoDatabase() {
        // broken is declared, but its file yields no Database, and the message names the project.
        Exception e = assertThrows(Exception.class, () -> DatabaseModelUtils.getDatabase("broken"));

        assertEquals("Failed to load QMS project with name[broken]", e.getMessage());
    }
}
