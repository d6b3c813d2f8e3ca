/*
 * Declares the card management endpoints under one path; Spring picks a handler by the request
 * parameter the call carries and sends requests with none of them to index. Many card operations,
 * among them topUp, refund, retreatCard and the get…Data lookups, declare no parameters, so Spring
 * binds nothing from the request into their arguments. The selection lists return DxGrid rows,
 * isExist, isPersPersonExist and moneyLimit return bare Strings, and most other actions answer
 * with ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonSelectItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The path lacks a leading slash; Spring prepends one when it builds the mapping, so it resolves
 * like the other controllers' paths.
 */
@RequestMapping("posCardManage.do")
public interface PosCardManageRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * A missing id reaches edit as null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosCardManageItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosCardManageItem item);

    /**
     * ids is required, and Spring rejects a del request that lacks it.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * A void return together with the raw response means the export writes its own output and no
     * view is rendered.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException,
            IllegalAccessException;

    /**
     * This list binds a PosPersonSelectItem rather than a PosCardManageItem, so its filters come
     * from that type's fields.
     */
    @RequestMapping(params = "selectList")
    @ResponseBody
    DxGrid selectList(PosPersonSelectItem item);

    /**
     * Binds the same PosCardSelectItem type as selectAllowanceCardList below; the two differ only
     * in the parameter that selects them.
     */
    @RequestMapping(params = "selectLossCardList")
    @ResponseBody
    DxGrid selectLossCardList(PosCardSelectItem item);

    @RequestMapping(params = "selectAllowanceCardList")
    @ResponseBody
    DxGrid selectAllowanceCardList(PosCardSelectItem item);

    /**
     * 读取卡信息
     * @return
     */
    @RequestMapping(params = "loadCard")
    @ResponseBody
    ZKResultMsg loadCard();

    /**
     * 获取多选卡信息
     * @return 卡的信息
     */
    @RequestMapping(params = "getLoadCardData")
    @ResponseBody
    ZKResultMsg getLoadCardData();

    /**
     * 验证要修改的新卡号是否已存在
     * @return 验证结果
     */
    @RequestMapping(params = "checkNewCardNo")
    @ResponseBody
    ZKResultMsg checkNewCardNo();

    /**
     * Binds no arguments from the request, like most card actions here.
     */
    @RequestMapping(params = "checkPwd")
    @ResponseBody
    ZKResultMsg checkPwd();

    /**
     * 获取修改卡密码的人员名单
     * @return
     */
    @RequestMapping(params = "getUpdatePwdData")
    @ResponseBody
    ZKResultMsg getUpdatePwdData();

    /**
     * 获取制作卡时的数据源
     *
     * @return
     */
    @RequestMapping(params = "getInitCardData")
    @ResponseBody
    ZKResultMsg getInitCardData();

    /**
     * 获取修改卡的数据源
     *
     * @return
     */
    @RequestMapping(params = "getEditCardData")
    @ResponseBody
    ZKResultMsg getEditCardData();

    /**
     * 获取退补钱时卡的数据源
     *
     * @return
     */
    @RequestMapping(params = "getRefundData")
    @ResponseBody
    ZKResultMsg getRefundData();

    /**
     * 退卡
     *
     * @return
     */
    @RequestMapping(params = "retreatCard")
    @ResponseBody
    ZKResultMsg retreatCard();

    /**
     * 退卡登出
     *
     * @return
     */
    @RequestMapping(params = "logout")
    @ResponseBody
    ZKResultMsg logout(String logoutStatu);

    @RequestMapping(params = "noneRetreatCard")
    ModelAndView noneRetreatCard(String IsRegistBio);

    /**
     * 确认退卡
     *
     * @return
     */
    @RequestMapping(params = "opNoneRetreatCard")
    @ResponseBody
    ZKResultMsg opNoneRetreatCard();

    /**
     * 充值时验证是否可充值
     * @return
     */
    @RequestMapping(params = "checkForRecharge")
    @ResponseBody
    ZKResultMsg checkForRecharge();

    /**
     * 获取充值数据
     *
     * @return
     */
    @RequestMapping(params = "getToUpData")
    @ResponseBody
    ZKResultMsg getToUpData();

    /**
     * 获取修改人员信息的数据源
     * @return
     */
    @RequestMapping(params = "getModifyData")
    @ResponseBody
    ZKResultMsg getModifyData();

    /**
     * Binds no arguments and answers with a ZKResultMsg body, as topUp below does.
     */
    @RequestMapping(params = "checkTopUp")
    @ResponseBody
    ZKResultMsg checkTopUp();

    @RequestMapping(params = "topUp")
    @ResponseBody
    ZKResultMsg topUp();

    /**
     * refund and modify bind no arguments; each returns a ZKResultMsg body.
     */
    @RequestMapping(params = "refund")
    @ResponseBody
    ZKResultMsg refund();

    @RequestMapping(params = "modify")
    @ResponseBody
    ZKResultMsg modify();

    /**
     * 限制消费机对密码修改的可操作金额
     *
     * @return
     */
    @RequestMapping(params = "moneyLimit")
    @ResponseBody
    String moneyLimit();

    /**
     * 验证卡的卡号是否存在
     * 
     * @return
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam("sysCardNo") String sysCardNo);

    /**
     * 验证人员是否存在
     * @param ssrId
     * @return
     */
    @RequestMapping(params = "isPersPersonExist")
    @ResponseBody
    String isPersPersonExist(@RequestParam("personId") String ssrId);

    /**
     * Binds no arguments from the request.
     */
    @RequestMapping(params = "checkedNoReceice")
    @ResponseBody
    ZKResultMsg checkedNoReceice();

}
