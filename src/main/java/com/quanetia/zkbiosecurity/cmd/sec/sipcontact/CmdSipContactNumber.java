/*
 * Holds one phone number of a SIP contact and the templates for its rows in the
 * contact_number_list table. The contact builder fills the update template, one row per number,
 * under the owning contact's ID.
 */
package com.quanetia.zkbiosecurity.cmd.sec.sipcontact;

import java.io.Serializable;

public class CmdSipContactNumber implements Serializable {

    protected static final String TABLE_NAME = "contact_number_list";
    protected static final String SET_CONTACTNUMBERLIST_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    protected static final String SET_CONTACTNUMBERLIST_CONTENT = "ContactID=%s\tNumType=%s\tNumber=%s\tPriority=%s\tPatternID=%s\r\n";
    protected static final String DEL_CONTACTNUMBERLIST_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    protected static final String DEL_CONTACTNUMBERLIST_CONTENT = "ContactID=%s\r\n";
    /**
     * Deletes a single number of a contact, whereas the template above removes every number of
     * that contact.
     */
    protected static final String DEL_CONTACTNUMBERLISTBYNUMBER_CONTENT = "ContactID=%s\tNumber=%s\r\n";
    /**
     * When the number is written, the ContactID column takes the owning contact's id, not this
     * field.
     */
    private String contactId;
    private Integer numType;
    private String number;
    private Integer priority;
    /**
     * A null value is written as an empty PatternID column.
     */
    private String patternID;

    public CmdSipContactNumber() {
    }

    public CmdSipContactNumber(String contactId, Integer numType, String number, Integer priority, String patternID) {
        this.contactId = contactId;
        this.numType = numType;
        this.number = number;
        this.priority = priority;
        this.patternID = patternID;
    }

    public Integer getNumType() {
        return numType;
    }

    public void setNumType(Integer numType) {
        this.numType = numType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

	public String getPatternID() {
		return patternID;
	}

	public void setPatternID(String patternID) {
		this.patternID = patternID;
	}
}
