/*
 * Holds one SIP contact and the templates for writing and deleting its row in the contact_info
 * table. The contact's numbers are kept as CmdSipContactNumber objects and go out as a separate
 * command for the contact_number_list table.
 */
package com.quanetia.zkbiosecurity.cmd.sec.sipcontact;

import java.io.Serializable;
import java.util.List;

public class CmdSipContact implements Serializable {

    protected static final String TABLE_NAME = "contact_info";
    protected static final String SET_CONTACTINFO_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Pin comes before PassCode in this row, which is not the order of the seven-argument
     * constructor's parameters.
     */
    protected static final String SET_CONTACTINFO_CONTENT = "ContactID=%s\tGroupName=%s\tDisplayName=%s\tDirectCall=%s\tPin=%s\tPassCode=%s\tPhoto=%s\r\n";
    protected static final String DEL_CONTACTINFO_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Deletes by ContactID alone; rows in contact_number_list are not removed by this template.
     */
    protected static final String DEL_CONTACTINFO_CONTENT = "ContactID=%s\r\n";
    private String id;
    private String displayName;
    private String group;
    private String directCall;
    private String photo;
    private String passCode;
    private String pin;
    /**
     * The builder turns these into a command of their own after the contact row; null or empty
     * means no number command is sent.
     */
    private List<CmdSipContactNumber> numbers;

    public CmdSipContact() {
    }

    /**
     * directCall, passCode and pin stay null. The builder replaces a null pin, passCode or photo
     * with an empty string, but String.format writes a null directCall as the text "null".
     */
    public CmdSipContact(String id, String displayName, String group, String photo) {
        this.id = id;
        this.displayName = displayName;
        this.group = group;
        this.photo = photo;
    }

    /**
     * Parameter order is directCall, photo, passCode, pin, which is not the column order of the
     * template.
     */
    public CmdSipContact(String id, String displayName, String group, String directCall, String photo, String passCode,String pin) {
        this.id = id;
        this.displayName = displayName;
        this.group = group;
        this.directCall = directCall;
        this.photo = photo;
        this.passCode = passCode;
        this.pin = pin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<CmdSipContactNumber> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<CmdSipContactNumber> numbers) {
        this.numbers = numbers;
    }

	public String getDirectCall() {
		return directCall;
	}

	public void setDirectCall(String directCall) {
		this.directCall = directCall;
	}

	public String getPassCode() {
		return passCode;
	}

	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}
}
