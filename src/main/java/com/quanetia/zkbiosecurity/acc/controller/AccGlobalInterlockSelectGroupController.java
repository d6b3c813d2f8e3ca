/*
 * Pages groups for an interlock's group picker, split into groups not yet chosen and groups
 * already chosen. The interlockId request parameter becomes the filter id. The chosen ids go into
 * a NOT IN list for "noSelected" or an IN list for "selected". Paging runs through
 * accGlobalInterlockGroupService.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockSelectGroupRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockMidService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockSelectGroupItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 定义AccGlobalInterlockSelectGroupController,并实现AccGlobalInterlockSelectGroupRemote
 */
@Controller
public class AccGlobalInterlockSelectGroupController extends BaseController implements AccGlobalInterlockSelectGroupRemote {

    @Autowired
    private AccGlobalInterlockGroupService accGlobalInterlockGroupService;

    @Autowired
    private AccGlobalInterlockMidService accGlobalInterlockMidService;

    /**
     * 定义list方法，并实现AccGlobalInterlockSelectGroupRemote接口
     * @return返回DxGrid
     */
    public DxGrid list(AccGlobalInterlockSelectGroupItem condition) {
        String interlockId = request.getParameter("interlockId");
        condition.setFilterId(interlockId);
        String type = condition.getType();
        String selectId = condition.getSelectId();
        if("noSelected".equals(type)) {
            // Unlike the door picker, selectId is not defaulted here, so it is passed on exactly
            // as the client sent it.
            condition.setNotInId(selectId);
        } else if("selected".equals(type)) {
            // The "-1," prefix keeps the IN list non-empty; for example, selectId "g1,g2" becomes
            // "-1,g1,g2".
            condition.setInId("-1," + selectId);
        }
        Pager pager = accGlobalInterlockGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the rows map to.
        return GridUtil.convert(pager, condition.getClass());
    }
}
