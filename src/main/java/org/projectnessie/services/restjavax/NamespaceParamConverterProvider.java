package org.projectnessie.services.restjavax;
@javax.ws.rs.ext.Provider
public class NamespaceParamConverterProvider implements javax.ws.rs.ext.ParamConverterProvider { public <T> javax.ws.rs.ext.ParamConverter<T> getConverter(Class<T> c, java.lang.reflect.Type t, java.lang.annotation.Annotation[] a) { return null; } }
