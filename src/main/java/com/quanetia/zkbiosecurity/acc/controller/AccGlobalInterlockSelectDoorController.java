/*
 * Pages doors for a group's door picker, split into doors not yet chosen and doors already chosen.
 * The groupId request parameter becomes the filter id. A blank selectId is replaced by "-1" before
 * it is used in an IN or NOT IN list. For "noSelected", both the chosen ids and the doors returned
 * by getFilterDoorId are excluded. For "selected", only the chosen ids are kept, and any other
 * type adds neither list.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockSelectDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 定义类AccGlobalInterlockSelectDoorController,并实现AccGlobalInterlockSelectDoorRemote
 */
@Controller
public class AccGlobalInterlockSelectDoorController extends BaseController implements AccGlobalInterlockSelectDoorRemote {

    @Autowired
    private AccGlobalInterlockGroupService accGlobalInterlockGroupService;

    @Autowired
    private AccGlobalInterlockDoorService accGlobalInterlockDoorService;
    
    /**
     * 定义list方法，并实现AccGlobalInterlockSelectDoorRemote接口
     * @return返回DxGrid
     */
    public DxGrid list(AccGlobalInterlockGroupSelectDoorItem condition) {
        // Read straight from the request rather than from the condition, then copied into the
        // condition's filter id.
        String groupId = request.getParameter("groupId");
        condition.setFilterId(groupId);
        String type = condition.getType();
        //已选的门
        String selectId = condition.getSelectId();
        if(StringUtils.isBlank(selectId)) {
            // Keeps the id list passed to setNotInId or setInId from being empty when nothing is
            // chosen yet.
            selectId = "-1";
        }
        //若是未选
        if("noSelected".equals(type)) {
            //查询已被关联过的门
            String filterIds = accGlobalInterlockGroupService.getFilterDoorId(groupId);
            // For example, selectId "a,b" with filterIds "c" gives the NOT IN list "a,b,c".
            condition.setNotInId(selectId + "," + filterIds);
        } else if("selected".equals(type)) {
            //若是已选中
            condition.setInId(selectId);
        }
        // The door query is scoped by the HTTP session id as well as the built condition.
        Pager pager = accGlobalInterlockDoorService.getSelectDoorItemsByAuth(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
