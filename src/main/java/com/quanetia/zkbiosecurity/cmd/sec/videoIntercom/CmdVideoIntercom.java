/*
 * Defines the header and line templates for five video intercom tables (contacts, contact numbers,
 * speed-dial keys, contact groups and group membership), plus one shared record class whose
 * constructors each fill the fields of one table. Fields the chosen constructor does not set stay
 * null or, for ints, 0, so a record should only be formatted against the template it was built
 * for. Setters return the instance so values can be chained after the no-argument constructor.
 */
package com.quanetia.zkbiosecurity.cmd.sec.videoIntercom;

/**
 * 可视对讲
 *
 */
public class CmdVideoIntercom {

	//联系人属性
	protected static final String CONTACT_INFO = "contact_info";
	//联系人号码列表
	protected static final String CONTACT_NUMBER_LIST = "contact_number_list";
	//联系人SET
	protected static final String SET_CONTACT_INFO_HEAD = String.format("DATA UPDATE %s ", CONTACT_INFO);
	/**
	 * Values go in ContactID, Pin, GroupName, DisplayName, PassCode order, which differs from the
	 * Pin-first field layout but matches the contact constructor's parameters.
	 */
	protected static final String SET_CONTACT_INFO_CONTENT = "ContactID=%s\tPin=%s\tGroupName=%s\tDisplayName=%s\tPassCode=%s\r\n";
	protected static final String SET_CONTACT_NUMBER_LIST_HEAD = String.format("DATA UPDATE %s ", CONTACT_NUMBER_LIST);
	/**
	 * Five values: ContactID, NumType, Number, Priority, PatternID; the number-rule constructor
	 * stores its third argument as callName, and number is set only by the speed-dial constructor
	 * or setNumber.
	 */
	protected static final String SET_CONTACT_NUMBER_LIST_CONTENT = "ContactID=%s\tNumType=%s\tNumber=%s\tPriority=%s\tPatternID=%s\r\n";
	//联系人DEL
	protected static final String DEL_CONTACT_INFO_HEAD = String.format("DATA DELETE %s ", CONTACT_INFO);
	protected static final String DEL_CONTACT_INFO_CONTENT = "ContactID=%s\r\n";
	/**
	 * Narrower delete that names both the contact and a PIN, beside the ContactID-only form above.
	 */
	protected static final String DEL_CONTACT_INFO_PIN_CONTENT = "ContactID=%s\tPin=%s\r\n";
	protected static final String DEL_CONTACT_NUMBER_LIST_HEAD = String.format("DATA DELETE %s ", CONTACT_NUMBER_LIST);
	protected static final String DEL_CONTACT_NUMBER_LIST_CONTENT = "ContactID=%s\r\n";
	/**
	 * These two limit a number-list delete to one number type, or to one number, of a contact.
	 */
	protected static final String DEL_CONTACT_NUMBER_LIST_NUMTYPE_CONTENT = "ContactID=%s\tNumType=%s\r\n";
	protected static final String DEL_CONTACT_NUMBER_LIST_NUMBER_CONTENT = "ContactID=%s\tNumber=%s\r\n";


	protected static final String SHORT_CALL_INFO = "short_call_info";
	protected static final String SET_SHORT_CALL_INFO_HEAD = String.format("DATA UPDATE %s ", SHORT_CALL_INFO);
	/**
	 * Enable and AdminKey use %d, so they need integer values such as the int fields enable and
	 * adminKey; the other placeholders take any value.
	 */
	protected static final String SET_SHORT_CALL_INFO_CONTENT = "ShortKeyID=%s\tShortKeyName=%s\tNumber=%s\tEnable=%d\tAdminKey=%d\r\n";
	protected static final String DEL_SHORT_CALL_INFO_HEAD = String.format("DATA DELETE %s ", SHORT_CALL_INFO);
	protected static final String DEL_SHORT_CALL_INFO_CONTENT = "ShortKeyID=%s\r\n";

	protected static final String CONTACT_GROUP_INFO = "contact_group_info";
	protected static final String SET_CONTACT_GROUP_INFO_HEAD = String.format("DATA UPDATE %s ", CONTACT_GROUP_INFO);
	/**
	 * CallStrategy uses %d while CallType uses %s, matching the int callStrategy and String
	 * callType fields.
	 */
	protected static final String SET_CONTACT_GROUP_INFO_CONTENT = "GroupID=%s\tName=%s\tCallStrategy=%d\tCallType=%s\r\n";
	protected static final String DEL_CONTACT_GROUP_INFO_HEAD = String.format("DATA DELETE %s ", CONTACT_GROUP_INFO);
	protected static final String DEL_CONTACT_GROUP_INFO_CONTENT = "GroupID=%s\r\n";


