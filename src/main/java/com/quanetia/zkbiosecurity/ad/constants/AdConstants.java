/*
 * Holds shared constants for directory sync: a source marker, three colon-terminated key prefixes
 * and three lookup tables filled once when the class is initialised. AD_PROPERTIES_MAP pairs
 * directory attribute names with docking_ad_ keys. DB_INITFIELD_MAP and DB_FIELD_MAP pair person
 * field names with pers_ keys. Nothing here reads the maps; callers use them directly, and since
 * they are plain static HashMaps, a put by one caller is seen by every other caller.
 */
package com.quanetia.zkbiosecurity.ad.constants;

import java.util.HashMap;
import java.util.Map;

public class AdConstants {
    /**
     * Marker string "AD"; it is declared without final, so its value is whatever was last assigned
     * to it.
     */
    public static String PERS_IS_FROMAD = "AD";
    /**
     * Created here rather than in the static block: Java runs static initialisers in textual
     * order, so this map already exists when the block below starts calling put.
     */
    public static final Map<String, String> AD_PROPERTIES_MAP = new HashMap<>();
    /**
     * Blank finals, assigned exactly once in the static block; the compiler rejects any path that
     * leaves them unset or assigns them twice.
     */
    public static final Map<String, String> DB_INITFIELD_MAP;
    public static final Map<String, String> DB_FIELD_MAP;
    /**
     * Ends in a colon, so concatenating an id such as 42 gives ad:properties:42; the two prefixes
     * below follow the same pattern.
     */
    public static final String AD_PROPERTIES = "ad:properties:";

    public static final String AD_FIELD_MAPPING = "ad:fieldMapping:";

    public static final String AD_LEVEL = "ad:level:";

    static {
        // Most values repeat the attribute name after docking_ad_; the exceptions are description,
        // mapped to docking_ad_pin, and sn, mapped to docking_ad_lastName.
        AD_PROPERTIES_MAP.put("description", "docking_ad_pin");
        AD_PROPERTIES_MAP.put("employeeID", "docking_ad_employeeID");
        AD_PROPERTIES_MAP.put("sn", "docking_ad_lastName");
        AD_PROPERTIES_MAP.put("givenName", "docking_ad_givenName");
        AD_PROPERTIES_MAP.put("displayName", "docking_ad_displayName");
        AD_PROPERTIES_MAP.put("physicalDeliveryOfficeName", "docking_ad_physicalDeliveryOfficeName");
        AD_PROPERTIES_MAP.put("initials", "docking_ad_initials");
        AD_PROPERTIES_MAP.put("telephoneNumber", "docking_ad_telephoneNumber");
        AD_PROPERTIES_MAP.put("mail", "docking_ad_mail");
        AD_PROPERTIES_MAP.put("wWWHomePage", "docking_ad_wWWHomePage");
        AD_PROPERTIES_MAP.put("otherTelephone", "docking_ad_otherTelephone");
        AD_PROPERTIES_MAP.put("url", "docking_ad_url");
        AD_PROPERTIES_MAP.put("co", "docking_ad_co");
        AD_PROPERTIES_MAP.put("st", "docking_ad_st");
        AD_PROPERTIES_MAP.put("l", "docking_ad_l");
        AD_PROPERTIES_MAP.put("streetAddress", "docking_ad_streetAddress");
        AD_PROPERTIES_MAP.put("postOfficeBox", "docking_ad_postOfficeBox");
        AD_PROPERTIES_MAP.put("postalCode", "docking_ad_postalCode");
        AD_PROPERTIES_MAP.put("userPrincipalName", "docking_ad_userPrincipalName");
        AD_PROPERTIES_MAP.put("sAMAccountName", "docking_ad_sAMAccountName");
        AD_PROPERTIES_MAP.put("homePhone", "docking_ad_homePhone");
        AD_PROPERTIES_MAP.put("pager", "docking_ad_pager");
        AD_PROPERTIES_MAP.put("mobile", "docking_ad_mobile");
        AD_PROPERTIES_MAP.put("facsimileTelephoneNumber", "docking_ad_facsimileTelephoneNumber");
        AD_PROPERTIES_MAP.put("ipPhone", "docking_ad_ipPhone");
        AD_PROPERTIES_MAP.put("info", "docking_ad_info");
        AD_PROPERTIES_MAP.put("otherHomePhone", "docking_ad_otherHomePhone");
        AD_PROPERTIES_MAP.put("otherPager", "docking_ad_otherPager");
        AD_PROPERTIES_MAP.put("otherMobile", "docking_ad_otherMobile");
        AD_PROPERTIES_MAP.put("otherFacsimileTelephoneNumber", "docking_ad_otherFacsimileTelephoneNumber");
        AD_PROPERTIES_MAP.put("otherIpPhone", "docking_ad_otherIpPhone");
        AD_PROPERTIES_MAP.put("company", "docking_ad_company");
        AD_PROPERTIES_MAP.put("department", "docking_ad_department");
        AD_PROPERTIES_MAP.put("title", "docking_ad_title");
        AD_PROPERTIES_MAP.put("manager", "docking_ad_manager");
        AD_PROPERTIES_MAP.put("directReports", "docking_ad_directReports");
        AD_PROPERTIES_MAP.put("whenCreated", "docking_ad_whenCreated");
        AD_PROPERTIES_MAP.put("whenChanged", "docking_ad_whenChanged");
        // 同步AD数据的初始化字段
        DB_INITFIELD_MAP = new HashMap<>();
        // Keys are person field names and values follow pers_entity_field. name maps to
        // pers_person_firstName, and deptName is the only entry drawn from pers_dept.
        DB_INITFIELD_MAP.put("pin", "pers_person_pin");
        DB_INITFIELD_MAP.put("name", "pers_person_firstName");
        DB_INITFIELD_MAP.put("lastName", "pers_person_lastName");
        DB_INITFIELD_MAP.put("deptName", "pers_dept_deptName");
        DB_INITFIELD_MAP.put("mobilePhone", "pers_person_mobilePhone");
        DB_INITFIELD_MAP.put("email", "pers_person_email");

        // 同步AD数据，字段名
        DB_FIELD_MAP = new HashMap<>();
        // No key here repeats one from DB_INITFIELD_MAP, so putAll of both maps into one map keeps
        // all nine entries.
        DB_FIELD_MAP.put("cardNo", "pers_card_cardNo");
        DB_FIELD_MAP.put("personPwd", "pers_person_password");
        DB_FIELD_MAP.put("birthday", "pers_person_birthday");
    }
}
