/*
 * Backs the DESFire card encoding page: it renders the view and serves a paged grid of encoding
 * items. It relays encryption, save and license-check requests to PersDesfireCardEncodeService or
 * PersDesfireCardUtil, and its request mappings come from the PersDesfireCardEncodeRemote
 * interface it implements.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersDesfireCardEncodeRemote;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardEncodeService;
import com.quanetia.zkbiosecurity.pers.util.PersDesfireCardUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersDesfireCardEncodeController extends BaseController implements PersDesfireCardEncodeRemote {
    @Autowired
    private PersDesfireCardEncodeService persDesfireCardEncodeService;

    @Override
    @RequiresPermissions("pers:desfireCardEncode")
    public ModelAndView index() {
        return new ModelAndView("pers/desfireCardEncode/persDesfireCardEncode");
    }

    @Override
    @RequiresPermissions("pers:desfireCardEncode:refresh")
    public DxGrid list(PersDesfireCardEncodeItem condition) {
        // Page number and size come from the BaseController helpers for the current request. The
        // condition's class is passed to GridUtil so the rows are built for that item type.
        Pager pager = persDesfireCardEncodeService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getEncryptAesKey(String cred) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        // The key is computed here by the utility and always wrapped in a success message; nothing
        // catches a failure it throws.
        zkResultMsg.setData(PersDesfireCardUtil.encryptAesKey(cred));
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getEncryptAesCommand(String commandData) {
        return persDesfireCardEncodeService.getEncryptAesCommand(commandData);
    }

    @Override
    public ZKResultMsg saveItem(PersDesfireCardEncodeItem item) {
        // The HTTP session id is passed to the service with the item, tying the save to the
        // caller's session. The reply is success whenever the call returns without throwing.
        persDesfireCardEncodeService.saveItem(request.getSession().getId(), item);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg checkLicense(String cardSn) {
        return persDesfireCardEncodeService.checkLicense(cardSn);
    }
}
