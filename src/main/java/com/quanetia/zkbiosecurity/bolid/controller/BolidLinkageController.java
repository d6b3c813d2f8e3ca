/*
 * Serves the bolid module's linkage rules: it renders the list and edit pages, saves rules built
 * from raw request parameters, and lists rules and selectable devices in paged grids. It also
 * answers helper queries from the edit form. save copies output addresses, action types and times,
 * and mail and mobile lists into a BolidLinkageBeanItem, then passes it with the bound item to
 * BolidLinkageService. list and selectDevicelist both call getAreaIdsByAuthFilter to limit rows to
 * the session subject's areas. getInOutInfo reshapes the service's output arrays depending on
 * whether the device reports the all-relay control function.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.BolidGetAccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidLinkageRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageBeanItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidLinkageController extends BaseController implements BolidLinkageRemote {
    /**
     * Only buildOutputArray writes to this logger, before it rethrows.
     */
    Logger logger = LoggerFactory.getLogger(BolidLinkageController.class);

    @Autowired
    private BolidLinkageService bolidLinkageService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private BolidGetAccDeviceService bolidGetAccDeviceService;

    @RequiresPermissions("bolid:linkage")
    public ModelAndView index() {
        return new ModelAndView("bolid/linkage/bolidLinkage");
    }

    @RequiresPermissions({"bolid:linkage:add", "bolid:linkage:edit"})
    public ModelAndView edit(String id) {
        // A blank id means a new rule, so no "item" attribute is set and the page gets an empty
        // form.
        if (StringUtils.isNotBlank(id)) {
            BolidLinkageItem bolidLinkageItem = bolidLinkageService.getLinkageParams(id);
            request.setAttribute("item", bolidLinkageItem);
        }
        // showSMS is set for both add and edit, unlike "item".
        request.setAttribute("showSMS", bolidLinkageService.checkShowSMS());

        return new ModelAndView("bolid/linkage/editBolidLinkage");
    }

    @RequiresPermissions({"bolid:linkage:add", "bolid:linkage:edit"})
    @LogRequest(module = "bolid_module", object = "bolid_dev_linkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg save(BolidLinkageItem item) {
        // The message carries no data; service failures reach the caller as exceptions.
        ZKResultMsg res = new ZKResultMsg();
        //用户填写的输出地址
        String outputDoor = request.getParameter("outputDoorAddr");
        String outputAuxOut = request.getParameter("outputAuxOutAddr");
        // Java's "".split(",") yields one empty element, so the empty case is mapped to a
        // zero-length array instead.
        String[] outputDoorAddr = "".equals(outputDoor) ? new String[0] : outputDoor.split(",");
        String[] outputAuxOutAddr = "".equals(outputAuxOut) ? new String[0] : outputAuxOut.split(",");
        // Door addresses come first, then aux-out addresses; for example "1,2" and "5" give [1, 2,
        // 5].
        String[] outputsAddr = new String[outputDoorAddr.length + outputAuxOutAddr.length];
        System.arraycopy(outputDoorAddr, 0, outputsAddr, 0, outputDoorAddr.length);
        System.arraycopy(outputAuxOutAddr, 0, outputsAddr, outputDoorAddr.length, outputAuxOutAddr.length);

        //联动输出设备动作
        short doorActionType = Short.parseShort(request.getParameter("doorActionType"));
        short doorActionTime = Short.parseShort(request.getParameter("doorActionTime"));
        short auxoutActionType = Short.parseShort(request.getParameter("auxoutActionType"));
        short auxoutActionTime = Short.parseShort(request.getParameter("auxoutActionTime"));

        //邮件
        String[] mailAddr = request.getParameter("mailAddr").replaceAll(";", ",").split(",");

        //短信
        String[] mobileNo = null;
        if (StringUtils.isNotBlank(request.getParameter("mobileNo"))) {
            mobileNo = request.getParameter("mobileNo").replaceAll(";", ",").split(",");
        }

        BolidLinkageBeanItem bolidLinkageBean = new BolidLinkageBeanItem();

        bolidLinkageBean.setOutputsAddr(outputsAddr);
        bolidLinkageBean.setDoorActionType(doorActionType);
        bolidLinkageBean.setDoorActionTime(doorActionTime);
        bolidLinkageBean.setAuxoutActionType(auxoutActionType);
        bolidLinkageBean.setAuxoutActionTime(auxoutActionTime);
        bolidLinkageBean.setMailAddr(mailAddr);
        bolidLinkageBean.setMobileNo(mobileNo);
        bolidLinkageService.saveItem(bolidLinkageBean, item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("bolid:linkage:refresh")
    public DxGrid list(BolidLinkageItem codition) {
        // The area filter is looked up by the current HTTP session id.
        String authAreaIds = getAreaIdsByAuthFilter(request.getSession().getId());
        // A blank result means no restriction: the subject is a superuser or has no area list.
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = bolidLinkageService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<BolidLinkageItem> bolidLinkageItemList = pager.getData();
        // Every row on the page gets the same localized trigger condition text, replacing any
        // value the service set.
        bolidLinkageItemList.forEach(b -> b.setTriggerCond(I18nUtil.i18nCode("bolid_eventNo_0")));
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("bolid:linkage:del")
    @LogRequest(module = "bolid_module", object = "acc_dev_linkage", opType = "common_op_del", requestParams = "names", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        bolidLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 获取所有已添加联动输出设备的ID
     *
     * @return device Ids
     */
    public ZKResultMsg getAllFilterId() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // selectDevicelist appends this same id string after a comma, so it is used as a
        // comma-separated list.
        String idStr = bolidLinkageService.getAllFilterId();
        zkResultMsg.setData(idStr);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 检测输入设备是否在联动操作中作为输出设备存在
     *
     * @return //{flag, eventName1-eventName2-eventName3...}
     */
    public ZKResultMsg checkTriggerOpt() {
        String devId = request.getParameter("devId");
        String linkageId = request.getParameter("linkageId");
        ZKResultMsg zkResultMsg = bolidLinkageService.checkTriggerOpt(devId, linkageId);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Whatever completeMailInfo returns is sent back as the message data.
        zkResultMsg.setData(bolidLinkageService.completeMailInfo());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    public ZKResultMsg isSupportLockDoor(String devId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(bolidGetAccDeviceService.getAccSupportFunListVal(devId, 2));
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public String valid(String name) {
        BolidLinkageItem item = bolidLinkageService.getItemByName(name);
        // Returns "true" when no rule has this name yet and "false" when the name is taken.
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public ZKResultMsg getInOutInfo() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String devId = request.getParameter("devId");
        String accLinkageId = request.getParameter("bolidLinkageId");
        Map<String, Object> map = bolidLinkageService.getInOutInfo(devId, accLinkageId);

        // The unchecked casts rely on the service putting these keys with these types into the
        // map.
        Map<String, Map<Integer, String>> checkedOutputMap = (Map<String, Map<Integer, String>>) map.get("checkedOutputMap");

        JSONArray doorOutputArray = (JSONArray) map.get("doorOutputArray");
        JSONArray auxOutOutputArray = (JSONArray) map.get("auxOutOutputArray");

        String devSn = (String) map.get("devSn");

        JSONObject actionObj = new JSONObject();
        JSONArray outputArray = new JSONArray();
        // With the function, both arrays are wrapped in "all" parent nodes: index 0 holds the
        // doors and index 1 the aux outputs. Without it, the raw arrays are sent and any empty one
        // is left out.
        if (bolidGetAccDeviceService.isSupportFun(devSn, "~CtlAllRelayFunOn")) {
            outputArray = buildOutputArray(checkedOutputMap, doorOutputArray, auxOutOutputArray);
            // This may be the empty-string placeholder when the device has no door outputs.
            actionObj.put("doorOutputArray", outputArray.get(0));
            actionObj.put("auxOutOutputArray", outputArray.get(1));
            actionObj.put("ctlAllRelayFunOn", true);
        } else {
            if (doorOutputArray.size() > 0) {
                actionObj.put("doorOutputArray", doorOutputArray);
            }
            if (auxOutOutputArray.size() > 0) {
                actionObj.put("auxOutOutputArray", auxOutOutputArray);
            }
            actionObj.put("ctlAllRelayFunOn", false);
        }

        zkResultMsg.setData(actionObj);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid selectDevicelist(Acc4BolidLinkageSelectDeviceItem codition) {
        String filterDevId = bolidLinkageService.getAllFilterId();
        // A blank selection becomes "-1" so that the id lists built below are never empty; for
        // example, with filter ids "a,b" the exclusion list is "-1,a,b".
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // "noSelected" excludes both the picked ids and every id from getAllFilterId. "selected"
        // keeps only the picked ids. Any other type sets no id filter.
        if (codition.getType().equals("noSelected")) {
            if (StringUtils.isNotBlank(filterDevId)) {
                filterDevId = codition.getSelectId() + "," + filterDevId;
                codition.setSelectId(filterDevId);
            }
            codition.setSelectDeviceIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDeviceIdsIn(codition.getSelectId());
        }

        String authAreaIds = getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = bolidGetAccDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Returns "" for a superuser or for a null or empty area list. Otherwise it returns the
     * subject's area ids joined by StrUtil.collectionToStr.
     */
    public String getAreaIdsByAuthFilter(String sessionId) {
        String areaIds = "";
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(sessionId);
        if (!securitySubject.getIsSuperuser() && securitySubject.getAreaIds() != null && securitySubject.getAreaIds().size() > 0) {
            areaIds = StrUtil.collectionToStr(securitySubject.getAreaIds());
        }
        return areaIds;
    }

    /**
     * Always returns two elements, door node first and aux-out node second, with "" in a slot that
     * has no outputs. A node is marked checked when checkedOutputMap holds key 0 under "AccDoor"
     * or "AccAuxOut".
     */
    private JSONArray buildOutputArray(Map<String, Map<Integer, String>> checkedOutputMap, JSONArray doorOutputArray, JSONArray auxOutArray) {
        JSONArray outputArray = new JSONArray();
        try {
            //AccDoor
            JSONObject dataJson = new JSONObject();
            if (doorOutputArray.size() > 0) {
                dataJson.put("id", "0_AccDoor");
                dataJson.put("text", I18nUtil.i18nCode("common_linkIO_allDoor"));
                dataJson.put("open", "1");
                if (checkedOutputMap != null && checkedOutputMap.containsKey("AccDoor") && checkedOutputMap.get("AccDoor").containsKey(0)) {
                    dataJson.put("checked", "1");
                }
                dataJson.put("item", doorOutputArray);
                outputArray.add(dataJson);
            } else {
                // The placeholder keeps the aux-out node at index 1 even when there are no doors,
                // as getInOutInfo reads fixed positions.
                outputArray.add("");
            }
            //AccAuxOut
            dataJson = new JSONObject();
            if (auxOutArray.size() > 0) {
                dataJson.put("id", "0_AccAuxOut");
                dataJson.put("text", I18nUtil.i18nCode("common_linkIO_allAuxOut"));
                dataJson.put("open", "1");
                if (checkedOutputMap != null && checkedOutputMap.containsKey("AccAuxOut") && checkedOutputMap.get("AccAuxOut").containsKey(0)) {
                    dataJson.put("checked", "1");
                }
                dataJson.put("item", auxOutArray);
                outputArray.add(dataJson);
            } else {
                outputArray.add("");
            }
        } catch (Exception e) {
            logger.error("buildOutputArray", e);
            throw new RuntimeException(e);
        }
        return outputArray;

    }

    @Override
    public ZKResultMsg checkSMSModemParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Whatever completeSMSModemInfo returns is sent back as the message data.
        zkResultMsg.setData(bolidLinkageService.completeSMSModemInfo());
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
