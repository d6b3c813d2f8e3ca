/*
 * Serves the visitor record pages: a list view, an edit form, saving, deletion, Excel export and a
 * daily summary mail. Handlers read input through the inherited request field and paging getters
 * and hand the work to VisTransactionService. VisParamsService, VisAttributeService and
 * VisVisitorService supply form settings and custom attribute values. The edit form turns stored
 * photos into inline image strings and lays out custom attributes through getAttribute, which
 * leaves its results in request attributes for the view. sendMail builds one HTML table of the
 * day's records and sends a copy of it to each configured receiver.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisTransactionRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class  VisTransactionController extends ExportController implements VisTransactionRemote {
    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private VisParamsService visParamsService;
    @Autowired
    private VisAttributeService visAttributeService;
    @Autowired
    private VisVisitorService visVisitorService;
    @Autowired
    private SystemMessageService systemMessageService;

    /**
     * Returns only the list page view and puts nothing into the request.
     */
    @RequiresPermissions("vis:transaction")
    public ModelAndView index() {
        return new ModelAndView("vis/transaction/visTransaction");
    }

    @RequiresPermissions(value = {"vis:transaction:refresh"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id sets only the form settings, which gives an empty form. With an
        // id, the record is read without a null check, so it is expected to exist.
        if (StringUtils.isNotBlank(id)) {
            VisTransactionItem item = this.visTransactionService.getItemById(id);
            // Each stored photo is decrypted by AesPhotoUtil to Base64 and prefixed as a data URI
            // so the page can show it inline. A null photo stays null.
            item.setEnterPhoto(item.getEnterPhoto()!=null?"data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getEnterPhoto()):null);
            item.setCertPhoto(item.getCertPhoto()!=null?"data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getCertPhoto()):null);
            item.setExitPhoto(item.getExitPhoto()!=null?"data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getExitPhoto()):null);
            item.setEnterGoodsPhoto(item.getEnterGoodsPhoto()!=null?"data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getEnterGoodsPhoto()):null);
            item.setExitGoodsPhoto(item.getExitGoodsPhoto()!=null?"data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getExitGoodsPhoto()):null);
            request.setAttribute("item", item);
            // Custom attribute values are looked up by the record's visitor id and exposed to the
            // form as map1.
            Map<String,String> valueMap = visVisitorService.getVisitorAttributeValues(item.getVisEmpId());
            request.setAttribute("map1",valueMap);
        }
        //获取设备支持参数及签名是否开启
        String supportDevice=this.visParamsService.getVisParamByName("vis.supportDevice");
        request.setAttribute("supportDevice",supportDevice);
        request.setAttribute("showSignature", visTransactionService.isShowSignature());

        // An empty VisAttributeItem is used as the condition, so no field narrows the attribute
        // query used for the layout.
        List<VisAttributeItem> attributes = this.visAttributeService.getByCondition(new VisAttributeItem());
        this.getAttribute(attributes);

        return new ModelAndView("vis/transaction/editVisTransaction");
    }
    /**
     * Turns attribute definitions into a row and column layout. trs holds the sorted row numbers
     * as strings, tds maps each row string to its sorted column numbers, and attrs maps the row
     * and column numbers joined into one string to the attribute. For example, items at (2,1),
     * (1,3) and (2,0) give trs ["1","2"], tds {"1":[3],"2":[0,1]} and attrs keys "21", "13" and
     * "20".
     */
    private void getAttribute(List<VisAttributeItem> attributeItems){
        List<String> rows = new ArrayList<String>();
        List<Integer> rowInts = new ArrayList<Integer>();
        Map<String,List<Integer>> maxTds = new HashMap<String, List<Integer>>();
        Map<String,VisAttributeItem> attrs = new HashMap<String, VisAttributeItem>();
        for(VisAttributeItem attributeItem : attributeItems){
            Integer row = attributeItem.getPositionX();
            Integer col = attributeItem.getPositionY();
            // Each row number is kept once, so several attributes in the same row add only one trs
            // entry.
            if(!rowInts.contains(row)){
                rowInts.add(row);
            }
            List<Integer> colList = maxTds.get(""+row);
            if(colList == null){
                colList = new ArrayList<>();
            }
            // Columns are not deduplicated: two attributes at the same position add that column
            // twice, while attrs keeps only the later one under its key.
            colList.add(col);
            // Sorting after every add keeps each row's column list ascending, so the view can walk
            // it in order.
            Collections.sort(colList);
            maxTds.put("" + row, colList);
            attrs.put("" + row + col,attributeItem);
        }
        Collections.sort(rowInts);
        // Copies the sorted row numbers into rows as strings, which match the string keys used in
        // maxTds.
        CollectionUtils.collect(rowInts, new Transformer() {
            @Override
            public Object transform(Object o) {
                return o.toString();
            }
        },rows);
        request.setAttribute("attrs",attrs);
        request.setAttribute("tds",maxTds);
        request.setAttribute("trs",rows);
    }



    /**
     * The result message is created before the save and localized after it. An exception from
     * saveItem propagates, and no message is returned.
     */
    @RequiresPermissions(value = {"vis:transaction:edit"})
    public ZKResultMsg save(VisTransactionItem item) {
        ZKResultMsg res = new ZKResultMsg();
        this.visTransactionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    @RequiresPermissions(value = {"vis:transaction:refresh"})
    public DxGrid list(VisTransactionItem condition) {
        // The row cap comes from the inherited limit setting and is passed to the query together
        // with the page number and page size.
        long limit = this.getLimitCount();
        String personName = condition.getLikeName();
        // Each single quote in the name filter is doubled, so O'Neil is sent as O''Neil. The
        // last-name, host-name and host-last-name filters below get the same treatment.
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            condition.setLikeName(personName);
        }
        /**
         * 判断姓氏是否包含特殊字符单引号
         */
        String personLastName = condition.getLikeLastName();
        if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
            personLastName = personLastName.replaceAll("'", "''");
            condition.setLikeLastName(personLastName);
        }

        /**
         * 判断被访人是否包含特殊字符单引号
         */
        String hostName = condition.getVisitedLikeName();
        if (StringUtils.isNotEmpty(hostName) && hostName.contains("'")) {
            hostName = hostName.replaceAll("'", "''");
            condition.setVisitedLikeName(hostName);
        }
        /**
         * 判断被访人姓氏是否包含特殊字符单引号
         */
        String hostLastName = condition.getVisitedLikeLastName();
        if (StringUtils.isNotEmpty(hostLastName) && hostLastName.contains("'")) {
            hostLastName = hostLastName.replaceAll("'", "''");
            condition.setVisitedLikeLastName(hostLastName);
        }

        // Fetches one page of records matching the adjusted condition, capped by limit.
        Pager pager = this.visTransactionService.getItemsAndAttrByPage(condition, this.getPageNo(), this.getPageSize(), limit);
        List<VisTransactionItem> dataList = pager.getData();
        // The page data is replaced by the output of getVisDesensitizationInfo before conversion,
        // so the grid shows only what that call returns.
        pager.setData(visTransactionService.getVisDesensitizationInfo(dataList, VisTransactionItem.class));
        // Converts the pager for the grid view of the condition's class, together with the
        // inherited page list.
        return GridUtil.convert(pager, condition.getClass(), this.getPageList());
    }


    /**
     * ids is a comma-separated list of record ids, for example "a,b". The log entry takes the
     * visEmpPins and visitedEmpPins request parameters.
     */
    @RequiresPermissions(value = {"vis:transaction:del"})
    @LogRequest(module = "vis_module",object = "vis_leftMenu_record",opType = "common_op_del",requestParams = {"visEmpPins","visitedEmpPins"},opContent = "vis_emp_pin")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        //根据事件ID删除系统消息
        List<String> idList = new ArrayList<String>(Arrays.asList(ids.split(",")));
        String id = null;
        // System messages tied to each record id are removed first, one call per id. After that,
        // all records are removed in one call that receives the original ids string.
        for (int i = 0; i < idList.size(); i++) {
            id = idList.get(i);
            systemMessageService.deleteByEventId(id);
        }
        this.visTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("vis:transaction:export")
    @LogRequest(module = "vis_module",object = "vis_leftMenu_record",opType = "common_op_export",opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        VisTransactionItem visTransactionItem = new VisTransactionItem();
        String exportType = request.getParameter("exportType");
        // Export type "4" limits the export to the posted ids. Any other type, or an empty ids
        // value, leaves the item without an id filter.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                visTransactionItem.setInId(ids);
            }
        }
        // The inherited setConditionValue is called after setInId, on the same item that is then
        // passed to the query.
        setConditionValue(visTransactionItem);
        // Rows are taken between the inherited begin and end indexes, and the jsonColumn request
        // parameter is passed through to the service.
        List<VisTransactionItem> itemList = this.visTransactionService.getItemData(VisTransactionItem.class, visTransactionItem, this.getBeginIndex(), this.getEndIndex(), request.getParameter("jsonColumn"));
        // The inherited excelExport writes the collected rows for the VisTransactionItem class.
        this.excelExport(itemList, VisTransactionItem.class);
    }

    /**
     * The table is built in full even when no mail is sent, because the receiver and record checks
     * come only after it.
     */
    @Override
    public void sendMail() {
        //查询当天的访客记录
        List<VisTransactionItem> visTransactionItemList = visTransactionService.getTodayTransaction();
        StringBuffer visInfoBuffer = new StringBuffer();


        // A style block at the head of the body gives the table its borders, the grey header
        // background and the cell padding.
        visInfoBuffer.append("<style>.sendMailTable{border-top:1px solid #999;border-left:1px solid #999}.sendMailTable th{background:#EEE;min-width:100px;}.sendMailTable th,td{border-bottom:1px solid #999;border-right:1px solid #999;padding:0px 5px}</style>");
        // With language zh_CN the header has 12 columns and no last-name columns. Any other
        // language adds the visitor and host last names for 14 columns, and each row below must
        // follow the same order.
        if (LocaleMessageSourceUtil.language.equals("zh_CN")) {
            visInfoBuffer.append("<table class='sendMailTable' border='0' cellspacing='0' cellpadding='0' ><th>" + I18nUtil.i18nCode("vis_emp_pin", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_cert_type", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_cert_number", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_common_name", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_record_visitedName", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_leftMenu_reason", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_status", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_enterTime", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_entrance", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_exitTime", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_exitPlace", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_common_carriedGoodsIn", new Object[0]) + "</th>");
        } else {
            visInfoBuffer.append("<table class='sendMailTable' border='0' cellspacing='0' cellpadding='0' ><th>" + I18nUtil.i18nCode("vis_emp_pin", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_cert_type", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_cert_number", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_common_name", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_export_lastname", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_record_visitedName", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_record_visitedLastName", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_leftMenu_reason", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_status", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_enterTime", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_entrance", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_exitTime", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_emp_exitPlace", new Object[0]) + "</th>" +
                    "<th>" + I18nUtil.i18nCode("vis_common_carriedGoodsIn", new Object[0]) + "</th>");
        }

        //内容
        for (VisTransactionItem visTransactionItem : visTransactionItemList) {
            // Text fields are HTML-escaped before they go into cells, and a null field becomes an
            // empty cell.
            String visEmpPin = visTransactionItem.getVisEmpPin() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisEmpPin()) : "";
            String visEmpCertNumber = visTransactionItem.getVisEmpCertNumber() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisEmpCertNumber()) : "";
            String certCode = visTransactionItem.getVisEmpCertType();
            // The certificate code is mapped to a certificate name by the service, and that name
            // is then localized.
            String visEmpCertType = certCode != null ? I18nUtil.i18nCode(visTransactionService.getCertNameByCertCode(certCode), new Object[0]) : "";
            String visEmpName = visTransactionItem.getVisEmpName() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisEmpName()) : "";
            String visietdEmpName = visTransactionItem.getVisitedEmpName() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisitedEmpName()) : "";
            String visitReason = visTransactionItem.getVisitReason() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisitReason()) : "";
            String visitState = "";

            // visitState 0 maps to the in label, 1 to the out label, and any other value to the
            // error label.
            if (visTransactionItem.getVisitState() == (short) 0) {
                visitState = I18nUtil.i18nCode("vis_record_stateIn", new Object[0]);
            } else if (visTransactionItem.getVisitState() == (short) 1) {
                visitState = I18nUtil.i18nCode("vis_record_stateOut", new Object[0]);
            } else {
                visitState = I18nUtil.i18nCode("vis_record_stateError", new Object[0]);
            }
            // Times use the yyyy-MM-dd HH:mm:ss format, and a null time gives an empty cell.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String enterTime = visTransactionItem.getEnterTime() != null ? sdf.format(visTransactionItem.getEnterTime()) : "";
            String enterPlace = visTransactionItem.getEnterPlace() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getEnterPlace()) : "";
            String exitTime = visTransactionItem.getExitTime() != null ? sdf.format(visTransactionItem.getExitTime()) : "";
            String exitPlace = visTransactionItem.getExitPlace() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getExitPlace()) : "";
            String carriedGoodsIn = visTransactionItem.getCarriedGoodsIn() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getCarriedGoodsIn()) : "";
            String visEmpLastName = visTransactionItem.getVisEmpLastName() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisEmpLastName()) : "";
            String visitedEmpLastName = visTransactionItem.getVisitedEmpLastName() != null ? StringEscapeUtils.escapeHtml4(visTransactionItem.getVisitedEmpLastName()) : "";

            // The cell order mirrors the header chosen above for the same language check.
            if (LocaleMessageSourceUtil.language.equals("zh_CN")) {
                visInfoBuffer.append("<tr><td>" + visEmpPin + "</td>" +
                        "<td>" + visEmpCertType + "</td>" +
                        "<td>" + visEmpCertNumber + "</td>" +
                        "<td>" + visEmpName + "</td>" +
                        "<td>" + visietdEmpName + "</td>" +
                        "<td>" + visitReason + "</td>" +
                        "<td>" + visitState + "</td>" +
                        "<td>" + enterTime + "</td>" +
                        "<td>" + enterPlace + "</td>" +
                        "<td>" + exitTime + "</td>" +
                        "<td>" + exitPlace + "</td>" +
                        "<td>" + carriedGoodsIn + "</td></tr>");
            } else {
                visInfoBuffer.append("<tr><td>" + visEmpPin + "</td>" +
                        "<td>" + visEmpCertType + "</td>" +
                        "<td>" + visEmpCertNumber + "</td>" +
                        "<td>" + visEmpName + "</td>" +
                        "<td>" + visEmpLastName + "</td>" +
                        "<td>" + visietdEmpName + "</td>" +
                        "<td>" + visitedEmpLastName + "</td>" +
                        "<td>" + visitReason + "</td>" +
                        "<td>" + visitState + "</td>" +
                        "<td>" + enterTime + "</td>" +
                        "<td>" + enterPlace + "</td>" +
                        "<td>" + exitTime + "</td>" +
                        "<td>" + exitPlace + "</td>" +
                        "<td>" + carriedGoodsIn + "</td></tr>");
            }

        }
        visInfoBuffer.append("</table>");
        String receiver = visTransactionService.getVisReceiver();
        // Mail goes out only when receivers are configured and at least one record exists for
        // today.
        if (StringUtils.isNotBlank(receiver) && visTransactionItemList.size() > 0) {
            // The receiver setting is split on commas, and each part is treated as one address.
            String[] receiverList = receiver.split(",");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            for (String tempReceiver : receiverList) {
                // The greeting uses the part of the address before the @ sign. It is followed by
                // the body text, the shared table, the closing line and today's date as
                // yyyy-MM-dd.
                String visInfoStr = I18nUtil.i18nCode("vis_email_call", new Object[0]) +
                        tempReceiver.substring(0, tempReceiver.indexOf("@")) +
                        "<p>" + I18nUtil.i18nCode("vis_email_text", new Object[0]) + "</p>" +
                        visInfoBuffer.toString() + "<br/>" + I18nUtil.i18nCode("vis_email_ending", new Object[0]) + "<br/>" +
                        "<p>" + sdf.format(new Date()) + "</p>";
                // One mail is sent per receiver, each with the localized visitor list title as its
                // subject.
                visTransactionService.sendSampleHtmlMail(tempReceiver, I18nUtil.i18nCode("vis_common_visitorList", new Object[0]), visInfoStr);
            }
        }
    }


}