	/**
	 * Despite the constant's name, the table it names is contact_group_relation_list.
	 */
	protected static final String CONTACT_GROUP_RELATION_INFO = "contact_group_relation_list";
	protected static final String SET_CONTACT_GROUP_RELATION_INFO_HEAD = String.format("DATA UPDATE %s ", CONTACT_GROUP_RELATION_INFO);
	protected static final String SET_CONTACT_GROUP_RELATION_INFO_CONTENT = "GroupID=%s\tContactID=%s\tPriority=%s\r\n";
	protected static final String DEL_CONTACT_GROUP_RELATION_INFO_HEAD = String.format("DATA DELETE %s ", CONTACT_GROUP_RELATION_INFO);
	/**
	 * Deletion is keyed by the GroupID and ContactID pair, with no Priority.
	 */
	protected static final String DEL_CONTACT_GROUP_RELATION_INFO_CONTENT = "GroupID=%s\tContactID=%s\r\n";

	//以下为联系人字段
	private String pin ;
	private String contactID ;
	private String groupName;
	private String displayName ;
	private String passCode ;

	//以下为拨号规则字段
	private int numType;
	private String callName;
	/**
	 * Shared by the number-rule and group-relation constructors; stays 0 for other record kinds.
	 */
	private int priority;
	private String patternID;

	//以下为快速拨号字段
	private String shortKeyId;
	private String shortKeyName;
	private String number;
	private int enable;
	private int adminKey;

	//以下为联系人组字段
	private String groupId;
	private int callStrategy;
	private String callType;

	/**
	 * Leaves all fields at null or 0; pair it with the chained setters below.
	 */
	public CmdVideoIntercom(){}

	//联系人
	public CmdVideoIntercom(String contactID,String pin,String groupName,String displayName,String passCode){
		this.contactID = contactID;
		this.pin = pin;
		this.groupName = groupName;
		this.displayName = displayName;
		this.passCode = passCode;
	}

	//拨号规则
	public CmdVideoIntercom(String contactID,int numType,String callName,int priority,String patternID){
		this.contactID = contactID;
		this.numType = numType;
		this.callName = callName;
		this.priority = priority;
		this.patternID = patternID;
	}

	//快速拨号
	public CmdVideoIntercom(String shortKeyId,String shortKeyName,String number,int enable,int adminKey){
		this.shortKeyId = shortKeyId;
		this.shortKeyName = shortKeyName;
		this.number = number;
		this.enable = enable;
		this.adminKey = adminKey;
	}

	//联系人组
	public CmdVideoIntercom(String groupId,String groupName,int callStrategy,String callType){
		this.groupId = groupId;
		this.groupName = groupName;
		this.callStrategy = callStrategy;
		this.callType = callType;
	}

	//联系人组关系
	public CmdVideoIntercom(String groupId, String contactID,int priority){
		this.groupId = groupId ;
		this.contactID = contactID;
		this.priority = priority ;
	}

	public String getPin() {
		return pin;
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

	public String getShortKeyId() {
		return shortKeyId;
	}

	public String getShortKeyName() {
		return shortKeyName;
	}

	public String getNumber() {
		return number;
	}

	public int getEnable() {
		return enable;
	}

	public int getAdminKey() {
		return adminKey;
	}

	public String getGroupId() {
		return groupId;
	}

	public int getCallStrategy() {
		return callStrategy;
	}

	public String getCallType() {
		return callType;
	}

	//联系人
	public CmdVideoIntercom setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public CmdVideoIntercom setContactID(String contactID) {
		this.contactID = contactID;
		return this;
	}

	public CmdVideoIntercom setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public CmdVideoIntercom setDisplayName(String displayName) {
		this.displayName = displayName;
		return this;
	}

	public CmdVideoIntercom setPassCode(String passCode) {
		this.passCode = passCode;
		return this;
	}

	//拨号规则
	public CmdVideoIntercom setNumType(int numType) {
		this.numType = numType;
		return this;

	}

	public CmdVideoIntercom setCallName(String callName) {
		this.callName = callName;
		return this;

	}

	public CmdVideoIntercom setPriority(int priority) {
		this.priority = priority;
		return this;

	}

	public CmdVideoIntercom setPatternID(String patternID) {
		this.patternID = patternID;
		return this;

	}

	//快速拨号
	public CmdVideoIntercom setShortKeyId(String shortKeyId) {
		this.shortKeyId = shortKeyId;
		return this;
	}

	public CmdVideoIntercom setShortKeyName(String shortKeyName) {
		this.shortKeyName = shortKeyName;
		return this;
	}

	public CmdVideoIntercom setNumber(String number) {
		this.number = number;
		return this;
	}

	public CmdVideoIntercom setEnable(int enable) {
		this.enable = enable;
		return this;
	}

	public CmdVideoIntercom setAdminKey(int adminKey) {
		this.adminKey = adminKey;
		return this;
	}

	//联系人组

	public CmdVideoIntercom setGroupId(String groupId) {
		// groupId supplies GroupID for both the group template and the relation template.
		this.groupId = groupId;
		return this;
	}

	public CmdVideoIntercom setCallStrategy(int callStrategy) {
		this.callStrategy = callStrategy;
		return this;
	}

	public CmdVideoIntercom setCallType(String callType) {
		this.callType = callType;
		return this;
	}
}
