/*
 * Builds alerts that differ only in message code and tier. It checks that a copy equals its
 * original, has the same hash and compares as 0, that tier alone breaks equality, and that
 * ordering looks at message code before tier.
 */
package com.hp.tpd.externalapps.web.v1.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

/**
 * The equality, hashing, ordering and copy that the alert call's de-duplication rests on.
 */
public class AlertMetadataWrapperV1Test {

    /**
     * Every other field gets a fixed value, so any difference between two results comes only from
     * messageCode and tier.
     */
    private static AlertMetadataWrapperV1 alert( long messageCode, String tier ) {
        AlertMetadataWrapperV1 alert = new AlertMetadataWrapperV1();
        alert.setMessageCode( messageCode );
        alert.setIntroducedVersion( "3.1.1" );
        alert.setAlertType( "Disk" );
        alert.setStateValue( BigInteger.valueOf( 7 ) );
        alert.setForService( true );
        alert.setTier( tier );
        alert.setServiceCorrectiveAction( "Replace the disk." );
        return alert;
    }

    @Test
    public void copyEqualsOriginalAndOneFieldMakesADifference() {
        AlertMetadataWrapperV1 original = alert( 100L, "1" );
        Object copy = original.copy();

        assertEquals( original, copy );
        assertEquals( original.hashCode(), copy.hashCode() );
        assertEquals( 0, original.compareTo( (AlertMetadataWrapperV1) copy ) );
        // Only the tier differs here, so tier must take part in equals.
        assertNotEquals( original, alert( 100L, "2" ) );
    }

    @Test
    public void ordersByMessageCodeFirst() {
        // Tier alone would put the first alert after the second, so this proves that message code
        // is compared first.
        assertTrue( alert( 100L, "2" ).compareTo( alert( 200L, "1" ) ) < 0 );
        // With the same message code, the tier decides the order.
        assertTrue( alert( 100L, "1" ).compareTo( alert( 100L, "2" ) ) < 0 );
    }
}
