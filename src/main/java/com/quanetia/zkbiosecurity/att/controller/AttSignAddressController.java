/*
 * Serves the sign-in address pages. index returns the list view, and edit puts the stored item and
 * the attendance parameters on the current request for the editor view. save and delete pass their
 * input straight to AttSignAddressService and answer with a localized result message, and list
 * returns one page as a grid. Each handler is guarded by its own att:signAddress permission.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttSignAddressRemote;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 签到地址设置控制器
 *
 * @ClassName: AttSignAddressController
 */
@Controller
public class AttSignAddressController extends ExportController implements AttSignAddressRemote {

    @Autowired
    private AttSignAddressService attSignAddressService;

    @Autowired
    private AttParamService attParamService;

    /**
     * @return
     * @Title: index
     * @Description: index
     */
    @RequiresPermissions("att:signAddress")
    public ModelAndView index() {
        return new ModelAndView("/att/signAddress/attSignAddress");
    }

    /**
     * 签到地址设置修改
     *
     * @param id 签到地址id
     * @return
     */
    @RequiresPermissions("att:signAddress:edit")
    public ModelAndView edit(String id) {
        // A blank or null id means a new address, so no item attribute is set and the form opens
        // empty; otherwise the stored item is looked up and exposed as item.
        if (StringUtils.isNotBlank(id)) {
            AttSignAddressItem item = attSignAddressService.getAttSignAddressItemById(id);
            request.setAttribute("item", item);
        }
        // Attendance parameters are loaded for new and existing addresses alike, so the editor
        // always receives attParams.
        Map<String, String> attParams = attParamService.getAttParams();
        request.setAttribute("attParams", attParams);
        return new ModelAndView("/att/signAddress/editAttSignAddress");
    }

    /**
     * 签到地址设置
     * @param item 签到地址
     * @return
     */
    @RequiresPermissions("att:signAddress:edit")
    public ZKResultMsg save(AttSignAddressItem item) {
        ZKResultMsg zkResultMsg= new ZKResultMsg();
        // If saveItem throws, the exception leaves this method and the empty message built above
        // is never returned.
        attSignAddressService.saveItem(item);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * @param condition
     * @return
     * @Title: list
     * @Description: list
     */
    @RequiresPermissions("att:signAddress:refresh")
    public DxGrid list(AttSignAddressItem condition) {
        // The session id goes to the service with the filter, and getPageNo and getPageSize supply
        // the requested page.
        Pager pager = attSignAddressService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        // Grid columns are mapped from the condition's runtime class, here AttSignAddressItem.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("att:signAddress:del")
    public ZKResultMsg delete(String ids) {
        // ids reaches the service unchanged as one string; splitting it is left to deleteByIds.
        attSignAddressService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
