/*
 * Serves the anti-passback screens of the access module: it renders the list and edit views, saves
 * and deletes rules, and feeds the pickers that choose devices, readers and doors for a rule's two
 * groups. Request parameters arrive as item objects and are narrowed by the session's authorised
 * areas or by the chosen ids. They are then handed to the injected services, whose pages GridUtil
 * turns into grids. getRule builds the list of rule values a device can take from its door count,
 * reader count, machine type and supported functions. Several methods use a device commType of 4
 * to choose a different display or filter.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccAntiPassbackRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAntiPassbackService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements the AccAntiPassbackRemote operations; the request field it uses is inherited from
 * BaseController and carries the view attributes and the session id used for area filtering.
 */
@Controller
public class AccAntiPassbackController extends BaseController implements AccAntiPassbackRemote {

    @Autowired
    private AccAntiPassbackService accAntiPassbackService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private AccDoorService accDoorService;



    @RequiresPermissions("acc:antiPassback")
    public ModelAndView index() {
        return new ModelAndView("acc/antiPassback/accAntiPassback");
    }


    /**
     * With a blank id no attributes are set, so the page opens empty for a new rule; otherwise the
     * rule and the commType of its device are put on the request for the form.
     */
    @RequiresPermissions({"acc:antiPassback:add", "acc:antiPassback:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            AccAntiPassbackItem item = accAntiPassbackService.getItemById(id);
            // The loaded item's device id is used without a check, so the rule must exist and
            // refer to an existing device.
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(item.getDeviceId());
            request.setAttribute("commType", accDeviceItem.getCommType());
            request.setAttribute("item", item);
        }

        return new ModelAndView("acc/antiPassback/editAccAntiPassback");
    }

