/*
 * Holds one blacklist entry, keyed by ID card number, with name and demographic fields, plus the
 * protected command pieces that CmdBlackListConstructor joins. Both heads come from putting
 * Blacklist into the DATA UPDATE and DATA DELETE patterns. Each content format ends in a newline,
 * so a head followed by one filled content forms one complete line.
 */
package com.quanetia.zkbiosecurity.cmd.pid.blacklist;

import com.quanetia.zkbiosecurity.cmd.pid.constants.CmdPidConstants;

import java.io.Serializable;

public class CmdBlackList implements Serializable{

    protected static final String TABLE_NAME ="Blacklist";

    protected static final String SET_BLACKLIST_HEAD = String.format(CmdPidConstants.UPDATE, TABLE_NAME);

    /**
     * Placeholders take, in order, the ID number, name, gender and nation. Example: 123, A, M and
     * X give IDNum=123, Name=A, Gender=M and Nation=X, tab-separated and followed by a newline.
     */
    protected static final String SET_BLACKLIST_CONTENT = "IDNum=%s\tName=%s\tGender=%s\tNation=%s\n";

    protected static final String DEL_BLACKLIST_HEAD = String.format(CmdPidConstants.DELETE, TABLE_NAME);

    /**
     * Deletes are keyed only by the ID number.
     */
    protected static final String DEL_BLACKLIST_CONTENT = "IDNum=%s\n";

    private String idCardNumber;

    private String personName;

    private String lastName;

    private String gender;

    private String nation;

    public CmdBlackList() {
    }

    /**
     * Every field except the ID number stays null.
     */
    public CmdBlackList(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public CmdBlackList(String idCardNumber, String personName, String lastName, String gender, String nation) {
        this.idCardNumber = idCardNumber;
        this.personName = personName;
        this.lastName = lastName;
        this.gender = gender;
        this.nation = nation;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

}
