/*
 * Serves the alert template screens: a page view, a paged grid, an edit form, save and delete, a
 * name check, a field list per event type and a template list for selection. Every call is handed
 * to VisAlertTemplateService except getFieldByEventType. That method builds its answer here from
 * fixed lists of field ids, each looked up in VisTemplateConstants.fieldMap and translated.
 * Messages returned by save and del pass through I18nUtil.i18nMsg so their text is localized
 * before it reaches the client.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.constants.VisTemplateConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisAlertTemplateRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAlertTemplateService;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 模板管理 前端控制器
 * </p>
 */
@Controller
public class VisAlertTemplateController extends BaseController implements VisAlertTemplateRemote {
    @Autowired
    private VisAlertTemplateService visAlertTemplateService;

    @Override
    @RequiresPermissions("vis:alertTemplate")
    public ModelAndView index() {
        return new ModelAndView("vis/alertTemplate/visAlertTemplate");
    }

    @Override
    @RequiresPermissions("vis:alertTemplate:refresh")
    public DxGrid list(VisAlertTemplateItem condition, Short type) {
        // When a type argument arrives it overrides any eventType already bound onto the
        // condition, so the separate parameter always wins in the query.
        if (type != null) condition.setEventType(type);
        Pager pager = this.visAlertTemplateService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class tells GridUtil which item type to map the page rows onto.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions({"vis:alertTemplate:edit", "vis:alertTemplate:add"})
    public ModelAndView edit(String id) {
        // With no id the form opens empty for a new template. With an id, the stored name,
        // subject, body and bottom are replaced by their I18nUtil translations before
        // setChosenName runs and the item is exposed to the view as "item".
        if (StringUtils.isNotBlank(id)) {
            VisAlertTemplateItem templateItem = this.visAlertTemplateService.getItemById(id);
            templateItem.setName(I18nUtil.i18nCode(templateItem.getName()));
            templateItem.setSubject(I18nUtil.i18nCode(templateItem.getSubject()));
            templateItem.setBody(I18nUtil.i18nCode(templateItem.getBody()));
            templateItem.setBottom(I18nUtil.i18nCode(templateItem.getBottom()));
            visAlertTemplateService.setChosenName(templateItem);
            request.setAttribute("item", templateItem);
        }
        return new ModelAndView("vis/alertTemplate/editVisAlertTemplate");
    }

    @LogRequest(module = "vis_module",
            object = "vis_leftMenu_alertTemplate", opType = "common_op_edit",
            requestParams = "name", opContent = "vis_leftMenu_alertTemplate")
    @Override
    @RequiresPermissions({"vis:alertTemplate:edit", "vis:alertTemplate:add"})
    public ZKResultMsg save(VisAlertTemplateItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // A missing sendToHost or sendToVisitor flag is stored as false rather than null.
        if (item.getSendToHost() == null) item.setSendToHost(false);
        if (item.getSendToVisitor() == null) item.setSendToVisitor(false);
        visAlertTemplateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getFieldByEventType() {
        // Answers with a JSON object that maps field ids to translated field labels for the
        // requested eventType.
        String eventType = request.getParameter("eventType");
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(eventType)) {
            // A value that is not a valid short makes parseShort throw NumberFormatException. A
            // blank or absent eventType returns a message with no data set.
            short type = Short.parseShort(eventType);
            JSONObject data = new JSONObject();
            // Each known type selects its own comma-separated id list. A type outside 1 to 8
            // matches no case and leaves data as an empty object, as does type 8, whose list is
            // empty.
            switch (type) {
                case 1:
                    packJsonForEventType("1,2,3,4,5,6,7,8,9,10,11,12,18,19,25,26", data);
                    break;
                case 2:
                    packJsonForEventType("1,2,3,4,5,7,10,11,13,23", data);
                    break;
                case 3:
                    packJsonForEventType("1,2,3,4,5,6,8,9,17,18", data);
                    break;
                case 4:
                    packJsonForEventType("1,2,5,6,7,8,9,10,12,16,22", data);
                    break;
                case 5:
                    packJsonForEventType("1,2,5,7,8,9,12,14,15", data);
                    break;
                case 6:
                    packJsonForEventType("1,2,5,8,9,17", data);
                    break;
                case 7:
                    packJsonForEventType("1,2,3,4,5,6,8,9,17,18,24", data);
                    break;
                case 8:
                    packJsonForEventType("", data);
                    break;
            }
            zkResultMsg.setData(data);
        }
        return zkResultMsg;
    }

    /**
     * Splits ids on commas and puts each id into json, using the translation of its fieldMap entry
     * as the value; for example "1,2" yields the keys "1" and "2". StringUtils.split on an empty
     * string gives an empty array, so nothing is added.
     */
    private void packJsonForEventType(String ids, JSONObject json) {
        String[] keys = StringUtils.split(ids, ",");
        for (int i = 0; i < keys.length; i++) {
            json.put(keys[i], I18nUtil.i18nCode(VisTemplateConstants.fieldMap.get(keys[i])));
        }
    }

    @LogRequest(module = "vis_module",
            object = "vis_leftMenu_alertTemplate", opType = "common_op_del",
            requestParams = "names", opContent = "vis_leftMenu_alertTemplate")
    @Override
    @RequiresPermissions("vis:alertTemplate:del")
    public ZKResultMsg del(String ids) {
        // Deletion and its filtering are done by delFilterInit, and its result message is only
        // localized here.
        ZKResultMsg zkResultMsg = visAlertTemplateService.delFilterInit(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public String validName(String name) {
        // Returns the string "true" only when no template has this name. Any existing match gives
        // "false", including the template being edited.
        VisAlertTemplateItem item = this.visAlertTemplateService.getItemByName(name);
        boolean rs = (item == null);
        return rs + "";
    }

    /**
     * 获取报警模板树
     *
     * @param eventType    报警事件类型
     * @param templateType 模板类型
     * @param linkageId    联动Id
     */
    @Override
    public ZKResultMsg getAlertTemplateTree(@RequestParam(value = "eventType") String eventType,
                                            @RequestParam(value = "templateType") String templateType,
                                            @RequestParam(value = "linkageId", required = false) String linkageId) {
        // linkageId is optional and is passed on as null when absent. The matching templates come
        // back as select items wrapped as the message data.
        List<SelectItem> selectItems = this.visAlertTemplateService.getAlertTemplateList(eventType, templateType, linkageId);
        return new ZKResultMsg(selectItems);
    }
}
