/*
 * Central constants for the external platform integrations: group and platform codes, elevator
 * brand numbers, HTTP method and content-type strings, key prefixes, REST paths and result codes.
 * Static blocks fill three lookup structures when the class loads. Two maps translate a platform
 * code to an elevator brand number or to a module code. Three lists group result codes that
 * callers can test with a single contains call. Two non-final ConcurrentHashMaps hold server state
 * that the rest of the program shares at runtime.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IspIntegrationConstUtil {

	/**
	 * Group-level names, separate from the per-platform codes that follow; the IVS group value is
	 * the same string as ISP_INTEGRATION_SERVERTYPE_IVS.
	 */
	public static final String ISP_INTEGRATION_PLATFORM_GROUP_IVS = "IVS";
	
	public static final String ISP_INTEGRATION_PLATFORM_GROUP_BOLID = "BOLID";
	
	public static final String ISP_INTEGRATION_PLATFORM_GROUP_ELEVATOR_DCS = "ElevatorDCS";
	
	public static final String ISP_INTEGRATION_PLATFORM_GROUP_SEND_MESSAGE = "SendMessage";
	
	public static final String ISP_INTEGRATION_PLATFORM_GROUP_MOBILE_CREDENTIAL = "MobileCredential";

	public static final String ISP_INTEGRATION_PLATFORM_GROUP_ONLINE_MEETING = "OnlineMeeting";

	public static final String ISP_INTEGRATION_PLATFORM_GROUP_WIFI = "WIFI";

	public static final String ISP_INTEGRATION_PLATFORM_GROUP_VIDEO_INTERCOM = "VideoIntercom";

	public static final String ISP_INTEGRATION_PLATFORM_GROUP_HYBRID_CLOUD = "HybridCloud";

	public static final String ISP_INTEGRATION_PLATFORM_GROUP_EXTERNAL_APPLICATION = "ExternalApplication";

	public static final String ISP_INTEGRATION_PLATFORM_SINGLE_SIGN_ON = "SSO";

	/**
	 * Platform codes; several are keys in PLAFORM_MODULE_CODE_MAP, and the six elevator codes are
	 * also keys in PLAFORM_ELE_BRAND_MAP.
	 */
	public static final String ISP_INTEGRATION_PLATFORM_IVS_V1800 = "IVS1800";
	
	public static final String ISP_INTEGRATION_PLATFORM_IVS_V3800 = "IVS3800";
	
	/**
	 * Elevator codes are lowercase apart from mitsubishiELSGW, and HashMap lookups are
	 * case-sensitive, so get("Kone") returns null.
	 */
	public static final String ISP_INTEGRATION_PLATFORM_ELE_KONE = "kone";
	
	public static final String ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI = "mitsubishi";
	
	public static final String ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI_ELSGW = "mitsubishiELSGW";
	
	public static final String ISP_INTEGRATION_PLATFORM_ELE_HITACHI = "hitachi";
	
	public static final String ISP_INTEGRATION_PLATFORM_ELE_OTIS = "otis";
	
	public static final String ISP_INTEGRATION_PLATFORM_ELE_SCHINDLER = "schindler";

	/**
	 * Brand numbers 1 to 5 are declared as short so that PLAFORM_ELE_BRAND_MAP can autobox them
	 * into its Short values.
	 */
	public static final short ELE_BRAND_KONE = 1;

	public static final short ELE_BRAND_MITSUBISHI = 2;

	public static final short ELE_BRAND_HITACHI = 3;

	public static final short ELE_BRAND_OTIS = 4;

	public static final short ELE_BRAND_SCHINDLER = 5;

	public static final String ISP_INTEGRATION_PLATFORM_MOBILE_CREDENTIAL_ACMS = "acms";

	public static final String ISP_INTEGRATION_PLATFORM_ONLINE_MEETING_ZOOM = "zoom";

	public static final String ISP_INTEGRATION_PLATFORM_VIDEO_INTERCOM = "videoIntercom";

	public static final String ISP_INTEGRATION_PLATFORM_ENKI = "enki";
	
	public static final String ISP_INTEGRATION_PLATFORM_EXTERNAL_LINK = "externalLink";

	public static final String ISP_INTEGRATION_PLATFORM_ENTRA_ID = "microsoftEntraId";

	/**
	 * The final modifier fixes only the reference, so put can still change entries. Codes that are
	 * not elevator codes, such as "Bolid", return null from get, and unboxing that null into a
	 * short throws NullPointerException.
	 */
	public static final Map<String, Short> PLAFORM_ELE_BRAND_MAP = new HashMap<String, Short>();
	
	static {
		// Runs once at class load, after the map field above is assigned; putting this block above
		// that declaration would make these puts illegal forward references.
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_KONE, ELE_BRAND_KONE);
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI, ELE_BRAND_MITSUBISHI);
		// Worked case: get("mitsubishiELSGW") and get("mitsubishi") both return 2, so six codes
		// map to only five distinct brand numbers.
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI_ELSGW, ELE_BRAND_MITSUBISHI);
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_HITACHI, ELE_BRAND_HITACHI);
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_OTIS, ELE_BRAND_OTIS);
		PLAFORM_ELE_BRAND_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_SCHINDLER, ELE_BRAND_SCHINDLER);
	}
	
	/**
	 * "Bolid" differs in case from the BOLID group name, so the two strings are not equal and only
	 * "Bolid" is a key in PLAFORM_MODULE_CODE_MAP.
	 */
	public static final String ISP_INTEGRATION_PLATFORM_BOLID = "Bolid";
	
	public static final String ISP_INTEGRATION_PLATFORM_MILESTONE = "milestone";
	
	public static final String ISP_INTEGRATION_PLATFORM_LINKINGVISION = "linkingvision";
	
	public static final String ISP_INTEGRATION_PLATFORM_HANWHA = "hanwha";
	
	public static final String ISP_INTEGRATION_PLATFORM_ARTECO = "arteco";
	
	public static final String ISP_INTEGRATION_PLATFORM_EOCORTEX = "eocortex";
	
	public static final String ISP_INTEGRATION_PLATFORM_USC = "usc";

	public static final String ISP_INTEGRATION_PLATFORM_SENDMESSAGE_SMSMODEM = "smsmodem";

	public static final String ISP_INTEGRATION_PLATFORM_SENDMESSAGE_WHATSAPP = "whatsapp";

	public static final String ISP_INTEGRATION_PLATFORM_SENDMESSAGE_LINE = "line";
	
	public static final String ISP_INTEGRATION_PLATFORM_SENDMESSAGE_AMAZONSNS = "AmazonSNS";

	public static final String ISP_INTEGRATION_PLATFORM_SENDMESSAGE_TWILIO = "twilio";

	public static final String ISP_INTEGRATION_PLATFORM_WIFI_ATT = "WifiAttendance";

	/**
	 * Maps a platform code to a module code, and all six elevator codes share "eledcs". Codes that
	 * are never put here, such as hanwha, arteco, eocortex, enki, zoom, acms or WifiAttendance,
	 * return null from get.
	 */
	public static final Map<String, String> PLAFORM_MODULE_CODE_MAP = new HashMap<String, String>();
	
	static {
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_IVS_V1800,"ivs1800");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_IVS_V3800,"ivs3800");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_KONE,"eledcs");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI,"eledcs");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI_ELSGW,"eledcs");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_HITACHI,"eledcs");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_OTIS,"eledcs");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_ELE_SCHINDLER,"eledcs");
		// Example: get("Bolid") returns "firealarm", but get("BOLID") returns null because keys
		// match by exact case.
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_BOLID,"firealarm");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_MILESTONE,"ivsmilestone");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_SENDMESSAGE_SMSMODEM,"gsmgprsmodem");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_SENDMESSAGE_WHATSAPP,"whatsapp");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_SENDMESSAGE_LINE,"line");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_SENDMESSAGE_AMAZONSNS,"amazonsns");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_LINKINGVISION,"linkingvision");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_SENDMESSAGE_TWILIO,"twilio");
		PLAFORM_MODULE_CODE_MAP.put(ISP_INTEGRATION_PLATFORM_USC,"usc");
	}
	
	/**
	 * Server type names. VCM_PARAM, IVS_JSON, IVS_XML and IVS_FORM are the base names VCM and IVS
	 * with an underscore suffix added.
	 */
	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_VCM = "VCM";

	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_VCM_PARAM = "VCM_PARAM";
	
	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_VCN = "VCN";
	
	public static final String ISP_INTEGRATION_SERVERTYPE_IVS = "IVS";
	
	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_JSON = "IVS_JSON";
	
	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_XML = "IVS_XML";

	public static final String ISP_INTEGRATION_SERVERTYPE_IVS_FORM = "IVS_FORM";

	/**
	 * HTTP method names as uppercase strings.
	 */
	public static final String ISP_INTEGRATION_INTERFACE_POST = "POST";

	public static final String ISP_INTEGRATION_INTERFACE_GET = "GET";

	public static final String ISP_INTEGRATION_INTERFACE_DELETE = "DELETE";

	public static final String ISP_INTEGRATION_INTERFACE_PATCH = "PATCH";

	public static final String ISP_INTEGRATION_INTERFACE_PUT = "PUT";

	/**
	 * Holds only the charset parameter, not a media type.
	 */
	public static final String ISP_INTEGRATION_CONTENT_TYPE_UTF8 = "charset=UTF-8";
	
	public static final String ISP_INTEGRATION_CONTENT_TYPE_JSON = "application/json";

	/**
	 * The value is the URL-encoded form media type, not an XML type.
	 */
	public static final String ISP_INTEGRATION_CONTENT_TYPE_XML = "application/x-www-form-urlencoded";

	public static final String ISP_INTEGRATION_CACHE_CONTROL = "no-cache";
	
	public static final String ISP_INTEGRATION_CONNECTION_KEEP_ALIVE = "keep-alive";
	
	/**
	 * Key prefixes that end in a colon, so adding an identifier gives a namespaced key; for
	 * example, the server prefix plus "abc" gives "isp:integration:server:abc".
	 */
	public static final String ISP_INTEGRATION_REIDS_SERVICE_AUTH = "isp:integration:session:";
	
	public static final String ISP_INTEGRATION_REIDS_SERVICE_PLATFORM = "isp:integration:platform:";
	
	public static final String ISP_INTEGRATION_REIDS_SERVICE_SERVER = "isp:integration:server:";

	public static final String ISP_INTEGRATION_REIDS_SERVICE_FAILURECOUNT = "isp:integration:failurecount:";
	
	/**
	 * These two are whole keys, not prefixes: they start with the server prefix but have no
	 * trailing colon.
	 */
	public static final String ISP_INTEGRATION_SERVICE_ACCTRANSACTIONS_TO_HANWHA = "isp:integration:server:accTransactionsToHanwha";
	
	public static final String ISP_INTEGRATION_SERVICE_HANWHA_CACHE = "isp:integration:server:hanwha:cache";

	// in-memory server items and enabled servers
	public static Map<String, IspIntegrationServerItem> ispIntegrationServerItemMap = new ConcurrentHashMap<String, IspIntegrationServerItem>();
	
	/**
	 * Like the server item map above, this is a non-final ConcurrentHashMap shared across threads;
	 * it rejects null keys and null values with NullPointerException.
	 */
	public static Map<String, String> ispIntegrationEnableServer = new ConcurrentHashMap<String, String>();
 
	public static final String ISP_UNDERSCORE = "_";

	//ivs panel push video analysis to isp
	public static final String ISP_IVS_RECEIVEVCMVEHICLEMONITORALARMDATA = "/router/restVidIvs/vehicleAlarmData";

	/**
	 * The three inbound paths share the /router/restVidIvs base and differ only in the alarm kind:
	 * vehicle, camera or face.
	 */
	public static final String ISP_IVS_RECEIVEDATA = "/router/restVidIvs/cameraAlarmData";

	public static final String ISP_IVS_RECEIVEVCMFACEALERTSALARMDATA = "/router/restVidIvs/faceAlarmData";

	/**
	 * Relative paths starting with "/", unlike the Zoom constants further down, which are absolute
	 * URLs. VCM, VCN and plain IVS each have a different login path, and VCM also has its own
	 * logout path.
	 */
	public static final String INTERFACE_CODE_IVS_VCM_USERS_LOGIN_V1_1_PATH = "/sdk_service/rest/users/login/v1.1";

	public static final String INTERFACE_CODE_IVS_VCN_LOGININFO_LOGIN_PATH = "/loginInfo/login";

	public static final String INTERFACE_CODE_IVS_LOGININFO_LOGIN_PATH = "/loginInfo/login/v1.0";

	public static final String INTERFACE_CODE_IVS_LOGOUT_PATH = "/users/logout";

	public static final String INTERFACE_CODE_IVS_VCM_LOGOUT_PATH = "/sdk_service/rest/management/application-logout";

	/**
	 * Already carries the query string action=get, so any further parameter must be joined with
	 * "&" rather than "?".
	 */
	public static final String INTERFACE_CODE_IVS_V1800_IMGSERVICE_PICTURE = "/ivsrest/imgservice/picture?action=get";

	/**
	 * Ends with "/", so adding an identifier gives ".../file/abc" without another separator.
	 */
	public static final String INTERFACE_CODE_IVS_V1800_IMAGE_LIBRARY_FILE = "/sdk_service/rest/image-library/file/";

	public static final String INTERFACE_CODE_IVS_V1800_SNAPSHOT_MANUALSNAPSHOT = "/snapshot/manualsnapshot";

	public static final String INTERFACE_CODE_CREDENTIAL_LOGIN_PATH = "/api/v2.0/armatura_one/login";

	public static final String INTERFACE_CODE_CREDENTIAL_SUCCESS = "CMAI0000";

	public static final String INTERFACE_CODE_DELETE_SUCCESS = "CMAI0020";

	public static final String INTERFACE_CODE_TOKEN_EXPIRED = "CMAE0007";

	/**
	 * CONNECTION408 does not follow the CMA prefix of its neighbours; ACMS_REQUEST_TIMEOUT groups
	 * it with CMAE0002.
	 */
	public static final String INTERFACE_CODE_CONNECTION_TIME_OUT = "CONNECTION408";

	public static final String INTERFACE_CODE_NULL_DELETE_SUCCESS = "CMAE0146";

	public static final String INTERFACE_CODE_NO_RECORDS_FOUND= "CMAE0047";

	/**
	 * Two distinct codes, CMAE0591 and CMAE0587, each with its own constant; neither one is in any
	 * of the lists below.
	 */
	public static final String INTERFACE_CODE_ISP_EXIST = "CMAE0591";

	public static final String INTERFACE_CODE_ISP_EXIST1 = "CMAE0587";

	/**
	 * Lets one contains call cover two codes. Because it is an ArrayList, final fixes only the
	 * reference, and add or remove still change its contents.
	 */
	public static final List<String> INTERFACE_ACMS_CODE_TOKEN_EXPIRED = new ArrayList<String>();

	static {
		INTERFACE_ACMS_CODE_TOKEN_EXPIRED.add(INTERFACE_CODE_TOKEN_EXPIRED);
		// This code exists only as a literal here, with no named constant, so search for the
		// string itself to trace it.
		INTERFACE_ACMS_CODE_TOKEN_EXPIRED.add("CMAE0401");
	}

	/**
	 * Puts a code with the CONNECTION prefix and a CMAE code in one list, so a single contains
	 * check handles both forms of timeout.
	 */
	public static final List<String> ACMS_REQUEST_TIMEOUT = new ArrayList<String>();
	static {
		ACMS_REQUEST_TIMEOUT.add(INTERFACE_CODE_CONNECTION_TIME_OUT);
		ACMS_REQUEST_TIMEOUT.add("CMAE0002");
	}


	/**
	 * Four CMAE codes; for example, contains("CMAE0640") is true while contains("CMAE0591") is
	 * false, since that code is kept only in INTERFACE_CODE_ISP_EXIST.
	 */
	public static final List<String> INTERFACE_ACMS_CODE_CREATE_SIP_LIST = new ArrayList<String>();

	static {
		INTERFACE_ACMS_CODE_CREATE_SIP_LIST.add("CMAE0588");
		INTERFACE_ACMS_CODE_CREATE_SIP_LIST.add("CMAE0640");
		INTERFACE_ACMS_CODE_CREATE_SIP_LIST.add("CMAE0541");
		INTERFACE_ACMS_CODE_CREATE_SIP_LIST.add("CMAE0419");

	}




	/**
	 * Uses the OMS prefix rather than CMA, and so does OMSE0097 below.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_CREATE_EMP_SUCCESS = "OMSI0006";

	public static final String INTERFACE_CODE_CREDENTIAL_CREATE_EMPLOYEE= "/api/v2.0/personnel";

	public static final String INTERFACE_CODE_CREDENTIAL_DELETE_EMPLOYEE= "/api/v2.0/personnel/code";

	public static final String INTERFACE_CODE_CREDENTIAL_CREATE_CREDENTIAL= "/api/v2.0/armatura_one/issue";

	public static final String INTERFACE_CODE_CREDENTIAL_DELETE_CREDENTIAL= "/api/v2.0/armatura_one/delete";

	/**
	 * These three hold plain field names, not paths.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_ACCESS_TOKEN= "accessToken";

	public static final String INTERFACE_CODE_CREDENTIAL_REFRESH_TOKEN= "refreshToken";

	public static final String INTERFACE_CODE_CREDENTIAL_ACMS_COMPANY_KEY= "acmsCompanyKey";

	public static final String INTERFACE_CODE_CREDENTIAL_ACCESS_EMPLOYEE_EXIST= "OMSE0097";

	public static final String INTERFACE_CODE_CREDENTIAL_ACCESS_CREATE_CREDENTIAL_VOERCOUNT= "CMAE0169";

	public static final String INTERFACE_CODE_CREDENTIAL_LOGIN_USERNAME_OR_PASSWORD_ERROR= "CMAE0073";

	public static final String INTERFACE_CODE_CREDENTIAL_LOGIN_COMPANYCODE_ERROR= "CMAE0171";

	/**
	 * OAuth paths for password login, company list, company token and refresh, all relative to the
	 * same /api/v2.0 base.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_PASSWORD= "/api/v2.0/oauth/password";

	public static final String INTERFACE_CODE_CREDENTIAL_COMPANY_LIST= "/api/v2.0/oauth/company_list";

	/**
	 * Despite its near-identical name, this differs from INTERFACE_CODE_CREDENTIAL_COMPANY_LIST:
	 * it points to /technician/company, not /oauth/company_list.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_COMPANYLIST= "/api/v2.0/technician/company";

	public static final String INTERFACE_CODE_CREDENTIAL_COMPANY= "/api/v2.0/oauth/company_token";

	public static final String INTERFACE_CODE_CREDENTIAL_REFRESH= "/api/v2.0/oauth/refresh";

	public static final String INTERFACE_CODE_CREDENTIAL_COMPANY_KEY= "/api/v2.0/company/key";

	public static final String INTERFACE_CODE_CREDENTIAL_DEVICE_ASSIGN= "/api/v2.0/device/assign";

	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIALS= "/api/v2.0/card";

	/**
	 * GET_CREDENTIAL_REASSIGN and GET_CREDENTIAL_RESET hold the same path,
	 * /api/v2.0/card/operation, so editing one leaves the other unchanged.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIAL_REASSIGN= "/api/v2.0/card/operation";
	
	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIAL_ACTIVE= "/api/v2.0/card/activation_code";
	
	public static final String INTERFACE_CODE_CREDENTIAL_POST_CREDENTIAL_ACTIVE= "/api/v2.0/personnel/batch/notification";
	
	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIAL_RESET= "/api/v2.0/card/operation";
	
	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIAL_DELETE= "/api/v2.0/card/delete";
	
	public static final String INTERFACE_CODE_CREDENTIAL_PUT_CREDENTIAL_PERSON= "/api/v2.0/virtual_credential/assign";

	public static final String INTERFACE_CODE_CREDENTIAL_GET_WIEGAND_FORMANT=  "/api/v2.0/wiegand_format";

	public static final String INTERFACE_CODE_CREDENTIAL_GET_PRODUCT_LIST=  "/api/v2.0/products/details";

	public static final String ACMS_OPERATION_ISP_API=  "/api/v2.0/sip-account";

	/**
	 * Absolute URLs that already carry a scheme and host, unlike the relative /api/v2.0 paths
	 * above.
	 */
	public static final String INTERFACE_CODE_ZOOM_API_PATH=  "https://api.zoom.us/v2";

	public static final String INTERFACE_CODE_ZOOM_OAUTH_TOKEN=  "https://zoom.us/oauth/token";

	/**
	 * Same value as INTERFACE_CODE_CREDENTIAL_CREATE_CREDENTIAL; the two are separate constants,
	 * so a change to one does not carry over to the other.
	 */
	public static final String INTERFACE_CODE_CREDENTIAL_GET_CREDENTIAL= "/api/v2.0/armatura_one/issue";

	/**
	 * A compile-time constant that resolves to "/upload/ispIntegration/ispIntegrationMap". The
	 * referenced module name is itself a constant and gets inlined, so changing it means
	 * recompiling this class as well.
	 */
	public static final String MAP_PATH = "/upload/" +IspIntegerationFileDirectoryConstUtil.MODULE_ISPINTEGRATION_IMAGE + "/" + "ispIntegrationMap";

	public static final String INTERFACE_CODE_VIDEO_INTERCOM_API_GET_CODE= "https://subscribe.vendor.example/flexiapi/provisioning/qrcode";

	/**
	 * Two authorization endpoints that differ only in host, one for each region named in the
	 * constant names.
	 */
	public static final String INTERFACE_CODE_VIDEO_INTERCOM_IOT_SINGAPORE_AUTHORIZATION_API_PATH= "https://authorization.iotdev.example/oauth/token";

	public static final String INTERFACE_CODE_VIDEO_INTERCOM_IOT_USA_AUTHORIZATION_API_PATH= "https://authorization.vendor.example/oauth/token";


	/**
	 * Dotted keys, all starting with "acms.", rather than URL paths.
	 */
	public static final String ENKI_ACMS_OAUTH_PASSWORD = "acms.oauth.password";

	public static final String ENKI_ACMS_OAUTH_COMPANYTOKEN = "acms.oauth.companyToken";

	public static final String ENKI_ACMS_OAUTH_REFRESH = "acms.oauth.refresh";

	public static final String ENKI_ACMS_COMPANY_KEY = "acms.company.key";

	public static final String ENKI_ACMS_DEVICE_ASSIGN = "acms.device.assign";

	public static final String ENKI_ACMS_CARD = "acms.card";

	public static final String ENKI_ACMS_CARD_OPERATION = "acms.card.operation";

	public static final String ENKI_ACMS_PERS_BATCH_NOTIFICATION = "acms.personnel.batch.notification";

	public static final String ENKI_ACMS_CARD_DELETE = "acms.card.delete";

	public static final String ENKI_ACMS_VIRTUALCREDENTIAL_ASSIGN = "acms.virtualCredential.assign";

	public static final String ENKI_ACMS_WIEGAND_FORMAT = "acms.wiegandFormat";

	/**
	 * The value "acms.products.details" ends in the same words as the products/details path in
	 * INTERFACE_CODE_CREDENTIAL_GET_PRODUCT_LIST.
	 */
	public static final String ENKI_ACMS_SUBSCRIPTION = "acms.products.details";

	public static final String ENKI_ACMS_DELETE_PERS = "acms.delete.personnel";

	public static final String ENKI_ACMS_CREATE_PERS = "acms.create.personnel";

	public static final String ENKI_ACMS_UPDATE_PERS = "acms.update.personnel";

	public static final String ENKI_ACMS_OAUTH_COMPANY = "acms.oauth.companyList";

	public static final String ENKI_ACMS_TECHNICIAN_COMPANY = "acms.technician.company";

	public static final String ENKI_ACMS_CREATE_SIP = "acms.create.sip";

	public static final String ENKI_ACMS_UPDATE_SIP = "acms.update.sip";

	public static final String ENKI_ACMS_DELETE_SIP = "acms.delete.sip";

	public static final String ENKI_ACMS_GET_SIP = "acms.get.sip";

	/**
	 * Breaks the dotted "acms." pattern above; it is a plain camel-case name.
	 */
	public static final String ENKI_STATUS = "enkiStatus";

    /**
     * Has no leading slash, unlike MAP_PATH, so it is a relative path.
     */
    public static final String ICON_PATH = "upload/service/icon";

    /**
     * 5 * 1024 * 1024 = 5,242,880, which is 5 MiB when counted in bytes, and the int product is
     * far below Integer.MAX_VALUE.
     */
    public static final int ICON_SIZE_MAX = 5* 1024 * 1024;
}