    @RequiresPermissions({"acc:antiPassback:add", "acc:antiPassback:edit"})
    @LogRequest(module = "acc_module", object = "acc_sysEventNo_AE0028", opType = "common_op_edit", requestParams = "deviceName", opContent = "common_dev_name")
    public ZKResultMsg save(AccAntiPassbackItem item, Boolean reverse) {
        ZKResultMsg res = new ZKResultMsg();

        AccAntiPassbackItem reverseItem = null;
        // reverse is a Boolean, so null counts as false here.
        if (reverse != null && reverse && StringUtils.isBlank(item.getId())) {
            // The copy is taken before anything is saved, so it carries the submitted values of
            // the forward rule apart from the swapped groups and the new name.
            reverseItem = ModelUtil.copyProperties(item, new AccAntiPassbackItem());
            reverseItem.setName(item.getName() + I18nUtil.i18nCode("acc_apb_reverseName"));
            reverseItem.setGroup1Ids(item.getGroup2Ids());
            reverseItem.setGroup1Names(item.getGroup2Names());

            reverseItem.setGroup2Ids(item.getGroup1Ids());
            reverseItem.setGroup2Names(item.getGroup1Names());
        }

        // The existence check runs before either rule is written and receives the reverse flag as
        // well as the forward item.
        accAntiPassbackService.apbIsExists(item, reverse);
        accAntiPassbackService.saveItem(item);

        if (reverseItem != null) {
            accAntiPassbackService.saveItem(reverseItem);
        }
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("acc:antiPassback:refresh")
    public DxGrid list(AccAntiPassbackItem codition) {
        String authAreaIds =  accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if(StringUtils.isNotBlank(authAreaIds)){
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accAntiPassbackService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<AccAntiPassbackItem> accAntiPassbackItemList = pager.getData();
        // Every row first gets the service's rule text; for rules whose device has commType 4,
        // that text is then replaced by the names of the two groups.
        accAntiPassbackItemList.forEach(accAntiPassbackItem -> {
            accAntiPassbackItem.setApbRuleShow(accAntiPassbackService.convertAntiPassbackRule(accAntiPassbackItem.getId()));
            ZKResultMsg zkResultMsg = this.isMqttDevByAntiPassBackId(accAntiPassbackItem.getId());
            // The data of the result from isMqttDevByAntiPassBackId is a boolean, so it is cast
            // directly; each row costs two further lookups, one for the rule and one for its
            // device.
            if ((boolean) zkResultMsg.getData()) {
                String ruleTypeGroup1 = "acc_interlock_group1";
                String ruleTypeGroup2 = "acc_interlock_group2";
                // apbRuleType 1 labels the groups as in and out, and any other type keeps the
                // group 1 and group 2 labels. For example, type 1 with groups A and B gives "<in
                // label>:A;<out label>:B".
                if (accAntiPassbackItem.getApbRuleType().shortValue() == 1) {
                    ruleTypeGroup1 = "acc_apb_groupIn";
                    ruleTypeGroup2 = "acc_apb_groupOut";
                }
                accAntiPassbackItem.setApbRuleShow(I18nUtil.i18nCode(ruleTypeGroup1) + ":" + accAntiPassbackItem.getGroup1Names() + ";" + I18nUtil.i18nCode(ruleTypeGroup2) + ":" + accAntiPassbackItem.getGroup2Names());
            }
        });
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("acc:antiPassback:del")
    @LogRequest(module = "acc_module", object = "acc_sysEventNo_AE0028", opType = "common_op_del", requestParams = "deviceNames", opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        accAntiPassbackService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * Returns the rule choices for one device as value/text pairs. Each text is a localized
     * template filled with door names from doorMap, which is keyed by door number starting at 1,
     * and an empty or missing doorMap yields an empty list. A value means different things on
     * different devices: "1" is the single-reader rule on a one-door panel but the doors 1 and 2
     * rule on a four-door panel.
     */
    public ZKResultMsg getRule(String deviceId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        AccDeviceItem dev = accDeviceService.getItemById(deviceId);
        Map<String, Object> map = accAntiPassbackService.getApbRule(deviceId);
        // The service returns an untyped map, so doorMap and readerCount are cast here;
        // readerCount is unboxed in the comparisons below.
        Map<Integer, String> doorMap = (Map<Integer, String>) map.get("doorMap");
        Integer readerCount = (Integer) map.get("readerCount");
        List<SelectItem> selectItemList = new ArrayList<>();
        if (doorMap != null && doorMap.size() > 0) {
            String rule = "";
            AccDeviceOptionItem accDeviceOptionItem = new AccDeviceOptionItem(deviceId, "AccSupportFunList");
            List<AccDeviceOptionItem> accDeviceOptionItemList = accDeviceOptionService.getByCondition(accDeviceOptionItem);
            // Option 7 is added only when the device has at least one AccSupportFunList option row
            // and its machine type is one of the four listed; options from the branches below can
            // follow it.
            if (accDeviceOptionItemList != null && accDeviceOptionItemList.size() > 0 && (10 == dev.getMachineType().shortValue() || 2 == dev.getMachineType().shortValue() || 28 == dev.getMachineType().shortValue() || 25 == dev.getMachineType().shortValue())) {
                rule = I18nUtil.i18nCode("acc_apb_reader7");
                selectItemList.add(getJsonObj("7", rule));
            }

            // Machine type 101 is tested before the door count, so it gets the three door 1
            // choices however many doors doorMap holds.
            if (101 == dev.getMachineType().shortValue()) {
                rule = String.format(I18nUtil.i18nCode("acc_apb_controlOut"), doorMap.get(1));
                selectItemList.add(getJsonObj("1", rule));
                rule = String.format(I18nUtil.i18nCode("acc_apb_controlIn"), doorMap.get(1));
                selectItemList.add(getJsonObj("2", rule));
                rule = String.format(I18nUtil.i18nCode("acc_apb_controlInOut"), doorMap.get(1));
                selectItemList.add(getJsonObj("3", rule));
            } else if (doorMap.size() == AccConstants.ACPANEL_1_DOOR) {
                rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(1)});
                selectItemList.add(getJsonObj("1", rule));
            } else if (doorMap.size() == AccConstants.ACPANEL_2_DOOR && readerCount == 4 || dev.getMachineType().shortValue() == 5) {
                rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(1)});
                selectItemList.add(getJsonObj("1", rule));
                rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(2)});
                selectItemList.add(getJsonObj("2", rule));
                rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(1), doorMap.get(2)});
                selectItemList.add(getJsonObj("3", rule));
                rule = I18nUtil.i18nCode("acc_apb_twoDoor", new Object[]{doorMap.get(1), doorMap.get(2)});
                selectItemList.add(getJsonObj("4", rule));
            } else if (doorMap.size() == AccConstants.ACPANEL_2_DOOR && readerCount == 2) {
                //双门控制器的读头归属改成独特的一格对象。
                rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(1)});
                // With two doors and two readers, the single and combined reader choices use the
                // values 16, 32 and 48 (16 + 32), while the two-door rule takes value 1.
                selectItemList.add(getJsonObj("16", rule));
                rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(2)});
                selectItemList.add(getJsonObj("32", rule));
                rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(1), doorMap.get(2)});
                selectItemList.add(getJsonObj("48", rule));
                rule = I18nUtil.i18nCode("acc_apb_twoDoor", new Object[]{doorMap.get(1), doorMap.get(2)});
                selectItemList.add(getJsonObj("1", rule));
            } else if (doorMap.size() == AccConstants.ACPANEL_4_DOOR) {
                // Four-door panels always get values 1 to 6; the per-reader choices follow only
                // when the device, looked up by serial number, supports ~Ext485ReaderFunOn.
                rule = I18nUtil.i18nCode("acc_apb_twoDoor", new Object[]{doorMap.get(1), doorMap.get(2)});
                selectItemList.add(getJsonObj("1", rule));
                rule = I18nUtil.i18nCode("acc_apb_twoDoor", new Object[]{doorMap.get(3), doorMap.get(4)});
                selectItemList.add(getJsonObj("2", rule));
                rule = I18nUtil.i18nCode("acc_apb_fourDoor", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                selectItemList.add(getJsonObj("3", rule));
                rule = I18nUtil.i18nCode("acc_apb_fourDoor2", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                selectItemList.add(getJsonObj("4", rule));
                rule = I18nUtil.i18nCode("acc_apb_fourDoor3", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                selectItemList.add(getJsonObj("5", rule));
                rule = I18nUtil.i18nCode("acc_apb_fourDoor4", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                selectItemList.add(getJsonObj("6", rule));

                if (accDeviceOptionService.isSupportFun(dev.getSn(), "~Ext485ReaderFunOn")) {
                    //四门控制器的读头归属改成独特的一格对象。
                    rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(1)});
                    // Doors 1 to 4 have the values 16, 32, 64 and 128, and each combined value is
                    // the sum of the doors it names: 80 = 16 + 64 for doors 1 and 3, 224 = 32 + 64
                    // + 128 for doors 2, 3 and 4, and 240 for all four.
                    selectItemList.add(getJsonObj("16", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(2)});
                    selectItemList.add(getJsonObj("32", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(3)});
                    selectItemList.add(getJsonObj("64", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader", new Object[]{doorMap.get(4)});
                    selectItemList.add(getJsonObj("128", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(1), doorMap.get(2)});
                    selectItemList.add(getJsonObj("48", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(1), doorMap.get(3)});
                    selectItemList.add(getJsonObj("80", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(1), doorMap.get(4)});
                    selectItemList.add(getJsonObj("144", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(2), doorMap.get(3)});
                    selectItemList.add(getJsonObj("96", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(2), doorMap.get(4)});
                    selectItemList.add(getJsonObj("160", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader2", new Object[]{doorMap.get(3), doorMap.get(4)});
                    selectItemList.add(getJsonObj("192", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader3", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3)});
                    selectItemList.add(getJsonObj("112", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader3", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(4)});
                    selectItemList.add(getJsonObj("176", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader3", new Object[]{doorMap.get(1), doorMap.get(3), doorMap.get(4)});
                    selectItemList.add(getJsonObj("208", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader3", new Object[]{doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                    selectItemList.add(getJsonObj("224", rule));
                    rule = I18nUtil.i18nCode("acc_apb_reader4", new Object[]{doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
                    selectItemList.add(getJsonObj("240", rule));
                }
            }
        }

        // The list is set even when it is empty, so the data is never null.
        zkResultMsg.setData(selectItemList);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    public ZKResultMsg validGlobalApb(String devId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Boolean setGlobalApb = accAntiPassbackService.validGlobalApb(devId);
        zkResultMsg.setData(setGlobalApb);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * Lists devices for the device picker. selectId defaults to "-1" so that the in or not-in
     * filter always has a value, even before anything is chosen.
     */
    public DxGrid selectDevicelist(AccAntiPassbackSelectDeviceItem codition) {
        String filterDevId = accAntiPassbackService.getDevIdWithApb();
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // For "noSelected", devices already used by any anti-passback rule are excluded together
        // with the chosen ones; for example, a blank selectId and used ids "a,b" give "-1,a,b".
        // For "selected", only the chosen ids are listed, and any other type applies no id filter.
        if (codition.getType().equals("noSelected")) {
            if (StringUtils.isNotBlank(filterDevId)) {
                filterDevId = codition.getSelectId() + "," + filterDevId;
                codition.setSelectId(filterDevId);
            }
            codition.setSelectDeviceIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDeviceIdsIn(codition.getSelectId());
        }
        // Area authorisation is applied in the same way as in list.
        String authAreaIds =  accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
         if(StringUtils.isNotBlank(authAreaIds)){
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Only copies the picker parameters onto the request for the reader selection page; no lookup
     * is made here.
     */
    public ModelAndView selectReader(String deviceId, String notInId, String group, String selectId) {
        request.setAttribute("deviceId", deviceId);
        request.setAttribute("notInId", notInId);
        request.setAttribute("group", group);
        request.setAttribute("selectId", selectId);
        return new ModelAndView("acc/antiPassback/accAntiPassbackSelectReader");
    }

    /**
     * Only readers of enabled doors are listed. The "-1" default and the selected/noSelected split
     * work as in selectDevicelist, but without the area or existing-rule filters.
     */
    public DxGrid selectReaderList(AccAntiPassbackSelectReaderItem codition) {
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        codition.setDoorEnabled(true);
        if (codition.getType().equals("noSelected")) {
            codition.setSelectReaderIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectReaderIdsIn(codition.getSelectId());
        }
        Pager pager = accReaderService.getSimpleItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    public ModelAndView selectDoor(String deviceId, String notInId, String group, String selectId) {
        request.setAttribute("deviceId", deviceId);
        request.setAttribute("notInId", notInId);
        request.setAttribute("group", group);
        request.setAttribute("selectId", selectId);
        return new ModelAndView("acc/antiPassback/accAntiPassbackSelectDoor");
    }

    public DxGrid selectDoorList(AccAntiPassbackSelectDoorItem codition) {
        // Limited to enabled doors whose commType is 4, the same value that
        // isMqttDevByAntiPassBackId tests.
        codition.setCommType((short) 4);
        codition.setEnabled(true);
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        if (codition.getType().equals("noSelected")) {
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
        Pager pager = accDoorService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    public ZKResultMsg isMqttDevByAntiPassBackId(String antiPassBackId) {
        // A blank id yields true. Otherwise the rule and its device must both exist, because their
        // getters are called without null checks.
        boolean isMqtt = true;
        if (StringUtils.isNotBlank(antiPassBackId)) {
            AccAntiPassbackItem item = accAntiPassbackService.getItemById(antiPassBackId);
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(item.getDeviceId());
            isMqtt = accDeviceItem.getCommType() == 4;
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(isMqtt));
    }

    @Override
    public ZKResultMsg isMqttDevByAntiPassBackName(String antiPassBackName) {
        // Unlike the id variant, this result skips i18nMsg: data holds the rule id and ret holds
        // the text "true" or "false". A blank name returns an empty message.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if(StringUtils.isNotBlank(antiPassBackName)){
            AccAntiPassbackItem item = accAntiPassbackService.getItemByName(antiPassBackName);
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(item.getDeviceId());
            boolean isMqtt = accDeviceItem.getCommType()== 4;
            zkResultMsg.setData(item.getId());
            zkResultMsg.setRet(isMqtt+"");
        }
        return zkResultMsg;
    }

    /**
     * 此方法用于避免反巡回名称重复
     * @param name：反巡回名称
     */
    public boolean validName(String name) {
        return !accAntiPassbackService.nameExists(name);
    }

    private boolean isNewAccessControlDevice(AccDeviceItem accDeviceItem) {
        boolean flag = false;
        if (101 == accDeviceItem.getMachineType().shortValue() && !"TF1700".equals(accDeviceItem.getDeviceName())) {
            flag = true;
        }
        return flag;
    }

    /**
     * Wraps a value and display text for the option lists that getRule builds.
     */
    private SelectItem getJsonObj(String val, String name) {
        SelectItem selectItem = new SelectItem();
        selectItem.setValue(val);
        selectItem.setText(name);
        return selectItem;
    }

    @Override
    public ZKResultMsg validDetermineApb(String id) {
        return new ZKResultMsg(accAntiPassbackService.validDetermineApb(id));
    }

    @Override
    public ZKResultMsg validApbCount(String id) {
        // The service's message is returned as it is, without i18nMsg.
        return accAntiPassbackService.validApbCount(id);
    }
}
