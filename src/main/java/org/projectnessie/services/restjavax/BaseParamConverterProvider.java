/*
 * Gives JAX-RS a converter only for the one class passed to the constructor, built from the two
 * functions a subclass supplies. For any other class it returns null, so the runtime goes on to
 * ask other providers.
 */
package org.projectnessie.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.function.Function;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;

/** Converts the parameters of one type from and to their string form. */
public abstract class BaseParamConverterProvider<V> implements ParamConverterProvider {
    private final Class<V> type;
    private final Function<String, V> fromString;
    private final Function<V, String> toString;

    protected BaseParamConverterProvider(Class<V> type, Function<String, V> fromString, Function<V, String> toString) {
        this.type = type;
        this.fromString = fromString;
        this.toString = toString;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        // The match is by exact class, so a subclass of the type gets no converter here.
        if (rawType != type) {
            return null;
        }
        // The cast holds because T and V are the same class once the check above has passed.
        return (ParamConverter<T>) new ParamConverter<V>() {
            @Override
            public V fromString(String value) {
                // A null value comes back as null without calling the conversion function.
                return value == null ? null : fromString.apply(value);
            }

            @Override
            public String toString(V value) {
                return value == null ? null : toString.apply(value);
            }
        };
    }
}
