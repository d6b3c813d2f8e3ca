/*
 * Supplies, through IFrontI18nKeys, the message keys this module contributes for front-end text.
 * keys builds a new list on every call and adds string literals in a fixed sequence, so a caller
 * that changes the returned list does not affect later calls. The list keeps insertion order and
 * is not sorted.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.web.extend.IFrontI18nKeys;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class BaseFrontI18nKeys implements IFrontI18nKeys {
    /**
     * Keys are grouped by prefix: auth_ keys for licensing and login, a few base_ keys, a large
     * common_ block for widgets, dates, validation and prompts, and some pers_ keys.
     */
    @Override
    public List<String> keys() {
        List<String> data = new ArrayList<>();

        // License error reasons use the numbered suffixes 1 to 4 and the coded suffixes E0005 to
        // E0011; the errsteps and errtxt groups below use the same suffixes.
        data.add("auth_license_errreason_1");
        data.add("auth_license_errreason_2");
        data.add("auth_license_errreason_3");
        data.add("auth_license_errreason_4");
        data.add("auth_license_errreason_4");
        data.add("auth_license_errreason_E0005");
        data.add("auth_license_errreason_E0006");
        data.add("auth_license_errreason_E0007");
        data.add("auth_license_errreason_E0008");
        data.add("auth_license_errreason_E0009");
        data.add("auth_license_errreason_E0010");
        data.add("auth_license_errreason_E0011");

        data.add("auth_license_errsteps_1");
        data.add("auth_license_errsteps_2");
        data.add("auth_license_errsteps_3");
        data.add("auth_license_errsteps_4");
        data.add("auth_license_errsteps_E0005");
        data.add("auth_license_errsteps_E0006");
        data.add("auth_license_errsteps_E0007");
        data.add("auth_license_errsteps_E0008");
        data.add("auth_license_errsteps_E0009");
        data.add("auth_license_errsteps_E0010");
        data.add("auth_license_errsteps_E0011");

        data.add("auth_license_errtxt_1");
        data.add("auth_license_errtxt_2");
        data.add("auth_license_errtxt_3");
        data.add("auth_license_errtxt_4");
        data.add("auth_license_errtxt_E0005");
        data.add("auth_license_errtxt_E0006");
        data.add("auth_license_errtxt_E0007");
        data.add("auth_license_errtxt_E0008");
        data.add("auth_license_errtxt_E0009");
        data.add("auth_license_errtxt_E0010");
        data.add("auth_license_errtxt_E0011");

        // Login and user-credential prompts under the auth_ prefix.
        data.add("auth_login_ieBrowserPrompt");
        data.add("auth_user_loginRepeat");
        data.add("auth_user_pwdIncorrect");
        data.add("auth_user_userPwd");

        // Single base_ keys for driver, fingerprint and login messages follow, each in its own
        // small group.
        data.add("base_driver_checkmsg1");

        data.add("base_fp_connectPrompt");

        data.add("base_login_fingerLogin");
        data.add("base_login_loginTimeOut");


        // Weekday abbreviations open the common_ block. The block is largely alphabetical, but
        // some related keys are kept together instead, such as hour, minute, second, now, date and
        // time below.
        data.add("common_abb_friday");
        data.add("common_abb_monday");
        data.add("common_abb_saturday");
        data.add("common_abb_sunday");
        data.add("common_abb_thursday");
        data.add("common_abb_tuesday");
        data.add("common_abb_wednesday");
        data.add("common_addColor");
        data.add("common_alternative");
        // Short month names sit at their alphabetical places through the block: apr, aug, dec,
        // feb, jan, jul, jun, mar, may, nov, oct and sep.
        data.add("common_apr");
        data.add("common_aug");
        data.add("common_blue");
        data.add("common_close");
        data.add("common_dec");
        data.add("common_hour");
        data.add("common_minute");
        data.add("common_second");
        data.add("common_now");
        data.add("common_date");
        data.add("common_time");
        // Device-monitor messages; one more devMonitor key is appended at the very end of the
        // list.
        data.add("common_devMonitor_closedMsgTip");
        data.add("common_devMonitor_monitorOpened");
        data.add("common_devMonitor_monitorSuspended");
        data.add("common_devMonitor_turnedMsgTip");
        data.add("common_edit_cancel");
        data.add("common_edit_ok");
        data.add("common_email_inputEmailError");
        data.add("common_feb");
        data.add("common_friday");
        // Full month names, twelve keys from common_full_april to common_full_sep.
        data.add("common_full_april");
        data.add("common_full_aug");
        data.add("common_full_dec");
        data.add("common_full_februar");
        data.add("common_full_januar");
        data.add("common_full_jul");
        data.add("common_full_june");
        data.add("common_full_march");
        data.add("common_full_may");
        data.add("common_full_nov");
        data.add("common_full_oct");
        data.add("common_full_sep");
        data.add("common_green");
        data.add("common_hue");
        data.add("common_jan");
        // Sixteen validation-rule messages under common_jqMsg_, named after rules such as
        // required, maxlength, range and remote.
        data.add("common_jqMsg_accept");
        data.add("common_jqMsg_creditcard");
        data.add("common_jqMsg_date");
        data.add("common_jqMsg_dateISO");
        data.add("common_jqMsg_digits");
        data.add("common_jqMsg_equalTo");
        data.add("common_jqMsg_max");
        data.add("common_jqMsg_maxlength");
        data.add("common_jqMsg_min");
        data.add("common_jqMsg_minlength");
        data.add("common_jqMsg_number");
        data.add("common_jqMsg_range");
        data.add("common_jqMsg_rangelength");
        data.add("common_jqMsg_remote");
        data.add("common_jqMsg_required");
        data.add("common_jqMsg_url");
        data.add("common_jul");
        data.add("common_jun");
        data.add("common_level_dateErrorTip");
        data.add("common_lum");
        data.add("common_mar");
        data.add("common_may");
        data.add("common_monday");
        data.add("common_no");
        data.add("common_nov");
        data.add("common_oct");
        // Operation labels and results from common_op_aboutOfClose to common_op_succeed;
        // common_op_reset sits further down beside the search keys.
        data.add("common_op_aboutOfClose");
        data.add("common_op_close");
        data.add("common_op_closeInfo");
        data.add("common_op_del");
        data.add("common_op_detailInfo");
        data.add("common_op_edit");
        data.add("common_op_exitFullScreen");
        data.add("common_op_failed");
        data.add("common_op_fullScreen");
        data.add("common_op_hiddenInfo");
        data.add("common_op_new");
        data.add("common_op_processing");
        data.add("common_op_refresh");
        data.add("common_op_succeed");
        // Paging labels for page jumps, page size, record counts and results.
        data.add("common_paging_jumpto");
        data.add("common_paging_page");
        data.add("common_paging_perpage");
        data.add("common_paging_recordsInfo");
        data.add("common_paging_results");
        // General prompts and confirmations, including the two string-format messages strFmtMsg
        // and strFmtMsg1.
        data.add("common_prompt");
        data.add("common_prompt_codeMsg");
        data.add("common_prompt_executeOperate");
        data.add("common_prompt_fileNameSuffix");
        data.add("common_prompt_selectObj");
        data.add("common_prompt_sendRequestFailed");
        data.add("common_prompt_serverError");
        data.add("common_prompt_serverFailed");
        data.add("common_prompt_strFmtMsg");
        data.add("common_prompt_strFmtMsg1");
        data.add("common_prompt_sureToDel");
        data.add("common_prompt_sureToDelThese");
        data.add("common_prompt_title");
        data.add("common_prompt_unIncludeChar");
        data.add("common_prompt_noData");
        data.add("common_red");
        data.add("common_sat");
        data.add("common_saturday");
        // Search keys, with the device-search and reset keys placed beside them rather than at
        // their alphabetical spots.
        data.add("common_search_clear");
        data.add("common_search_clearTitle");
        data.add("common_search_dateMsg");
        data.add("common_search_query");
        data.add("common_dev_searchDev");
        data.add("common_op_reset");
        data.add("common_securityVerify");
        data.add("common_select");
        data.add("common_selectContent_title");
        data.add("common_selected");
        data.add("common_sep");
        data.add("common_sunday");
        data.add("common_thursday");
        // Tree-widget labels for subordinates, collapse, expand and select-all.
        data.add("common_tree_containsSubordinate");
        data.add("common_tree_close");
        data.add("common_tree_expand");
        data.add("common_tree_selectAll");
        data.add("common_tuesday");
        data.add("common_wednesday");
        data.add("common_widget_limitNum");
        data.add("common_yes");
        // Person-name validation keys under pers_ are placed inside the common_ run even though
        // their prefix differs.
        data.add("pers_person_nameValid");
        data.add("pers_person_nameValidForEN");
        data.add("pers_person_noSpecialChar");

        // Keys added after the alphabetical block, appended in the order listed.
        data.add("common_xss_error_info");
        data.add("common_advanced");

        // Selection-limit prompts for one, ten and fifty objects, followed by two further prompts.
        data.add("common_prompt_onlySelectOneObject");
        data.add("common_prompt_onlySelectTenObject");
        data.add("common_prompt_onlySelectFiftyObject");
        data.add("common_prompt_noPass");
        data.add("common_devMonitor_doTotPrompt");
        return data;
    }
}
