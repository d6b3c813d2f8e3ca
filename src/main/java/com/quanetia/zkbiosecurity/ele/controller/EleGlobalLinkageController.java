/*
 * Serves the global linkage screens. It renders the list and edit views, turns edit-form fields
 * and extra request parameters into an EleGlobalLinkageItem before saving, and answers the page's
 * helper calls for trigger options, input filters, line contacts, people and channel checks. The
 * handlers delegate the data work to EleGlobalLinkageService, with two exceptions:
 * ElePersonService turns departments into people, and EleTimeSegService supplies the default time
 * segment for a new record. The edit view depends on request attributes set in edit, and most
 * replies pass through I18nUtil.i18nMsg before they are returned.
 */
package com.quanetia.zkbiosecurity.ele.controller;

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
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageController extends BaseController implements EleGlobalLinkageRemote {

    /**
     * Handles the linkage reads and writes, plus the channel checks (line, SMS, WhatsApp, mail,
     * SMS modem) used by the handlers below.
     */
    @Autowired
    private EleGlobalLinkageService eleGlobalLinkageService;

    /**
     * Used only to supply the initial time segment that prefills a new linkage.
     */
    @Autowired
    private EleTimeSegService timeSegService;

    /**
     * Used only by addPerson to expand department ids into person ids.
     */
    @Autowired
    private ElePersonService elePersonService;

    /**
     * 首页
     *
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkage")
    @Override
    public ModelAndView index() {
        // Returns only the view name; the grid rows come separately from list.
        return new ModelAndView("ele/globalLinkage/eleGlobalLinkage");
    }

    /**
     * 新增编辑页面
     *
     * @return ModelAndView
     */
    @RequiresPermissions({"ele:globalLinkage:add", "ele:globalLinkage:edit"})
    @Override
    public ModelAndView edit(String id) {

        // Read once and reused: it decides whether line contacts are loaded for an existing
        // record, and it is also sent to the view as showLine.
        boolean showLine = this.eleGlobalLinkageService.checkShowLine();

        if (StringUtils.isNotBlank(id)) {
            // A non-blank id means editing, so the stored item is exposed as "item", together with
            // its line contacts when line is enabled.
            EleGlobalLinkageItem eleGlobalLinkageItem = this.eleGlobalLinkageService.getItemById(id);

            if (showLine) {
                List<EleGlobalLinkage4LineContactItem> eleGlobalLinkage4LineContactItems = this.eleGlobalLinkageService
                        .getLineContactsByContactIds(eleGlobalLinkageItem.getLineContactId());
                request.setAttribute("contactList", eleGlobalLinkage4LineContactItems);
            }
            request.setAttribute("item", eleGlobalLinkageItem);
        } else {
            // A blank id means a new linkage, so the form gets the initial time segment instead of
            // an item.
            EleTimeSegItem initTimeSeg = this.timeSegService.getInitItem();
            request.setAttribute("initTimeSeg", initTimeSeg);
        }

        // The three channel flags are set in both branches, so the view receives them for new and
        // existing records alike.
        request.setAttribute("showLine", showLine);
        request.setAttribute("showSMS", this.eleGlobalLinkageService.checkShowSMS());
        request.setAttribute("showWhatsapp", this.eleGlobalLinkageService.checkShowWhatsapp());
        return new ModelAndView("ele/globalLinkage/editEleGlobalLinkage");
    }

    /**
     * 保存
     *
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions({"ele:globalLinkage:add", "ele:globalLinkage:edit"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_globalLinkage", opType = "common_op_edit", requestParams = "name", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg save(EleGlobalLinkageItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // These two values are not bound to the item, so they are read straight from the request.
        String isApplyToAll = request.getParameter("applyToAll");
        String isOnlyAuxInEvent = request.getParameter("isOnlyAuxInEvent");

        // The scope code depends on presence, not value: any applyToAll parameter, even an empty
        // one, gives 0. Otherwise isOnlyAuxInEvent "2" gives 2 and any other value gives 1.
        if (isApplyToAll != null) {
            item.setIsApplyToAll((short) 0);
        } else if (isOnlyAuxInEvent.equals("2")) {
            item.setIsApplyToAll((short) 2);
        } else {
            item.setIsApplyToAll((short) 1);
        }

        if (StringUtils.isNotBlank(item.getPopUpVideo())) {

            // The popup duration is read only when the popup option equals
            // EleConstants.POP_UP_VIDEO as text; popUpTime must then be an integer string for
            // parseInt to accept it.
            if ((EleConstants.POP_UP_VIDEO + "").equals(item.getPopUpVideo())) {

                String popUpTime = request.getParameter("popUpTime");
                item.setPopUpTimes(Integer.parseInt(popUpTime));
            }
        }
        if (StringUtils.isNotBlank(item.getRecord())) {

            // Recording follows the same pattern: recordTime is parsed only when the record option
            // is selected.
            if ((EleConstants.RECORD + "").equals(item.getRecord())) {
                String recordTime = request.getParameter("recordTime");
                item.setRecordTimes(Integer.parseInt(recordTime));
            }
        }
        if (StringUtils.isNotBlank(item.getCapture())) {

            // Unlike popup and record, a blank captureTime is accepted here and stored as -1.
            if ((EleConstants.CAPTURE + "").equals(item.getCapture())) {
                String captureTime = request.getParameter("captureTime");
                if (StringUtils.isNotBlank(captureTime)) {
                    item.setCaptureTimes(Integer.parseInt(captureTime));
                } else {
                    item.setCaptureTimes(-1);
                }
            }
        }
        // Saved only after every derived field is set, so the service receives the complete item.
        this.eleGlobalLinkageService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 联动设置列表
     *
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions("ele:globalLinkage:refresh")
    @Override
    public DxGrid list(EleGlobalLinkageItem condition) {
        // Page number and size come from the request through BaseController; the condition's class
        // tells GridUtil which columns to build.
        Pager pager = this.eleGlobalLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 全局联动设置删除
     *
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkage:del")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_globalLinkage", opType = "common_op_del", requestParams = "name", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is passed on as given, with no blank check, unlike setEnable and
        // setDisable.
        this.eleGlobalLinkageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 校验邮件参数是否完整
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg checkMailParam() {
        // Both outcomes return a ZKResultMsg; only the "ok" or "error" value tells complete mail
        // settings from incomplete ones.
        boolean isCompleteMailInfo = eleGlobalLinkageService.checkMailParam();
        if (isCompleteMailInfo) {
            return I18nUtil.i18nMsg(new ZKResultMsg("ok"));
        } else {
            return I18nUtil.i18nMsg(new ZKResultMsg("error"));
        }
    }

    /**
     * 获取联动触发选项
     *
     * @param globalLinkageId 联动编号
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getLinkTriggerOpt(String globalLinkageId) {
        JSONObject devsJson = new JSONObject();
        try {
            // Builds a nested node structure. The root "globalTrigger" holds one parent node, and
            // that parent's children are the eleEvent array taken from the service's JSON.
            devsJson.put("id", "globalTrigger");
            JSONArray devJsonArray = new JSONArray();
            String data = this.eleGlobalLinkageService.getLinkTriggerOpt(globalLinkageId);
            JSONObject dataJson = JSONObject.parseObject(data);

            JSONArray eleEvent = dataJson.getJSONArray("eleEvent");
            boolean cheeckAll = dataJson.getBoolean("checkAll");
            boolean isCheckParentElement = dataJson.getBoolean("isCheckParentElement");

            JSONObject eventJson = null;
            // When eleEvent is empty, the root is returned with only its id and no item key.
            if (eleEvent.size() > 0) {
                // The array holds one label, so the loop runs once and the parent's id is
                // "0_parent".
                String[] parentElement = {I18nUtil.i18nCode("ele_globalLinkage_eleEvent")};
                for (int i = 0; i < parentElement.length; i++) {
                    eventJson = new JSONObject();
                    eventJson.put("id", i + "_parent");
                    eventJson.put("text", parentElement[i]);
                    eventJson.put("open", "1");
                    // checked "1" marks the parent as fully selected, and "-1" marks a partial
                    // selection when only isCheckParentElement is true. With neither flag set, the
                    // key is left out.
                    if (cheeckAll) {
                        eventJson.put("checked", "1");
                    } else {
                        if (isCheckParentElement) {
                            eventJson.put("checked", "-1");
                        }
                    }
                    eventJson.put("item", eleEvent);
                    devJsonArray.add(eventJson);
                }
                devsJson.put("item", devJsonArray);
            }
        } catch (Exception e) {
            // Any failure here, including JSON from the service that cannot be parsed, is rethrown
            // as a business exception that keeps the cause.
            throw new ZKBusinessException("getLinkTriggerOpt error", e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devsJson.toString()));
    }

    /**
     * 添加人员
     *
     * @param globalLinkageId
     * @param personIds       人员编号
     * @param deptIds         部门编号
     * @return ZKResultMsg
     */
    @LogRequest(
            module = "ele_module",
            object = "ele_leftMenu_globalLinkage",
            opType = "pers_common_addPerson",
            requestParams = {"globalLinkageName", "personPins"},
            opContent = "pers_person_pin")
    @Override
    public ZKResultMsg addPerson(String globalLinkageId, String personIds, String deptIds) {
        // When departments are given, their people replace personIds entirely, so persons chosen
        // individually in the same call are dropped.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = elePersonService.getPersonIdsByDeptIds(deptIds);
        }
        // Nothing is written unless both a linkage id and at least one person id remain; the reply
        // is a success either way.
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
            eleGlobalLinkageService.addPerson(globalLinkageId, personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除人员
     *
     * @param globalLinkageId 联动编号
     * @param personIds       人员编号
     * @return ZKResultMsg
     */
    @LogRequest(
            module = "ele_module",
            object = "ele_leftMenu_globalLinkage",
            opType = "pers_common_delPerson",
            requestParams = {"globalLinkageName", "personPins"},
            opContent = "pers_person_pin")
    @Override
    public ZKResultMsg delPerson(String globalLinkageId, String personIds) {
        if (StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)) {
            // personIds is passed before globalLinkageId, the reverse of this method's parameter
            // order.
            eleGlobalLinkageService.delPerson(personIds, globalLinkageId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 联动名称是否存在
     *
     * @param name
     * @return true则已存在，反之则不存在
     */
    @Override
    public boolean isExistLinkageName(String name) {
        // Returned as a bare boolean rather than wrapped in a ZKResultMsg.
        return eleGlobalLinkageService.isExistLinkageName(name);
    }

    /**
     * 智能输入触发接口
     *
     * @param triggerNos
     * @param triggerNames
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getInputInfo(String triggerNos, String triggerNames) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            List<Integer> triggerNoList = new ArrayList<>();
            // A trigger number may carry a prefix: "3_12" yields 12, the part after the first
            // underscore, while "7" is parsed whole. So "3_12,7" gives [12, 7].
            String[] triggerNoStr = triggerNos.split(",");

            for (String triggerNo : triggerNoStr) {
                triggerNoList.add(Integer.parseInt(triggerNo.indexOf("_") >= 0 ? triggerNo.trim().split("_")[1] : triggerNo));
            }
            // Names are split on commas without trimming, and both lists go to the service as they
            // are.
            List<String> triggerNameList = Arrays.asList(triggerNames.split(","));

            // 获取过滤ID
            String filterInputIds = eleGlobalLinkageService.getInputFilterIds(triggerNoList, triggerNameList);
            JSONObject retIds = new JSONObject();
            retIds.put("inputFilterIds", filterInputIds);
            resultMsg.setData(retIds);
            return resultMsg;
        } catch (Exception e) {
            // Parse failures, such as a trigger part that is not a number, surface here as a
            // business exception.
            throw new ZKBusinessException(e);
        }
    }

    /**
     * 启用联动设置
     *
     * @param ids 联动设置编号
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkage:enable")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_globalLinkage", opType = "common_enable", requestParams = "name", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg setEnable(String ids) {
        // Blank ids skip the update but still return success; true enables, and setDisable passes
        // false.
        if (StringUtils.isNotBlank(ids)) {
            eleGlobalLinkageService.setGlobalLinkageStatus(ids, true);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 停用联动设置
     *
     * @param ids 联动设置编号
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkage:disable")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_globalLinkage", opType = "common_disable", requestParams = "name", opContent = "common_linkIO_linkageName")
    @Override
    public ZKResultMsg setDisable(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // Mirrors setEnable: blank ids are skipped, and the status passed is false.
            eleGlobalLinkageService.setGlobalLinkageStatus(ids, false);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 校验短信参数
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg checkSMSModemParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service's check result is returned as the data payload, without changes.
        zkResultMsg.setData(eleGlobalLinkageService.checkSMSModemParam());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 线路联系人选择
     *
     * @param condition
     * @return DxGrid
     */
    @Override
    public DxGrid selectLineContactList(EleGlobalLinkageSelectContactItem condition) {
        Pager pager = new Pager();
        // Ids already chosen on the page arrive as selectValue and are merged with the condition's
        // own selectId, so the query receives all of them.
        String selectIds = request.getParameter("selectValue");
        if (StringUtils.isBlank(selectIds)) {
            selectIds = "";
        }
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            // Joined with a comma: selectValue "a,b" plus selectId "c" gives "a,b,c", and an empty
            // selectValue gives ",c".
            selectIds += "," + condition.getSelectId();
        }
        condition.setSelectId(selectIds);
        // Only "noSelected" queries the service. "selected" returns an empty data list, and any
        // other type returns the freshly constructed Pager.
        if (condition.getType().equals("noSelected")) {
            pager = this.eleGlobalLinkageService.getNoExistLineContacts(condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }


    /**
     * 校验全局联动触发器
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg checkGlobalTriggerOpt() {
        // All three values are raw request parameters, and the service builds the reply itself;
        // this method only localises it.
        String triggerOpt = request.getParameter("triggerOpt");
        String inputAddr = request.getParameter("inputAddr");
        String globalLinkageId = request.getParameter("globalLinkageId");
        ZKResultMsg resultMsg = eleGlobalLinkageService.checkGlobalTriggerOpt(triggerOpt, inputAddr, globalLinkageId);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
