/*
 * Backs the admin screens for integration base-server records: it renders the list and edit views,
 * and answers grid, save, delete, enable, disable, selection and connection-test requests by
 * delegating to IntgBaseServerService. Every handler except listSelect and dbTest is gated by a
 * RequiresPermissions string. The base password travels as Base64 text: edit decodes the value the
 * service returns before handing it to the form, and dbTest decodes the submitted value before the
 * service tries the connection. Result messages pass through I18nUtil.i18nMsg so message keys
 * reach the page as localized text.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.intg.remote.IntgBaseServerRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgBaseServerService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerDbSourceItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平台集成-基础服务
 */
@Controller
public class IntgBaseServerController extends BaseController implements IntgBaseServerRemote {

    @Autowired
    private IntgBaseServerService intgBaseServerService;

    @RequiresPermissions("intg:baseServer")
    @Override
    public ModelAndView index() {
        return new ModelAndView("intg/baseServer/intgBaseServer");
    }

    @RequiresPermissions({"intg:baseServer:edit", "intg:baseServer:add"})
    @Override
    public ModelAndView edit(String id) {
        // A blank id means the form opens for a new record: no item attribute is set and the view
        // renders empty.
        if(StringUtils.isNotBlank(id)) {
            IntgBaseServerItem item = intgBaseServerService.getItemById(id);
            String basePwd = null;
            try {
                // A blank stored password is left as it is, so only real values go through Base64
                // decoding.
                if(StringUtils.isNotBlank(item.getBasePwd())){
                    // The decoded bytes are read as UTF-8 and the plain text replaces the encoded
                    // value on the item handed to the view.
                    basePwd = new String(Base64Util.decode(item.getBasePwd()),"UTF-8");
                    item.setBasePwd(basePwd);
                }
            } catch (UnsupportedEncodingException e) {
                log.error("UnsupportedEncodingException", e);
            }
            // The item is exposed even if decoding threw, in which case its password field still
            // holds the encoded value.
            request.setAttribute("item", item);
        }
        return new ModelAndView("intg/baseServer/editIntgBaseServer");
    }

    @RequiresPermissions({"intg:baseServer:edit", "intg:baseServer:add"})
    @Override
    public ZKResultMsg save(IntgBaseServerItem item) {
        ZKResultMsg res = new ZKResultMsg();
        intgBaseServerService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("intg:baseServer:refresh")
    @Override
    public DxGrid list(IntgBaseServerItem condition) {
        Pager pager = intgBaseServerService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("intg:baseServer:del")
    @Override
    public ZKResultMsg delete(String ids) {
        intgBaseServerService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("intg:baseServer:enable")
    @Override
    public ZKResultMsg enable(String ids) {
        intgBaseServerService.enable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("intg:baseServer:disable")
    @Override
    public ZKResultMsg disable(String ids) {
        intgBaseServerService.disable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Feeds a two-list picker: type noSelected lists records outside the current selection, type
     * selected lists only the chosen ones, and any other type returns the empty Pager created
     * here.
     */
    @Override
    public DxGrid listSelect(IntgBaseServerSelectItem condition) {
        Pager pager=new Pager();
        if(condition.getType().equals("noSelected")){
            if(!StringUtils.isEmpty(condition.getSelectId())){
                condition.setNotInId(condition.getSelectId());
            }
            pager = intgBaseServerService.getItemsByPage(condition, getPageNo(), getPageSize());
        }else if(condition.getType().equals("selected")){
            // With nothing chosen the selected list gets an empty data list directly, because a
            // query without an inId restriction would not limit the result to chosen records.
            if(!StringUtils.isEmpty(condition.getSelectId())){
                condition.setInId(condition.getSelectId());
                pager = intgBaseServerService.getItemsByPage(condition, getPageNo(), getPageSize());
            }else {
                pager.setData(new ArrayList<>());
            }
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg dbTest(IntgBaseServerDbSourceItem intgBaseServerDbSourceItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            // 开始连接数据库测试
            String password = new String(Base64Util.decode(intgBaseServerDbSourceItem.getBasePwd()));
            intgBaseServerDbSourceItem.setBasePwd(password);
            boolean rs = intgBaseServerService.dbTest(intgBaseServerDbSourceItem);
            if (!rs) {
                zkResultMsg.setRet("fail");
                zkResultMsg.setMsg("intg_baseServer_dbFail");
            } else {
                zkResultMsg.setMsg("intg_baseServer_dbSuccess");
            }
        } catch (Exception e) {
            log.error("exception = ", e);
            zkResultMsg.setRet("fail");
            zkResultMsg.setMsg("intg_baseServer_dbFail");
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
