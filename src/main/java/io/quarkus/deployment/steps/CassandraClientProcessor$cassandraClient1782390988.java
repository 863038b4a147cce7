/*
 * Creates the Cassandra client at startup by passing the shared shutdown context to
 * CassandraClientRecorder.buildClient and storing the returned value under proxykey432, where
 * later tasks can read it.
 */
package io.quarkus.deployment.steps;

import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class CassandraClientProcessor$cassandraClient1782390988 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("CassandraClientProcessor.cassandraClient");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        CassandraClientRecorder cassandraClientRecorder = new CassandraClientRecorder();
        // The shutdown context is read under its fully qualified class name, the same key the Arc
        // and Mutiny tasks read.
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey432", cassandraClientRecorder.buildClient(shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
