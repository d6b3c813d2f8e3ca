/*
 * Backs the global linkage screens: list and edit views, saving and deleting linkages, and JSON
 * endpoints that feed the edit form. PsgGlobalLinkageService does the storage work and supplies
 * trigger and input data, while PsgLinkageService is used only to decide whether SMS and WhatsApp
 * options appear on the edit page. getLinkTriggerOpt reshapes the service's flat event arrays into
 * a three-branch checkbox tree, and getInputInfo turns selected tree node ids into trigger numbers
 * before asking for input filter ids. Results go back as ZKResultMsg objects, mostly localized
 * through I18nUtil.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalLinkageService;
import com.quanetia.zkbiosecurity.psg.service.PsgLinkageService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalLinkageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Global Linkage
 * <p>
 * Description: Global Linkage
 * <p>
 *
 */
@Controller
public class PsgGlobalLinkageController extends BaseController implements PsgGlobalLinkageRemote {
    @Autowired
    private PsgGlobalLinkageService psgGlobalLinkageService;
    @Autowired
    private PsgPersonService psgPersonService;
    @Autowired
    private PsgLinkageService psgLinkageService;

    @Override
    @RequiresPermissions(value = "psg:globalLinkage")
    public ModelAndView index() {
        return new ModelAndView("psg/globalLinkage/psgGlobalLinkage");
    }

    @Override
    @RequiresPermissions(value = {"psg:globalLinkage:add", "psg:globalLinkage:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            PsgGlobalLinkageItem item = psgGlobalLinkageService.getItemById(id);
            request.setAttribute("item", item);
        }
        // These two flags are set on every edit request, blank id or not, so the view can show or
        // hide the SMS and WhatsApp options.
        request.setAttribute("showSMS", psgLinkageService.checkShowSMS());
        request.setAttribute("showWhatsapp", psgLinkageService.checkShowWhatsapp());
        return new ModelAndView("psg/globalLinkage/editPsgGlobalLinkage");
    }

