package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

/**
 * 设置默认楼层接口
 */
public interface EleApiDefaultFloorService {

    /**
     * 入参有人员ID和楼层ID，设置为默认楼层
     *
     * @param personId 人员ID
     * @param floorId  楼层ID
     * @return
     */
    ApiResultMessage addPerson(String personId, String floorId);

    /**
     * 入参有楼层ID和人员编号，删除默认楼层
     *
     * @param floorIds 楼层ID
     * @param pins     人员编号
     * @return
     */
    ApiResultMessage delPerson(String floorIds, String pins);

    /**
     * 批量设置人员的默认楼层
     *
     * @param floorIds 楼层Id(可以有多个)
     * @param pins     人员编号
     * @return
     */
    ApiResultMessage setDefaultFloor(String floorIds, String pins);

    /**
     * 查询默认楼层列表
     *
     * @param floorId
     * @return
     */
    ApiResultMessage getPersonList(String floorId);
}
