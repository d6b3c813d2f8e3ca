package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileReservationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileVisitorItem;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 访客登记
 * </p>
 *
 * @package com.quanetia.zkbiosecurity.isp.integration.service
 */
public interface IspMobileGetVisRegistrationService {

    /**
     * 根据条件查询访客登记事件详情
     *
     * @param condition
     * @return
     */
    Vis4IspMobileRegistrationItem getVisRegistrationByCondition(Vis4IspMobileRegistrationItem condition);

    /**
     * 获取事件图片，红外图以及视频下载链接
     *
     * @param companyId
     * @param eventId
     * @return
     */
    Map getSysEventDetails(String companyId, String eventId);

    /**
     * 查询访客登记表
     *
     * @param condition
     * @return
     */
    List<Vis4IspMobileRegistrationItem> getVisRegistListByCondition(Vis4IspMobileRegistrationItem condition);

    /**
     * 查询访客
     *
     * @param condition
     * @return
     */
    List<Vis4IspMobileVisitorItem> getVisVisitorByCondition(Vis4IspMobileVisitorItem condition);

    /**
     * 加密访客证件号
     *
     * @param registration
     * @return
     */
    String cardNoEnctyption(Vis4IspMobileRegistrationItem registration);

    /**
     * 审核
     */
    ZKResultMsg audit(String registrationId, Boolean check);

    /**
     * 分页获取访客预约列表
     *
     * @param condition 查询条件对象
     * @param pageIndex 页码
     * @param pageSize  每页数量
     * @return 访客预约列表
     */
    Pager getVisReservationListByCondition(Vis4IspMobileReservationItem condition, Integer pageIndex, Integer pageSize);

    /**
     * 根据访客预约Id获取访客预约信息
     *
     * @param reservationId 预约Id
     * @return 访客预约信息
     */
    Vis4IspMobileReservationItem getVisReservationInfoById(String reservationId);
}
