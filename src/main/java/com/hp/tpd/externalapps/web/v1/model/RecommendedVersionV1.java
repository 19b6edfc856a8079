/*
 * Read-only view of one recommended version as decoded from the store front, plus checks that
 * compare it with an installed version.
 */
package com.hp.tpd.externalapps.web.v1.model;

import com.hp.tpd.share.web.model.base.BaseGet;
import com.tpd.inform.data.base.TPDVersion;

import java.util.Calendar;

import org.codehaus.jackson.annotate.JsonProperty;

public interface RecommendedVersionV1 extends BaseGet {

    @JsonProperty( "version" )
    String getVersion();

    /**
     * Maps the JSON key releaseNotes; the setter below carries no annotation of its own.
     */
    @JsonProperty( "releaseNotes" )
    String getReleaseNotesURI();

    void setReleaseNotesURI( String releaseNotesURI );

    @JsonProperty( "installationInstructions" )
    String getInstallationInstructionsURI();

    @JsonProperty( "lastChecked" )
    Calendar getLastChecked();

    @JsonProperty( "dataUnavailable" )
    boolean isDataUnavailable();

    boolean isUpToDate( String currentVersionString );

    boolean isUpToDate( TPDVersion currentVersion );

}
