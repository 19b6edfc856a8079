/*
 * Declares the store-front REST endpoints as a JAX-RS interface that StoreFrontCommunicator turns
 * into a client proxy. Each annotated method becomes one GET request under /storefrontservice and
 * returns a raw Response for the caller to decode. Every method sends the API version in the
 * X-API-Version header.
 */
package com.hp.tpd.externalapps.intercomm;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/storefrontservice")
public interface StoreFrontClient {

    @GET
    @Path("/storeservos/{SystemWWN}/recommendedversion")
    @Produces( MediaType.APPLICATION_JSON + ";charset=UTF-8" )
    Response getStoreServOsRecommendedVersion( @HeaderParam( "X-API-Version" ) String apiVersion, @PathParam( "SystemWWN" ) String systemWWN);

    @GET
    @Path("/storeservmc/recommendedversion")
    @Produces( MediaType.APPLICATION_JSON + ";charset=UTF-8" )
    Response getStoreServMCRecommendedVersion( @HeaderParam( "X-API-Version" ) String apiVersion);

    @GET
    @Path("/storeserv/alertsmetadata/languages/{Language}")
    @Produces( MediaType.APPLICATION_JSON + ";charset=UTF-8" )
    Response getStoreServAlertsMetadata( @HeaderParam( "X-API-Version" ) String apiVersion, @PathParam( "Language" ) String language);
    
    /**
     * Only this endpoint also forwards a session token, which it sends as the Authorization
     * header.
     */
    @GET
    @Path("/storeservsp/{SystemWWN}/recommendedversion")
    @Produces( MediaType.APPLICATION_JSON + ";charset=UTF-8" )
    Response getSPRecommendedVersion( @HeaderParam( "X-API-Version" ) String apiVersion, @HeaderParam( "Authorization" ) String sessionToken, @PathParam( "SystemWWN" ) String systemWWN);
}
