package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Door list, door commands and door state for the mobile App. Every method takes the operator's id
 * as its first argument.
 */
public interface IspMobileGetAccDeviceService {

    /**
     * 查询门列表
     *
     * @param operatorId 用户序号
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param searchKey  查询约束
     * @return
     */
    Pager getAccDoorList(String operatorId, Integer pageIndex, Integer pageSize, String searchKey);

    /**
     * 门操作
     *
     * @param operatorId 用户序号
     * @param doorId     门序号
     * @param command   操作动作
     * @return
     */
    ZKResultMsg operatorDoor(String operatorId ,String doorId, String command);


    /**
     * 获取门状态
     *
     * @param operatorId 用户序号
     * @param doorIds    门序号
     * @return
     */
    ZKResultMsg getDoorState(String operatorId,List<String> doorIds);

}
