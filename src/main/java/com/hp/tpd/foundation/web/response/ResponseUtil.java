package com.hp.tpd.foundation.web.response;

import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.collections.BaseCollection;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response.StatusType;

/**
 * Unwraps a service's response: a 200 OK body is read as the class asked for, any other status
 * becomes a BaseException.
 */
public class ResponseUtil {

    /**
     * Any status but 200 throws here, with no 401 reason added.
     */
    public static Object getObjectFromGet( Response response, Class< ? > type ) throws BaseException {
        checkOk( response, null );
        return response.readEntity( type );
    }

    /**
     * For calls made with a session token; a 401 is reported as the token being refused. The
     * token itself is never put in a message.
     */
    public static Object getObject( Response response, Class< ? > type, String sessionToken ) throws BaseException {
        checkOk( response, "the session token was refused" );
        return response.readEntity( type );
    }

    @SuppressWarnings( "unchecked" )
    public static < T > BaseCollection< T > getCollection( Response response ) throws BaseException {
        checkOk( response, null );
        // Reads the raw class, so T is never checked; members come back as the classes named in
        // the JSON.
        return response.readEntity( BaseCollection.class );
    }

    private static void checkOk( Response response, String unauthorizedReason ) throws BaseException {
        StatusType status = response.getStatusInfo();
        // Only 200 passes; 204 No Content and every other 2xx also become a BaseException.
        if ( status.getStatusCode() == Status.OK.getStatusCode() ) {
            return;
        }
        StringBuilder message = new StringBuilder( "Service answered " )
                .append( status.getStatusCode() ).append( ' ' ).append( status.getReasonPhrase() );
        if ( ( unauthorizedReason != null ) && ( status.getStatusCode() == Status.UNAUTHORIZED.getStatusCode() ) ) {
            message.append( ": " ).append( unauthorizedReason );
        }
        // The body is read before close(), since close() releases the response and its stream.
        String body = response.hasEntity() ? response.readEntity( String.class ) : "";
        response.close();
        if ( !body.isEmpty() ) {
            message.append( ": " ).append( body );
        }
        throw new BaseException( message.toString() );
    }
}
