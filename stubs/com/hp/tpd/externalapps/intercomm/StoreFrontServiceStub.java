package com.hp.tpd.externalapps.intercomm;

import com.hp.tpd.externalapps.web.v1.wrappers.AlertMetadataWrapperV1;
import com.hp.tpd.externalapps.web.v1.wrappers.RecommendedVersionWrapperV1;
import com.hp.tpd.share.collections.BaseCollection;
import com.hp.tpd.share.logic.module.ApiVersion;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;

/**
 * Stand-in for the storefront service, which can't be had here: it implements StoreFrontClient
 * itself and serves it on a loopback port under /externalapps/REST, answering from a catalogue
 * that its caller fills.
 */
public class StoreFrontServiceStub implements StoreFrontClient {

    /** Recommended OS version per system WWN. */
    public final Map< String, RecommendedVersionWrapperV1 > osVersions = new ConcurrentHashMap<>();
    /** Recommended SP version per system WWN. */
    public final Map< String, RecommendedVersionWrapperV1 > spVersions = new ConcurrentHashMap<>();
    /** Alert metadata per language. */
    public final Map< String, List< AlertMetadataWrapperV1 > > alertsMetadata = new ConcurrentHashMap<>();
    /** Session tokens that the SP call accepts. */
    public final Set< String > acceptedTokens = ConcurrentHashMap.newKeySet();
    /** Recommended MC version; null when there is none. */
    public volatile RecommendedVersionWrapperV1 mcVersion;

    private SunHttpJaxrsServer server;

    /**
     * Starts serving on a free loopback port and returns the URI to hand to StoreFrontCommunicator.
     */
    public URI start() throws IOException {
        HttpServer httpServer = HttpServer.create( new InetSocketAddress( InetAddress.getLoopbackAddress(), 0 ), 0 );
        server = new SunHttpJaxrsServer();
        server.setHttpServer( httpServer );
        server.setRootResourcePath( "/externalapps/REST" );
        server.getDeployment().getResources().add( this );
        server.start();
        return URI.create( "http://localhost:" + httpServer.getAddress().getPort() + "/" );
    }

    public void stop() {
        server.stop();
    }

    @Override
    public Response getStoreServOsRecommendedVersion( String apiVersion, String systemWWN ) {
        return version( apiVersion, osVersions.get( systemWWN ), "system WWN " + systemWWN );
    }

    @Override
    public Response getStoreServMCRecommendedVersion( String apiVersion ) {
        return version( apiVersion, mcVersion, "the MC" );
    }

    @Override
    public Response getStoreServAlertsMetadata( String apiVersion, String language ) {
        if ( !ApiVersion.V1.toString().equals( apiVersion ) ) {
            return text( Status.BAD_REQUEST, "Unsupported X-API-Version: " + apiVersion );
        }
        List< AlertMetadataWrapperV1 > metadata = alertsMetadata.get( language );
        if ( ( metadata == null ) || metadata.isEmpty() ) {
            return Response.noContent().build();
        }
        return Response.ok( new BaseCollection< AlertMetadataWrapperV1 >( metadata ), MediaType.APPLICATION_JSON_TYPE ).build();
    }

    @Override
    public Response getSPRecommendedVersion( String apiVersion, String sessionToken, String systemWWN ) {
        if ( ApiVersion.V1.toString().equals( apiVersion ) && !acceptedTokens.contains( String.valueOf( sessionToken ) ) ) {
            return text( Status.UNAUTHORIZED, "Session not accepted" );
        }
        return version( apiVersion, spVersions.get( systemWWN ), "system WWN " + systemWWN );
    }

    private static Response version( String apiVersion, RecommendedVersionWrapperV1 version, String subject ) {
        if ( !ApiVersion.V1.toString().equals( apiVersion ) ) {
            return text( Status.BAD_REQUEST, "Unsupported X-API-Version: " + apiVersion );
        }
        if ( version == null ) {
            return text( Status.NOT_FOUND, "No recommended version for " + subject );
        }
        return Response.ok( version, MediaType.APPLICATION_JSON_TYPE ).build();
    }

    private static Response text( Status status, String message ) {
        return Response.status( status ).entity( message ).type( MediaType.TEXT_PLAIN_TYPE ).build();
    }
}
