/*
 * Handles consumption records under /posIDTransaction.do, and each handler is chosen by which
 * request parameter is sent. Besides the usual page, form, save, list, delete and export handlers,
 * it serves detail rows for one transaction and error recovery: checkErrorRecovery returns a
 * result message, errorRecovery renders a view for the same id, and errorRecoveryData submits a
 * bound item. It also offers two settings lookups, for consumption mode and order, and a file-path
 * handler.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDErrorRecoveryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDTransactionRemote
 *          </p>
 * Description:消费记录
 *          </p>
 */
@RequestMapping("/posIDTransaction.do")
public interface PosIDTransactionRemote {
    /**
     * Serves the bare path; the mappings with a params condition take precedence when their
     * parameter is present.
     */
    @RequestMapping
    ModelAndView index();


    /**
     * id is optional and null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDTransactionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDTransactionItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);


    @RequestMapping(params = "export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;


    @RequestMapping(params = "showDetailList")
    @ResponseBody
    DxGrid showDetailList(String transactionId);

    /**
     * @Description 错误恢复数据
     *              如果打开消费数据回收机功能，先判断重复数据
     */
    @RequestMapping(params = "errorRecoveryData")
    @ResponseBody
    ZKResultMsg errorRecoveryData(PosIDErrorRecoveryItem item);

    /**
     * @Description 消费记录详情
     */
    @RequestMapping(params = "detail")
    ModelAndView showDetailIndex(String transactionId);

    /**
     * @Description 获取是普通消费还是定值消费（消费方式）
     */
    @RequestMapping(params = "getConsumeMode")
    @ResponseBody
    ZKResultMsg getConsumeMode();

    @RequestMapping(params = "getDecryptFileBase64")
    @ResponseBody
    void getDecryptFileBase64(String filePath);

    /**
     * @Description 开启错误恢复前 判断(交易记录重复) 和 (是否生成消费记录)
     */
    @RequestMapping(params = "checkErrorRecovery")
    @ResponseBody
    ZKResultMsg checkErrorRecovery(@RequestParam(value = "id") String id);

    /**
     * @Description 错误恢复 1：初始化
     * 2：生成消费，如果开启补贴 2.1)计算人员账户，实时消费 1)后台请求,存储过程返回信息
     * 3：更新消费记录，回收流水记录
     */
    @RequestMapping(params = "errorRecovery")
    ModelAndView errorRecovery(@RequestParam(value = "id") String id);

    /**
     * 获取消费模式 0 = 按订单流水，  1= 按商家账号
     */
    @RequestMapping(params = "getConsumeOrder")
    @ResponseBody
    ZKResultMsg getConsumeOrder();

}
