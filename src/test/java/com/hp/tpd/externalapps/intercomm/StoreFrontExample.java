/*
 * Gives each of the four calls one catalogue entry, starts the service, and prints what the OS,
 * MC, SP and alert calls return. Each version is compared against a chosen current version, and
 * the server is stopped in a finally block. alert() builds minimal alert wrappers and is shared
 * with StoreFrontCommunicatorTest.
 */
package com.hp.tpd.externalapps.intercomm;

import com.google.common.collect.Multimap;
import com.hp.tpd.externalapps.web.v1.model.AlertMetadataV1;
import com.hp.tpd.externalapps.web.v1.model.RecommendedVersionV1;
import com.hp.tpd.externalapps.web.v1.wrappers.AlertMetadataWrapperV1;
import com.hp.tpd.externalapps.web.v1.wrappers.RecommendedVersionWrapperV1;

import java.net.URI;
import java.util.Arrays;

/**
 * The README's example: starts the storefront stand-in, fills it, and prints what the four
 * StoreFrontCommunicator calls bring back.
 */
public class StoreFrontExample {

    public static void main( String[] args ) throws Exception {
        StoreFrontServiceStub service = new StoreFrontServiceStub();
        service.osVersions.put( "2FF70002AC01234", new RecommendedVersionWrapperV1( "3.3.1", "http://example.com/os/notes", "http://example.com/os/install" ) );
        service.mcVersion = new RecommendedVersionWrapperV1( "5.0.2", "http://example.com/mc/notes", "http://example.com/mc/install" );
        service.spVersions.put( "2FF70002AC01234", new RecommendedVersionWrapperV1( "4.2.0", "http://example.com/sp/notes", "http://example.com/sp/install" ) );
        // The SP call only succeeds with this exact token; any other token gives a 401.
        service.acceptedTokens.add( "session-1" );
        service.alertsMetadata.put( "en", Arrays.asList( alert( 100L, "Replace the failed disk." ),
                alert( 100L, "Check the disk's cabling." ), alert( 200L, "Restart the node." ) ) );
        URI uri = service.start();
        try {
            // 3.2.2 is older than the recommended 3.3.1, so this line is meant to print false for
            // up to date.
            print( "OS", StoreFrontCommunicator.getStoreServOsRecommendedVersion( uri, "2FF70002AC01234" ), "3.2.2" );
            // Equal versions, so this prints true.
            print( "MC", StoreFrontCommunicator.getStoreServMCRecommendedVersion( uri ), "5.0.2" );
            // 4.10.0 is compared part by part as numbers, so its 10 beats the recommended 2 and it
            // counts as up to date; a plain text comparison would put it below 4.2.0.
            print( "SP", StoreFrontCommunicator.getSPRecommendedVersion( uri, "session-1", "2FF70002AC01234" ), "4.10.0" );
            Multimap< Long, AlertMetadataV1 > actions = StoreFrontCommunicator.getAlertCorrectiveActions( uri, "en" );
            // keySet lists each message code once, and get gives every action under it, so code
            // 100 prints two lines.
            for ( Long messageCode : actions.keySet() ) {
                for ( AlertMetadataV1 alert : actions.get( messageCode ) ) {
                    System.out.println( "alert " + messageCode + ": " + alert.getCustomerCorrectiveAction() );
                }
            }
        } finally {
            // Runs even when a call throws BaseException, so the server never outlives main.
            service.stop();
        }
    }

    /**
     * Builds one line from the recommended version, its two URIs, and isUpToDate checked against
     * current.
     */
    private static void print( String what, RecommendedVersionV1 version, String current ) {
        System.out.println( what + " recommended " + version.getVersion() + ", release notes " + version.getReleaseNotesURI()
                + ", installation " + version.getInstallationInstructionsURI() + "; " + current + " up to date: "
                + version.isUpToDate( current ) );
    }

    /**
     * Sets only the message code and the customer action. It is package-private so
     * StoreFrontCommunicatorTest can build its alerts the same way.
     */
    static AlertMetadataWrapperV1 alert( long messageCode, String customerCorrectiveAction ) {
        AlertMetadataWrapperV1 alert = new AlertMetadataWrapperV1();
        alert.setMessageCode( messageCode );
        alert.setCustomerCorrectiveAction( customerCorrectiveAction );
        return alert;
    }
}
