package com.tpd.inform.data.util;

import com.tpd.inform.data.base.TPDVersion;

/**
 * Helpers for system software versions.
 */
public class TPDCalculateUtil {

    /**
     * Parses dot-separated numbers such as 3.3.1; null for null or for any other string.
     */
    public static TPDVersion makeTpdVersion( String version ) {
        // At most 18 digits a part keeps parseLong below Long.MAX_VALUE; spaces, signs and empty
        // parts give null.
        if ( ( version == null ) || !version.matches( "\\d{1,18}(\\.\\d{1,18})*" ) ) {
            return null;
        }
        String[] texts = version.split( "\\." );
        long[] parts = new long[ texts.length ];
        for ( int i = 0; i < texts.length; i++ ) {
            parts[ i ] = Long.parseLong( texts[ i ] );
        }
        return new TPDVersion( parts );
    }
}
