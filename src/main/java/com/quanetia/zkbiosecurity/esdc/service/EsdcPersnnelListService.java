package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Adds persons to lists and looks up people by pin. Both methods answer through ZKResultMsg.
 */
public interface EsdcPersnnelListService {
    /**
     * 添加人员
     * @param id:
     * @param status:
     * @param readerId:
     * @param personId:
     */
    ZKResultMsg addPerson(String id, String status, String readerId, String personId);

    /**
     * 根据编号获取人员信息
     */
    ZKResultMsg getPersonInfoByPin(String userId);
}
