package com.quanetia.zkbiosecurity.pers.service.wx;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Every method returns a ZKResultMsg; the two recognition methods take the image as a base64
 * string rather than raw bytes.
 */
public interface VisApiService {

    /**
     * 我的申请
     * @param personid
     * @return
     */
    ZKResultMsg my(String personid);
    /**
     * 根据预约id获取预约信息
     * @param reservationId
     * @return
     */
    ZKResultMsg getReservation(String reservationId);
    /**
     * 待我审批 (被访人)
     * @param personId
     * @return
     */
    ZKResultMsg listReservation(String personId);
    /**
     * 身份证识别
     * @return
     */
    ZKResultMsg getIdCardInfo(String base64);

    /**
     * 名片识别
     * @return
     */
    ZKResultMsg getBusinessCardInfo(String base64);

}
