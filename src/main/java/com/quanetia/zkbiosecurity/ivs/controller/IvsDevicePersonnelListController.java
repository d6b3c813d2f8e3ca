/*
 * Shows personnel list entries held on edge devices in a paged grid, and deletes one entry
 * identified by parent device, name and type. Both actions go to IvsEdgeDeviceService.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDevicePersonnelListRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsDevicePersonnelListController extends BaseController implements IvsDevicePersonnelListRemote {
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/devicePersonnelList/devicePersonnelList");
    }

    @Override
    public DxGrid list(IvsPersonnelListItem condition) {
        // The condition and paging values are passed to the service, and the Pager is converted to
        // grid rows of the condition's class.
        Pager pager = ivsEdgeDeviceService.getDevPersonnelItemsByPage(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager,condition.getClass());
        return data;
    }

    public ZKResultMsg delPersonnelList(String parentDeviceId, String name, String type){
        // All three values are required. If any is blank, the service is not called and a fail
        // message keyed common_commStatus_dataParamError is returned.
        if (StringUtils.isBlank(parentDeviceId) || StringUtils.isBlank(name) || StringUtils.isBlank(type)) {
            return ZKResultMsg.failMsg("common_commStatus_dataParamError");
        }
        // The service's own result is returned as is.
        return ivsEdgeDeviceService.delPersonnelListByNameAndType( parentDeviceId,  name,  type);
    }

}
