/*
 * Declares the account endpoints under one path, each chosen by which request parameter is
 * present. There are edit and list views, enabling or disabling an account, role switches,
 * selector grids, top-up checks, spending limits, existence checks and a tree. Most handlers
 * return their value as the response body. export writes to the servlet response itself.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonSelectItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccount.do")
public interface PosIDAccountRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * The optional id arrives as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDAccountItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountItem vo);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * The output is written straight to the servlet response, so nothing is returned. The declared
     * reflection exceptions propagate unchanged to Spring's exception handling.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;

    /**
     * id has no annotation, so it is bound from an optional request parameter and is null when
     * missing. disable, setOperator and setCommonUser receive it the same way.
     */
    @ResponseBody
    @RequestMapping(params = "enable")
    ZKResultMsg enable(String id);

    @ResponseBody
    @RequestMapping(params = "disable")
    ZKResultMsg disable(String id);

    /**
     * Returns a view for changing an account's type; editAccountPayType follows the same pattern.
     */
    @ResponseBody
    @RequestMapping(params = "editAccountType")
    ModelAndView editAccountType(String id);

    @ResponseBody
    @RequestMapping(params = "editAccountPayType")
    ModelAndView editAccountPayType(String id);

    @ResponseBody
    @RequestMapping(params = "setOperator")
    ZKResultMsg setOperator(String id);

    @ResponseBody
    @RequestMapping(params = "setCommonUser")
    ZKResultMsg setCommonUser(String id);

    /**
     * Each selector grid binds its own item type, so each one accepts a different set of filter
     * parameters.
     */
    @ResponseBody
    @RequestMapping(params = "selectList")
    DxGrid selectList(PosIDPersonSelectItem vo);

    @ResponseBody
    @RequestMapping(params = "selectLossCardList")
    DxGrid selectLossCardList(PosIDAccountSelectItem vo);

    @ResponseBody
    @RequestMapping(params = "selectAccountList")
    DxGrid selectAccountList(PosIDAccountSelectItem vo);

    // pos机充值检验
    @ResponseBody
    @RequestMapping(params = "checkTopUp")
    ZKResultMsg checkTopUp();

    // pos机充值
    @ResponseBody
    @RequestMapping(params = "topUp")
    ZKResultMsg topUp();

    /**
     * Like checkTopUp and topUp, this handler declares no parameters, so Spring binds nothing from
     * the request for it.
     */
    @ResponseBody
    @RequestMapping(params = "modify")
    ZKResultMsg modify();

    // 单个消费限额
    @ResponseBody
    @RequestMapping(params = "moneyLimit")
    String moneyLimit(Integer type, String accountId, String accountKindId);

    /**
     * sysCardNo is required: a request missing it is rejected before the handler runs. The answer
     * is returned as a plain string body.
     */
    @ResponseBody
    @RequestMapping(params = "isExist")
    String isExist(@RequestParam("sysCardNo") String sysCardNo);

    /**
     * personId is required in the same way.
     */
    @ResponseBody
    @RequestMapping(params = "isPersPersonExist")
    String isPersPersonExist(@RequestParam("personId") String personId);

    /**
     * Binds a batch selection item from the request parameters and returns the matching accounts
     * as a grid.
     */
    @ResponseBody
    @RequestMapping(params = "selectCheckboxAccount")
    DxGrid selectCheckboxAccount(PosIDBatchAccountSelectItem vo);

    /**
     * The TreeItem is serialized as the response body.
     */
    @ResponseBody
    @RequestMapping(params = "tree")
    TreeItem tree();
}
