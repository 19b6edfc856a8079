/*
 * Describes one alert's metadata as received from the store front: its numeric message code, the
 * versions it was introduced and retired in, type and state details, tier and catalog key. It also
 * holds separate corrective-action texts for customers and for service. Each getter and setter
 * pair carries the same Jackson JsonProperty name, so a field is read from and written to the same
 * JSON key.
 */
package com.hp.tpd.externalapps.web.v1.model;

import com.hp.tpd.share.web.model.base.BaseGet;

import java.math.BigInteger;

import org.codehaus.jackson.annotate.JsonProperty;

public interface AlertMetadataV1 extends BaseGet {

    /**
     * The message code becomes the key in StoreFrontCommunicator.getAlertCorrectiveActions, so
     * alerts sharing a code end up under one key.
     */
    @JsonProperty( "messageCode" )
    long getMessageCode();

    @JsonProperty( "messageCode" )
    void setMessageCode( long messageCode );

    @JsonProperty( "introducedVersion" )
    String getIntroducedVersion();

    @JsonProperty( "introducedVersion" )
    void setIntroducedVersion( String introducedVersion );

    @JsonProperty( "retiredVersion" )
    String getRetiredVersion();

    @JsonProperty( "retiredVersion" )
    void setRetiredVersion( String retiredVersion );

    @JsonProperty( "alertType" )
    String getAlertType();

    @JsonProperty( "alertType" )
    void setAlertType( String alertType );

    @JsonProperty( "typeDescription" )
    String getTypeDescription();

    @JsonProperty( "typeDescription" )
    void setTypeDescription( String typeDescription );

    @JsonProperty( "stateText" )
    String getStateText();

    @JsonProperty( "stateText" )
    void setStateText( String stateText );

    /**
     * Held as a BigInteger, so a state value of any size is kept without overflow.
     */
    @JsonProperty( "stateValue" )
    BigInteger getStateValue();

    @JsonProperty( "stateValue" )
    void setStateValue( BigInteger stateValue );

    @JsonProperty( "forService" )
    boolean isForService();

    @JsonProperty( "forService" )
    void setForService( boolean forService );

    @JsonProperty( "tier" )
    String getTier();

    @JsonProperty( "tier" )
    void setTier( String tier );

    @JsonProperty( "catalogKey" )
    String getCatalogKey();

    @JsonProperty( "catalogKey" )
    void setCatalogKey( String catalogKey );

    @JsonProperty( "customerCorrectiveAction" )
    String getCustomerCorrectiveAction();

    @JsonProperty( "customerCorrectiveAction" )
    void setCustomerCorrectiveAction( String customerCorrectiveAction );

    @JsonProperty( "serviceCorrectiveAction" )
    String getServiceCorrectiveAction();

    @JsonProperty( "serviceCorrectiveAction" )
    void setServiceCorrectiveAction( String corrActionTier2 );

}
