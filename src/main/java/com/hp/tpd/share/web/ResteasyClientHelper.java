package com.hp.tpd.share.web;

import java.net.URI;

import javax.ws.rs.core.UriBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;

/**
 * Builds RESTEasy client proxies of JAX-RS interfaces.
 */
public class ResteasyClientHelper {

    /**
     * Returns a proxy of clientClass based at requestURI with basePath appended; the interface's
     * own @Path follows that base.
     */
    public static < T > T getProxyClient( Class< T > clientClass, URI requestURI, String basePath ) {
        return new ResteasyClientBuilder().build()
                .target( UriBuilder.fromUri( requestURI ).path( basePath ) )
                .proxy( clientClass );
    }
}
