package com.hp.tpd.share.web.wrappers.base;

import com.hp.tpd.share.web.model.base.BaseGet;

/**
 * Base of the wrappers that hold a GET answer. JSON reading fills a field behind a visible getter
 * directly, so a wrapper needs no setter for a property that it only reports.
 */
public abstract class BaseGetWrapper< T > implements BaseGet, Comparable< T > {
}
