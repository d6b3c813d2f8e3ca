package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRefundItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDRefundRemote
 *          </p>
 * Description: 退款
 *          </p>
 */
@RequestMapping("/posIDRefund.do")
public interface PosIDRefundRemote {
    /**
     * Fallback mapping, used when the request carries none of edit, del, save, allowanceRefund or
     * batchRefund.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Takes no id parameter, unlike the other edit mappings, so any id sent with the request is
     * ignored.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit();

    /**
     * ids is required. Spring rejects a request without it with 400 before this method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * 第一步：
     * 保存退款，保存退款记录，同步考勤系统,所有都正确或有误都要保存
     * 第二步：
     * 同步之前，先判断消费系统是否采用补贴
     * 接口参数： 人员编号，操作人员id,消费编号（批量退款为人员编号，操作人员id）
     */

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDRefundItem item);


    /*********************************补贴退款**********************************************************/
    /**
     * @Description 补贴退款
     */
    @RequestMapping(params = "allowanceRefund")
    ModelAndView allowanceRefund();


    /**
     * @Description 批量退款
     */
    @RequestMapping(params = "batchRefund")
    ModelAndView batchRefund();

    /**
     * @Description 批量退款 保存
     * 第一步：保存退款记录  type = 1
     * 第二步：同步考勤系统(同步之前，先判断消费系统是否采用补贴  isSynchronizedPosSubsidy 0 或 1 ) 有key进行同步
     * @param ids           人员编号
     * @param refundSolde   退款金额
     */
    @RequestMapping(params = "batchRefundSave")
    @ResponseBody
    void batchRefundSave(@RequestParam(value = "accountIds") String ids, @RequestParam(value = "refundSolde") Integer refundSolde);
}
