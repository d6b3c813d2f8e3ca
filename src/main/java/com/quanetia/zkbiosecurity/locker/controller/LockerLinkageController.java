/*
 * Serves the locker linkage screens: it renders the list and edit pages, saves a linkage built
 * from raw request parameters, lists and deletes linkages, checks whether a name is free, and
 * builds the device-pick and trigger-option data that the edit page loads. Each handler reads its
 * input from the bound item or straight from the inherited request. It then hands the work to
 * LockerLinkageService or LockerDeviceService and wraps the outcome in a ZKResultMsg run through
 * I18nUtil, or in a DxGrid built by GridUtil. The save handler expects the form to post its lists
 * as comma- or semicolon-separated strings.
 */
package com.quanetia.zkbiosecurity.locker.controller;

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
import com.quanetia.zkbiosecurity.locker.remote.LockerLinkageRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.service.LockerLinkageService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageBeanItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Handles requests declared by LockerLinkageRemote; the request field it reads is inherited from
 * BaseController.
 */
@Controller
public class LockerLinkageController extends BaseController implements LockerLinkageRemote {

    private static final Logger log = LoggerFactory.getLogger(LockerLinkageController.class);

    @Autowired
    private LockerLinkageService lockerLinkageService;

    @Autowired
    private LockerDeviceService lockerDeviceService;

    @Override
    @RequiresPermissions("locker:linkage")
    public ModelAndView index() {
        return new ModelAndView("locker/linkage/lockerLinkage");
    }

    @Override
    @RequiresPermissions({"locker:linkage:add", "locker:linkage:edit"})
    public ModelAndView edit(String id) {
        // Read first because it decides whether line contacts are loaded for an existing linkage
        // and is also sent to the page.
        boolean showLine = lockerLinkageService.checkShowLine();
        // A blank id means a new linkage, so no item or contact list is put on the request and
        // only the show flags are set.
        if (StringUtils.isNotBlank(id)) {
            LockerLinkageItem lockerLinkageItem = lockerLinkageService.getLinkageParams(id);
            request.setAttribute("item", lockerLinkageItem);
            if (showLine) {
                // The linkage's stored line-contact id value is resolved into contact items, but
                // only when the line option is shown.
                List<LockerLinkage4LineContactItem> lockerLinkage4LineContactItems = lockerLinkageService.getLineContactsByIds(lockerLinkageItem.getLineContactId());
                request.setAttribute("contactList", lockerLinkage4LineContactItems);
            }
        }
        // These flags are set whether or not an id was given.
        request.setAttribute("showLine", showLine);
        request.setAttribute("showWhatsapp", lockerLinkageService.checkShowWhatsapp());
        request.setAttribute("showSMS", lockerLinkageService.checkShowSMS());
        return new ModelAndView("locker/linkage/editLockerLinkage");
    }

