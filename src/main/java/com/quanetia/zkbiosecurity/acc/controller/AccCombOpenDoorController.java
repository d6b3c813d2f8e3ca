/*
 * Handles web requests for combination door opening, where each combination holds groups with
 * opener counts and a sort order. Save reads the group rows as parallel request parameter arrays,
 * drops blank group ids and passes everything with the item to the service. Both grids apply the
 * session's authorized area ids when there are any. The main list then adds per-row values from
 * two more service calls. The door picker excludes doors used as readers and lists only enabled
 * doors.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccCombOpenDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccCombOpenDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 开门组合
 */
@Controller
public class AccCombOpenDoorController extends BaseController implements AccCombOpenDoorRemote {

    @Autowired
    private AccCombOpenDoorService accCombOpenDoorService;
    
    @Autowired
    private AccDeviceService accDeviceService;    
    
    @Autowired
    private AccDoorService accDoorService;    

    @Override
    @RequiresPermissions(value = {"acc:combOpenDoor"})
    public ModelAndView index() {
        return new ModelAndView("acc/combOpenDoor/accCombOpenDoor");
    }

    @Override
    @RequiresPermissions(value = {"acc:combOpenDoor:add", "acc:combOpenDoor:edit"})
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)){
            // For an existing combination, the item and its group rows go to the view as item and
            // tempList. A blank id renders the form without them.
            request.setAttribute("item", accCombOpenDoorService.getItemById(id));

            //获取组合列表
            List<AccCombOpenCombItem> accCombOpenCombItemList = accCombOpenDoorService.getAccCombOpenCombList(id);
            request.setAttribute("tempList", accCombOpenCombItemList);
        }
        return new ModelAndView("acc/combOpenDoor/editAccCombOpenDoor");
    }

    @Override
    @RequiresPermissions(value = {"acc:combOpenDoor:add", "acc:combOpenDoor:edit"})
    @LogRequest(module="acc_module", object = "acc_leftMenu_combOpen", opType = "common_op_edit", requestParams = "name", opContent = "acc_combOpen_comboName")
    public ZKResultMsg save(AccCombOpenDoorItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // groupId, openerNumber and sort are read by request parameter name as arrays. Only blank
        // group ids are removed before saving; openerNumbers and sorts are passed as received.
        String[] groupIds = request.getParameterValues("groupId");//组合组
        String[] openerNumbers = request.getParameterValues("openerNumber");//组合数量
        String[] sorts = request.getParameterValues("sort");//组合组排序

        List<String> groupList = new ArrayList<>();
        for (String groupId : groupIds) {
            if (StringUtils.isNotBlank(groupId)) {
                groupList.add(groupId);
            }
        }
        groupIds = groupList.toArray(new String[5]);
        //组合开门入库
        accCombOpenDoorService.saveItem(item, groupIds, sorts, openerNumbers);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"acc:combOpenDoor:refresh"})
    public DxGrid list(AccCombOpenDoorItem codition) {
        // 区域过滤,权限管控
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // An empty area id string means no area filter is added.
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager = accCombOpenDoorService.getItemsByPage(codition, getPageNo(), getPageSize());

        List<AccCombOpenDoorItem> accCombOpenDoorItemList = pager.getData();
        // Each row triggers two extra service calls. The first gives the group person count,
        // stored as a string in verifyOneTime; the second gives the combination's persons, stored
        // in combOpenPersonId.
        accCombOpenDoorItemList.forEach(accCombOpenDoorItem -> {
            //验证组中开门人数
            accCombOpenDoorItem.setVerifyOneTime(String.valueOf(accCombOpenDoorService.getCombOpenPersonByGroup(accCombOpenDoorItem.getId())));
            //获取组合中所有人
            accCombOpenDoorItem.setCombOpenPersonId(accCombOpenDoorService.getCombOpenComb(accCombOpenDoorItem.getId()));
        });
        return GridUtil.convert(pager, codition.getClass());
    }

    
    @Override
    @RequiresPermissions(value = {"acc:combOpenDoor:del"})
    @LogRequest(module="acc_module", object = "acc_leftMenu_combOpen", opType = "common_op_del", requestParams = "names", opContent = "acc_combOpen_comboName")
    public ZKResultMsg del(String ids) {
    	accCombOpenDoorService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String valid(String name) {
        AccCombOpenDoorItem item=accCombOpenDoorService.getItemByName(name);
        // Returns the string "true" when no combination already has the name, and "false" when one
        // does.
        boolean rs = (item==null);
        return rs+"";
    }
    //任一开门组合中不能包含启用了后台验证的门
	@Override
	public ZKResultMsg validBackgroundVerify(String doorId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
	    boolean backgroundVerifyFlag=true;
	    // The message data is the boolean the service reports for the given door.
	    backgroundVerifyFlag = accCombOpenDoorService.validBackgroundVerify(doorId);
	    zkResultMsg.setData(backgroundVerifyFlag);
	    return I18nUtil.i18nMsg(zkResultMsg);
    }

	@Override
	public DxGrid selectDoorlist(AccCombOpenSelectDoorItem codition) {
		//排除作为读头的门
		List<String> doorIdList = accDoorService.getDoorIdAsReader();
		// Reader doors are fetched first. A blank selection becomes "-1" so the id filter always
		// has a value.
		if(StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
		
		if(codition.getType().equals("noSelected")) {    //noSelected
			// For noSelected, the reader door ids are appended to the exclusion list: selectId
			// "d1" with reader doors [r1, r2] gives "d1,r1,r2". selectId itself is overwritten
			// with this longer list.
			if(doorIdList!=null&&doorIdList.size()>0) {
				codition.setSelectId(codition.getSelectId()+","+StringUtils.join(doorIdList, ","));// 继续过滤屏蔽的门
			}
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        } else if(codition.getType().equals("selected")){ //selected	
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
		// 区域过滤,权限管控
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        // Only enabled doors are listed, whatever the type.
        codition.setEnabled(true);
        Pager pager = accCombOpenDoorService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
	}

}
