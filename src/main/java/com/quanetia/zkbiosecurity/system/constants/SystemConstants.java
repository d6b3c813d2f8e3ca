package com.quanetia.zkbiosecurity.system.constants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemConstants {
	//black url
	public static final String REDIS_URL_BLACK = "cloudVCM:url:black";
	//white url
	public static final String REDIS_URL_WHITE = "cloudVCM:url:white";
	//Unregistered link
	public static final String REDIS_URL_UNRECOGNIZED = "cloudVCM:url:unrecognized";
	//Subscription status
	public static final String ACTIVITY = "Active";
	/**
	 * The stored status strings do not match the constant names: SUSPEND is "Cancelled". Compare
	 * against the constant, never against its name.
	 */
	public static final String SUSPEND = "Cancelled";
	public static final String ABNORMAL_PAUSED = "Paused";
	//webhook information queue
	public static final String WEBHOOK_QUEUE_KEY = "webhook:message:";
	//vcm side successful status code
	public static final String VCM_SUCCESS = "0";
	//vcm status code mapping
	public final static Map<String, String> VCM_PARAMS = new HashMap<String, String>();
	//vcm side bottom sink successful status code
	public final static Map<String, Integer> DIGITAL_PARAMS = new HashMap<String, Integer>();

	/* PC logging in */
	public static final String ONLINEUSER_LOGINTYPE_PC = "PC";

	/* APP logins */
	public static final String ONLINEUSER_LOGINTYPE_MOBILE = "MOBILE";

	/** personnel information field */
	public static final List<String> PERSONNEL_SENSITIVE_INFORMATION = Arrays.asList(
					"pin",
					"firstName",
					"lastName",
					"mobilePhone",
					"deptName",
					"cardNumber",
					"gender",
					"email",
					"certificateType",
					"certificateNumber"
	);

	public static final String RESEND_MAIL_SUCCESS = "success";
	/**
	 * The leading space and trailing colon let this text sit between other text and a detail.
	 */
	public static final String RESEND_MAIL_FAILD = " Send Mail Fail:";
	public static final String MESSAGE_SUBJECT_TYPE = "Invite";
	public static final String MESSAGE_RESENT_FAIL = "Resent Mail Fail, EventId no exist!";

	//enable video plugin name
	public static final String VIDEO_PLUGIN_NAME = "VideoSwitchX.exe";
	
	/**
	 * Task states are the distinct ints 0 to 3. Code comparing by value depends on these numbers,
	 * so keep them unique.
	 */
	public static final int TASK_ACTIVE = 0;
	public static final int TASK_INTERRUPT = 1;
	public static final int TASK_FAIL = 2;
	public static final int TASK_FINISH = 3;
}
