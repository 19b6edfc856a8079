package com.hp.tpd.share.logic.module;

/**
 * Versions of the REST API; toString() is the value sent in the X-API-Version header.
 */
public enum ApiVersion {
    /**
     * The name V1 is the header value; renaming it changes what is sent.
     */
    V1
}
