package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDRetreatCardRemote
 * </p>
 * Description: 退卡
 * </p>
 */
@RequestMapping("/posIDRetreatCard.do")
public interface PosIDRetreatCardRemote {
    /**
     * 查询使用wallet_type = 4 and resign_type= 1 and pos_id = 1 or 2
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查询
     * 修改状态为1 password = null wallet_type = null 钱包金额 = 0之后才可以退卡
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 归还卡
     * 1:初始化后台类型
     * 2：把金额减去押金，更新金额
     * 3：删除预存款日志
     * 4：修改人员卡状态为     POS_RETURNT_CARD_OPEN("POS_RETURNT_CARD_OPEN", "退卡开启"),
     * 设备开启要修改人员卡修改为可用 修改完成后把人员卡标识修改为普通卡
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);


}
