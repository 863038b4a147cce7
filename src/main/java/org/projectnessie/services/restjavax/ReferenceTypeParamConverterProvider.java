package org.projectnessie.services.restjavax;

import java.util.Locale;

import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.Reference.ReferenceType;

/** Converts a {referenceType} or type parameter, "branch" or "tag" in any case, to a ReferenceType. */
@Provider
public class ReferenceTypeParamConverterProvider extends BaseParamConverterProvider<ReferenceType> {

    public ReferenceTypeParamConverterProvider() {
        super(ReferenceType.class, value -> ReferenceType.valueOf(value.toUpperCase(Locale.ROOT)),
                type -> type.name().toLowerCase(Locale.ROOT));
    }
}
