/*
 * Runs the four StoreFrontCommunicator calls over real HTTP. Each test fills the public catalogue
 * maps and fields of a StoreFrontServiceStub, calls the communicator with the URI that start()
 * returned, and then asserts on the models or on the BaseException message it gets back. JUnit
 * makes a new instance for each test method, so each test gets a fresh service object, and
 * catalogue entries never carry over from one test to the next.
 */
package com.hp.tpd.externalapps.intercomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Multimap;
import com.hp.tpd.externalapps.web.v1.model.AlertMetadataV1;
import com.hp.tpd.externalapps.web.v1.model.RecommendedVersionV1;
import com.hp.tpd.externalapps.web.v1.wrappers.AlertMetadataWrapperV1;
import com.hp.tpd.externalapps.web.v1.wrappers.RecommendedVersionWrapperV1;
import com.hp.tpd.share.BaseException;

import java.net.URI;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each StoreFrontCommunicator call against the storefront stand-in on a free loopback port.
 */
public class StoreFrontCommunicatorTest {

    private final StoreFrontServiceStub service = new StoreFrontServiceStub();
    private URI uri;

    @Before
    public void startService() throws Exception {
        // start() binds port 0, so a free port is picked each time; the port is only known from
        // the returned URI, which is why uri is set again before every test.
        uri = service.start();
    }

    @After
    public void stopService() {
        // Without this, every test would leave its server running on its own port.
        service.stop();
    }

    @Test
    public void osVersionForKnownWwnAndErrorForUnknown() throws Exception {
        // Only this WWN is in osVersions, so the second call finds null there and the stub answers
        // 404 with a text body; the test requires the 404 to show up in the BaseException message.
        service.osVersions.put( "2FF70002AC01234", new RecommendedVersionWrapperV1( "3.3.1", "http://notes/os", "http://install/os" ) );

        RecommendedVersionV1 version = StoreFrontCommunicator.getStoreServOsRecommendedVersion( uri, "2FF70002AC01234" );

        assertEquals( "3.3.1", version.getVersion() );
        assertEquals( "http://notes/os", version.getReleaseNotesURI() );
        assertEquals( "http://install/os", version.getInstallationInstructionsURI() );
        // A current version equal to the recommended one must count as up to date.
        assertTrue( version.isUpToDate( "3.3.1" ) );
        try {
            StoreFrontCommunicator.getStoreServOsRecommendedVersion( uri, "2FF70002AC09999" );
            fail( "unknown WWN" );
        } catch ( BaseException e ) {
            // Passing the message as the assertion text shows the actual message when the check
            // fails.
            assertTrue( e.getMessage(), e.getMessage().contains( "404" ) );
        }
    }

    @Test
    public void mcVersion() throws Exception {
        // The MC call takes no key, so the stub reads this single field instead of a map.
        service.mcVersion = new RecommendedVersionWrapperV1( "5.0.2", "http://notes/mc", "http://install/mc" );

        assertEquals( "5.0.2", StoreFrontCommunicator.getStoreServMCRecommendedVersion( uri ).getVersion() );
    }

    @Test
    public void spVersionWithAcceptedTokenAndErrorForRefusedToken() throws Exception {
        service.spVersions.put( "2FF70002AC01234", new RecommendedVersionWrapperV1( "4.2.0", "http://notes/sp", "http://install/sp" ) );
        // The stub answers 401 before any lookup when the token is not in acceptedTokens, so
        // bad-token fails even though the WWN is known.
        service.acceptedTokens.add( "good-token" );

        assertEquals( "4.2.0", StoreFrontCommunicator.getSPRecommendedVersion( uri, "good-token", "2FF70002AC01234" ).getVersion() );
        try {
            StoreFrontCommunicator.getSPRecommendedVersion( uri, "bad-token", "2FF70002AC01234" );
            fail( "refused token" );
        } catch ( BaseException e ) {
            // The message must give the reason the token was refused, but never the token itself.
            assertTrue( e.getMessage(), e.getMessage().contains( "session token was refused" ) );
            assertFalse( e.getMessage(), e.getMessage().contains( "bad-token" ) );
        }
    }

    @Test
    public void alertMetadataGroupedByMessageCode() throws Exception {
        AlertMetadataWrapperV1 first = StoreFrontExample.alert( 100L, "Replace the disk." );
        AlertMetadataWrapperV1 second = StoreFrontExample.alert( 100L, "Check the cabling." );
        AlertMetadataWrapperV1 other = StoreFrontExample.alert( 200L, "Restart the node." );
        // Four entries go in: first and second share code 100 but differ in their action, and the
        // copy equals first.
        service.alertsMetadata.put( "en", Arrays.asList( first, second, (AlertMetadataWrapperV1) first.copy(), other ) );

        Multimap< Long, AlertMetadataV1 > actions = StoreFrontCommunicator.getAlertCorrectiveActions( uri, "en" );

        // Three remain, because the copy is dropped as a duplicate of first while both distinct
        // actions under 100 are kept.
        assertEquals( 3, actions.size() );
        assertEquals( 2, actions.get( 100L ).size() );
        assertTrue( actions.get( 100L ).containsAll( Arrays.asList( first, second ) ) );
        assertTrue( actions.get( 200L ).contains( other ) );
        // There is no fr entry, so the stub answers 204 with no body; the call must then give an
        // empty multimap and not throw.
        assertTrue( StoreFrontCommunicator.getAlertCorrectiveActions( uri, "fr" ).isEmpty() );
    }
}
