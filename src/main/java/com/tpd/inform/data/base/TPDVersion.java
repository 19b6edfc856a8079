package com.tpd.inform.data.base;

/**
 * A system software version such as 3.3.1, held as its numeric parts.
 */
public class TPDVersion {

    private final long[] parts;

    public TPDVersion( long... parts ) {
        // Cloned so a caller changing its array afterwards can't alter this version.
        this.parts = parts.clone();
    }

    /**
     * Compares part by part as numbers, so 3.10 is greater than 3.9; a missing part counts as 0.
     */
    public boolean greaterThan( TPDVersion other ) {
        for ( int i = 0; i < Math.max( parts.length, other.parts.length ); i++ ) {
            long mine = ( i < parts.length ) ? parts[ i ] : 0;
            long theirs = ( i < other.parts.length ) ? other.parts[ i ] : 0;
            if ( mine != theirs ) {
                return mine > theirs;
            }
        }
        // Equal versions, counting missing parts as 0, give false: 3.3 is not greater than 3.3.0.
        return false;
    }
}
