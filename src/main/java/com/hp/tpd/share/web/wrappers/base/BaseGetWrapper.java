package com.hp.tpd.share.web.wrappers.base;

import com.hp.tpd.share.web.model.base.BaseGet;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;

/**
 * Base of the wrappers that hold a GET answer; JSON reading fills the fields directly, so a
 * wrapper needs no setter for a property it only reports.
 */
@JsonAutoDetect( fieldVisibility = Visibility.ANY )
public abstract class BaseGetWrapper< T > implements BaseGet, Comparable< T > {
}
