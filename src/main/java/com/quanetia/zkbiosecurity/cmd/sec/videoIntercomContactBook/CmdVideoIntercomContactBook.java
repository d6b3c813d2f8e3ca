/*
 * Holds one video-intercom contact record and the command templates that turn it into device
 * data-update and data-delete lines. CmdVideoIntercomContactBookConstructor reads the constants to
 * build each line: a head such as "DATA UPDATE contact_info " comes first. A content row follows,
 * made of tab-separated key=value fields filled by String.format and ending in CRLF. One instance
 * can carry either kind of row, keyed by contactID: contact_info fields (pin, group, display name,
 * pass code) or contact_number_list fields (number type, number, priority, pattern). Setters
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.cmd.sec.videoIntercomContactBook;

public class CmdVideoIntercomContactBook {

    protected final static String CONTACT_INFO                          = "contact_info";
    protected final static String CONTACT_NUMBER_LIST                   = "contact_number_list";

    /**
     * Heads end in a space so the content row can be appended directly, giving for example "DATA
     * UPDATE contact_info ContactID=5\tPin=...".
     */
    protected final static String SET_CONTACT_INFO_HEAD                 = String.format("DATA UPDATE %s ", CONTACT_INFO);
    /**
     * The five %s slots are filled in order with ContactID, Pin, GroupName, DisplayName and
     * PassCode; String.format writes a null value as the text null.
     */
    protected final static String SET_CONTACT_INFO_CONTENT              = "ContactID=%s\tPin=%s\tGroupName=%s\tDisplayName=%s\tPassCode=%s\r\n";

    protected final static String SET_CONTACT_NUMBER_LIST_HEAD          = String.format("DATA UPDATE %s ", CONTACT_NUMBER_LIST);
    /**
     * The Number slot takes callName; NumType and Priority are ints on this class, but %s formats
     * them as text, so 2 becomes "2".
     */
    protected final static String SET_CONTACT_NUMBER_LIST_CONTENT       = "ContactID=%s\tNumType=%s\tNumber=%s\tPriority=%s\tPatternID=%s\r\n";

    protected final static String DEL_CONTACT_INFO_HEAD                 = String.format("DATA DELETE %s ", CONTACT_INFO);
    protected final static String DEL_CONTACT_INFO_CONTENT              = "ContactID=%s\r\n";
    protected final static String DEL_CONTACT_INFO_PIN_CONTENT          = "ContactID=%s\tPin=%s\r\n";

    protected final static String DEL_CONTACT_NUMBER_LIST_HEAD          = String.format("DATA DELETE %s ", CONTACT_NUMBER_LIST);
    protected final static String DEL_CONTACT_NUMBER_LIST_CONTENT       = "ContactID=%s\r\n";
    protected final static String DEL_CONTACT_NUMBER_LIST_NUMTYPE_CONTENT       = "ContactID=%s\tNumType=%s\r\n";
    protected final static String DEL_CONTACT_NUMBER_LIST_NUMBER_CONTENT       = "ContactID=%s\tNumber=%s\r\n";


    private String pin;
    private String contactID;

    private String groupName;
    private String displayName;
    private String passCode;

    private int numType;
    /**
     * This value goes into the Number field of a contact_number_list row, not into any display
     * name.
     */
    private String callName;
    private int priority;
    private String patternID;


    public String getPin() {
        return pin;
    }

    public CmdVideoIntercomContactBook() {
    }

    /**
     * Fills only the contact_info fields; numType and priority stay 0 and the number-list strings
     * stay null.
     */
    public CmdVideoIntercomContactBook(String contactID, String pin, String groupName, String displayName, String passCode) {
        this.contactID = contactID;
        this.pin = pin;
        this.groupName = groupName;
        this.displayName = displayName;
        this.passCode = passCode;
    }

    /**
     * Fills only the contact_number_list fields; pin, group name, display name and pass code stay
     * null.
     */
    public CmdVideoIntercomContactBook(String contactID, int numType, String callName, int priority, String patternID) {
        this.contactID = contactID;
        this.numType = numType;
        this.callName = callName;
        this.priority = priority;
        this.patternID = patternID;
    }

    public String getContactID() {
        return contactID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPassCode() {
        return passCode;
    }

    public int getNumType() {
        return numType;
    }

    public String getCallName() {
        return callName;
    }

    public int getPriority() {
        return priority;
    }

    public String getPatternID() {
        return patternID;
    }

    public CmdVideoIntercomContactBook setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public CmdVideoIntercomContactBook setContactID(String contactID) {
        this.contactID = contactID;
        return this;
    }

    public CmdVideoIntercomContactBook setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public CmdVideoIntercomContactBook setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public CmdVideoIntercomContactBook setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public CmdVideoIntercomContactBook setNumType(int numType) {
        this.numType = numType;
        return this;
    }

    public CmdVideoIntercomContactBook setCallName(String callName) {
        this.callName = callName;
        return this;
    }

    public CmdVideoIntercomContactBook setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public CmdVideoIntercomContactBook setPatternID(String patternID) {
        this.patternID = patternID;
        return this;
    }
}
