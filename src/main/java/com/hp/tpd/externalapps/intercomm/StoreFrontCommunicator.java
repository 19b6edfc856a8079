/*
 * Fetches recommended versions and alert metadata from the store-front service through proxies of
 * StoreFrontClient. Each public method builds a fresh proxy from the given request URI plus the
 * fixed REST base path. It then makes one call tagged with API version V1 and hands the Response
 * to ResponseUtil for decoding into the V1 wrapper types. The class holds no state beyond a
 * constant, and its static initializer runs before any of these methods.
 */
package com.hp.tpd.externalapps.intercomm;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.hp.tpd.externalapps.web.v1.model.AlertMetadataV1;
import com.hp.tpd.externalapps.web.v1.model.RecommendedVersionV1;
import com.hp.tpd.externalapps.web.v1.wrappers.AlertMetadataWrapperV1;
import com.hp.tpd.externalapps.web.v1.wrappers.RecommendedVersionWrapperV1;
import com.hp.tpd.foundation.web.response.ResponseUtil;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.collections.BaseCollection;
import com.hp.tpd.share.logic.module.ApiVersion;
import com.hp.tpd.share.web.ResteasyClientHelper;

import java.net.URI;
import java.util.List;

import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.RegisterBuiltin;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public class StoreFrontCommunicator {
  
    private static final String BASE_REST_PATH = "externalapps/REST";

    static {
        // Registers RESTEasy's built-in providers with the shared provider factory once, when the
        // class loads, before any proxy below is created.
        RegisterBuiltin.register(ResteasyProviderFactory.getInstance());
    }

    public static RecommendedVersionV1 getStoreServOsRecommendedVersion(URI requestURI, String systemWWN) throws BaseException {

        StoreFrontClient client = ResteasyClientHelper.getProxyClient(StoreFrontClient.class, requestURI, BASE_REST_PATH);

        Response response = client.getStoreServOsRecommendedVersion(ApiVersion.V1.toString(), systemWWN);

        return (RecommendedVersionV1) ResponseUtil.getObjectFromGet(response, RecommendedVersionWrapperV1.class);
    }

    public static RecommendedVersionV1 getStoreServMCRecommendedVersion(URI requestURI) throws BaseException {
        
        StoreFrontClient client = ResteasyClientHelper.getProxyClient( StoreFrontClient.class, requestURI, BASE_REST_PATH );
        
        Response response = client.getStoreServMCRecommendedVersion( ApiVersion.V1.toString() );

        return (RecommendedVersionV1) ResponseUtil.getObjectFromGet(response, RecommendedVersionWrapperV1.class);
        
        
    }
    
    public static Multimap< Long, AlertMetadataV1 > getAlertCorrectiveActions( URI requestURI, String language ) throws BaseException
    {
        StoreFrontClient client = ResteasyClientHelper.getProxyClient(StoreFrontClient.class, requestURI, BASE_REST_PATH );
                        
        Response response = client.getStoreServAlertsMetadata( ApiVersion.V1.toString(), language );
        
        // Keyed by message code. A HashMultimap keeps several entries per code but drops a value
        // equal to one already stored under that key, judged by AlertMetadataWrapperV1.equals. For
        // codes 5, 5 and 7, the map holds three entries if the two code-5 records differ in any
        // field, and two if they match.
        Multimap<Long, AlertMetadataV1> alertCorrectiveActions = HashMultimap.create();
        
        // 204 No Content: no metadata available, return an empty map
        if(response.getStatus() != Response.Status.NO_CONTENT.getStatusCode())
        {
            // Any other status, error codes included, goes to ResponseUtil.getCollection, which
            // decides how the body is read.
            BaseCollection<AlertMetadataWrapperV1> collectionResponse = ResponseUtil.getCollection(response);
            
            List<AlertMetadataWrapperV1> alertsMetadata = collectionResponse.getMembers();        
            
            alertsMetadata.forEach(alertMetadata -> alertCorrectiveActions
                    .put(alertMetadata.getMessageCode(), alertMetadata));
        }
        
        return alertCorrectiveActions;
    }
    
    public static RecommendedVersionV1 getSPRecommendedVersion(URI requestURI, String sessionToken, String systemWWN) throws BaseException {

        StoreFrontClient client = ResteasyClientHelper.getProxyClient(StoreFrontClient.class, requestURI, BASE_REST_PATH);

        Response response = client.getSPRecommendedVersion(ApiVersion.V1.toString(), sessionToken, systemWWN);

        // Unlike the other lookups, decoding goes through ResponseUtil.getObject with the session
        // token, the same token sent in the Authorization header.
        return (RecommendedVersionV1) ResponseUtil.getObject(response, RecommendedVersionWrapperV1.class, sessionToken);
    }
}
