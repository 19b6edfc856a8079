package com.hp.tpd.share;

/**
 * Checked exception for a call that could not give its answer; it carries a message saying why.
 */
public class BaseException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Tests look for the status code, such as 404, in this message.
     */
    public BaseException( String message ) {
        super( message );
    }
}
