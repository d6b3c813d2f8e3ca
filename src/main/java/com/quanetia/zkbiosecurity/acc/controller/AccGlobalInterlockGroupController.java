/*
 * Serves the web endpoints for interlock groups of doors: the list and edit pages, saving, paged
 * listing, deleting, adding doors, checking devices and counting doors. Both edit and list look up
 * the doors linked to a group and read the "bgVerifyMode" option of the first door's device. When
 * that option is "2", they set the group's isGroupInterlock flag. Deletion and door adding each
 * run a service check before the change, and each ZKResultMsg is passed through I18nUtil.i18nMsg
 * before it is returned.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockGroupRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 定义类AccGlobalInterlockGroupController,并实现AccGlobalInterlockGroupRemote
 */
@Controller
public class AccGlobalInterlockGroupController extends BaseController implements AccGlobalInterlockGroupRemote {

    @Autowired
    private AccGlobalInterlockGroupService accGlobalInterlockGroupService;

    @Autowired
    private AccP2PNetGroupService accP2PNetGroupService;

    @Autowired
    private AccGlobalInterlockDoorService accGlobalInterlockDoorService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /**
     * 定义index方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回ModelAndView
     */
    @RequiresPermissions("acc:globalInterlockGroup")
    public ModelAndView index() {
        // Renders only the page shell; the grid rows come from list.
        return new ModelAndView("acc/globalInterlockGroup/accGlobalInterlockGroup");
    }

    /**
     * 定义edit方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回ModelAndView
     */
    @RequiresPermissions({"acc:globalInterlockGroup:add", "acc:globalInterlockGroup:edit"})
    public ModelAndView edit(String id) {
        // A blank or null id means add mode, so no "item" attribute is set and the same view opens
        // empty.
        if (StringUtils.isNotBlank(id)) {
            AccGlobalInterlockGroupItem item =  accGlobalInterlockGroupService.getItemById(id);
            // The device check below runs only when the group already has at least one linked
            // door.
            List<String> doorIdsByGroupId = accGlobalInterlockDoorService.getDoorIdListByGroupId(id);
            if(!CollectionUtils.isEmpty(doorIdsByGroupId)) {
                List<AccDoorItem> doorItemList = accDoorService.getItemsByIds(doorIdsByGroupId);
                // Only the first door's device is consulted, and its "bgVerifyMode" value decides
                // the flag for the whole group.
                String bgVerifyModel = accDeviceOptionService.getValueByNameAndDevSn(doorItemList.get(0).getDeviceSn(), "bgVerifyMode");
                if("2".equals(bgVerifyModel)){
                    item.setIsGroupInterlock(true);
                    // The view gets "disable" as the string "true", alongside the flag on the item
                    // itself.
                    request.setAttribute("disable","true");
                }
            }
            request.setAttribute("item", item);
        }
        return new ModelAndView("acc/globalInterlockGroup/editAccGlobalInterlockGroup");
    }

