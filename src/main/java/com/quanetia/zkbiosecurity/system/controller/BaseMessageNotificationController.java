/*
 * Shows and saves the message-notification settings. getParam loads the system parameters matching
 * the "MessageNotification" condition and keeps only those whose module is licensed. It passes
 * them to the settings view as request attributes, along with SMS and WhatsApp visibility flags.
 * saveParam loads the same parameters again, merges the submitted Email, SMS and Whatsapp values
 * into each stored JSON value, and writes them back. Both methods need the same permission.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseMessageNotificationRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDataCleanService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseMessageNotificationController extends BaseController implements BaseMessageNotificationRemote
{
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDataCleanService baseDataCleanService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    @RequiresPermissions(value = "system:message:notification")
    public ModelAndView getParam() {
        // A match on either of two product codes licenses every module below, so the psg, locker
        // and att flags each OR this value in.
        boolean serverLicense = "ZKBioCVSecurityFoundation".equals(baseLicenseProvider.getProductCode())
                || "ZKBioCVServerV6000".equals(baseLicenseProvider.getProductCode());
        boolean accPushLicense = baseLicenseProvider.isModuleLicensed("push");
        boolean accPullLicense = baseLicenseProvider.isModuleLicensed("pull");
        // Access notifications are shown when the push module, the pull module or the server
        // licence is present.
        boolean accLicense = accPullLicense || accPushLicense || serverLicense;
        boolean psgLicense = baseLicenseProvider.isModuleLicensed("psg") || serverLicense;
        boolean lockerLicense = baseLicenseProvider.isModuleLicensed("locker") || serverLicense;
        boolean attLicense = baseLicenseProvider.isModuleLicensed("att") || serverLicense;
        BaseSysParamItem params = new BaseSysParamItem();
        params.setParamName("MessageNotification");
        List<BaseSysParamItem> tempItems = baseSysParamService.getByCondition(params);
        List<BaseSysParamItem> items = new ArrayList<>();
        // The else-if chain adds each item at most once, and only if its name equals one of four
        // exact names. For example, "psgMessageNotification" is dropped when psg is unlicensed and
        // the server licence is absent, even if acc is licensed.
        for (BaseSysParamItem item1 : tempItems) {
            if (accLicense && "accMessageNotification".equals(item1.getParamName())) {
                items.add(item1);
            } else if (psgLicense && "psgMessageNotification".equals(item1.getParamName())) {
                items.add(item1);
            } else if (lockerLicense && "lockerMessageNotification".equals(item1.getParamName())) {
                items.add(item1);
            } else if (attLicense && "attMessageNotification".equals(item1.getParamName())) {
                items.add(item1);
            }
        }
        boolean showSMS = baseMessageNotificationService.checkSmsModuleLicense();
        boolean showWhatsapp = baseMessageNotificationService.checkShowWhatsappLicense();
        // The view reads these three request attributes to decide which channels and rows to
        // render.
        request.setAttribute("showSMS", showSMS);
        request.setAttribute("showWhatsapp", showWhatsapp);
        request.setAttribute("items", items);
        return new ModelAndView("system/messageNotification/baseMessageNotification");
    }

    @Override
    @RequiresPermissions(value = "system:message:notification")
    @LogRequest(module = "base_module", object = "base_leftMenu_messageNotification",
            opType="base_leftMenu_messageNotification", opContent = "base_leftMenu_messageNotification")
    public ZKResultMsg saveParam(Map<String, String> params) {
        Map<String, String> newParams = new HashMap<>();
        BaseSysParamItem param = new BaseSysParamItem();
        param.setParamName("MessageNotification");
        List<BaseSysParamItem> items = baseSysParamService.getByCondition(param);
        for (BaseSysParamItem item1 : items) {
            // The stored value is a JSON object. Only the channel keys present in the request are
            // overwritten, so every other key keeps its stored value.
            JSONObject json = JSON.parseObject(item1.getParamValue());
            // Form keys are the parameter name plus a channel suffix. For example,
            // "accMessageNotificationEmail" sets Email inside the accMessageNotification value.
            if (params.containsKey(item1.getParamName() + "Email")) {
                json.put("Email", params.get(item1.getParamName() + "Email"));
            }
            if (params.containsKey(item1.getParamName() + "SMS")) {
                json.put("SMS", params.get(item1.getParamName() + "SMS"));
            }
            if (params.containsKey(item1.getParamName() + "Whatsapp")) {
                json.put("Whatsapp", params.get(item1.getParamName() + "Whatsapp"));
            }
            // Every fetched parameter is written back, including ones with no submitted keys and
            // ones that getParam hid for lack of a licence.
            newParams.put(item1.getParamName(), json.toString());
        }
        // 保存参数
        if (!newParams.isEmpty()) {
            baseSysParamService.saveParams(newParams);
        }
        // Returns an empty result message that has been localised by I18nUtil.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
