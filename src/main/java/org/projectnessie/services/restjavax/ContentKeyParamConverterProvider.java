package org.projectnessie.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ContentKey;

/** Converts a {key} parameter, the key's elements joined by '.', to a ContentKey. */
@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {

    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        if (rawType != ContentKey.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<ContentKey>() {
            @Override
            public ContentKey fromString(String value) {
                return value == null ? null : ContentKey.fromPathString(value);
            }

            @Override
            public String toString(ContentKey value) {
                return value == null ? null : value.toPathString();
            }
        };
    }
}
