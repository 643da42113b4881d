package org.brinorel.qms.database;

import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.brinorel.qms.database.model.database.DatabasePackage;
import org.brinorel.qms.database.model.sqlgroup.SqlgroupPackage;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Stands in for what Equinox gives the plug-in in a plain JVM: an extension registry holding the
 * project's plugin.xml and a test plug-in's extensions, the plug-in's Bundle, and the EMF
 * registrations of plugin.xml. Its Provider stands in for the database providers of other plug-ins.
 */
public class TestHost {

    public static final String TEST_PLUGIN = "org.brinorel.qms.database.test";

    /** The providers created since the last start, in order. */
    public static final List<IDatabase> providers = new ArrayList<IDatabase>();

    private static final Object TOKEN = new Object();

    private static IExtensionRegistry registry;

    static {
        try {
            RegistryFactory.setDefaultRegistryProvider(() -> registry);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        URIConverter.URI_MAP.put(URI.createURI("platform:/plugin/" + TEST_PLUGIN + "/"),
                URI.createFileURI(new File("target/test-classes").getAbsolutePath() + "/"));
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("database", new XMIResourceFactoryImpl());
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("sqlgroup", new XMIResourceFactoryImpl());
        DatabasePackage.eINSTANCE.getName();
        SqlgroupPackage.eINSTANCE.getName();
    }

    /**
     * A new registry with one provider for each perspective given and the test models, and a new
     * started DatabasePlugin.
     */
    public static DatabasePlugin start(String... perspectives) throws Exception {
        providers.clear();
        StringBuilder xml = new StringBuilder("<plugin><extension point=\"org.brinorel.qms.database.embeddedDatabase\">");
        for (String perspective : perspectives) {
            xml.append("<database class=\"" + Provider.class.getName() + "\" perspective=\"" + perspective + "\"/>");
        }
        xml.append("</extension><extension point=\"org.brinorel.qms.database.databaseInitializer\">");
        for (String name : new String[] { "qa", "broken", "rollback" }) {
            xml.append("<initializer name=\"" + name + "\" path=\"model/" + name + ".database\"/>");
        }
        xml.append("</extension></plugin>");

        registry = RegistryFactory.createRegistry(null, TOKEN, null);
        contribute(new FileInputStream("plugin.xml"), "org.brinorel.qms.database");
        contribute(new ByteArrayInputStream(xml.toString().getBytes("UTF-8")), TEST_PLUGIN);

        Bundle bundle = mock(Bundle.class);
        when(bundle.getSymbolicName()).thenReturn("org.brinorel.qms.database");
        BundleContext context = mock(BundleContext.class);
        when(context.getBundle()).thenReturn(bundle);
        DatabasePlugin plugin = new DatabasePlugin();
        plugin.start(context);
        return plugin;
    }

    private static void contribute(InputStream in, String id) {
        registry.addContribution(in, ContributorFactorySimple.createContributor(id), false, null, null, TOKEN);
    }

    /**
     * Creates a mock IDatabase for the perspective of its element, reporting itself started once
     * started; the "broken" perspective's database fails its first start.
     */
    public static class Provider implements IExecutableExtensionFactory, IExecutableExtension {
        private String perspective;

        public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
            perspective = config.getAttribute("perspective");
        }

        public Object create() {
            IDatabase database = mock(IDatabase.class);
            when(database.getPerspective()).thenReturn(perspective);
            boolean[] state = { false, "broken".equals(perspective) }; // started, fails next start
            when(database.isStarted()).thenAnswer(invocation -> state[0]);
            doAnswer(invocation -> {
                if (state[1]) {
                    state[1] = false;
                    throw new IllegalStateException("Cannot start " + perspective);
                }
                state[0] = true;
                return null;
            }).when(database).startDatabase();
            providers.add(database);
            return database;
        }
    }
}
