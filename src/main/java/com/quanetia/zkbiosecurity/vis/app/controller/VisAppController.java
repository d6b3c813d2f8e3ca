/*
 * Backs the app endpoints under /app/v1, which springfox's ApiIgnore keeps out of the generated
 * API docs. Most handlers read fields from a JSON body, fill in defaults and hand off to
 * VisAppService, returning its AppResultMessage unchanged. Paged calls take a one-based pageNo
 * (default 1) and a pageSize (default 20) and pass pageNo - 1, so the service gets a zero-based
 * index. Blank ids, the fixed criteria list, the certificate lookup's hand-built JSON string and
 * the mail task rerun after saving parameters are handled here.
 */
package com.quanetia.zkbiosecurity.vis.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.vis.app.service.VisAppService;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppParamItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppReservationItem;
import com.quanetia.zkbiosecurity.vis.task.VisSendMailTimeTask;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping(value = "/app/v1")
public class VisAppController {

    @Autowired
    private VisAppService visAppService;

    /**
     * Shared task whose mail setup is rerun each time visit parameters are set.
     */
    @Autowired
    private VisSendMailTimeTask visSendMailTimeTask;

    @RequestMapping(value = "/getVisLevels", method = RequestMethod.POST)
    public AppResultMessage getVisLevels(@RequestBody JSONObject message) {
        // A blank or missing field falls back to its default, and a non-numeric one makes
        // Integer.valueOf throw NumberFormatException, which this handler does not catch. For
        // example, {"pageSize":"50"} gives page 1 of 50, sent to the service as index 0.
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        // Blank filters become empty strings rather than null. loadAccLevel and loadEleLevel
        // differ here: they pass levelName on exactly as received.
        String levelName = StringUtils.isNotBlank(message.getString("levelName")) ? message.getString("levelName") : "";
        String moduleName = StringUtils.isNotBlank(message.getString("moduleName")) ? message.getString("moduleName") : "";
        return visAppService.getVisLevels(moduleName, levelName, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/delVisLevel", method = RequestMethod.POST)
    public AppResultMessage delVisLevel(@RequestBody JSONObject message) {
        AppResultMessage appResultMessage = new AppResultMessage();
        String levelId = message.getString("id");
        // A blank id is answered here with ret "400" and the localized common_prompt_selectObj
        // text, and the service is not called.
        if (StringUtils.isBlank(levelId)) {
            appResultMessage.setRet("400");
            appResultMessage.setMessage(I18nUtil.i18nCode("common_prompt_selectObj", new Object[0]));
            return appResultMessage;
        }
        return visAppService.delVisLevel(levelId);
    }

    // load acc level
    @RequestMapping(value = "/loadAccLevel", method = RequestMethod.POST)
    public AppResultMessage loadAccLevel(@RequestBody JSONObject message) {
        String levelName = message.getString("levelName");
        // The token is forwarded unchanged, and no check is made on it in this handler.
        String token = message.getString("token");
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        return visAppService.loadAccLevel(token, levelName, pageNo - 1, pageSize);
    }

    // load ele level
    @RequestMapping(value = "/loadEleLevel", method = RequestMethod.POST)
    public AppResultMessage loadEleLevel(@RequestBody JSONObject message) {
        String levelName = message.getString("levelName");
        String token = message.getString("token");
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        return visAppService.loadEleLevel(token, levelName, pageNo - 1, pageSize);
    }

    /**
     * Both add endpoints share saveLevel and differ only in the fixed module code, "acc" here and
     * "ele" below. levelIds and levelNames go through as the raw strings from the body.
     */
    @RequestMapping(value = "/addAccLevel", method = RequestMethod.POST)
    public AppResultMessage addAccLevel(@RequestBody JSONObject message) {
        String levelIds = message.getString("levelIds");
        String levelNames = message.getString("levelNames");
        return visAppService.saveLevel(levelIds, levelNames, "acc");
    }

    @RequestMapping(value = "/addEleLevel", method = RequestMethod.POST)
    public AppResultMessage addEleLevel(@RequestBody JSONObject message) {
        String levelIds = message.getString("levelIds");
        String levelNames = message.getString("levelNames");
        return visAppService.saveLevel(levelIds, levelNames, "ele");
    }

    /**
     * Takes no body, and all of the work is done in VisAppService.synchronousLevel.
     */
    @RequestMapping(value = "/synchronousLevel", method = RequestMethod.POST)
    public AppResultMessage synchronousLevel() {
        return visAppService.synchronousLevel();
    }

    @RequestMapping(value = "/getLevelPersonByFilter", method = RequestMethod.POST)
    public AppResultMessage getLevelPersonByFilter(@RequestBody JSONObject message) {
        String levelId = message.getString("levelId");
        String filter = message.getString("filter");
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        return visAppService.getLevelPersonByFilter(levelId, filter, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getAllCertType", method = RequestMethod.POST)
    public AppResultMessage getAllCertType() {
        return visAppService.getAllCertType();
    }

    @RequestMapping(value = "/getDeptByVisitEmpPin", method = RequestMethod.POST)
    public AppResultMessage getDeptByVisitEmpPin(@RequestBody JSONObject message) {
        // empPin and token reach the service without any check, even when they are missing.
        String empPin = message.getString("empPin");
        String token = message.getString("token");
        return visAppService.getDeptByVisitEmpPin(empPin, token);
    }

    @RequestMapping(value = "/editVisReservation", method = RequestMethod.POST)
    public AppResultMessage editVisReservation(@RequestBody VisAppReservationItem visAppReservationItem) {
        return visAppService.editVisReservation(visAppReservationItem);
    }

    @RequestMapping(value = "/getVisReservationByFilters", method = RequestMethod.POST)
    public AppResultMessage getVisReservationByFilters(@RequestBody JSONObject message) {
        String filters = message.getString("filters");
        // startTime and endTime are passed on as raw strings, so any parsing or validation happens
        // in the service.
        String startTimeStr = message.getString("startTime");
        String endTimeStr = message.getString("endTime");
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        return visAppService.getVisReservationByFilters(filters, startTimeStr, endTimeStr, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getVisTransactionByFilters", method = RequestMethod.POST)
    public AppResultMessage getVisTransactionByFilters(@RequestBody JSONObject message) {
        String filters = message.getString("filters");
        String token = message.getString("token");
        String startTimeStr = message.getString("startTime");
        String endTimeStr = message.getString("endTime");
        int pageNo = StringUtils.isNotBlank(message.getString("pageNo")) ? Integer.valueOf(message.getString("pageNo")) : 1;
        int pageSize = StringUtils.isNotBlank(message.getString("pageSize")) ? Integer.valueOf(message.getString("pageSize")) : 20;
        return visAppService.getVisTransactionByFilters(token, filters, startTimeStr, endTimeStr, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getVisTransactionById", method = RequestMethod.POST)
    public AppResultMessage getVisTransactionById(@RequestBody JSONObject message) {
        AppResultMessage appResultMessage = new AppResultMessage();
        String id = message.getString("id");
        // A blank id skips the lookup and returns a new, empty AppResultMessage with only its
        // constructor defaults.
        if (StringUtils.isNotBlank(id)) {
            appResultMessage = visAppService.getVisTransactionById(id);
        }
        return appResultMessage;
    }

    @RequestMapping(value = "/delReservationByIds", method = RequestMethod.POST)
    public AppResultMessage delReservationByIds(@RequestBody JSONObject message) {
        // The id string goes to the service without a blank check, unlike delVisLevel and
        // getVisTransactionById.
        return visAppService.delReservationByIds(message.getString("id"));
    }

    @RequestMapping(value = "/getVisParam", method = RequestMethod.POST)
    public AppResultMessage getVisParam() {
        return visAppService.getVisParam();
    }

    @RequestMapping(value = "/setVisParam", method = RequestMethod.POST)
    public AppResultMessage setVisParam(@RequestBody VisAppParamItem visAppParamItem) {
        // Parameters are stored first and the mail task is reinitialised afterwards, whatever the
        // save returned, so its setup always runs after the save.
        AppResultMessage appResultMessage = visAppService.setVisParam(visAppParamItem);
        visSendMailTimeTask.initSendMail();
        return appResultMessage;
    }

    @RequestMapping(value = "/getCriteriaByType", method = RequestMethod.POST)
    public AppResultMessage getCriteriaByType(@RequestBody JSONObject message) {
        AppResultMessage appResultMessage = new AppResultMessage();
        // Each criterion is a JSON pair of a criteriaCore value and a criteriaName key string,
        // added to the array in a fixed order.
        JSONArray jsonArray = new JSONArray();
        String type = message.getString("type");
        JSONObject dataJson1 = new JSONObject();
        JSONObject dataJson2 = new JSONObject();
        // dataJson3 is filled only for visReservation, the one type with three choices. For the
        // other types it stays unused.
        JSONObject dataJson3 = new JSONObject();

        // A blank type leaves data unset. A known type gets two or three criteria, and any other
        // non-blank type gets an empty array.
        if (StringUtils.isNotBlank(type)) {
            if ("visLevel".equals(type)) {
                dataJson1.put("criteriaCore", "acc");
                dataJson1.put("criteriaName", "VIS_APP_ACCMODULE");
                dataJson2.put("criteriaCore", "ele");
                dataJson2.put("criteriaName", "VIS_APP_ELEMODULE");
                jsonArray.add(dataJson1);
                jsonArray.add(dataJson2);
            } else if ("visReservation".equals(type)) {
                dataJson1.put("criteriaCore", "hasVisited");
                dataJson1.put("criteriaName", "VIS_RESERVATION_HASVISITED");
                dataJson2.put("criteriaCore", "notVisited");
                dataJson2.put("criteriaName", "VIS_RESERVATION_NOTVISITED");
                dataJson3.put("criteriaCore", "waste");
                dataJson3.put("criteriaName", "VIS_RESERVATION_WASTE");
                jsonArray.add(dataJson1);
                jsonArray.add(dataJson2);
                jsonArray.add(dataJson3);
            } else if ("visTransaction".equals(type)){
                dataJson1.put("criteriaCore", "notExitToday");
                dataJson1.put("criteriaName", "VIS_TITLE_NOTEXITTODAY");
                dataJson2.put("criteriaCore", "checkInToday");
                dataJson2.put("criteriaName", "VIS_TITLE_CHECKINTODAY");
                jsonArray.add(dataJson1);
                jsonArray.add(dataJson2);
            }
            appResultMessage.setData(jsonArray);
        }
        return appResultMessage;
    }

    @RequestMapping(value = "/getVisReason", method = RequestMethod.POST)
    public AppResultMessage getVisReason() {
        return visAppService.getVisReason();
    }

    @RequestMapping(value = "/getVisInfoByCertTypeAndCertNumber", method = RequestMethod.POST)
    public String getVisInfoByCertTypeAndCertNumber(@RequestBody JSONObject message) {
        JSONObject retJson = new JSONObject();
        String certType = message.getString("visCertType");
        String certNumber = message.getString("visCertNumber");
        // certType only has to be non-null, while certNumber must be non-blank. Otherwise, or when
        // no visitor matches, the reply is the empty JSON object "{}" with no ret field, so ret
        // "OK" appears only on a full match.
        if (certType != null && StringUtils.isNotBlank(certNumber)) {
            VisVisitorItem visVisitorItem = visAppService.getVisInfoByCertTypeAndCertNumber(certType, certNumber);
            if (visVisitorItem != null) {
                // A disabled visitor stops here with ret "400" and the localized
                // vis_message_disabledEmp text, and no visitor details are included.
                if (!visVisitorItem.getEnabled()) {
                    retJson.put("ret", "400");
                    retJson.put("message", I18nUtil.i18nCode("vis_message_disabledEmp"));
                    return retJson.toString();
                }
                retJson.put("visName", visVisitorItem.getName());
                // The last name is added only when the current language is not zh_CN. Under zh_CN
                // the reply carries visName alone.
                if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
                    retJson.put("visLastName", visVisitorItem.getLastName());
                }
                retJson.put("visCompany", visVisitorItem.getCompany());
                retJson.put("visPhone", visVisitorItem.getPhone());
                retJson.put("ret", "OK");
            }
        }
        return retJson.toString();
    }
}
