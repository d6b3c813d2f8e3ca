/*
 * Serves the door interlock pages and grid data: it opens the list and edit views, saves and
 * deletes interlock records, builds the rule choices for a controller and feeds the device and
 * door picker grids. Each handler passes storage and lookups to the injected services and puts
 * view data on the inherited request. Interlocks on MQTT devices take their own path: edit loads a
 * different item for them and list fills in their records before display, both decided by
 * isMqttDevByInterLockId. interlockIsExists compares a proposed door grouping against the
 * interlocks already linked to the same device through trigger links and trigger group addresses.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccInterlockRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupAddrService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerLinkService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerLinkItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门互锁 Controller
 */
@Controller
public class AccInterlockController extends BaseController implements AccInterlockRemote {

    /**
     * Source of interlock records, rule text, device filters and name checks for most handlers
     * here.
     */
    @Autowired
    private AccInterlockService accInterlockService;

    /**
     * Answers whether a device is MQTT-connected, gives the area ids the session may see and pages
     * devices for the controller picker.
     */
    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDoorService accDoorService;

    /**
     * Queried with type 0 to find the interlock ids linked to a device.
     */
    @Autowired
    private AccTriggerLinkService accTriggerLinkService;

    /**
     * Resolves a trigger group id to its address entries, which are compared with the submitted
     * group ids.
     */
    @Autowired
    private AccTriggerGroupAddrService accTriggerGroupAddrService;

