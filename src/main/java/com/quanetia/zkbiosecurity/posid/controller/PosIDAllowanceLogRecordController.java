/*
 * Web controller for allowance (subsidy) log records. It renders the list, edit, batch-review and
 * bulk-subsidy pages and answers their grid, save, delete, review, import and export requests.
 * Most handlers check a permission, delegate to the injected allowance service and pass the
 * service's result message through I18nUtil before returning it. The list and export paths pass
 * the HTTP session id to the service, so records are filtered by the current user's authority. The
 * one-click review and the Excel import report progress through the shared ProgressCache: each
 * opens a process, posts steps and closes it in a finally block.
 */
package com.quanetia.zkbiosecurity.posid.controller;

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
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAllowanceLogRecordRemote;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogImportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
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
public class PosIDAllowanceLogRecordController extends ExportController implements PosIDAllowanceLogRecordRemote {

    /**
     * Service behind every data operation in this controller; the controller itself keeps no
     * record state.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.posid.service.PosIDAllowanceLogRecordService posIDAllowanceLogRecordService;

    /**
     * Progress tracker used by enable and importExcel. Each opens a process with beginProcess,
     * posts ProcessBean steps and closes it with finishProcess, so the stages of the running
     * operation can be read from it.
     */
    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("posid:allowanceLogRecord")
    public ModelAndView index() {
        return new ModelAndView("posid/allowanceLogRecord/posIDAllowanceLogRecord");
    }

