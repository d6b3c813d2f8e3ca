/*
 * Handles web requests for auxiliary outputs: the list, edit and save pages, deletion, name checks
 * and live operations. Grid rows get their time segment names before conversion. The operation
 * page validates its two inputs, then asks the service for id and name lists that it places on the
 * request. Open, close and normal-open are all sent through AccRTMonitorService.operateAuxOut with
 * an operation name, rather than through AccAuxOutService. Most methods carry acc:auxOut
 * permission annotations.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccAuxOutRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.PatternConstants;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccAuxOutController extends BaseController implements AccAuxOutRemote {

    @Autowired
    private AccAuxOutService accAuxOutService;

    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Override
    @RequiresPermissions(value = {"acc:auxOut"})
    public ModelAndView index() {
        return new ModelAndView("acc/auxOut/accAuxOut");
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)){
            // editPage and outRelaySetFunOn are set only for an existing item. The relay-setting
            // flag is checked by the item's device serial number.
            request.setAttribute("editPage", true);
            AccAuxOutItem item = accAuxOutService.getItemById(id);
            boolean outRelaySetFunOn = accAuxOutService.isSupportOutRelaySet(item.getDevSn());
            request.setAttribute("item", item);
            request.setAttribute("outRelaySetFunOn", outRelaySetFunOn);
        }
        return new ModelAndView("acc/auxOut/editAccAuxOut");
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:edit"})
    @LogRequest(module="acc_module", object = "acc_leftMenu_auxOut", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(AccAuxOutItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accAuxOutService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:refresh"})
    public DxGrid list(AccAuxOutItem codition) {
        Pager pager = accAuxOutService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());

        // Only rows with a time segment id get a name, each through its own service lookup. The
        // items are changed in place inside the pager, so the converted grid carries the names.
        List<AccAuxOutItem> accAuxOutItems = pager.getData();
        accAuxOutItems.stream().filter(item -> item.getAccTimeSegId() != null).forEach(accAuxOutItem -> {
            AccTimeSegItem accTimeSegItem =accTimeSegService.getItemById(accAuxOutItem.getAccTimeSegId());
            accAuxOutItem.setAccTimeSegName(accTimeSegItem.getName());
        });
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:del"})
    public ZKResultMsg del(String ids) {
        accAuxOutService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:openAuxOut", "acc:auxOut:closeAuxOut", "acc:auxOut:normalOpen", "acc:auxOut:enableNormalOpen", "acc:auxOut:disableNormalOpen"})
    public ModelAndView getAuxOutIds(String type, String ids) {
        //防止xss攻击 参数恶意代码
        if(StringUtils.isNoneBlank(type)){
            // Each of type and ids is rejected if it contains any double-quoted substring or
            // matches the shared HTML patterns. Rejection throws ZKBusinessException with key
            // common_xss_error_info before any service call. For example, ids 1,2 passes, while
            // "x" fails on the quotes.
            Pattern pattern= Pattern.compile("\"(.*?)\"");
            Matcher matcher=pattern.matcher(type);
            if(matcher.find() || PatternConstants.match(PatternConstants.htmlPatterns,type)) {
                throw new ZKBusinessException("common_xss_error_info");
            }
        }
        if(StringUtils.isNotBlank(ids)){
            Pattern pattern= Pattern.compile("\"(.*?)\"");
            Matcher matcher=pattern.matcher(ids);
            if(matcher.find() || PatternConstants.match(PatternConstants.htmlPatterns,ids)) {
                throw new ZKBusinessException("common_xss_error_info");
            }
        }
        // ids is split on commas, so "1,2" gives [1, 2]. Any key missing from the service's map is
        // shown as an empty string, so each view attribute is non-null.
        List<String> idList = Arrays.asList(ids.split(","));
        Map<String,String> retMap = accAuxOutService.getAuxOutIds(idList);
        request.setAttribute("retIds", retMap.containsKey("retIds") ? retMap.get("retIds"): "");
        request.setAttribute("auxOutsName", retMap.containsKey("auxOutsName") ? retMap.get("auxOutsName") : "");

        request.setAttribute("disabledAuxOutsName", retMap.containsKey("disabledAuxOutsName") ? retMap.get("disabledAuxOutsName") : "");
        request.setAttribute("offlineAuxOutsName", retMap.containsKey("offlineAuxOutsName") ? retMap.get("offlineAuxOutsName") : "");
        request.setAttribute("exceptionAuxOutsName", retMap.containsKey("exceptionAuxOutsName") ? retMap.get("exceptionAuxOutsName") : "");
        // type is passed to the view unchanged, after the same check as above.
        request.setAttribute("type", type);
        return new ModelAndView("/acc/auxOut/opAccAuxOut");
    }

    @Override
    public boolean isExist(AccAuxOutItem item) {
        String auxOutName = request.getParameter("auxOutName");
        // An unchanged auxOutName returns true at once. Any other name is checked by the service.
        if (!auxOutName.equals(item.getName())) {
            return accAuxOutService.isExist(item);
        }
        return true;
    }

    @Override
    public ZKResultMsg isMqttDevByAuxOutId(String ids,String type) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Only the enableNormalOpenAuxOut and disableNormalOpenAuxOut types reach the service
        // check. Any other type gets an empty ZKResultMsg with no data.
        if(type.equals("enableNormalOpenAuxOut") || type.equals("disableNormalOpenAuxOut")){
             zkResultMsg = accAuxOutService.isMqttDevByAuxOutId(ids);
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg isMqttByAuxOutId(String auxOutId) {
        return accAuxOutService.isMqttByAuxOutId(auxOutId);
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:openAuxOut"})
    public ZKResultMsg openAuxOut(String ids, String openInterval) {
        // openInterval is passed only when opening; close and normal-open pass null. In each case
        // the service's result map becomes the message data and is localized.
        Map<String, String> dataMap = accRTMonitorService.operateAuxOut("openAuxOut", openInterval, ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(dataMap));
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:closeAuxOut"})
    public ZKResultMsg closeAuxOut(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateAuxOut("closeAuxOut", null, ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(dataMap));
    }

    @Override
    @RequiresPermissions(value = {"acc:auxOut:normalOpen"})
    public ZKResultMsg auxOutNormalOpen(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateAuxOut("auxOutNormalOpen", null, ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(dataMap));
    }
}
