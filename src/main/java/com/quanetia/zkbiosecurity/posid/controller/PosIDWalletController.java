/*
 * Serves the wallet page, the wallet edit form and a paged wallet grid, each behind its own
 * permission. edit looks up a wallet by id through PosIDWalletService and renders the account edit
 * view. list queries with a PosIDAccountWalletItem condition, and save takes a PosIDWalletItem.
 * Paging values come from the inherited ExportController.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDWalletRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDWalletService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountWalletItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDWalletController extends ExportController implements PosIDWalletRemote {

    @Autowired
    private PosIDWalletService posIDWalletService;

    @RequiresPermissions("posid:wallet")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/wallet/posIDWallet");
    }

    @RequiresPermissions("posid:wallet:edit")
    @Override
    public ModelAndView edit(String id) {
        // A null or blank id skips the lookup, so the form opens with no "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDWalletService.getItemById(id));
        }
        // The form rendered here is the account edit view, not one under the wallet folder.
        return new ModelAndView("posid/account/editPosIDAccount");
    }

    @RequiresPermissions("posid:wallet:edit")
    @Override
    @LogRequest(module = "posid_module",
            object = "posid_leftMenu_wallet",//钱包
            opType = "common_op_new",
            requestParams = "name",
            opContent = "common_name")
    public ZKResultMsg save(PosIDWalletItem item) {
        return null;
    }

    //钱包列表
    @RequiresPermissions("posid:wallet:refresh")
    @Override
    public DxGrid list(PosIDAccountWalletItem cond) {
        // The condition, the inherited page number and size, and the session id all go to
        // loadPagerByAuthFilter.
        Pager pager = posIDWalletService.loadPagerByAuthFilter(cond, this.getPageNo(), this.getPageSize(), request.getSession().getId());
        // Columns follow the runtime class of cond, here PosIDAccountWalletItem or a subclass of
        // it.
        return GridUtil.convert(pager, cond.getClass());
    }


    @Override
    @RequiresPermissions("posid:wallet:del")
    @LogRequest(module = "posid_module",
            object = "posid_leftMenu_cardManage",
            opType = "common_op_del",
            requestParams = "ids",
            opContent = "posid_common_id")
    public ZKResultMsg delete(String ids) {
        return null;
    }

}
