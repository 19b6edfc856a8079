/*
 * Holds one recommended-version answer from the store front and decides whether an installed
 * version is current. The three-argument constructor builds a normal answer, and the boolean one
 * records only the dataUnavailable flag. The no-argument one leaves every field at its default.
 * Both non-default constructors stamp lastChecked with the current time. isUpToDate parses the
 * stored version through TPDCalculateUtil and compares it with the installed one.
 */
package com.hp.tpd.externalapps.web.v1.wrappers;

import com.hp.tpd.externalapps.web.v1.model.RecommendedVersionV1;
import com.hp.tpd.share.web.wrappers.base.BaseGetWrapper;
import com.tpd.inform.data.base.TPDVersion;
import com.tpd.inform.data.util.TPDCalculateUtil;

import java.util.Calendar;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class RecommendedVersionWrapperV1 extends BaseGetWrapper< RecommendedVersionWrapperV1 > implements
        RecommendedVersionV1 {

    private String version = null;
    private String releaseNotesURI = null;
    private String installationInstructionsURI = null;
    private Calendar lastChecked = null;
    private boolean dataUnavailable = false;

    public RecommendedVersionWrapperV1() {
        // nothing to do
    }
    
    public RecommendedVersionWrapperV1(boolean dataUnavailable) {
        this.dataUnavailable = dataUnavailable;
        this.lastChecked = Calendar.getInstance();
    }
    
    public RecommendedVersionWrapperV1(String version, String releaseNotesURI, String installationInstructionsURI) {
        // Surrounding whitespace is trimmed, so " 3.2.1 " is stored as "3.2.1"; null stays null.
        this.version = (version != null) ? version.trim() : null;
        this.releaseNotesURI = releaseNotesURI;
        this.installationInstructionsURI = installationInstructionsURI;
        this.lastChecked = Calendar.getInstance();
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public String getReleaseNotesURI() {
        return this.releaseNotesURI;
    }

    @Override
    public void setReleaseNotesURI( String releaseNotesURI ) {
        this.releaseNotesURI = releaseNotesURI;
    }

    @Override
    public String getInstallationInstructionsURI() {
        return this.installationInstructionsURI;
    }


    @Override
    public Calendar getLastChecked() {
        return this.lastChecked;
    }

    @Override
    public boolean isDataUnavailable() {
        return this.dataUnavailable;
    }

    @Override
    public int compareTo( RecommendedVersionWrapperV1 other ) {
        // Orders by comparing the hash codes as ints. The order therefore depends on the same four
        // fields as hashCode and equals, and matches no field's natural order.
        return Integer.compare( this.hashCode(), other.hashCode() );
    }
    
    @Override
    public int hashCode() {
        // lastChecked is left out here and in equals, so two answers fetched at different times
        // but otherwise alike are equal.
        return Objects.hash( version, releaseNotesURI, installationInstructionsURI, dataUnavailable );
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( obj == this ) {
            return true;
        }
        if ( obj.getClass() != getClass() ) {
            return false;
        }
        
        RecommendedVersionWrapperV1 other = (RecommendedVersionWrapperV1)obj;
        
        return new EqualsBuilder().append( this.version, other.version )
                .append( this.releaseNotesURI, other.releaseNotesURI )
                .append( this.installationInstructionsURI, other.installationInstructionsURI )
                .append( this.dataUnavailable, other.dataUnavailable )
                .isEquals();
    }

    @Override
    public boolean isUpToDate(String currentVersionString) {
        
        TPDVersion currentVersion = TPDCalculateUtil.makeTpdVersion( currentVersionString );
        
        return this.isUpToDate( currentVersion );
    }

    @Override
    public boolean isUpToDate(TPDVersion currentVersion) {
        TPDVersion recommendedVersion = TPDCalculateUtil.makeTpdVersion( this.version );
        
        // If makeTpdVersion yields null for either side, the result is false instead of an
        // exception from greaterThan.
        if (( currentVersion == null ) || ( recommendedVersion == null )) { 
            return false;
        }
        
        // Up to date means the recommended version is not greater than the installed one. An equal
        // or newer installed version gives true, and an older one gives false.
        return ( !recommendedVersion.greaterThan( currentVersion ));
    }

}
