package com.hp.tpd.share.web.model.base;

/**
 * Marker for the models that a GET call answers with.
 */
public interface BaseGet {
}
