package org.projectnessie.services.restjavax;

import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ContentKey;
import org.projectnessie.services.rest.Namespace;

/** Converts a namespace parameter, its elements joined by '.', to a Namespace. */
@Provider
public class NamespaceParamConverterProvider extends BaseParamConverterProvider<Namespace> {

    public NamespaceParamConverterProvider() {
        super(Namespace.class, Namespace::fromPathString, namespace -> new ContentKey(namespace.elements()).toPathString());
    }
}