    @Override
    @RequiresPermissions(value = {"psg:globalLinkage:add", "psg:globalLinkage:edit"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalLinkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg save(PsgGlobalLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgGlobalLinkageService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "psg:globalLinkage:refresh")
    public DxGrid list(PsgGlobalLinkageItem condition) {
        Pager pager = psgGlobalLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "psg:globalLinkage:del")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalLinkage", opType = "common_op_del", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        psgGlobalLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExistName(String name) {
        // ret becomes true only when the service finds no linkage with this name, so a true result
        // means the name is not yet taken.
        boolean ret = false;
        PsgGlobalLinkageItem existName = psgGlobalLinkageService.isExistName(name);
        if (Objects.isNull(existName)) {
            ret = true;
        }
        return ret;
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(String globalLinkageId) {
        // Builds a tree whose root has id globalTrigger and, when any events exist, three children
        // in fixed order: gate events (index 0), auxiliary input events (1) and device events (2),
        // each with an id like "0_parent", a localized label, open set to "1" and its event array
        // as item.
        JSONObject devsJson = new JSONObject();
        try {
            devsJson.put("id", "globalTrigger");
            JSONArray devJsonArray = new JSONArray();
            ZKResultMsg resultMsg = psgGlobalLinkageService.getLinkageTriggerOpt(globalLinkageId);
            // The service's data is expected to be a JSONObject holding the three event arrays, a
            // map of parent indexes to check, and checkEventSize; a different shape fails the cast
            // or a later lookup and lands in the catch block.
            JSONObject dataJson = (JSONObject) resultMsg.getData();
            JSONArray deviceEvent = dataJson.getJSONArray("deviceEvent");
            JSONArray gateEvent = dataJson.getJSONArray("gateEvent");
            JSONArray auxInEvent = dataJson.getJSONArray("auxInEvent");
            Map<Integer, String> checkParentElement = (Map<Integer, String>) dataJson.get("checkParentElement");
            int checkEventSize = dataJson.getIntValue("checkEventSize");

            JSONObject eventJson = null;
            // Label order here must match the index checks below and the array choice on the item
            // line, since indexes 0, 1 and 2 pick gate, aux input and device events respectively.
            String[] parentElement = new String[]{I18nUtil.i18nCode("psg_gate_gateEvent", new Object[]{}),
                    I18nUtil.i18nCode("common_linkIO_auxInEvent", new Object[]{}),
                    I18nUtil.i18nCode("common_linkIO_deviceEvent", new Object[]{})};
            // When all three arrays are empty the root gets no item key and the client receives
            // only the root id.
            if (gateEvent.size() > 0 || auxInEvent.size() > 0 || deviceEvent.size() > 0) {
                for (int i = 0; i < parentElement.length; i++) {
                    eventJson = new JSONObject();
                    eventJson.put("id", i + "_parent");
                    eventJson.put("text", parentElement[i]);
                    eventJson.put("open", "1");

                    // A parent gets a checked key only if its index is a key in
                    // checkParentElement; then checked is "1" when its array size equals
                    // checkEventSize and "-1" otherwise, so 3 gate events with checkEventSize 3
                    // give "1" and with 2 give "-1".
                    if (checkParentElement.containsKey(i)) {
                        if (0 == i) {
                            if (gateEvent.size() == checkEventSize) {
                                eventJson.put("checked", "1");
                            } else {
                                eventJson.put("checked", "-1");
                            }
                        } else if (1 == i) {
                            if (auxInEvent.size() == checkEventSize) {
                                eventJson.put("checked", "1");
                            } else {
                                eventJson.put("checked", "-1");
                            }
                        } else {
                            if (deviceEvent.size() == checkEventSize) {
                                eventJson.put("checked", "1");
                            } else {
                                eventJson.put("checked", "-1");
                            }
                        }
                    }
                    eventJson.put("item", i == 0 ? gateEvent : (i == 1 ? auxInEvent : deviceEvent));
                    devJsonArray.add(eventJson);
                }
                devsJson.put("item", devJsonArray);
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the caller still gets a localized message
            // holding whatever part of the tree was built before the failure.
            log.error("getLinkTriggerOpt error", e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devsJson));
    }

    @Override
    public ZKResultMsg getInputInfo(String triggerNos) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            List<Integer> triggerNoList = new ArrayList<Integer>();
            String[] triggerNoStr = triggerNos.split(",");
            // deal parent node
            for (String triggerNo : triggerNoStr) {
                // Entries containing an underscore are trimmed and the text after the first
                // underscore is parsed, so "3_12" gives 12; other entries are parsed whole, so "7"
                // gives 7.
                triggerNoList.add(Integer.parseInt(triggerNo.indexOf("_") >= 0 ? triggerNo.trim().split("_")[1] : triggerNo));
            }
            // The service receives the list of trigger numbers and returns a single string, which
            // is sent back under the key inputFilterIds.
            String filterInputIds = psgGlobalLinkageService.getInputFilterIds(triggerNoList);
            JSONObject retIds = new JSONObject();
            retIds.put("inputFilterIds", filterInputIds);

            resultMsg.setData(retIds);

        } catch (Exception e) {
            // Any failure, such as a null triggerNos or a non-numeric entry, is rethrown wrapped
            // in ZKBusinessException instead of being returned as data.
            throw new ZKBusinessException(e);
        }
        return resultMsg;
    }

    @Override
    public ZKResultMsg getOutputInfo(String outputType) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        String filterOutputIds = "";
        JSONObject retIds = new JSONObject();
        // Only the type gate adds a key, gateFilterIds holding an empty string; any other type
        // returns an empty JSON object as data.
        if ("gate".equals(outputType)) {
            retIds.put("gateFilterIds", filterOutputIds);
        }
        resultMsg.setData(retIds);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ZKResultMsg checkGlobalTriggerOpt() {
        return null;
    }

    @Override
    @RequiresPermissions(value = "psg:globalLinkage:addPerson")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalLinkage", opType = "pers_common_addPerson", requestParams = {"globalLinkageName",
            "personPins"}, opContent = "common_linkIO_linkageName")
    public ZKResultMsg addPerson(String globalLinkageId, String personIds, String deptIds) {
        return null;
    }

    @Override
    @RequiresPermissions(value = "psg:globalLinkage:delPerson")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalLinkage", opType = "pers_common_delPerson", requestParams = {"globalLinkageName",
            "personPins"}, opContent = "common_linkIO_linkageName")
    public ZKResultMsg delPerson(String globalLinkageId, String personIds) {
        return null;
    }
}
