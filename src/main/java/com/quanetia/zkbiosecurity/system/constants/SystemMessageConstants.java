/*
 * Defines message event type keys, module keys and message category keys, and groups the event
 * types into lists during class initialisation. SYSTEM_EVENT_MAP then points module and category
 * keys at those lists, so a caller can check whether an event type belongs to a module or a
 * category by fetching the list and testing membership. The lists and the map are ordinary mutable
 * collections shared by every user of the class.
 */
package com.quanetia.zkbiosecurity.system.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageConstants {
	//user module
	//User password modification notification
	public static final String SYSTEM_EVENT_TYPE_USER_PASSWARD_MODIFY = "system_event_type_user_passward_modify";
	
	//visitor module
	//Reservation successful
	public static final String SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_SUCCESSFUL = "system_event_type_visitor_reservation_successful";
	//Reservation timeout failed
	public static final String SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_TIMEOUT = "system_event_type_visitor_reservation_timeout";
	//Reservation review
	public static final String SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_AUDIT = "system_event_type_visitor_reservation_audit";
	//Reservation approved
	public static final String SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_APPROVAL = "system_event_type_visitor_reservation_approval";
	//Reservation rejected
	public static final String SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_REJECT = "system_event_type_visitor_reservation_reject";
	//Successful registration
	public static final String SYSTEM_EVENT_TYPE_VISITOR_REGISTRATION_SUCCESSFUL = "system_event_type_visitor_registration_successful";
	//Signout successed
	public static final String SYSTEM_EVENT_TYPE_VISITOR_SIGNOUT_SUCCESSFUL = "system_event_type_visitor_signout_successful";
	//Signout timeout failure
	public static final String SYSTEM_EVENT_TYPE_VISITOR_SIGNOUT_TIMEOUT = "system_event_type_visitor_signout_timeout";
	//Authorization expired
	public static final String SYSTEM_EVENT_TYPE_VISITOR_EXPIRATION = "system_event_type_visitor_expiration";
	
	//office module
	//Declaration review
	public static final String SYSTEM_EVENT_TYPE_MEETING_ROOM_REPORT_AUDIT = "system_event_type_meeting_room_report_audit";
	//repair review
	public static final String SYSTEM_EVENT_TYPE_MEETING_ROOM_REPAIR_AUDIT = "system_event_type_meeting_room_repair_audit";
	//Meeting reservation
	public static final String SYSTEM_EVENT_TYPE_MEETING_RESERVATION = "system_event_type_meeting_reservation";	
	//Cancel the reservation
    public static final String SYSTEM_EVENT_TYPE_MEETING_CANCEL = "system_event_type_meeting_cancel";
    //For office area review
    public static final String SYSTEM_EVENT_TYPE_WORKBOOTH_REPORT_AUDIT = "system_event_type_workbooth_report_audit";
    //selected office repair review
	public static final String SYSTEM_EVENT_TYPE_WORKBOOTH_REPAIR_AUDIT = "system_event_type_workbooth_repair_audit";
	//cancel occupation
    public static final String SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_OCCUPY = "system_event_type_workbooth_cancel_occupy";
    //停用
    public static final String SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_USE = "system_event_type_workbooth_cancel_use";
    //自动停用
    public static final String SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_AUTO = "system_event_type_workbooth_cancel_auto";
    
	//system module
    //User application extension approved
    public static final String SYSTEM_EVENT_TYPE_SYSTEM_USER_APPLYING_EXTENSION = "system_event_type_system_user_applying_extension";
    
    //update
    public static final String SYSTEM_EVENT_TYPE_UPDATE= "system_event_type_update";
    
    /** message field */
    public static final String SYSTEM_MSG_MODULE_TYPE = "systemMsgModuleType";
    /**
     * Only the vis, office and system module keys become keys in SYSTEM_EVENT_MAP. The other
     * module constants map to nothing there, so a lookup with them returns null.
     */
    public static final String SYSTEM_MSG_MODULE_PERS = "pers_module";
    public static final String SYSTEM_MSG_MODULE_ACC = "acc_module";
    public static final String SYSTEM_MSG_MODULE_ATT = "att_module";
    public static final String SYSTEM_MSG_MODULE_OFFICE = "office_module_name";
    public static final String SYSTEM_MSG_MODULE_PARK = "park_module";
    public static final String SYSTEM_MSG_MODULE_ELE = "ele_module";
    public static final String SYSTEM_MSG_MODULE_INS = "ins_module";
    public static final String SYSTEM_MSG_MODULE_VIS = "vis_module";
    public static final String SYSTEM_MSG_MODULE_VID = "vid_module";
    public static final String SYSTEM_MSG_MODULE_BOLID = "bolid_module";
    public static final String SYSTEM_MSG_MODULE_SYSTEM = "system_module";
    public static final String SYSTEM_MSG_MODULE_HEP = "hep_module";
    public static final String SYSTEM_MSG_MODULE_ISPMOBILE = "IspMobile_module";
    
    /**
     * None of these message type constants is used when the map below is built.
     */
    public static final String SYSTEM_MSG_TYPE = "systemMsgType";
    public static final String SYSTEM_MSG_TYPE_WORKBOOTH = "system_msg_type_workbooth";
    public static final String SYSTEM_MSG_TYPE_CONFEREN = "system_msg_type_conferen";
    public static final String SYSTEM_MSG_TYPE_VISITOR = "system_msg_type_visitor";
    public static final String SYSTEM_MSG_TYPE_SYSTEM = "system_msg_type_system";
    
    /**
     * These two category keys sit in SYSTEM_EVENT_MAP next to module keys, so one map mixes module
     * groupings with subject and pending groupings.
     */
    public static final String SYSTEM_MSG_SUBJECT = "system_msg_subject";
    public static final String SYSTEM_MSG_EVENT_PENDING = "system_msg_event_pending";
    
	/**
	 * The map stores these same list objects rather than copies, so anything added to a list later
	 * is also seen through SYSTEM_EVENT_MAP.
	 */
	public static final List<String> SYSTEM_EVENT_VIS_LIST = new ArrayList<String>();
	public static final List<String> SYSTEM_EVENT_OFFICE_LIST = new ArrayList<String>();
	public static final List<String> SYSTEM_EVENT_SYSTEM_LIST = new ArrayList<String>();
	public static final List<String> SYSTEM_EVENT_SUBJECT_LIST = new ArrayList<String>();
	public static final List<String> SYSTEM_EVENT_PENDING_LIST = new ArrayList<String>();
	
	/**
	 * Five keys are filled in the static block below. A lookup with any other key returns null, so
	 * a caller needs to handle a missing list before testing membership.
	 */
	public static final Map<String, List<String>> SYSTEM_EVENT_MAP = new HashMap<String, List<String>>();
	
	static {
		// Eight visitor event types, in insertion order, stored under the visitor module key.
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_SUCCESSFUL);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_TIMEOUT);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_AUDIT);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_APPROVAL);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_REGISTRATION_SUCCESSFUL);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_SIGNOUT_SUCCESSFUL);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_SIGNOUT_TIMEOUT);
		SYSTEM_EVENT_VIS_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_EXPIRATION);
		SYSTEM_EVENT_MAP.put(SYSTEM_MSG_MODULE_VIS, SYSTEM_EVENT_VIS_LIST);
		
		// Nine office entries covering meeting room, meeting and workbooth events, stored under
		// the office module key.
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPORT_AUDIT);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPAIR_AUDIT);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_MEETING_RESERVATION);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_MEETING_CANCEL);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPORT_AUDIT);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPAIR_AUDIT);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_OCCUPY);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_USE);
		SYSTEM_EVENT_OFFICE_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_CANCEL_AUTO);
		SYSTEM_EVENT_MAP.put(SYSTEM_MSG_MODULE_OFFICE, SYSTEM_EVENT_OFFICE_LIST);
		
		// The system module list holds a single entry, the user extension type.
		SYSTEM_EVENT_SYSTEM_LIST.add(SYSTEM_EVENT_TYPE_SYSTEM_USER_APPLYING_EXTENSION);
		SYSTEM_EVENT_MAP.put(SYSTEM_MSG_MODULE_SYSTEM, SYSTEM_EVENT_SYSTEM_LIST);
		
		// These four audit types are also in the office list, so one event type can appear under
		// more than one key, and each key's list answers membership on its own.
		SYSTEM_EVENT_SUBJECT_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPORT_AUDIT);
		SYSTEM_EVENT_SUBJECT_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPAIR_AUDIT);
		SYSTEM_EVENT_SUBJECT_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPORT_AUDIT);
		SYSTEM_EVENT_SUBJECT_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPAIR_AUDIT);
		SYSTEM_EVENT_MAP.put(SYSTEM_MSG_SUBJECT, SYSTEM_EVENT_SUBJECT_LIST);
		
		// Six entries taken from three modules: four office audit types, the visitor reservation
		// audit and the user extension type.
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPORT_AUDIT);
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_MEETING_ROOM_REPAIR_AUDIT);
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPORT_AUDIT);
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_WORKBOOTH_REPAIR_AUDIT);
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_VISITOR_RESERVATION_AUDIT);
		SYSTEM_EVENT_PENDING_LIST.add(SYSTEM_EVENT_TYPE_SYSTEM_USER_APPLYING_EXTENSION);
		SYSTEM_EVENT_MAP.put(SYSTEM_MSG_EVENT_PENDING, SYSTEM_EVENT_PENDING_LIST);
		
	}
}
