/*
 * Builds wrappers with a given recommended version and fixed URIs. isUpToDate must be true when
 * the current version is equal or newer, comparing part by part as numbers, and false for any
 * input that can't be read as a version.
 */
package com.hp.tpd.externalapps.web.v1.wrappers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * isUpToDate as RecommendedVersionWrapperV1 decides it from the recommended and current versions.
 */
public class RecommendedVersionWrapperV1Test {

    private static RecommendedVersionWrapperV1 recommended( String version ) {
        return new RecommendedVersionWrapperV1( version, "http://notes", "http://install" );
    }

    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        assertTrue( recommended( "3.3.1" ).isUpToDate( "3.3.1" ) );
        // The missing third part counts as 0, so 3.3 reads as 3.3.0, which is below 3.3.1.
        assertFalse( recommended( "3.3.1" ).isUpToDate( "3.3" ) );
        assertTrue( recommended( "3.3.1" ).isUpToDate( "3.4" ) );
        // A trailing zero part does not make the versions differ.
        assertTrue( recommended( "3.3" ).isUpToDate( "3.3.0" ) );
        // 9 is less than 10 as a number, so 3.9 is older.
        assertFalse( recommended( "3.10" ).isUpToDate( "3.9" ) );
        // Spaces around the recommended version must not stop it from being read.
        assertTrue( recommended( " 3.3.1 " ).isUpToDate( "3.3.1" ) );
    }

    @Test
    public void unknownVersionIsNotUpToDate() {
        // The cast picks the String overload of isUpToDate.
        assertFalse( recommended( "3.3.1" ).isUpToDate( (String) null ) );
        assertFalse( recommended( "3.3.1" ).isUpToDate( "3.3.x" ) );
        assertFalse( recommended( "latest" ).isUpToDate( "3.3.1" ) );
        // A wrapper made with the boolean constructor must also answer false.
        assertFalse( new RecommendedVersionWrapperV1( true ).isUpToDate( "3.3.1" ) );
    }
}
