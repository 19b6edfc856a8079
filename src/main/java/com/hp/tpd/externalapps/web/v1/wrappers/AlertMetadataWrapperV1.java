/*
 * Holds one alert-metadata record as a mutable bean filled through the setters declared in
 * AlertMetadataV1. equals, hashCode and compareTo each cover all twelve fields in the same order.
 * For two instances of this class, equality therefore agrees with a zero comparison and a shared
 * hash code. The HashMultimap in StoreFrontCommunicator relies on this to drop duplicate records.
 * copy makes a field-by-field duplicate of those twelve fields.
 */
package com.hp.tpd.externalapps.web.v1.wrappers;

import com.hp.tpd.externalapps.web.v1.model.AlertMetadataV1;
import com.hp.tpd.share.web.wrappers.base.BaseGetWrapper;

import java.math.BigInteger;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AlertMetadataWrapperV1 extends BaseGetWrapper< AlertMetadataWrapperV1 > implements
        AlertMetadataV1 {

	/**
	 * Starts at -1 until setMessageCode is called, so an unset code reads as -1 rather than 0.
	 */
	private long messageCode = -1;
    private String introducedVersion = null;
    private String retiredVersion = null;
    private String alertType = null;
    private String typeDescription = null;
    private String stateText = null;
    /**
     * BigInteger is immutable, so copy can share this reference with the original.
     */
    private BigInteger stateValue = null;
    /**
     * Stays false when the JSON carries no forService value, because the setter is then never
     * called.
     */
    private boolean forService = false;
    private String tier = null;
    private String catalogKey = null;
    private String customerCorrectiveAction = null;
    private String serviceCorrectiveAction = null;

    public long getMessageCode() {
        return messageCode;
    }

    public void setMessageCode( long messageCode ) {
        this.messageCode = messageCode;
    }

    public String getIntroducedVersion() {
        return introducedVersion;
    }

    public void setIntroducedVersion( String introducedVersion ) {
        this.introducedVersion = introducedVersion;
    }

    public String getRetiredVersion() {
        return retiredVersion;
    }

    public void setRetiredVersion( String retiredVersion ) {
        this.retiredVersion = retiredVersion;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType( String alertType ) {
        this.alertType = alertType;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription( String typeDescription ) {
        this.typeDescription = typeDescription;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText( String stateText ) {
        this.stateText = stateText;
    }

    public BigInteger getStateValue() {
        return stateValue;
    }

    public void setStateValue( BigInteger stateValue ) {
        this.stateValue = stateValue;
    }

    public boolean isForService() {
        return forService;
    }

    public void setForService( boolean forService ) {
        this.forService = forService;
    }

    public String getTier() {
        return tier;
    }

    public void setTier( String tier ) {
        this.tier = tier;
    }

    public String getCatalogKey() {
        return catalogKey;
    }

    public void setCatalogKey( String catalogKey ) {
        this.catalogKey = catalogKey;
    }

    public String getCustomerCorrectiveAction() {
        return customerCorrectiveAction;
    }

    public void setCustomerCorrectiveAction( String corrActionTier1 ) {
        this.customerCorrectiveAction = corrActionTier1;
    }

    public String getServiceCorrectiveAction() {
 		return serviceCorrectiveAction;
 	}

    public void setServiceCorrectiveAction( String corrActionTier2 ) {
 		this.serviceCorrectiveAction = corrActionTier2;
 	}
    
    @Override
    public int hashCode() {
        // The seeds 17 and 37 are the odd starting value and multiplier HashCodeBuilder requires.
        // Each appended field folds in as result * 37 + fieldHash, with a null field counting as
        // 0. Every field compared in equals is hashed here, so equal records hash alike.
        return new HashCodeBuilder(17, 37).append(this.messageCode).append(this.introducedVersion)
                        .append(this.retiredVersion).append(this.alertType)
                        .append(this.typeDescription).append(this.stateText).append(this.stateValue)
                        .append(this.forService).append(this.tier).append(this.catalogKey)
                        .append(this.customerCorrectiveAction).append(this.serviceCorrectiveAction)
                        .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument is simply unequal rather than an error, unlike compareTo.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain AlertMetadataWrapperV1.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        AlertMetadataWrapperV1 other = AlertMetadataWrapperV1.class.cast(obj);
        return new EqualsBuilder().append(this.messageCode, other.messageCode)
                .append(this.introducedVersion, other.introducedVersion)
                .append(this.retiredVersion, other.retiredVersion)
                .append(this.alertType, other.alertType)
                .append(this.typeDescription, other.typeDescription)
                .append(this.stateText, other.stateText)
                .append(this.stateValue, other.stateValue)
                .append(this.forService, other.forService).append(this.tier, other.tier)
                .append(this.catalogKey, other.catalogKey)
                .append(this.customerCorrectiveAction, other.customerCorrectiveAction)
                .append(this.serviceCorrectiveAction, other.serviceCorrectiveAction)
                .isEquals();
    }

    @Override
    public int compareTo(AlertMetadataWrapperV1 other) {
        // Compares field by field in the order listed, starting with the message code; each later
        // field only breaks ties left by the earlier ones. For codes 3 and 8 the result is
        // negative whatever the other fields hold. CompareToBuilder sorts a null field before a
        // non-null one. A null argument throws NullPointerException when other.messageCode is
        // read.
        return new CompareToBuilder().append(this.messageCode, other.messageCode)
        		.append(this.introducedVersion, other.introducedVersion)
                .append(this.retiredVersion, other.retiredVersion)
                .append(this.alertType, other.alertType)
                .append(this.typeDescription, other.typeDescription)
                .append(this.stateText, other.stateText)
                .append(this.stateValue, other.stateValue)
                .append(this.forService, other.forService).append(this.tier, other.tier)
                .append(this.catalogKey, other.catalogKey)
                .append(this.customerCorrectiveAction, other.customerCorrectiveAction)
                .append(this.serviceCorrectiveAction, other.serviceCorrectiveAction)
                .toComparison();
    }

    /**
     * Builds a new record by assigning each of the twelve fields directly. Strings and BigInteger
     * are immutable, so later setter calls on one object never change the other. Fields inherited
     * from BaseGetWrapper are not assigned here.
     */
    public AlertMetadataV1 copy() {
        AlertMetadataWrapperV1 copy = new AlertMetadataWrapperV1();

        copy.messageCode = this.messageCode;
        copy.introducedVersion = this.introducedVersion;
        copy.retiredVersion = this.retiredVersion;
        copy.alertType = this.alertType;
        copy.typeDescription = this.typeDescription;
        copy.stateText = this.stateText;
        copy.stateValue = this.stateValue;
        copy.forService = this.forService;
        copy.tier = this.tier;
        copy.catalogKey = this.catalogKey;
        copy.customerCorrectiveAction = this.customerCorrectiveAction;
        copy.serviceCorrectiveAction = this.serviceCorrectiveAction;
        return copy;
 	}

}