    /**
     * 定义save方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回ZKResultMsg
     */
    @RequiresPermissions({"acc:globalInterlockGroup:add", "acc:globalInterlockGroup:edit"})
    @LogRequest(module="acc_module",object="acc_leftMeue_globalInterlockGroup",opType="common_op_edit",requestParams="name",opContent="acc_combOpen_personGroupName")
    public ZKResultMsg save(AccGlobalInterlockGroupItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The id is read back from the item after saveItem, so the response carries whatever id
        // the service left on it.
        accGlobalInterlockGroupService.saveItem(item);
        res.setData(item.getId());   
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 定义list方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回DxGrid
     */
    @RequiresPermissions("acc:globalInterlockGroup:refresh")
    public DxGrid list(AccGlobalInterlockGroupItem codition) {
        // Page number and size come from the current request through BaseController.
        Pager pager = accGlobalInterlockGroupService.getItemsByPage(codition, getPageNo(), getPageSize());
        if(!CollectionUtils.isEmpty(pager.getData())) {
            // Unchecked cast; the rows are assumed to be group items because this service pages
            // that type.
            List<AccGlobalInterlockGroupItem> globalInterlockGroupItemList = (List<AccGlobalInterlockGroupItem>) pager.getData();
            for (AccGlobalInterlockGroupItem accGlobalInterlockGroupItem : globalInterlockGroupItemList) {
                // Each row costs one door-id query, one door query and one device-option query, so
                // the work grows with the page size.
                List<String> doorIdsByGroupId = accGlobalInterlockDoorService.getDoorIdListByGroupId(accGlobalInterlockGroupItem.getId());
                if(!CollectionUtils.isEmpty(doorIdsByGroupId)) {
                   List<AccDoorItem> doorItemList = accDoorService.getItemsByIds(doorIdsByGroupId);
                   String bgVerifyModel = accDeviceOptionService.getValueByNameAndDevSn(doorItemList.get(0).getDeviceSn(), "bgVerifyMode");
                   if("2".equals(bgVerifyModel)){
                    // The same "2" rule as in edit, applied to each row, but no "disable"
                    // attribute is set here.
                    accGlobalInterlockGroupItem.setIsGroupInterlock(true);
                   }
                }
            }
        }
        // The condition's class tells GridUtil which item type the rows map to.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 定义del方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回ZKResultMsg
     */
    @RequiresPermissions("acc:globalInterlockGroup:del")
    @LogRequest(module="acc_module",object="acc_leftMeue_globalInterlockGroup",opType="common_op_del",requestParams="name",opContent="acc_combOpen_personGroupName")
    public ZKResultMsg del(String ids) {
        ZKResultMsg res = new ZKResultMsg();        
        // If isExistInterLock reports the ids, nothing is deleted and the result carries ret
        // "false" with a localized refusal message. Otherwise deleteByIds runs and the result
        // keeps its defaults.
        if(accGlobalInterlockGroupService.isExistInterLock(ids)){
            res.setRet("false");
            res.setMsg(I18nUtil.i18nCode("acc_globalInterlock_refuseDeleteGroupMessage"));
        }else{
            accGlobalInterlockGroupService.deleteByIds(ids);
        }  
        return I18nUtil.i18nMsg(res);
    }

    /**
     * If the request's groupName parameter equals the item's name, this returns true without
     * asking the service. Otherwise the answer comes from the service's isExist check on the name.
     */
    public boolean isExist(AccGlobalInterlockGroupItem item) {
        String groupName = request.getParameter("groupName");
        if (StringUtils.isNotBlank(groupName) && groupName.equals(item.getName()))
            return true;
        return accGlobalInterlockGroupService.isExist(item.getName());
    }

    /**
     * 定义addDoors方法，并实现AccGlobalInterlockGroupRemote接口
     * @return返回ZKResultMsg
     */
    @RequiresPermissions("acc:globalInterlockGroup:addDoor")
    @LogRequest(module="acc_module",object="acc_leftMeue_globalInterlockGroup",opType="acc_map_addDoor",requestParams={"groupName","doorNames"},opContent="acc_door_name")
    public ZKResultMsg addDoors(String groupId, String doorIds) {
        ZKResultMsg res = new ZKResultMsg();
        // If the validation throws, the exception propagates and addDoors is never reached, so no
        // doors are added.
        accP2PNetGroupService.addDoorsValidRule(groupId, doorIds);
        accGlobalInterlockGroupService.addDoors(groupId, doorIds);
        return I18nUtil.i18nMsg(res);
    }
    public ZKResultMsg checkDevIssueVerify(String doorIds){
        ZKResultMsg res = new ZKResultMsg();
        // A non-empty string marks failure: ret becomes "false" and the data carries that string.
        // An empty string leaves the default result.
        String devIds = accGlobalInterlockGroupService.checkDevIssueVerify(doorIds);
        if(devIds.length()>0){
            res.setRet("false");
            res.setData(devIds);
        }
        return I18nUtil.i18nMsg(res);
    }
    public ZKResultMsg convertAccGlobalInterlockCount(String value) {
        // The count is keyed by the HTTP session id together with the value, and the service
        // builds the whole result message.
        return  accGlobalInterlockGroupService.getDoorCount(request.getSession().getId(), value);
    }
}
