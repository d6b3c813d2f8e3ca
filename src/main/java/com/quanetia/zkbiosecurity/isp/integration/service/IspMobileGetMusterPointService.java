package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.MusterPointReport4IspMobileItem;

import java.util.List;

/**
 * <p>
 *  手机App获取考勤类统计分析报表信息的"签到点人员明细"、"签到点事件明细"
 * </p>
 * @package com.quanetia.zkbiosecurity.isp.integration.service
 */
public interface IspMobileGetMusterPointService {

    /**
     * 获取特定签到点下的不同部门人员的签到状态
     *
     * @param operatorId 用户序号
     * @param signPointId 签到点序号
     * @return
     */
    List<MusterPointReport4IspMobileItem> getMusterPointReportByPersonPin(String operatorId,String signPointId);

    /**
     * 手机端人员签到
     *
     * @param operatorId 用户序号
     * @param signPointId 签到点序号
     * @return
     */
    ZKResultMsg checkInForMobile(String operatorId, String signPointId);
}
