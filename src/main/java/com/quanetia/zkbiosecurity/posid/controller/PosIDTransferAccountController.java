/*
 * Serves the transfer-record page and its paged grid. list sends the condition, page number, page
 * size and session id to PosIDTransferAccountService and converts the returned pager into a grid
 * shaped by the condition's class.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDTransferAccountRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransferAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 转账记录
 */
@Controller
public class PosIDTransferAccountController extends BaseController implements PosIDTransferAccountRemote {
    @Autowired
    private PosIDTransferAccountService posIDTransferAccountService;

    @Override
    @RequiresPermissions("posid:accountTransfer")
    public ModelAndView index() {
        return new ModelAndView("posid/transferAccount/posIDTransferAccount");
    }

    @RequiresPermissions("posid:accountTransfer:refresh")
    @Override
    public DxGrid list(PosIDTransferAccountItem cond) {
        // The session id goes to loadPagerByAuthFilter with the paging values; no limit count is
        // passed, unlike the transaction list.
        Pager pager = posIDTransferAccountService.loadPagerByAuthFilter(cond, getPageNo(), getPageSize(),
                request.getSession().getId());

        // The grid columns follow the runtime class of cond, so cond must not be null.
        return GridUtil.convert(pager, cond.getClass());
    }
}
