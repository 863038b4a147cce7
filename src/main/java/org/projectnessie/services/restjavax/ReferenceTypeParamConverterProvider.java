package org.projectnessie.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.Reference.ReferenceType;

/** Converts a {referenceType} or type parameter, "branch" or "tag" in any case, to a ReferenceType. */
@Provider
public class ReferenceTypeParamConverterProvider implements ParamConverterProvider {

    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        if (rawType != ReferenceType.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<ReferenceType>() {
            @Override
            public ReferenceType fromString(String value) {
                return value == null ? null : ReferenceType.valueOf(value.toUpperCase(Locale.ROOT));
            }

            @Override
            public String toString(ReferenceType value) {
                return value == null ? null : value.name().toLowerCase(Locale.ROOT);
            }
        };
    }
}