    @Override
    @RequiresPermissions({"locker:linkage:add", "locker:linkage:edit"})
    @LogRequest(module = "locker_module", object = "locker_leftMenu_globalLinkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg save(LockerLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Devices and trigger conditions arrive as comma-joined strings, so "a,b" becomes
        // ["a","b"].
        String[] deviceIds = request.getParameter("deviceIds").split(",");
        String[] triggerCondArray = request.getParameter("triggerCond").split(",");
        // Replacing ";" with "," first lets one split handle both separators, e.g. "x;y,z" gives
        // ["x","y","z"].
        String[] mailAddr = request.getParameter("mailAddr").replaceAll(";", ",").split(",");

        String[] mobileNo = null; //短信通知人为空
        if (StringUtils.isNotBlank(request.getParameter("mobileNo"))) {
            mobileNo = request.getParameter("mobileNo").replaceAll(";", ",").split(",");
        }

        String[] whatsappMobileNo = null; //WhatsApp通知人为空
        // Unlike the other lists, the WhatsApp numbers come from the bound item rather than from a
        // raw request parameter.
        if (StringUtils.isNotBlank(item.getWhatsappMobileNo())) {
            whatsappMobileNo = item.getWhatsappMobileNo().replaceAll(";", ",").split(",");
        }
        String popUpVideo = request.getParameter("popUpVideo"); //弹出实时视频
        String popUpTime = request.getParameter("popUpTime"); //时间
        String record = request.getParameter("record"); //录制视频
        String recordTime = request.getParameter("recordTime"); //时间
        String capture = request.getParameter("capture"); //抓图
        String captureTime = request.getParameter("captureTime"); //时间
        String lineContactIds= request.getParameter("lineContactId"); //lineContact
        LockerLinkageBeanItem lockerLinkageBean = new LockerLinkageBeanItem();
        lockerLinkageBean.setDeviceIds(deviceIds);
        lockerLinkageBean.setTriggerCondArray(triggerCondArray);
        lockerLinkageBean.setMailAddr(mailAddr);
        lockerLinkageBean.setMobileNo(mobileNo);
        // Passed on as the raw string, with no splitting here.
        lockerLinkageBean.setLineContactIds(lineContactIds);
        lockerLinkageBean.setWhatsappMobileNo(whatsappMobileNo);

        // Each media action has its own marker value: popUpVideo must be "1", record "2" and
        // capture "3". A time is set only when the marker matches and a time is given, and
        // Integer.parseInt throws NumberFormatException on non-numeric text.
        if (StringUtils.isNotBlank(popUpVideo) && "1".equals(popUpVideo) && StringUtils.isNotBlank(popUpTime)) {
            lockerLinkageBean.setPopUpTime(Integer.parseInt(popUpTime));
        }
        if (StringUtils.isNotBlank(record) && "2".equals(record) && StringUtils.isNotBlank(recordTime)) {
            lockerLinkageBean.setRecordTime(Integer.parseInt(recordTime));
        }
        // Capture differs from the other two actions: the marker itself is stored, and a missing
        // time becomes 0 instead of being left unset.
        if (StringUtils.isNotBlank(capture) && "3".equals(capture)) {
            lockerLinkageBean.setCapture(capture);
            if (StringUtils.isNotBlank(captureTime)) {
                lockerLinkageBean.setCaptureTime(Integer.parseInt(captureTime));
            }else{
                lockerLinkageBean.setCaptureTime(0);
            }
        }

        // The service gets both the parsed bean and the bound item, and the reply carries no data
        // beyond the localized status.
        lockerLinkageService.saveItem(lockerLinkageBean, item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("locker:linkage:refresh")
    public DxGrid list(LockerLinkageItem codition) {
        // The session id lets the service apply the user's authorization filter, and the page
        // number and size come from the inherited base controller.
        Pager pager = lockerLinkageService.loadPagerAndBuildCondByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        // The condition's runtime class is used as the row type for the grid.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("locker:linkage:del")
    @LogRequest(module = "locker_module", object = "locker_leftMenu_globalLinkage", opType = "common_op_del", requestParams = "names", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        lockerLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String validName(String name) {
        LockerLinkageItem item = lockerLinkageService.getItemByName(name);
        // Returns the text "true" when no linkage has this name and "false" when one exists, so an
        // unused name yields "true".
        return (item == null) + "";
    }

    @Override
    public DxGrid selectDeviceList(LockerLinkageSelectDeviceItem condition) {
        // An empty Pager is the default result, and only the "noSelected" type queries the device
        // service.
        Pager pager = new Pager();
        // getType() must not be null, because equals is called on it.
        if (condition.getType().equals("noSelected")) {
            // The ids already chosen become an exclusion filter, so the list offers only devices
            // that are not yet picked.
            condition.setSelectDeviceIdsNotIn(condition.getSelectId());
            pager = lockerDeviceService.loadSelectPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            // The "selected" side is answered with an empty data list rather than a query.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Whatever completeMailInfo returns becomes the message data for the page.
        zkResultMsg.setData(lockerLinkageService.completeMailInfo());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String deviceId = request.getParameter("devId");
        String accLinkageId = request.getParameter("linkageId");
        // One map comes back holding three sub-maps under fixed keys, and the casts below assume
        // those keys exist with these types.
        Map<String, Object> triggerOptMap = lockerLinkageService.getLinkTriggerOpt(deviceId, accLinkageId);
        Map<String, String> eventMap = (Map<String, String>) triggerOptMap.get("eventMap");
        Map<Integer, String> checkEventMap = (Map<Integer, String>) triggerOptMap.get("checkEventMap");
        Map<Integer, String> checkParentElementMap = (Map<Integer, String>) triggerOptMap.get("checkParentElementMap");
        JSONArray triggerOptArray = new JSONArray();
        try {
            JSONArray deviceEvent = new JSONArray();
            JSONObject dataJson = null;
            for (Map.Entry<String, String> event : eventMap.entrySet()) {
                // The key is parsed because checkEventMap is keyed by Integer. A non-numeric key
                // throws, and the exception is rethrown below as ZKBusinessException.
                int eventNo = Integer.parseInt(event.getKey());
                dataJson = new JSONObject();
                dataJson.put("id", event.getKey());
                dataJson.put("text", I18nUtil.i18nCode(event.getValue()));
                // Events already chosen for this linkage are flagged checked=1, e.g. key "5" is
                // checked when checkEventMap contains 5.
                if (checkEventMap.containsKey(eventNo)) {
                    dataJson.put("checked", 1);
                }
                deviceEvent.add(dataJson);
            }

            // The list holds a single parent, so the loop runs once with i = 0, producing id
            // "0_parent" with the whole event list as its children.
            List<String> parentElement = new ArrayList<>();
            parentElement.add(I18nUtil.i18nCode("common_linkIO_deviceEvent"));
            for (int i = 0; i < parentElement.size(); i++) {
                dataJson = new JSONObject();
                dataJson.put("id", i + "_parent");
                dataJson.put("text", parentElement.get(i));
                dataJson.put("open", "1");
                if (checkParentElementMap.containsKey(i)) {
                    // The parent uses "-1" as its checked value when its index is in
                    // checkParentElementMap, unlike the children's 1.
                    dataJson.put("checked", "-1");
                }
                // Every parent gets the same deviceEvent array as its children.
                dataJson.put("item", deviceEvent);
                triggerOptArray.add(dataJson);
            }
        } catch (Exception e) {
            // Any failure while the tree is built surfaces as a ZKBusinessException that wraps the
            // cause.
            throw new ZKBusinessException(e);
        }
        zkResultMsg.setData(triggerOptArray);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg checkTriggerOpt() {
        String devId = request.getParameter("devId");
        String triggerOpt = request.getParameter("triggerOpt");
        // An empty triggerOpt yields an empty array instead of the [""] that splitting an empty
        // string would give.
        String[] triggerCondArray = new String[0];
        if (triggerOpt.length() > 0) {
            triggerCondArray = request.getParameter("triggerOpt").split(",");
        }
        // inAddr has no such guard, so an empty value becomes a one-element array holding an empty
        // string.
        String[] inAddrArray = request.getParameter("inAddr").split(",");
        String linkageId = request.getParameter("linkageId");
        // The service builds the result message itself, and this method only localizes it.
        ZKResultMsg zkResultMsg = lockerLinkageService.checkTriggerOpt(devId, triggerCondArray, inAddrArray, linkageId);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

}
