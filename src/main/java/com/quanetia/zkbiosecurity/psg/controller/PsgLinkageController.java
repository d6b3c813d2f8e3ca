/*
 * Handles the web side of linkage settings for psg devices: it returns edit and list views, turns
 * the save form's raw request parameters into a PsgLinkageBeanItem, and builds JSON trees of
 * trigger events and gate outputs for the edit page. Most handlers read extra values from the
 * inherited request field rather than from method arguments, then hand them to PsgLinkageService,
 * PsgDeviceService or PsgDeviceOptionService. Results go back as ZKResultMsg passed through
 * i18nMsg or as DxGrid pages. getInOutInfo relies on buildOutputArray always returning a
 * one-element array.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import static com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode;
import static com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nMsg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.remote.PsgLinkageRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgLinkageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageBeanItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageSelectDeviceItem;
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

@Controller
public class PsgLinkageController extends BaseController implements PsgLinkageRemote {

    /**
     * Only buildOutputArray uses this logger, to record a failure before rethrowing it.
     */
    Logger logger =  LoggerFactory.getLogger(PsgLinkageController.class);

    @Autowired
    private PsgLinkageService psgLinkageService;
    @Autowired
    private PsgDeviceOptionService psgDeviceOptionService;
    @Autowired
    private PsgDeviceService psgDeviceService;

    // 联动设置列表
    @RequiresPermissions("psg:linkage")
    @Override
    public ModelAndView index() {
        return new ModelAndView("psg/linkage/psgLinkage");
    }

    // 编辑联动设置
    @RequiresPermissions({"psg:linkage:add","psg:linkage:edit"})
    @Override
    public ModelAndView edit(String id) {
        // A blank id leaves the item attribute unset, so the same view opens with no stored
        // values, as when adding a linkage.
        if (StringUtils.isNotBlank(id)) {
            PsgLinkageItem psgLinkageItem = psgLinkageService.getLinkageParams(id);
            request.setAttribute("item", psgLinkageItem);
        }
        return new ModelAndView("psg/linkage/editPsgLinkage");
    }

    @Override
    public ModelAndView editPsgLinkageItemByDevId(String devId) {
        // Prefills only the device alias and id, so a new linkage starts bound to this device;
        // psgDeviceEdit is set here and never in edit().
        PsgDeviceItem deviceItem = psgDeviceService.getItemById(devId);
        PsgLinkageItem item = new PsgLinkageItem();
        item.setDeviceAlias(deviceItem.getAlias());
        item.setDeviceId(deviceItem.getId());
        request.setAttribute("psgDeviceEdit", true);
        request.setAttribute("item", item);
        return new ModelAndView("psg/linkage/editPsgLinkage");
    }

    // 保存联动设置
    @RequiresPermissions({"psg:linkage:add","psg:linkage:edit"})
    @LogRequest(module = "psg_module", object = "psg_dev_linkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg save(PsgLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // inputAddr is a comma-separated list, e.g. "1,2" gives two input addresses.
        String[] inputsAddr = request.getParameter("inputAddr").split(",");

        String outputGate = request.getParameter("outputGateAddr");
        // An empty parameter is mapped to a zero-length array because "".split(",") would return
        // one empty string, not zero entries.
        String[] outputGateAddr = "".equals(outputGate) ? new String[0] : outputGate.split(",");

        // outputsAddr is a separate array of the same length holding the gate addresses in the
        // same order.
        String[] outputsAddr = new String[outputGateAddr.length];
        System.arraycopy(outputGateAddr, 0, outputsAddr, 0, outputGateAddr.length);

        String[] triggerCondArray = request.getParameter("triggerCond").split(",");
        // Short.parseShort throws NumberFormatException if either gate parameter is absent or not
        // numeric.
        short gateActionType = Short.parseShort(request.getParameter("gateActionType"));
        short gateActionTime = Short.parseShort(request.getParameter("gateActionTime"));
        // Semicolons are turned into commas first, so "a@x;b@y,c@z" yields three mail entries.
        String[] mailAddr = request.getParameter("mailAddr").replaceAll(";", ",").split(",");

        String popUpVideo = request.getParameter("popUpVideo");
        String popUpTime = request.getParameter("popUpTime");
        String record = request.getParameter("record");
        String recordTime = request.getParameter("recordTime");
        String capture = request.getParameter("capture");
        String captureTime = request.getParameter("captureTime");

        PsgLinkageBeanItem psgLinkageBean = new PsgLinkageBeanItem();
        psgLinkageBean.setInputsAddr(inputsAddr);
        psgLinkageBean.setOutputsAddr(outputsAddr);
        psgLinkageBean.setTriggerCondArray(triggerCondArray);
        psgLinkageBean.setGateActionType(gateActionType);
        psgLinkageBean.setGateActionTime(gateActionTime);
        psgLinkageBean.setMailAddr(mailAddr);
        // Each optional action arrives with its own code (popUpVideo "1", record "2", capture
        // "3"); any other value leaves that action's fields unset on the bean.
        if (StringUtils.isNotBlank(popUpVideo) && "1".equals(popUpVideo)) {
            psgLinkageBean.setPopUpTime(Integer.parseInt(popUpTime));
        }
        if (StringUtils.isNotBlank(record) && "2".equals(record)) {
            psgLinkageBean.setRecordTime(Integer.parseInt(recordTime));
        }
        if (StringUtils.isNotBlank(capture) && "3".equals(capture)) {
            psgLinkageBean.setCapture(capture);
            // Only capture time falls back to 0 when blank; pop-up and record times are parsed
            // without such a default.
            if (StringUtils.isNotBlank(captureTime)) {
                psgLinkageBean.setCaptureTime(Integer.parseInt(captureTime));
            } else {
                psgLinkageBean.setCaptureTime(0);
            }
        }

        // The service gets both the parsed bean and the form-bound item; persistence is entirely
        // its concern.
        psgLinkageService.saveItem(psgLinkageBean, item);

        return i18nMsg(res);
    }

    // 联动设置列表
    @RequiresPermissions(value = "psg:linkage:refresh")
    @Override
    public DxGrid list(PsgLinkageItem condition) {
        // Paging is filtered by the session id, so each user only sees the rows their
        // authorisation allows.
        Pager pager = psgLinkageService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
        List<PsgLinkageItem> psgLinkageItemList = (List<PsgLinkageItem>) pager.getData();
        // Each row costs one extra service call for its trigger codes, which are localised and
        // joined with commas.
        psgLinkageItemList.forEach(psgLinkageItem -> {
            List<String> triggerCondList = psgLinkageService.getTriggerCondByLinkId(psgLinkageItem.getId());
            StringBuilder triggerStr = new StringBuilder();
            triggerCondList.forEach(triggerCond -> triggerStr.append(i18nCode(triggerCond)).append(","));
            // The trailing comma is cut off, e.g. "a,b," becomes "a,b".
            psgLinkageItem.setTriggerCond(triggerStr.substring(0, triggerStr.length() - 1));
        });
        return GridUtil.convert(pager, condition.getClass());
    }

    // 删除联动设置
    @RequiresPermissions("psg:linkage:del")
    @LogRequest(module = "psg_module", object = "psg_dev_linkage", opType = "common_op_del", requestParams = "names", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg del(String ids) {

        // The ids string is passed through unchanged; the LogRequest annotation records the
        // separate names parameter.
        psgLinkageService.deleteByIds(ids);

        return i18nMsg(new ZKResultMsg());
    }

    // 校验触发条件选择是否有触发设备
    @Override
    public ZKResultMsg checkTriggerOpt() {
        String devId = request.getParameter("devId");
        // triggerOpt and inAddr are both comma-separated lists that must be present in the
        // request.
        String[] triggerCondArray = request.getParameter("triggerOpt").split(",");
        String[] inAddrArray = request.getParameter("inAddr").split(",");
        String linkageId = request.getParameter("linkageId");
        ZKResultMsg zkResultMsg = psgLinkageService.checkTriggerOpt(devId, triggerCondArray, inAddrArray, linkageId);
        return i18nMsg(zkResultMsg);
    }

    // 检查邮箱地址是否完整
    @Override
    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(psgLinkageService.completeMailInfo());
        return i18nMsg(zkResultMsg);
    }

    // 获取设备是否支持锁定门道验证
    @Override
    public ZKResultMsg isSupportLockGate(String devId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The data is whatever the option service returns for this device and the index 2.
        zkResultMsg.setData(psgDeviceOptionService.getAccSupportFunListVal( devId, 2));
        return i18nMsg(zkResultMsg);
    }

    // 校验名称可用性
    @Override
    public String valid(String name) {
        PsgLinkageItem item = psgLinkageService.getItemByName(name);
        // Returns the text "true" when no linkage has this name and "false" when one does.
        boolean rs = item == null;
        return rs + "";
    }

    /***
     * 获取触发条件树
     */
    @Override
    public ZKResultMsg getLinkTriggerOpt() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String deviceId = request.getParameter("devId");
        String psgLinkageId = request.getParameter("psgLinkageId");
        Map<String, Object> triggerOptMap = psgLinkageService.getLinkTriggerOpt(deviceId, psgLinkageId);
        // The service map must hold these three keys; the casts assume the value types shown.
        List<PsgDeviceEventItem> eventList = (List<PsgDeviceEventItem>)triggerOptMap.get("eventList");
        Map<Integer, String> checkEventMap = (Map<Integer, String>)triggerOptMap.get("checkEventMap");
        Map<Integer, String> checkParentElementMap = (Map<Integer, String>)triggerOptMap.get("checkParentElementMap");

        JSONArray triggerOptArray = new JSONArray();
        try {
            JSONArray deviceEvent = new JSONArray();
            JSONArray auxInEvent = new JSONArray();
            JSONArray gateEvent = new JSONArray();
            JSONObject dataJson = null;
            for (PsgDeviceEventItem event : eventList) {
                // The event number is narrowed to short and widened back to int so it boxes to an
                // Integer matching the filter sets and the Integer keys of checkEventMap.
                int eventNo = event.getEventNo().shortValue();
                // Events in LINKAGE_TRIGGER_FILTER do not appear in the tree at all.
                if (PsgConstants.LINKAGE_TRIGGER_FILTER.contains(eventNo)) {
                    continue;
                }
                dataJson = new JSONObject();
                dataJson.put("id", event.getEventNo());
                dataJson.put("text", i18nCode(event.getName()));
                // An event already stored for this linkage is marked checked with the number 1.
                if (checkEventMap.containsKey(eventNo)) {
                    dataJson.put("checked", 1);
                }
                // Auxiliary-input events go under the second parent; every other event that passed
                // the filter goes under the gate parent.
                if (PsgConstants.AUXIN_EVENT.contains(eventNo)) {
                    auxInEvent.add(dataJson);
                    continue;
                }
                gateEvent.add(dataJson);
            }

            List<String> parentElement = new ArrayList<>();
            parentElement.add(i18nCode("psg_gate_gateEvent"));
            parentElement.add(i18nCode("common_linkIO_auxInEvent"));
            if (deviceEvent.size() > 0) {
                parentElement.add(i18nCode("common_linkIO_deviceEvent"));
            }
            // A parent's index decides its children and its id: index 0 gives "0_parent" with gate
            // events, 1 gives "1_parent" with aux-in events, 2 the device events.
            for (int i = 0; i < parentElement.size(); i++) {
                dataJson = new JSONObject();
                dataJson.put("id", i + "_parent");
                dataJson.put("text", parentElement.get(i));
                // 默认打开
                dataJson.put("open", "1");
                // checkParentElementMap uses the same index as key; a listed parent gets checked
                // set to the string "-1".
                if (checkParentElementMap.containsKey(i)) {
                    dataJson.put("checked", "-1");
                }
                dataJson.put("item", i == 0 ? gateEvent : (i == 1 ? auxInEvent : deviceEvent));
                triggerOptArray.add(dataJson);
            }
        } catch (Exception e) {
            // Any failure while building the tree surfaces as a ZKBusinessException.
            throw new ZKBusinessException(e);
        }
        zkResultMsg.setData(triggerOptArray);
        return i18nMsg(zkResultMsg);

    }

    // 获取输入输出信息
    @Override
    public ZKResultMsg getInOutInfo() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String devId = request.getParameter("devId");
        String psgLinkageId = request.getParameter("psgLinkageId");
        String[] triggerOpt = request.getParameter("triggerOpt").split(",");
        // devSn from this map is the serial used for the function check below.
        Map<String, Object> map = psgLinkageService.getInOutInfo(devId, triggerOpt, psgLinkageId);
        Map<String, Map<Integer, String>> checkedOutputMap = (Map<String, Map<Integer, String>>)map.get("checkedOutputMap");

        JSONArray gateOutputArray = (JSONArray)map.get("gateOutputArray");
        String devSn = (String)map.get("devSn");
        JSONArray inputArray = (JSONArray)map.get("inputArray");

        JSONObject actionObj = new JSONObject();
        actionObj.put("inputArray", inputArray);

        JSONArray outputArray = new JSONArray();
        // When the device supports the "~CtlAllRelayFunOn" option, the raw gate outputs are sent
        // and the ctlAllRelayFunOn flag is false; otherwise they are wrapped under one parent node
        // and the flag is true.
        if (psgDeviceOptionService.isSupportFun(devSn, "~CtlAllRelayFunOn")) {
            if (gateOutputArray.size() > 0) {
                // An empty gate list is left out of the response in this branch.
                actionObj.put("gateOutputArray", gateOutputArray);
            }
            actionObj.put("ctlAllRelayFunOn", false);
        } else {
            outputArray = buildOutputArray(checkedOutputMap, gateOutputArray);
            // Index 0 is always present, since buildOutputArray adds either the gate group object
            // or an empty string.
            actionObj.put("gateOutputArray", outputArray.get(0));
            actionObj.put("ctlAllRelayFunOn", true);
        }
        zkResultMsg.setData(actionObj);
        return i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid selectDevicelist(PsgLinkageSelectDeviceItem condition) {
        // A blank selection becomes "-1" so the IN / NOT IN filter below always receives a value.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" excludes the chosen ids, "selected" keeps only them; any other type applies
        // neither filter.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectDeviceIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectDeviceIdsIn(condition.getSelectId());
        }
        String authAreaIds = psgDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // The area restriction is added only when the auth lookup returns some area ids.
        if (StringUtils.isNotBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = psgDeviceService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg convertTriggerCond(String value) {
        // Unlike list(), the codes are joined without localising each one; the whole string is
        // handed to i18nMsg.
        List<String> triggerCondList = psgLinkageService.getTriggerCondByLinkId(value);
        StringBuilder triggerStr = new StringBuilder();
        triggerCondList.stream().forEach(triggerCond -> {
            triggerStr.append(triggerCond + ",");
        });
        return i18nMsg(new ZKResultMsg(triggerStr.toString().substring(0, triggerStr.length() - 1)));
    }

    /**
     * Builds a one-element array: either a parent node "0_PsgGate" holding all gate outputs, or an
     * empty string when there are none.
     */
    private JSONArray buildOutputArray(Map<String, Map<Integer, String>> checkedOutputMap, JSONArray gateOutputArray) {
        JSONArray outputArray = new JSONArray();
        try {
            JSONObject dataJson = new JSONObject();
            if (gateOutputArray.size() > 0) {
                dataJson.put("id", "0_PsgGate");
                dataJson.put("text", i18nCode("psg_gate_allGate"));
                dataJson.put("open", "1");
                // The group is marked checked only when the stored outputs hold key "PsgGate" with
                // entry 0.
                if (checkedOutputMap != null && checkedOutputMap.containsKey("PsgGate") && checkedOutputMap.get("PsgGate").containsKey(0)) {
                    dataJson.put("checked", "1");
                }
                dataJson.put("item", gateOutputArray);
                outputArray.add(dataJson);
            } else {
                outputArray.add("");
            }
        } catch (Exception e) {
            // The error is logged here and rethrown unchecked, so the caller's request fails.
            logger.error("buildOutputArray",e);
            throw new RuntimeException(e);
        }
        return outputArray;
    }

    @Override
    public ZKResultMsg getPsgLinkageCountByDevId(String devId) {
        Long count = psgLinkageService.getPsgLinkageCountByDevId(devId);

        // The count is returned as-is, without passing through i18nMsg.
        return new ZKResultMsg(count);
    }
}