    @Override
    @RequiresPermissions("posid:allowanceLogRecord:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form empty for a new record; otherwise the stored item is exposed
        // to the view as "item".
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item",posIDAllowanceLogRecordService.getItemById(id));
        }
        return new ModelAndView("posid/allowanceLogRecord/editPosIDAllowanceLogRecord");
    }
    
    @Override
    @RequiresPermissions("posid:allowanceLogRecord:edit")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="common_op_new",requestParams="personPin",opContent="posid_card_personNum")
    public ZKResultMsg save(PosIDAllowanceLogRecordItem item) {
        // The service's result message is returned with only its message key translated.
        ZKResultMsg res = posIDAllowanceLogRecordService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:allowanceLogRecord:refresh")
    public DxGrid list(PosIDAllowanceLogRecordItem codition) {
        // The session id lets the service apply the current user's data-authority filter to this
        // page of records.
        Pager pager = posIDAllowanceLogRecordService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),request.getSession().getId());
        // Grid columns are derived from the condition's class, so rows are shaped as
        // PosIDAllowanceLogRecordItem.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:allowanceLogRecord:del")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="common_op_del",requestParams="pins",opContent="posid_card_personNum")
    public ZKResultMsg delete(String ids) {
        // The response is a new default ZKResultMsg; if deleteByIds throws, the exception
        // propagates instead of becoming a failure message.
        posIDAllowanceLogRecordService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
    * @desc 批量审核页面
    */
    @RequiresPermissions("posid:allowanceLogRecord:setCheck")
    public ModelAndView setCheck(String ids) {
        // Builds three comma-joined strings whose entries line up by position with the ids: person
        // pins, first names and last names. Each record is first completed with person and
        // department data by buildPersonDept.
        StringBuffer pinStringBuffer = new StringBuffer();
        StringBuffer nameStringBuffer = new StringBuffer();
        StringBuffer lastNameStringBuffer = new StringBuffer();
        String[] allowanceLogRecordIds = ids.split(",");
        if (StringUtils.isNotBlank(ids)) {
            for (int i = 0; i < allowanceLogRecordIds.length; i++) {
                PosIDAllowanceLogRecordItem tempPosAllowanceLogRecord
                            = posIDAllowanceLogRecordService.getItemById(allowanceLogRecordIds[i]);
                posIDAllowanceLogRecordService.buildPersonDept(tempPosAllowanceLogRecord);
                
                // A separator follows every entry except the last, so there is no trailing comma.
                // A null first or last name becomes an empty entry to keep positions aligned. For
                // example, ids "x,y" where x's name is A and y has none give selectedName "A,".
                if (i != (allowanceLogRecordIds.length - 1)) {
                    pinStringBuffer.append(tempPosAllowanceLogRecord.getPersonPin() + ",");
                    nameStringBuffer.append((tempPosAllowanceLogRecord.getPersonName() == null ? "" :
                                                    tempPosAllowanceLogRecord.getPersonName()) + ",");
                    lastNameStringBuffer.append((tempPosAllowanceLogRecord.getPersonLastName() == null ? "" :
                                                    tempPosAllowanceLogRecord.getPersonLastName()) + ",");
                } else {
                    pinStringBuffer.append(tempPosAllowanceLogRecord.getPersonPin());
                    nameStringBuffer.append(tempPosAllowanceLogRecord.getPersonName() == null ? "" :
                                                    tempPosAllowanceLogRecord.getPersonName());
                    lastNameStringBuffer.append(tempPosAllowanceLogRecord.getPersonLastName() == null ? "" :
                                                    tempPosAllowanceLogRecord.getPersonLastName());
                }
            }
            // The view receives the raw id list alongside the three joined strings. Nothing is set
            // for a blank ids value, so the page then opens with no selection.
            request.setAttribute("ids", ids);
            request.setAttribute("selectedPin", pinStringBuffer.toString());
            request.setAttribute("selectedName", nameStringBuffer.toString());
            request.setAttribute("ids", ids);
            request.setAttribute("selectedLastName", lastNameStringBuffer.toString());
        }
        return new ModelAndView("posid/allowanceLogRecord/setCheck");
    }

     /**
    * @desc 批量审核
    */
    @RequiresPermissions("posid:allowanceLogRecord:setCheck")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="posid_allowance_check",requestParams="pins",opContent="posid_card_personNum")
    public ZKResultMsg check(String id) {
        // The target records come from the "ids" request parameter split on commas, not from the
        // id argument. The service receives them together with the flag false and the session id.
        String[] ids = request.getParameter("ids").split(",");
        ZKResultMsg zKResultMsg = posIDAllowanceLogRecordService.check(ids,false,request.getSession().getId());
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
    * @desc 一键审核
    */
    @RequiresPermissions("posid:allowanceLogRecord:enable")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="posid_allowance_checkAll",opContent="posid_allowance_checkAll")
    public ZKResultMsg enable() {
        // Progress starts at 1 and is set to 99 on failure; no intermediate step is posted,
        // because the whole review runs inside one service call.
        int progress = 1;
        try{
            String sessionId = request.getSession().getId();
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("common_op_startProcessing") +"<br/>"));
            // The finally block still runs after this return, so the process is closed on success
            // as well.
            return I18nUtil.i18nMsg(posIDAllowanceLogRecordService.enable(sessionId));
        }catch (Exception e){
            // On failure two lines are posted: a generic data-error line, then the specific
            // reason. A ZKBusinessException's message is treated as an i18n key filled with its
            // objects; any other exception's message is shown raw.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if(e instanceof ZKBusinessException){
				progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException)e).objects) + "</font><br/>"));
			}else{
				progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("enable Allowance Exception",e);
            // The caller gets a generic failure message, while the detail stays in the progress
            // messages and the server log.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }finally {
            // Runs on every path, so the progress process is finished whether enable returned or
            // threw.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
    * @desc 导出补贴记录
    */
    @RequiresPermissions("posid:allowanceLogRecord:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // The filter arrives as one query-string-like parameter. A missing value becomes an empty
        // string, %20 is turned back into spaces, and the pairs are split on "&".
        String queryCondition = request.getParameter("queryConditions");
        String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        //最后的导出条件
        PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem = new PosIDAllowanceLogRecordItem();
        // setConditionValue fills the item from the request first. The loop below then overrides
        // only receiveDate, which must be parsed into a Date.
        setConditionValue(posIDAllowanceLogRecordItem);
        //有条件的逐个获取并赋值
        for (String condition:conditionAry){
            // Pairs without "=" are skipped. For "receiveDate=", split drops the empty tail and
            // leaves length 1, so no date is set. Any other key falls through to default and is
            // ignored here.
            if (!condition.contains("=")) {
                continue;
            }
            String[] strAry = condition.split("=");
            switch (strAry[0]){
                case "receiveDate":
                    if (strAry.length > 1) {
                        // The value must match DateUtil's YYYY_MM_DD_HH_MM_SS style. Only the text
                        // between the first and second "=" is used.
                        Date date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                        posIDAllowanceLogRecordItem.setReceiveDate(date);
                    }
                    break;
                default:
                    break;
            }
        }
        //由于对于Money字段,接受的是元，存入的是分，所以在此处要将条件中的元转为分
        if (posIDAllowanceLogRecordItem.getMoney() != null) {
            // Example: a money filter of 12 queries for stored values of 1200.
            posIDAllowanceLogRecordItem.setMoney(posIDAllowanceLogRecordItem.getMoney().intValue() * 100);
        }
        // Rows are limited to the range from getBeginIndex to getEndIndex and filtered by the
        // session's authority. They are then written to Excel using the export item's columns.
        List<PosIDAllowanceLogRecordExportItem> posIDAllowanceLogRecordExportItemList = posIDAllowanceLogRecordService.loadListByAuthFilter(
                posIDAllowanceLogRecordItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(posIDAllowanceLogRecordExportItemList, PosIDAllowanceLogRecordExportItem.class);
    }

    /** 获取导入模板 */
    @RequiresPermissions("posid:allowanceLogRecord:export")
    public void exportTemplet(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // The column map given to excelExport is nested: an outer key "jsonColumn" holds an inner
        // "jsonColumn" entry whose value is the header JSON.
        Map<String, Map<String,String>> map = new HashMap<>();
        Map<String,String> jsonColumn = new HashMap<>();
        // The true argument makes fastjson keep insertion order, so the template columns come out
        // as account number, money, allowance type, arrival date, remark.
        JSONObject json = new JSONObject(true);
        json.put("accountNo",I18nUtil.i18nCode("posid_card_accountNum") );
        json.put("money",I18nUtil.i18nCode("posid_allowance_money") );
        json.put("allowType",I18nUtil.i18nCode("posid_card_subsidyType") );
        json.put("arrivalTime",I18nUtil.i18nCode("posid_allowance_arrival_date") );
        json.put("remark",I18nUtil.i18nCode("common_remark") );
        jsonColumn.put("jsonColumn",json.toJSONString());
        map.put("jsonColumn",jsonColumn);

        List<PosIDAllowanceLogImportItem> itemList = new ArrayList<>();
        PosIDAllowanceLogImportItem item = new PosIDAllowanceLogImportItem();
        // One sample row shows the expected format: account 1, money 20, type 0, and today's date
        // in YYYY_MM_DD style.
        item.setAccountNo("1");item.setMoney(20);item.setAllowType(0);item.setArrivalTime(DateUtil.getDate(new Date(),DateUtil.DateStyle.YYYY_MM_DD));
        item.setRemark(I18nUtil.i18nCode("posid_import_template_remark"));
        itemList.add(item);
        excelExport(itemList, PosIDAllowanceLogImportItem.class,map);
    }
    
    
    @RequiresPermissions("posid:allowanceLogRecord:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress is 5 once the upload is received and 15 after the Excel rows are parsed.
        int progress  =5;
        try{
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") +"<br/>"));
            // Rows are mapped straight onto PosIDAllowanceLogRecordItem; a parse failure lands in
            // the catch block like any other error.
            List<PosIDAllowanceLogRecordItem> itemList = excelImport(upload.getInputStream(), PosIDAllowanceLogRecordItem.class);
            progress = progress + 10;
            progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_resolutionComplete") +"<br/>"));
            return I18nUtil.i18nMsg(posIDAllowanceLogRecordService.importData(itemList));//此处将InnerMsg转为msg
        }catch (Exception e){
            // Same error reporting as enable: a generic line, then either the business message as
            // an i18n key with its objects or the raw message of any other exception.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			if(e instanceof ZKBusinessException){
                progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException)e).objects) + "</font><br/>"));
			}else{
                progressCache.setProcess(new ProcessBean(progress,progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Allowance Exception",e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }finally {
            // Always closes the progress process, including when parsing or importData threw.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /** 批量补贴界面 */
    @RequiresPermissions("posid:allowanceLogRecord:batchAdd")
    public ModelAndView bulkSubsidy() {
        return new ModelAndView("posid/allowanceLogRecord/editPosIDBulkSubsidy");
    }


    /** 批量添加 */
    @RequiresPermissions("posid:allowanceLogRecord:batchAdd")
    public ZKResultMsg batchAdd(PosIDAllowanceLogRecordItem item) {
        // The whole bulk-subsidy form arrives bound to one item and goes to the service in a
        // single call; the result is translated as in save.
        ZKResultMsg res = posIDAllowanceLogRecordService.batchAdd(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
    *
    * @desc 批量取消审批
    */
    @RequiresPermissions("posid:allowanceLogRecord:cancelCheck")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="posid_allowance_cancel_check",opContent="posid_allowance_cancel_check")
    public ZKResultMsg cancelCheck(String ids){
        // ids reach the service as the raw comma-separated string, not split here as in check.
        ZKResultMsg res = posIDAllowanceLogRecordService.cancelCheck(ids);
        return I18nUtil.i18nMsg(res);
    }
    
    /**
    *
    * @desc 定时任务对应的补贴操作
    */
    @RequiresPermissions("posid:allowanceLogRecord:addSubsidy")
    @LogRequest(module="posid_module",object="posid_leftMenu_allowance",opType="posid_dev_addSubsidy",opContent="posid_dev_addSubsidy")
    public void addSubsidy(String ids){
        // Nothing is returned to the caller; the raw ids string goes unchanged to the service's
        // batchAllowanceCron.
        posIDAllowanceLogRecordService.batchAllowanceCron(ids);
    }

}
