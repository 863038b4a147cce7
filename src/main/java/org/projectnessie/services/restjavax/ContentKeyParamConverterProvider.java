package org.projectnessie.services.restjavax;

import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ContentKey;

/** Converts a {key} parameter, the key's elements joined by '.', to a ContentKey. */
@Provider
public class ContentKeyParamConverterProvider extends BaseParamConverterProvider<ContentKey> {

    public ContentKeyParamConverterProvider() {
        super(ContentKey.class, ContentKey::fromPathString, ContentKey::toPathString);
    }
}
