package com.hp.tpd.share.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * JSON body of a collection answer; each member carries its class, so a reader that is given no
 * element type still gets the members as they were sent.
 */
public class BaseCollection< T > {

    private final List< T > members = new ArrayList<>();

    public BaseCollection() {
        // for deserialization
    }

    public BaseCollection( Collection< ? extends T > members ) {
        // Copies the members; later changes to the given collection don't show here.
        this.members.addAll( members );
    }

    /**
     * Each member is written with its class name and read back as that class.
     */
    @JsonTypeInfo( use = JsonTypeInfo.Id.CLASS )
    public List< T > getMembers() {
        return members;
    }
}