    /**
     * 打开门互锁列表页面
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:interlock"})
    public ModelAndView index() {
        return new ModelAndView("acc/interlock/accInterlock");
    }

    /**
     * 编辑门互锁页面
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:interlock:add", "acc:interlock:edit"})
    public ModelAndView edit(String id) {
        // With a blank id the view opens with no item, as for adding; otherwise the stored item is
        // loaded first.
        if (StringUtils.isNotBlank(id)) {
            AccInterlockItem accInterlockItem = accInterlockService.getItemById(id);
            // isMqttDev is set on the request whichever item variant is shown.
            boolean isMqttDev = accDeviceService.isMqttDev(accInterlockItem.getDeviceId());
            request.setAttribute("isMqttDev", isMqttDev);
            // This looks the interlock up a second time by id; for MQTT devices the view gets the
            // item from getMqttInterLockItemById instead of the plain record.
            if (isMqttDevByInterLockId(id)) {
                request.setAttribute("item", accInterlockService.getMqttInterLockItemById(id));
            } else {
                request.setAttribute("item", accInterlockItem);
            }
        }
        return new ModelAndView("acc/interlock/editAccInterlock");
    }

    /**
     * 保存门互锁信息
     *
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:interlock:add", "acc:interlock:edit"})
    @LogRequest(module = "acc_module", object = "acc_sysEventNo_AE0029", opType = "common_op_edit", requestParams = {"deviceName"}, opContent = "common_dev_name")
    public ZKResultMsg save(AccInterlockItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // saveItem serves both add and edit; the reply carries no data and is only localized.
        accInterlockService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 门互锁列表页面
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:interlock:refresh"})
    public DxGrid list(AccInterlockItem codition) {
        //获取当前用户具有权限的区域id
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // A blank area list leaves the filter unset, so the query is not limited by area.
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }

        Pager pager = accInterlockService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<AccInterlockItem> accInterlockItemList = pager.getData();
        for (AccInterlockItem accInterlockItem : accInterlockItemList) {
            // Each row costs one more lookup by id plus a device check.
            boolean isMqttDev = isMqttDevByInterLockId(accInterlockItem.getId());
            if (isMqttDev) {
                //补全MQTT设备的互锁信息
                accInterlockService.completionItem(accInterlockItem);
            }
            //将门互锁选中的 groupId 集合 转换为 对应的门名称
            accInterlockItem.setInterlockRuleShow(accInterlockService.convertInterlockRule(accInterlockItem.getId()));
            // A non-MQTT row with no stored lockRule gets the door-name text from
            // convertInterlockRule copied into lockRule, so the column is not empty; MQTT rows
            // keep what completionItem set.
            if (!isMqttDev && StringUtils.isBlank(accInterlockItem.getLockRule()) && StringUtils.isNotBlank(accInterlockItem.getInterlockRuleShow())) {
                accInterlockItem.setLockRule(accInterlockItem.getInterlockRuleShow());
            }
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除门互锁数据
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:interlock:del"})
    @LogRequest(module = "acc_module", object = "acc_sysEventNo_AE0029", opType = "common_op_del", requestParams = {"deviceNames"}, opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        // ids goes to the service unsplit; the LogRequest annotation reads deviceNames from the
        // request for the audit entry.
        accInterlockService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 返回互锁规则
     * @param deviceId
     * @return
     */
    @Override
    public ZKResultMsg getRule(String deviceId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        List<SelectItem> selectItemList = new ArrayList<>();
        // The keys read below are door positions 1 to 4.
        Map<Integer, String> doorMap = accInterlockService.getRule(deviceId);
        // Rule 1 pairs doors 1 and 2 and needs more than one door. For example, a two-door or
        // three-door device yields only option 1, a four-door device yields options 1 to 5, and a
        // one-door device yields none.
        if(doorMap.size() > 1){
            SelectItem selectItem = new SelectItem();
            selectItem.setValue("1");
            String rule1 = I18nUtil.i18nCode("acc_interlock_mode1Or2", new Object[] {doorMap.get(1), doorMap.get(2)});
            selectItem.setText(rule1);
            selectItemList.add(selectItem);
        }

        // Options 2 to 5 appear only when exactly four doors exist. Option 2 pairs doors 3 and 4
        // under the same message key as option 1, option 3 spans doors 1 to 3, and options 4 and 5
        // span all four doors under different keys.
        if(doorMap.size() == 4){
            SelectItem selectItem2 = new SelectItem();
            selectItem2.setValue("2");
            String rule2 = I18nUtil.i18nCode("acc_interlock_mode1Or2", new Object[] {doorMap.get(3), doorMap.get(4)});
            selectItem2.setText(rule2);
            selectItemList.add(selectItem2);

            SelectItem selectItem3 = new SelectItem();
            selectItem3.setValue("3");
            String rule3 = I18nUtil.i18nCode("acc_interlock_mode3", new Object[] {doorMap.get(1), doorMap.get(2), doorMap.get(3)});
            selectItem3.setText(rule3);
            selectItemList.add(selectItem3);

            SelectItem selectItem4 = new SelectItem();
            selectItem4.setValue("4");
            String rule4 = I18nUtil.i18nCode("acc_interlock_mode4", new Object[] {doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
            selectItem4.setText(rule4);
            selectItemList.add(selectItem4);

            SelectItem selectItem5 = new SelectItem();
            selectItem5.setValue("5");
            String rule5 = I18nUtil.i18nCode("acc_interlock_mode5", new Object[] {doorMap.get(1), doorMap.get(2), doorMap.get(3), doorMap.get(4)});
            selectItem5.setText(rule5);
            selectItemList.add(selectItem5);
        }
        // When there are fewer than two doors, an empty list is still set as the data.
        zkResultMsg.setData(selectItemList);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 选择控制器列表页面 DxGrid
     *
     * @return
     */
    @Override
    public DxGrid selectDevicelist(AccInterlockSelectDeviceItem codition) {
        //获取已存在于互锁表中的数据
        String filterDevId = accInterlockService.getDevIdWithInterlock();
        // A blank selection becomes -1, so the in and not-in filters always get a non-blank id
        // list.
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // type must be non-null. noSelected lists devices not yet chosen and also hides every
        // device that already has an interlock.
        if (codition.getType().equals("noSelected")) {
            if (StringUtils.isNotBlank(filterDevId)){
                // Example: selectId -1 and filterDevId a,b give -1,a,b as the excluded list.
                filterDevId = codition.getSelectId() + "," + filterDevId;
                codition.setSelectId(filterDevId);
            }
            codition.setSelectDeviceIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            // selected shows only the chosen devices; devices that already have an interlock are
            // not excluded here.
            codition.setSelectDeviceIdsIn(codition.getSelectId());
        }
        // The same session area filter as list is applied before paging devices.
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 门互锁名称是否存在
     *
     * @param name
     * @return
     */
    @Override
    public boolean validName(String name) {
        // Returns true when the name is free, so a form validator accepts it.
        return !accInterlockService.nameExists(name);
    }

    /**
     * Sets ret to fail when another interlock on the same device already covers the same doors;
     * otherwise the default result is returned. Type 1 compares both groups in either order, and
     * type 2 compares group 1 only. An interlock whose id equals the given id is skipped, so
     * editing an interlock does not match itself.
     */
    @Override
    public ZKResultMsg interlockIsExists(String id, String group1Ids, String group2Ids, String deviceId, String interlockType) {
        boolean flag = false;
        ZKResultMsg res = new ZKResultMsg();
        List<String> accInterlockIds = new ArrayList<>();
        List<String> group1IdList;
        List<String> group2IdList;

        //组1、组2不需要校验顺序
        if ("1".equals(interlockType)) {
            // group1Ids is always split, so it must be non-null; for type 1 group2Ids must be
            // non-null too.
            group1IdList = Arrays.asList(group1Ids.split(","));
            group2IdList = Arrays.asList(group2Ids.split(","));
        } else {
            group1IdList = Arrays.asList(group1Ids.split(","));
            // With an empty list here, the size check below matches only stored interlocks whose
            // group 2 has no addresses.
            group2IdList = new ArrayList<>();
        }

        AccTriggerLinkItem accTriggerLinkItem = new AccTriggerLinkItem();
        accTriggerLinkItem.setDeviceId(deviceId);
        accTriggerLinkItem.setType(Short.valueOf("0"));
        List<AccTriggerLinkItem> accTriggerLinkItemList = accTriggerLinkService.getByCondition(accTriggerLinkItem);
        //查询某设备下的互锁集合
        if (accTriggerLinkItemList.size() != 0) {
            // Each link's linkId is used as an interlock id.
            accInterlockIds = accTriggerLinkItemList.stream().map(AccTriggerLinkItem::getLinkId).collect(Collectors.toList());
        }
        if (accInterlockIds.size() != 0) {
            for (String accInterlock : accInterlockIds) {
                AccInterlockItem accInterlockItem = accInterlockService.getItemById(accInterlock);
                // A blank group 2 id is looked up as the literal text empty.
                if (StringUtils.isEmpty(accInterlockItem.getGroup2Id())) {
                    accInterlockItem.setGroup2Id("empty");
                }
                List<String> group1AddrItemList = accTriggerGroupAddrService.getItemsByTriggerGroupId(accInterlockItem.getGroup1Id()).stream().map(AccTriggerGroupAddrItem::getAddress).collect(Collectors.toList());
                List<String> group2AddrItemList = accTriggerGroupAddrService.getItemsByTriggerGroupId(accInterlockItem.getGroup2Id()).stream().map(AccTriggerGroupAddrItem::getAddress).collect(Collectors.toList());

                // The sizes are compared first, so containsAll below amounts to equal door sets
                // when ids are distinct. The second size clause lets type 1 match with the groups
                // swapped.
                if (!accInterlockItem.getId().equals(id)) {
                    //1 组1和组2都存在有相同门则不可添加
                    //2 同一个组下存在相同门则不可,添加门选了超过一个时判断
                    if ((group1IdList.size() == group1AddrItemList.size() && group2IdList.size() == group2AddrItemList.size())
                            || ("1".equals(interlockType) && group1IdList.size() == group2AddrItemList.size() && group2IdList.size() == group1AddrItemList.size())) {

                        if ("1".equals(interlockType)) {
                            // Example: proposed groups {d1} and {d2} match a stored interlock with
                            // groups {d2} and {d1}.
                            if ((group1AddrItemList.containsAll(group1IdList) && group2AddrItemList.containsAll(group2IdList)) || ((group1AddrItemList.containsAll(group2IdList) && group2AddrItemList.containsAll(group1IdList)))) {
                                flag = true;
                                break;
                            }
                        }

                        if ("2".equals(interlockType)) {
                            // The loop stops at the first match.
                            if (group1AddrItemList.containsAll(group1IdList)) {
                                flag = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // ret becomes fail only on a duplicate; otherwise the message keeps its default ret.
        if (flag) {
            res.setRet("fail");
        }

        return I18nUtil.i18nMsg(res);
    }

    /**
     * 当控制器的锁数为 2 时，自动填充锁
     *
     * @param devId
     * @return
     */
    @Override
    public ZKResultMsg getAutoFillDoorByDev(String devId) {
        ZKResultMsg msg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            //判断互锁的锁数为2时，
            String lockCount = accInterlockService.getLockCountByDevice(devId);
            // lockCount is compared as text, so only exactly 2 fills in doors; any other count or
            // a blank devId returns a message with no data.
            if ("2".equals(lockCount)) {
                //查询通道表，返回devId下的锁list
                List<String> devIdList = new ArrayList<>();
                devIdList.add(devId);
                List<AccDoorItem> doorList = accDoorService.getItemsByDevIds(devIdList);
                if (doorList != null && doorList.size() > 0) {
                    // Only each door's id and name are sent; collect keeps the list order even
                    // though the stream runs in parallel.
                    List<JSONObject> doorMsgList = doorList.stream().parallel().map(door -> {
                        JSONObject json = new JSONObject();
                        json.put("id", door.getId());
                        json.put("name", door.getName());
                        return json;
                    }).collect(Collectors.toList());
                    msg.setData(doorMsgList);
                }
            }
        }
        // Unlike most handlers here, this message is returned without i18nMsg.
        return msg;
    }

    /**
     * 选择门页面
     *
     * @return
     */
    @Override
    public ModelAndView selectDoor(String deviceId, String notInId, String selectId, String interLockId, String group) {
        // Copies the picker parameters onto the request for the door picker view.
        request.setAttribute("deviceId", deviceId);
        request.setAttribute("notInId", notInId);
        request.setAttribute("interLockId", interLockId);
        request.setAttribute("group", group);
        request.setAttribute("selectId", selectId);
        return new ModelAndView("acc/interlock/accInterlockSelectDoor");
    }

    /**
     * 选择门列表页面 DxGrid
     *
     * @return
     */
    @Override
    public DxGrid selectDoorlist(AccInterlockSelectDoorItem codition) {
        // commType is always set to the device service's MQTT model value before the query.
        codition.setCommType(accDeviceService.getMqttModelVal());
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // The query is limited with enabled set to true.
        codition.setEnabled(true);
        // Same noSelected and selected split as the device picker, but doors already in an
        // interlock are not excluded.
        if (codition.getType().equals("noSelected")) {
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }

        Pager pager = accDoorService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Returns false when no interlock has the id; otherwise returns whether its device is
     * MQTT-connected. Each call does its own lookup.
     */
    public boolean isMqttDevByInterLockId(String interLockId) {
        AccInterlockItem accInterlockItem = accInterlockService.getItemById(interLockId);
        if (accInterlockItem != null) {
            return accDeviceService.isMqttDev(accInterlockItem.getDeviceId());
        }
        return false;
    }

    /**
     * Puts the interlock id in data and the MQTT flag in ret as the text true or false; a blank or
     * unknown name returns an empty message with the default ret.
     */
    public ZKResultMsg isMqttDevByInterLockName(String interLockName) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(interLockName)) {
            AccInterlockItem item = accInterlockService.getItemByName(interLockName);
            if (item != null) {
                boolean isMqtt = accDeviceService.isMqttDev(item.getDeviceId());
                zkResultMsg.setData(item.getId());
                zkResultMsg.setRet(isMqtt + "");
            }
        }

        return zkResultMsg;
    }

    /**
     * Passes the service result straight to the ZKResultMsg constructor, without localization.
     */
    @Override
    public ZKResultMsg validDetermineInterlock(String interlockId) {
        return new ZKResultMsg(accInterlockService.validDetermineInterlock(interlockId));
    }
}
