/*
 * Maps recharge records under /posIDWallet.do: page and form views, save of a PosIDWalletItem,
 * list and delete. list binds PosIDAccountWalletItem, so its filter is bound to a different class
 * than the one save accepts.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountWalletItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDWalletRemote
 *          </p>
 * Description: 充值记录
 *          </p>
 */
@RequestMapping("/posIDWallet.do")
public interface PosIDWalletRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDWalletItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDAccountWalletItem item);

    /**
     * ids is required, so a request without it never reaches the method.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);
}
