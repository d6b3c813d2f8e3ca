/*
 * Serves the global linkage pages and their AJAX calls. The edit view loads three option lists,
 * marks the entries an existing linkage already uses, and turns the stored trigger condition into
 * system event numbers with translated names. Save reverses that mapping, normalises the input
 * type and derives the apply-to-all flag and the pop-up, record and capture times from request
 * parameters before calling saveItem. The other methods wrap service calls for paging, deletion,
 * enabling, person assignment and trigger or filter lookups in ZKResultMsg or DxGrid. Trigger
 * conditions use device event numbers in storage and system event numbers in the browser, so edit
 * and save must stay inverse to each other.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectConnectorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectIspIntegrationServerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectMusterPointItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 全局联动控制器
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@Controller
public class AccGlobalLinkageController extends BaseController implements AccGlobalLinkageRemote {

    // Used only by getLinkTriggerOpt, to log a failure before it is rethrown.
    private static final Logger logger = LoggerFactory.getLogger(AccGlobalLinkageController.class);

    // Handles every linkage operation; the controller holds no state of its own beyond these
    // injected services and the request field it inherits through BaseController.
    @Autowired
    private AccGlobalLinkageService accGlobalLinkageService;

    // Used only by addPerson, to expand department ids into person ids.
    @Autowired
    private AccAdvancedPersonService accAdvancedPersonService;

    // Maps stored device event numbers to system event numbers and back, and supplies event names;
    // edit and save both depend on it.
    @Autowired
    private AccDeviceEventService accDeviceEventService;

    @Override
    @RequiresPermissions("acc:globalLinkage")
    public ModelAndView index() {
        return new ModelAndView("acc/globalLinkage/accGlobalLinkage");
    }

    // Renders the form for a new linkage (blank id) or an existing one. The three option lists are
    // always loaded and put on the request at the end. For an existing linkage, each list's
    // entries get an explicit true or false checked flag from the ids in the item, but only when
    // the list is non-null and the item's matching id field is non-blank; otherwise the flags are
    // left as the service returned them.
    @Override
    @RequiresPermissions({"acc:globalLinkage:add", "acc:globalLinkage:edit"})
    public ModelAndView edit(String id) {
        // 查询防区集合信息
        List<AccGlobalLinkageSelectMusterPointItem> accGlobalLinkageSelectMusterPointItems
            = accGlobalLinkageService.getAllDefenceMusterPoint();
        // Connector and server lists are loaded for both new and existing linkages, because the
        // view needs them either way.
        List<AccGlobalLinkageSelectConnectorItem> accGlobalLinkageSelectConnectorItems =
            accGlobalLinkageService.getAllVidArtecoConnector();
        List<AccGlobalLinkageSelectIspIntegrationServerItem> accGlobalLinkageSelectHanwhaServerItems =
                accGlobalLinkageService.getAllHanwhaServer();
        // With a blank id no item or recipient JSON attributes are set, so the view gets only the
        // option lists and the SMS flag.
        if (StringUtils.isNotBlank(id)) {
            AccGlobalLinkageItem item = accGlobalLinkageService.getItemById(id);
            // The muster point action type is looked up and set only when the item has muster
            // point ids and the muster point list is non-null.
            if (accGlobalLinkageSelectMusterPointItems != null && StringUtils.isNotBlank(item.getMusterPointId())) {
                String musterPointActionType
                    = accGlobalLinkageService.getMusterPointActionTypeByLinkageId(item.getId());
                request.setAttribute("musterPointActionType", musterPointActionType);
                List<String> musterPointIds = StrUtil.strToList(item.getMusterPointId());
                for (AccGlobalLinkageSelectMusterPointItem linkageSelectMusterPointItem
                        : accGlobalLinkageSelectMusterPointItems) {
                    // Every entry is cleared first and then re-marked, so its final flag depends
                    // only on whether its id is among the item's ids.
                    linkageSelectMusterPointItem.setChecked(false);
                    if (musterPointIds.contains(linkageSelectMusterPointItem.getId())) {
                        linkageSelectMusterPointItem.setChecked(true);
                    }
                }
            }
            if (accGlobalLinkageSelectConnectorItems != null
                && StringUtils.isNotBlank(item.getArtecoConnectorId())) {
                List<String> artecoConnectorIds = StrUtil.strToList(item.getArtecoConnectorId());
                for (AccGlobalLinkageSelectConnectorItem accGlobalLinkageSelectConnectorItem
                        : accGlobalLinkageSelectConnectorItems) {
                    accGlobalLinkageSelectConnectorItem.setChecked(false);
                    if (artecoConnectorIds.contains(accGlobalLinkageSelectConnectorItem.getId())) {
                        accGlobalLinkageSelectConnectorItem.setChecked(true);
                    }
                }
            }
            if (accGlobalLinkageSelectHanwhaServerItems != null
                && StringUtils.isNotBlank(item.getHanwhaServerId())) {
                List<String> hanwhaServerIds = StrUtil.strToList(item.getHanwhaServerId());
                for (AccGlobalLinkageSelectIspIntegrationServerItem accGlobalLinkageSelectHanwhaServerItem
                        : accGlobalLinkageSelectHanwhaServerItems) {
                    accGlobalLinkageSelectHanwhaServerItem.setChecked(false);
                    // Server entries are matched on getServerId, while the muster point and
                    // connector entries are matched on getId.
                    if (hanwhaServerIds.contains(accGlobalLinkageSelectHanwhaServerItem.getServerId())) {
                        accGlobalLinkageSelectHanwhaServerItem.setChecked(true);
                    }
                }
            }
            // event_no ==> sys_event_no
            if (StringUtils.isNotBlank(item.getTriggerCond())) {
                // The stored trigger condition is a comma-separated list of device event numbers
                // parsed as Short. Example: "1,5" gives [1, 5]. An entry that is not a number or
                // exceeds 32767 makes Short.valueOf throw NumberFormatException, which escapes
                // this method.
                List<Short> devEventNos =
                        Arrays.stream(item.getTriggerCond().split(",")).map(Short::valueOf).collect(Collectors.toList());
                // The page works with system event numbers, so the item's trigger condition is
                // overwritten with them here, and save() maps them back before storing.
                List<String> sysEventNos = accDeviceEventService.getSysEventNoByEventNos(devEventNos);
                item.setTriggerCond(String.join(",", sysEventNos));
                Map<String, String> sysEventMap = accDeviceEventService.getEventNameBySysEventNos(sysEventNos);
                // Each system number's name key is translated, and the names are joined in the
                // order of sysEventNos so they line up with the numbers put in triggerCond.
                String triggerCondName = sysEventNos.stream()
                        .map(e -> I18nUtil.i18nCode(sysEventMap.get(e))).collect(Collectors.joining(","));
                item.setTriggerCondName(triggerCondName);
            }
            request.setAttribute("item", item);
            // Each recipient list is serialised to a JSON string so the page script can read it
            // directly from the request attribute.
            request.setAttribute("mailPersonIdAndNameListJson",
                    JSONObject.toJSONString(item.getMailPersonIdAndNameList()));
            request.setAttribute("mailVisitorIdAndNameListJson",
                    JSONObject.toJSONString(item.getMailVisitorIdAndNameList()));
            request.setAttribute("smsPersonIdAndNameListJson",
                    JSONObject.toJSONString(item.getSmsPersonIdAndNameList()));
            request.setAttribute("smsVisitorIdAndNameListJson",
                    JSONObject.toJSONString(item.getSmsVisitorIdAndNameList()));
            request.setAttribute("amazonSNSPersonIdAndNameListJson",
                    JSONObject.toJSONString(item.getAmazonSNSPersonIdAndNameList()));
            request.setAttribute("amazonSNSVisitorIdAndNameListJson",
                    JSONObject.toJSONString(item.getAmazonSNSVisitorIdAndNameList()));
            request.setAttribute("whatsAppPersonIdAndNameListJson",
                    JSONObject.toJSONString(item.getWhatsAppPersonIdAndNameList()));
            request.setAttribute("whatsAppVisitorIdAndNameListJson",
                    JSONObject.toJSONString(item.getWhatsAppVisitorIdAndNameList()));
            request.setAttribute("twilioPersonIdAndNameListJson",
                    JSONObject.toJSONString(item.getTwilioPersonIdAndNameList()));
            request.setAttribute("twilioVisitorIdAndNameListJson",
                    JSONObject.toJSONString(item.getTwilioVisitorIdAndNameList()));
        }
        request.setAttribute("musterPointList", accGlobalLinkageSelectMusterPointItems);
        // showSMS is evaluated on every render, for new and existing linkages alike.
        request.setAttribute("showSMS", accGlobalLinkageService.checkShowSMS());
        request.setAttribute("artecoConnectorList", accGlobalLinkageSelectConnectorItems);
        request.setAttribute("hanwhaServerList", accGlobalLinkageSelectHanwhaServerItems);
        return new ModelAndView("acc/globalLinkage/editAccGlobalLinkage");
    }

    // Takes the system event numbers and raw request parameters posted by the edit form, converts
    // them into storage form and then saves the item.
    @Override
    @RequiresPermissions({"acc:globalLinkage:add", "acc:globalLinkage:edit"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg save(AccGlobalLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // 保存前把前台传来的系统事件编号重新转为内部事件编号
        if (StringUtils.isNotBlank(item.getTriggerCond())) {
            // sys_event_no ==> event_no
            List<String> sysEventNos = Arrays.asList(item.getTriggerCond().split(","));
            List<Integer> eventNos = accDeviceEventService.getEventNoBySysEventNos(sysEventNos);
            item.setTriggerCond(StringUtils.join(eventNos, ","));
        }
        // Only whether the parameter is present matters. A present but empty applyToAll is "", not
        // null, and still counts as set.
        String isApplyToAll = request.getParameter("applyToAll");
        String inputType = request.getParameter("inputType");
        // A case-insensitive match fixes the casing of the three known types; any other value is
        // stored exactly as sent.
        if (inputType.equalsIgnoreCase("AccDoor")) {
            inputType = "AccDoor";
        } else if (inputType.equalsIgnoreCase("AccAuxIn")) {
            inputType = "AccAuxIn";
        } else if (inputType.equalsIgnoreCase("AccDevice")) {
            inputType = "AccDevice";
        }
        item.setInputType(inputType);
        // Flag values: 0 when applyToAll is present; otherwise 1 for AccDoor or AccDevice and 2
        // for any other type. Example: with no applyToAll, inputType "accauxin" is normalised to
        // AccAuxIn and gets 2, while "ACCDOOR" becomes AccDoor and gets 1.
        if (isApplyToAll != null) {
            item.setIsApplyToAll((short) 0);
        } else {
            if (!inputType.equals("AccDoor") && !inputType.equals("AccDevice")) {
                item.setIsApplyToAll((short) 2);
            } else {
                item.setIsApplyToAll((short) 1);
            }
        }
        // Pop-up and record times are read only when the matching feature field is non-blank, and
        // the parameter must then be numeric, or Integer.parseInt throws NumberFormatException.
        if (StringUtils.isNotBlank(item.getPopUpVideo())) {
            String popUpTime = request.getParameter("popUpTime");
            item.setPopUpTimes(Integer.parseInt(popUpTime));
        }
        if (StringUtils.isNotBlank(item.getRecord())) {
            String recordTime = request.getParameter("recordTime");
            item.setRecordTimes(Integer.parseInt(recordTime));
        }
        // Capture time accepts a blank parameter and stores -1 in that case. Example: capture set
        // with captureTime "" gives -1, and with "10" it gives 10.
        if (StringUtils.isNotBlank(item.getCapture())) {
            String captureTime = request.getParameter("captureTime");
            if (StringUtils.isNotBlank(captureTime)) {
                item.setCaptureTimes(Integer.parseInt(captureTime));
            } else {
                item.setCaptureTimes(-1);
            }
        }
        // The service receives the item with internal event numbers, the normalised input type and
        // all derived fields set.
        accGlobalLinkageService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:refresh")
    public DxGrid list(AccGlobalLinkageItem codition) {
        // Page number and size come from the BaseController helpers, and the grid rows are typed
        // by the condition's runtime class.
        Pager pager = accGlobalLinkageService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage", opType = "common_op_del", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        // The ids string is handed to the service unchanged; this method does no blank check.
        accGlobalLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg isSupportLockDoor(String doorIds) {
        // A blank doorIds returns true without asking the service; otherwise the service's answer
        // is returned as the data.
        boolean isSupportLockDoor = true;
        if (StringUtils.isNotBlank(doorIds)) {
            isSupportLockDoor = accGlobalLinkageService.isSupportLockDoor(doorIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(isSupportLockDoor));
    }

    // Builds the trigger tree: root "globalTrigger" with three folder nodes in fixed order, 0
    // door, 1 aux-in and 2 device events, with ids "0_parent", "1_parent" and "2_parent". Any
    // exception is logged and rethrown as ZKBusinessException.
    @Override
    public ZKResultMsg getLinkTriggerOpt(final String globalLinkageId) {
        // devsJson always gets its id. It gets an item array only when at least one of the three
        // event lists is non-empty, so with no events the tree has a root and no folders.
        JSONObject devsJson = new JSONObject();
        try {
            devsJson.put("id", "globalTrigger");
            // 创建设备JSONArray
            JSONArray devJsonArray = new JSONArray();
            // 获取触发条件选项
            ZKResultMsg resultMsg = accGlobalLinkageService.getLinkTriggerOpt(globalLinkageId);
            // The service's data must be a JSONObject holding the three event arrays, a
            // checkParentElement map keyed by folder index, and checkEventSize. A missing array
            // fails at size() inside the try and comes out as ZKBusinessException.
            JSONObject dataJson = (JSONObject) resultMsg.getData();
            JSONArray deviceEvent = dataJson.getJSONArray("deviceEvent");
            JSONArray auxInEvent = dataJson.getJSONArray("auxInEvent");
            JSONArray doorEvent = dataJson.getJSONArray("doorEvent");
            Map<Integer, String> checkParentElement = (Map<Integer, String>) dataJson.get("checkParentElement");
            // One checkEventSize is compared against each of the three lists in turn.
            int checkEventSize = dataJson.getIntValue("checkEventSize");
            JSONObject eventJson;
            String[] parentElement = {I18nUtil.i18nCode("common_linkIO_doorEvent"),
                I18nUtil.i18nCode("common_linkIO_auxInEvent"),
                I18nUtil.i18nCode("common_linkIO_deviceEvent")
            };
            if ((doorEvent.size() > 0) || (auxInEvent.size() > 0) || deviceEvent.size() > 0) {
                for (int i = 0; i < 3; i++) {
                    eventJson = new JSONObject();
                    eventJson.put("id", i + "_parent");
                    eventJson.put("text", parentElement[i]);
                    eventJson.put("open", "1");
                    eventJson.put("im0", "folderClosed.gif");
                    // A folder gets a checked value only when checkParentElement contains its
                    // index. The value is 1 when that folder's event count equals checkEventSize,
                    // and -1 otherwise. Example: 4 door events with checkEventSize 4 give folder 0
                    // the value 1, while 3 door events give -1.
                    if (checkParentElement.containsKey(i)) {
                        if (i == 0) {
                            if (doorEvent.size() == checkEventSize) {
                                eventJson.put("checked", "1");
                            } else {
                                eventJson.put("checked", "-1");
                            }
                        } else if (i == 1) {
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
                    // Each folder's children are the service's event array for that index, passed
                    // through unchanged; the array is chosen by the same 0, 1, 2 order used for
                    // parentElement.
                    eventJson.put("item", (i == 0 ? doorEvent : (i == 1 ? auxInEvent : deviceEvent)));
                    devJsonArray.add(eventJson);
                }
                devsJson.put("item", devJsonArray);
            }
        } catch (Exception e) {
            logger.error("getLinkTriggerOpt error", e);
            throw new ZKBusinessException(e);
        }
        // The finished tree is sent as the data of a translated result message.
        return I18nUtil.i18nMsg(new ZKResultMsg(devsJson));
    }

    @Override
    public ZKResultMsg getInputInfo(String triggerNos) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            String[] triggerNoStr = triggerNos.split(",");
            // parent类型存的都是xx_eventNo，要去掉xx_前缀取出真正的sys_event_no
            List<String> sysEventNos
                    = Arrays.stream(triggerNoStr).map(e -> e.contains("_") ? e.split("_")[1] : e).collect(Collectors.toList());
            // Example: "0_12,15" yields ["12", "15"]. Only the text between the first and second
            // underscore is kept, so "a_b_c" gives "b". The service returns the matching input ids
            // as one string.
            String filterInputIds = accGlobalLinkageService.getInputFilterIds(sysEventNos);
            JSONObject retIds = new JSONObject();
            retIds.put("inputFilterIds", filterInputIds);
            resultMsg.setData(retIds);
            // Any failure, including a null triggerNos, is rethrown as ZKBusinessException. Unlike
            // getLinkTriggerOpt, nothing is logged and the message is not translated.
            return resultMsg;
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:addPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage",
            opType = "pers_common_addPerson", requestParams = {"globalLinkageName", "personPins"},
            opContent = "common_linkIO_linkageName")
    public ZKResultMsg addPerson(String globalLinkageId, String personIds, String deptIds) {
        // 选择了部门时按部门获取人员ID
        if (StringUtils.isNotBlank(deptIds)) {
            // A non-blank deptIds replaces the personIds argument completely with the people found
            // in those departments.
            personIds = accAdvancedPersonService.getPersonIdsByDeptIds(deptIds);
        }

        // When either id is blank nothing is added, yet the same result message is still returned.
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
            accGlobalLinkageService.addPerson(globalLinkageId, personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:delPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage",
            opType = "pers_common_delPerson", requestParams = {"globalLinkageName", "personPins"},
            opContent = "common_linkIO_linkageName")
    public ZKResultMsg delPerson(String globalLinkageId, String personIds) {
        // When either the linkage id or the person ids are blank, nothing is removed, yet the same
        // result message is still returned.
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
            accGlobalLinkageService.delPerson(globalLinkageId, personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:enable")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage", opType = "common_enable", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg setEnable(String ids) {
        // 标识为可用状态
        if (StringUtils.isNotBlank(ids)) {
            // setEnable and setDisable share this one service call and differ only in the boolean
            // flag.
            accGlobalLinkageService.setGlobalLinkageStatus(ids, true);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:globalLinkage:disable")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_globalLinkage", opType = "common_disable", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg setDisable(String ids) {
        // 标识为不可用状态
        if (StringUtils.isNotBlank(ids)) {
            accGlobalLinkageService.setGlobalLinkageStatus(ids, false);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service's check result is passed through as data; the controller adds no
        // interpretation of its own.
        zkResultMsg.setData(accGlobalLinkageService.checkMailParam());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public boolean isExistLinkageName(String  name) {
        AccGlobalLinkageItem item = new AccGlobalLinkageItem();
        item.setName(name);
        // 精确匹配
        item.setEquals(true);
        // Returns true when no linkage has exactly this name, meaning the name is free. Any match
        // at all gives false.
        return accGlobalLinkageService.getByCondition(item).size() <= 0;
    }

    @Override
    public ZKResultMsg getOutputInfo(String outputType) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        String filterOutputIds = accGlobalLinkageService.getOutputFilterIds(outputType);
        JSONObject retIds = new JSONObject();
        // Only the exact, case-sensitive value "door" puts the ids under doorFilterIds; every
        // other value puts them under auxOutFilterIds.
        if (outputType.equals("door")) {
            retIds.put("doorFilterIds", filterOutputIds);
        } else {
            retIds.put("auxOutFilterIds", filterOutputIds);
        }
        resultMsg.setData(retIds);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public DxGrid getGlobalLinkageSelectDoor(AccGlobalLinkageSelectDoorItem codition) {
        // The four selector grids share one shape: the HTTP session id, the condition and the page
        // window go to the service, and rows are typed by the condition's runtime class.
        Pager pager = accGlobalLinkageService.getGlobalLinkageSelectDoor(request.getSession().getId(),
                codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getGlobalLinkageSelectDevice(AccGlobalLinkageSelectDeviceItem codition) {
        Pager pager = accGlobalLinkageService.getGlobalLinkageSelectDevice(request.getSession().getId(),
                codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getSelectAuxOutList(AccGlobalLinkageSelectAuxOutItem codition) {
        Pager pager = accGlobalLinkageService.getSelectAuxOutList(request.getSession().getId(),
                codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid getGlobalLinkageSelectAuxIn(AccGlobalLinkageSelectAuxInItem codition) {
        Pager pager = accGlobalLinkageService.getGlobalLinkageSelectAuxIn(request.getSession().getId(),
                codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    @Override
    public ZKResultMsg addPersonValidate(String linkId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // When validation fails, ret becomes "fail" and the message is the i18n key
        // acc_globalLinkage_noAddPerson, which is then passed through i18nMsg.
        if (!accGlobalLinkageService.addPersonValidate(linkId)) {
            resultMsg.setRet("fail");
            resultMsg.setMsg("acc_globalLinkage_noAddPerson");
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ZKResultMsg checkSMSModemParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(accGlobalLinkageService.checkSMSModemParam());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getDigifortGlobalEvents(String ip, String port) {
        // The service result goes out as data without the I18nUtil.i18nMsg step that most methods
        // here apply.
        return new ZKResultMsg(accGlobalLinkageService.getDigifortGlobalEvents(ip, port));
    }

    @Override
    public DxGrid getPersonList(AccGlobalLinkagePersonItem accGlobalLinkagePersonItem) {
        // Pages a linkage's people through getItemsByPage with a person condition, and the rows
        // are typed by that condition's class.
        Pager pager = accGlobalLinkageService.getItemsByPage(accGlobalLinkagePersonItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, accGlobalLinkagePersonItem.getClass());
    }

    @Override
    public ZKResultMsg checkGlobalTriggerOpt() {
        // Reads gLinkIds, io and trigger straight from the request and returns the service's
        // message as it is, without a translation step here.
        return accGlobalLinkageService.checkGlobalTriggerOpt(request.getParameter("gLinkIds"), request.getParameter("io"),
            request.getParameter("trigger"));
    }
}
