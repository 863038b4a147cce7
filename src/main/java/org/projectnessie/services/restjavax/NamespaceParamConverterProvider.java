package org.projectnessie.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ContentKey;
import org.projectnessie.services.rest.Namespace;

/** Converts a namespace parameter, its elements joined by '.', to a Namespace. */
@Provider
public class NamespaceParamConverterProvider implements ParamConverterProvider {

    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        if (rawType != Namespace.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<Namespace>() {
            @Override
            public Namespace fromString(String value) {
                return value == null ? null : Namespace.fromPathString(value);
            }

            @Override
            public String toString(Namespace value) {
                return value == null ? null : new ContentKey(value.elements()).toPathString();
            }
        };
    }
}
