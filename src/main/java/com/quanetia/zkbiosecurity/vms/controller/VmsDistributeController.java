/*
 * Backs the distribution-strategy pages: it renders list and edit views, validates and saves
 * strategies that link black/white list groups to an NVR device address, deletes them together
 * with their groups on the device, and supplies option lists for the edit form. Saving checks name
 * uniqueness and then group-plus-IP uniqueness before any device call, and saves only after the
 * device step succeeds or is skipped. Device and group data come from VmsDeviceService and
 * VmsBlackWhiteService; strategy storage and device pushes go through VmsDistributeService.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsDistributeRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsDistributeController extends BaseController implements VmsDistributeRemote {

    @Autowired
    VmsDistributeService vmsDistributeService;

    @Autowired
    VmsDeviceService vmsDeviceService;

    @Autowired
    VmsBlackWhiteService vmsBlackWhiteService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("vms/distribute/vmsDistribute");
    }

    @Override
    public ModelAndView edit(String id) {
        // With a blank id no attributes are set, so the page opens for a new strategy.
        if (StringUtils.isNotBlank(id)) {
            VmsDistributeItem vmsDistributeItem = vmsDistributeService.getItemById(id);
            request.setAttribute("tempDistribute", vmsDistributeItem);
            request.setAttribute("type", "edit");
        }
        return new ModelAndView("vms/distribute/editDistribute");
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsDistribute", opType = "common_op_edit", requestParams = "name", opContent = "vms_distribute_name")
    public ZKResultMsg save(VmsDistributeItem item) {

        ZKResultMsg res = new ZKResultMsg();

        //策略名称唯一，黑白名单组和设备IP地址的组合也唯一
        VmsDistributeItem vmsDistributeItem = new VmsDistributeItem();
        vmsDistributeItem.setName(item.getName());
        VmsDistributeItem vmsDistributeItem1 = new VmsDistributeItem();
        vmsDistributeItem1.setBlackWhiteGroupIds(item.getBlackWhiteGroupIds());
        vmsDistributeItem1.setDeviceIp(item.getDeviceIp());
        //如果是编辑的时候则不要去判断自己，所以加排除号
        if (StringUtils.isNotBlank(item.getId())) {
            vmsDistributeItem.setNotInId(item.getId());
            vmsDistributeItem1.setNotInId(item.getId());
        }
        List<VmsDistributeItem> list = vmsDistributeService.getByCondition(vmsDistributeItem);
        List<VmsDistributeItem> list1 = vmsDistributeService.getByCondition(vmsDistributeItem1);
        // The name check comes first, so when both collide only the name message is returned.
        // Either failure returns before any device call or save.
        if (!list.isEmpty()) {
            res.setRet("400");
            res.setMsg("vms_distribute_fail_taskNameExist");
            return I18nUtil.i18nMsg(res);
        }
        if (!list1.isEmpty()) {
            res.setRet("400");
            res.setMsg("vms_distribute_fail_nameAndIpExist");
            return I18nUtil.i18nMsg(res);
        }
        //如果是空，则为新增业务，那么需要进行判断
        if (StringUtils.isBlank(item.getId())) {
            // Runs only for new strategies, with the device IP and group ids, before the device
            // push.
            vmsBlackWhiteService.chekPersonExistInOtherDistribute(item.getDeviceIp(), item.getBlackWhiteGroupIds());
        }
        String type = request.getParameter("type");
        //type为空时需要与NVR通讯，否则仅保存本地
        String msg = null;
        if (StringUtils.isBlank(type)) {
            msg = vmsDistributeService.sendDataToNVR(item);
        }
        // A non-null message from the device push means failure: it is returned with ret 400 and
        // the item is not saved. A non-blank type, e.g. type=local, leaves msg null, so the item
        // is saved without contacting the device.
        if (msg != null) {
            res.setRet("400");
            res.setMsg(msg);
        } else {
            vmsDistributeService.saveItem(item);
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(VmsDistributeItem codition) {
        Pager pager = vmsDistributeService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsDistribute", opType = "common_op_del", requestParams = "name", opContent = "vms_distribute_name")
    public ZKResultMsg del(String ids) {

        // StringUtils.split drops empty tokens, so "a,,b" yields [a, b]. Each strategy is loaded
        // and its groups removed from the device first, because the records supply the group ids
        // and are gone after deleteByIds.
        String[] idArray = StringUtils.split(ids, ",");
        for (String s : idArray) {
            VmsDistributeItem byCondition = vmsDistributeService.getItemById(s);
            vmsBlackWhiteService.deleteGroupForNVR(byCondition.getBlackWhiteGroupIds());
        }
        vmsDistributeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public List<SelectItem> getDeviceName() {
        List<SelectItem> selectItemList = new ArrayList<>();
        List<VmsDeviceItem> vmsDeviceItemList = vmsDeviceService.findAll();
        if (vmsDeviceItemList != null) {
            for (VmsDeviceItem vmsDeviceItem : vmsDeviceItemList) {
                if (vmsDeviceItem.getDeviceType() != null && vmsDeviceItem.getDeviceType() == (short) 9) {//只有NVR设备才下拉关联
                    SelectItem selectItem = new SelectItem();
                    // The value is the device host, which is what save receives as deviceIp; the
                    // text shown is the alias.
                    selectItem.setValue(vmsDeviceItem.getHost());
                    selectItem.setText(vmsDeviceItem.getAlias());
                    selectItemList.add(selectItem);
                }

            }
        }
        return selectItemList;
    }

    @Override
    public List<SelectItem> getOperation() {
        // Fixed door-action options 1, 2 and 3 with labels from I18nUtil, added to the list in
        // that order.
        List<SelectItem> selectItemList = new ArrayList<>();
        SelectItem selectOpenDoor = new SelectItem();
        selectOpenDoor.setValue("1");
        selectOpenDoor.setText(I18nUtil.i18nCode("vms_remote_open"));
        SelectItem selectnormalOpenDoor = new SelectItem();
        selectnormalOpenDoor.setValue("2");
        selectnormalOpenDoor.setText(I18nUtil.i18nCode("vms_normal_remote_open"));
        SelectItem selectCloseDoor = new SelectItem();
        selectCloseDoor.setValue("3");
        selectCloseDoor.setText(I18nUtil.i18nCode("vms_remote_close"));
        selectItemList.add(selectOpenDoor);
        selectItemList.add(selectnormalOpenDoor);
        selectItemList.add(selectCloseDoor);
        return selectItemList;
    }

    @Override
    public List<SelectItem> getIsHitAlarm() {
        // Two fixed options, 1 for hit-alarm and 2 for no alarm, with labels from I18nUtil.
        List<SelectItem> selectItemList = new ArrayList<>();
        SelectItem selectItemHit = new SelectItem();
        selectItemHit.setValue("1");
        selectItemHit.setText(I18nUtil.i18nCode("vms_hit_alarm"));
        SelectItem selectItemNoHit = new SelectItem();
        selectItemNoHit.setValue("2");
        selectItemNoHit.setText(I18nUtil.i18nCode("vms_no_hit_alarm"));
        selectItemList.add(selectItemHit);
        selectItemList.add(selectItemNoHit);
        return selectItemList;
    }

    @Override
    public List<SelectItem> getGroupName() {
        List<SelectItem> selectItemList = new ArrayList<>();
        // Every black/white group is offered, keyed by group id, which is the form of
        // blackWhiteGroupIds that save checks.
        List<VmsBlackWhiteItem> vmsBlackWhiteItemList = vmsBlackWhiteService.findAll();
        if (vmsBlackWhiteItemList != null) {
            for (VmsBlackWhiteItem vmsBlackWhiteItem : vmsBlackWhiteItemList) {
                SelectItem selectItem = new SelectItem();
                selectItem.setValue(vmsBlackWhiteItem.getId());
                selectItem.setText(vmsBlackWhiteItem.getName());
                selectItemList.add(selectItem);
            }
        }
        return selectItemList;
    }

    @Override
    public String groupIsExist(String name) {
        // The answer string comes from the service unchanged.
        return vmsDistributeService.isExist(name);
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsDistribute", opType = "vms_distribute_send_nvr", requestParams = "name", opContent = "vms_distribute_name")
    public ZKResultMsg synDataToNVR(String distributeIds) {
        // distributeIds is handed over unparsed; the service builds the result, which is only
        // translated here.
        ZKResultMsg resultMsg = vmsDistributeService.synDataToNVR(distributeIds);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
