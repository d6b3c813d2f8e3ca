/*
 * Handles the pages and actions for allowance log records: the list page, the edit form, saving,
 * grid listing, deletion, check and recheck, Excel export, a downloadable import template and
 * Excel import. Most actions delegate to PosAllowanceLogRecordService and pass the HTTP session id
 * wherever results are filtered by the user's authorization. Check and recheck each take two
 * requests: setCheck or setReCheck renders a page listing the selected people, and check or
 * recheck then reads the ids back from the request. Card-model settings from PosSystemParamService
 * shape the forms and the template columns, and import reports its progress through the shared
 * ProgressCache.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pos.remote.PosAllowanceLogRecordRemote;
import com.quanetia.zkbiosecurity.pos.service.PosAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosAllowanceLogRecordController extends ExportController implements PosAllowanceLogRecordRemote {
    @Autowired
    private PosAllowanceLogRecordService posAllowanceLogRecordService;
    @Autowired
    private PosSystemParamService posSystemParamService;
    /**
     * Shared progress store that the import writes to, so the page can poll each import step.
     */
    @Autowired
    private ProgressCache progressCache;

    @RequiresPermissions("pos:allowanceLogRecord")
    @Override
    public ModelAndView index() {
        HashMap<String, String> param = new HashMap<String, String>();
        // The list page takes its cardModel value from getDoubleCash, while edit and the template
        // read the "pos.cardModel" parameter instead.
        Integer cardModel = posSystemParamService.getDoubleCash();
        param.put("cardModel", cardModel.toString());
        return new ModelAndView("pos/allowanceLogRecord/posAllowanceLogRecord", param);
    }

    @RequiresPermissions("pos:allowanceLogRecord:edit")
    @Override
    public ModelAndView edit(String id) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The parameter string is converted to an Integer and exposed to the view as text through
        // the param attribute.
        Integer cardModel = Integer.valueOf(posSystemParamService.getValByName("pos.cardModel"));
        param.put("cardModel", cardModel.toString());
        // With no id the form opens empty for a new record; otherwise the stored item is
        // preloaded.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posAllowanceLogRecordService.getItemById(id));
        }
        request.setAttribute("param", param);
        return new ModelAndView("pos/allowanceLogRecord/editPosAllowanceLogRecord");
    }

    @RequiresPermissions("pos:allowanceLogRecord:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_allowance", opType = "common_op_new", requestParams = "personPin", opContent = "pos_card_personNum")
    @Override
    public ZKResultMsg save(PosAllowanceLogRecordItem item) {
        ZKResultMsg res = new ZKResultMsg();
        posAllowanceLogRecordService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("pos:allowanceLogRecord:refresh")
    @Override
    public DxGrid list(PosAllowanceLogRecordItem codition) {
        // The session id lets the service restrict rows to what the current user is authorized to
        // see, within the requested page.
        Pager pager = posAllowanceLogRecordService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("pos:allowanceLogRecord:del")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_allowance", opType = "common_op_del", requestParams = "pins", opContent = "pos_card_personNum")
    @Override
    public ZKResultMsg delete(String ids) {
        posAllowanceLogRecordService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("pos:allowanceLogRecord:setCheck")
    @Override
    public ModelAndView setCheck(String ids) {
        // Builds two parallel comma-separated strings, pins and display names, in the same order
        // as the records returned by the service, so the confirm page can show who is selected.
        StringBuffer pinStringBuffer = new StringBuffer();
        StringBuffer nameStringBuffer = new StringBuffer();
        if (StringUtils.isNotBlank(ids)) {
            PosAllowanceLogRecordItem condition = new PosAllowanceLogRecordItem();
            condition.setInId(ids);
            List<PosAllowanceLogRecordItem> temPosAllowanceLogRecords = posAllowanceLogRecordService.getByCondition(condition);
            PosAllowanceLogRecordItem temPosAllowanceLogRecord;
            for (int i = 0; i < temPosAllowanceLogRecords.size(); i++) {
                temPosAllowanceLogRecord = temPosAllowanceLogRecords.get(i);
                StringBuffer personName = new StringBuffer();
                // A blank first name becomes a single space, so the name list keeps one entry per
                // record; in the last position that space is then turned into an empty string.
                personName.append(StringUtils.isNotBlank(temPosAllowanceLogRecord.getPersonName()) ? temPosAllowanceLogRecord.getPersonName() : " ");
                // Outside the zh_CN locale a non-blank last name is appended after a dot, for
                // example first name Ann and last name Lee give Ann.Lee.
                if (!"zh_CN".equals(LocaleMessageSourceUtil.language) && StringUtils.isNotBlank(temPosAllowanceLogRecord.getPersonLastName())) {
                    personName.append(".");
                    personName.append(temPosAllowanceLogRecord.getPersonLastName());
                }
                // A comma follows every entry except the last; three records with pins 1, 2 and 3
                // give "1,2,3".
                if (i != temPosAllowanceLogRecords.size() - 1) {
                    pinStringBuffer.append(temPosAllowanceLogRecord.getPersonPin() + ",");
                    nameStringBuffer.append(personName.toString() + ",");
                } else {
                    pinStringBuffer.append(temPosAllowanceLogRecord.getPersonPin());
                    nameStringBuffer.append(StringUtils.isNotBlank(personName.toString()) ? personName.toString() : "");
                }
                posAllowanceLogRecordService.buildPersonDept(temPosAllowanceLogRecord);
            }
            request.setAttribute("ids", ids);
            request.setAttribute("selectedPin", pinStringBuffer.toString());
            request.setAttribute("selectedName", nameStringBuffer.toString());
            request.setAttribute("ids", ids);
        }
        return new ModelAndView(("pos/allowanceLogRecord/setCheck"));
    }

    @RequiresPermissions("pos:allowanceLogRecord:setCheck")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_allowance", opType = "pos_allowance_check", requestParams = "pins", opContent = "pos_card_personNum")
    @Override
    public ZKResultMsg check(String id) {
        // The ids come from the "ids" request parameter, not the id argument, and are split on
        // commas before the service call.
        String[] ids = request.getParameter("ids").split(",");
        ZKResultMsg zKResultMsg = posAllowanceLogRecordService.check(ids, true, request.getSession().getId());
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @RequiresPermissions("pos:allowanceLogRecord:enable")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_allowance", opType = "pos_allowance_checkAll", opContent = "pos_allowance_checkAll")
    @Override
    public ZKResultMsg enable() {
        // Acts on no selected ids; only the session id is passed, so the service chooses the
        // records within the user's authorization scope.
        ZKResultMsg zKResultMsg = posAllowanceLogRecordService.enable(request.getSession().getId());
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @RequiresPermissions("pos:allowanceLogRecord:setReCheck")
    @Override
    public ModelAndView setReCheck(String ids) {
        StringBuffer pinStringBuffer = new StringBuffer();
        StringBuffer nameStringBuffer = new StringBuffer();
        // Each id is loaded on its own with getItemById, so the pins and names follow the order of
        // the submitted ids.
        String[] allowanceLogRecordIds = ids.split(",");
        if (StringUtils.isNotBlank(ids)) {
            PosAllowanceLogRecordItem temPosAllowanceLogRecord;
            for (int i = 0; i < allowanceLogRecordIds.length; i++) {
                temPosAllowanceLogRecord = posAllowanceLogRecordService.getItemById(allowanceLogRecordIds[i]);
                if (i != allowanceLogRecordIds.length - 1) {
                    pinStringBuffer.append(temPosAllowanceLogRecord.getPersonPin() + ",");
                    nameStringBuffer.append(temPosAllowanceLogRecord.getPersonName() + ",");
                } else {
                    pinStringBuffer.append(temPosAllowanceLogRecord.getPersonPin());
                    // Only the last name in the list has null replaced by an empty string.
                    nameStringBuffer.append(temPosAllowanceLogRecord.getPersonName() == null ? "" : temPosAllowanceLogRecord.getPersonName());
                }
            }
            request.setAttribute("ids", ids);
            request.setAttribute("selectedPin", pinStringBuffer.toString());
            request.setAttribute("selectedName", nameStringBuffer.toString());
            request.setAttribute("ids", ids);
        }
        return new ModelAndView(("pos/allowanceLogRecord/setReCheck"));
    }

    @RequiresPermissions("pos:allowanceLogRecord:setReCheck")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_allowance", opType = "pos_allowance_reCheck", requestParams = "pins", opContent = "pos_card_personNum")
    @Override
    public ZKResultMsg recheck(String id) {
        // Unlike check, the comma-separated ids string goes to the service unsplit.
        String ids = request.getParameter("ids");
        ZKResultMsg zKResultMsg = posAllowanceLogRecordService.recheck(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @RequiresPermissions("pos:allowanceLogRecord:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        // queryConditions arrives as a single "key=value&key=value" string, with %20 standing for
        // spaces.
        String queryCondition = request.getParameter("queryConditions");
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        PosAllowanceLogRecordItem posAllowanceLogRecordItem = new PosAllowanceLogRecordItem();
        // The condition item is filled here first, so the receiveDate and validDate values parsed
        // below are set after it and take precedence.
        setConditionValue(posAllowanceLogRecordItem);
        for (String condition : conditionAry) {
            if (condition.contains("=")) {
                // A pair with nothing after "=" splits to one element and is skipped below; only
                // the text between the first and second "=" is kept as the value.
                String[] strAry = condition.split("=");
                if (strAry.length < 2) {
                    continue;
                }
                if ("receiveDate".equals(strAry[0])) {
                    // Both date keys are parsed with the year-month-day hour:minute:second style.
                    Date date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                    posAllowanceLogRecordItem.setReceiveDate(date);
                } else if ("validDate".equals(strAry[0])) {
                    Date date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                    posAllowanceLogRecordItem.setValidDate(date);
                }
            }
        }
        // getBeginIndex and getEndIndex bound which rows of the filtered result are exported.
        List<PosAllowanceLogRecordItem> intemList = posAllowanceLogRecordService.loadListByAuthFilter(posAllowanceLogRecordItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(intemList, PosAllowanceLogRecordItem.class);
    }

    @RequiresPermissions("pos:allowanceLogRecord:export")
    @Override
    public void exportTemplet(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        // 导入模版
        Integer cardModel = Integer.valueOf(posSystemParamService.getValByName("pos.cardModel"));
        Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
        Map<String, String> jsonColumn = new HashMap<String, String>();
        // The ordered JSONObject keeps insertion order, so the template columns appear as pin,
        // money, the optional start date, and valid date.
        JSONObject json = new JSONObject(true);
        json.put("personPin", I18nUtil.i18nCode("pos_allowance_userId"));
        json.put("money", I18nUtil.i18nCode("pos_allowance_money"));
        // The start-date column is added only when the card model parameter equals 2, and the
        // sample row below follows the same rule.
        if (cardModel == 2) {
            json.put("startDate", I18nUtil.i18nCode("pos_allowance_startDate"));
        }
        json.put("validDate", I18nUtil.i18nCode("pos_allowance_validDate"));
        jsonColumn.put("jsonColumn", json.toJSONString());
        map.put("jsonColumn", jsonColumn);
        List<PosAllowanceLogRecordItem> itemList = new ArrayList<PosAllowanceLogRecordItem>();
        PosAllowanceLogRecordItem item = new PosAllowanceLogRecordItem();
        // A single sample row shows users the expected format of each column.
        item.setPersonPin("9999");
        item.setMoney(20.0);
        if (cardModel == 2) {
            item.setStartDate(DateUtil.stringToDate("2030-12-31 00:00:00"));
        }
        item.setValidDate(DateUtil.stringToDate("2030-12-31 00:00:00"));
        itemList.add(item);
        excelExport(itemList, PosAllowanceLogRecordItem.class, map, false);
    }

    @RequiresPermissions("pos:allowanceLogRecord:import")
    @SuppressWarnings("static-access")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Both normal steps report progress 5; any exception moves the bar to 99 before it is
        // finished.
        int progress = 5;
        try {
            // beginProcess has to come before the setProcess calls, and the finally block always
            // closes the progress, even after a return or a caught error.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<PosAllowanceLogRecordItem> itemList = excelImport(upload.getInputStream(), PosAllowanceLogRecordItem.class);
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            return I18nUtil.i18nMsg(posAllowanceLogRecordService.importData(itemList));
        } catch (Exception e) {
            progress = 99;
            // A business exception's message is treated as an i18n key, filled in with its
            // objects; any other exception shows a generic data-error line followed by its raw
            // message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import PosAllowance Exception", e);
            // Failures are logged and turned into a fail message rather than rethrown, so the
            // client always gets a result.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
