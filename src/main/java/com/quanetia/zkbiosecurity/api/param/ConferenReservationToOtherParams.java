/*
 * Holds the data for a conference reservation: the conference ID, the people and visitors to add,
 * the mail entries, and the applicant's details, theme and content.
 */
package com.quanetia.zkbiosecurity.api.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ConferenReservationToOtherParams {
    private String conferenId;

    private List<String> addPersonIdList;
    private List<String> addVisitorsIdList;
    /**
     * PersonMailToOtherParams is in the same package, so it needs no import.
     */
    private List<PersonMailToOtherParams> personMailList;
    private String applicationEmail;
    private String applicationName;
    private String applicationPersonId;

    private String applicationTheme;

    /**
     * Nothing here checks that timeStart comes before timeEnd.
     */
    private Date timeStart;
    private Date timeEnd;

    private String applicationContent;

}
