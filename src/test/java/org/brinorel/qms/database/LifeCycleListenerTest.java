/*
 * Checks how LifeCycleListener and DatabasePlugin drive the mock IDatabase providers that TestHost
 * creates, one for each perspective given to TestHost.start. The tests cover the start-then-stop
 * order, a refused start when two providers share one perspective, a stop that skips databases
 * that are not started, and a failed start. The failed start leaves the others running, and a
 * later call starts only the one that failed.
 */
package org.brinorel.qms.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class LifeCycleListenerTest {

    @Test
    void startUpThenShutdownStartsEveryProviderThenStopsThem() throws Exception {
        TestHost.start("qa", "audit");
        LifeCycleListener listener = new LifeCycleListener();

        listener.startUp(new NullProgressMonitor());
        // This test expects shutdown to give 0 after a normal start.
        assertEquals(0, listener.shutdown());

        assertEquals(2, TestHost.providers.size());
        for (IDatabase database : TestHost.providers) {
            // The order is checked per mock: each one is started before it is stopped.
            InOrder order = inOrder(database);
            order.verify(database).startDatabase();
            order.verify(database).stopDatabase();
        }
    }

    @Test
    void startDatabasesRefusesTwoProvidersForOnePerspectiveAndStartsNothing() throws Exception {
        // qa appears twice, so two providers declare the same perspective.
        DatabasePlugin plugin = TestHost.start("qa", "audit", "qa");

        RuntimeException e = assertThrows(RuntimeException.class, plugin::startDatabases);

        assertTrue(e.getMessage().contains("perspective [qa]"), e.getMessage());
        // After the refusal no database map is kept, and no provider had startDatabase called.
        assertNull(plugin.getDatabases());
        for (IDatabase database : TestHost.providers) {
            verify(database, never()).startDatabase();
        }
    }

    @Test
    void stopDatabasesStopsOnlyTheStartedOnes() throws Exception {
        DatabasePlugin plugin = TestHost.start("qa", "audit");
        plugin.startDatabases();
        IDatabase audit = plugin.getEmbeddedDatabase("audit");
        // Making audit report that it is not started should make stopDatabases pass it over.
        when(audit.isStarted()).thenReturn(false);

        plugin.stopDatabases();

        verify(plugin.getEmbeddedDatabase("qa")).stopDatabase();
        verify(audit, never()).stopDatabase();
    }

    @Test
    void startDatabasesStartsTheRestWhenOneFailsAndALaterCallStartsIt() throws Exception {
        // The broken mock throws on its first start only, and it sits between qa and audit.
        DatabasePlugin plugin = TestHost.start("qa", "broken", "audit");

        RuntimeException e = assertThrows(RuntimeException.class, plugin::startDatabases);

        assertEquals("Cannot start broken", e.getMessage());
        IDatabase broken = plugin.getEmbeddedDatabase("broken");
        assertFalse(broken.isStarted());
        // qa and audit are started even though broken failed, so one failure does not stop the
        // others.
        assertTrue(plugin.getEmbeddedDatabase("qa").isStarted());
        assertTrue(plugin.getEmbeddedDatabase("audit").isStarted());

        // Now broken's mock succeeds and starts. qa is not started again, because its
        // startDatabase count stays at 1.
        plugin.startDatabases();

        assertTrue(broken.isStarted());
        verify(plugin.getEmbeddedDatabase("qa"), times(1)).startDatabase();
    }
}
