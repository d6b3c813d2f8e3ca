package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.SecuritySubjectParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeApiResultMessage;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;

import java.util.List;
import java.util.Map;

/**
 * Extends BaseService, so implementations also provide the shared base operations alongside these
 * room queries.
 */
public interface OfficeConferenRoomService extends BaseService {
    /**
     * 根据条件获取用户权限的区域和门
     * @param authFilter
     * @return
     */
    SecuritySubjectParams getAreaIdsByAuthFilter(String authFilter);

    /**
     * 根据会议室id获取对象
     *
     * @param id 会议室ID
     * @return
     */
    OfficeConferenRoomItem getItemById(String id);

    /**
     * 根据条件查询会议室记录
     *
     * @param officeConferenRoomItem
     * @return
     */
    List<OfficeConferenRoomItem> getByCondition(OfficeConferenRoomItem officeConferenRoomItem);

    /**
     * 保存会议室记录
     *
     * @param officeConferenRoom 会议室记录实例
     * @return
     */
    ZKResultMsg saveConferenRoomItem(OfficeConferenRoomItem officeConferenRoom);

    /**
     * 校验会议室的基础信息
     *
     * @param ids  ids
     * @param name 名称
     * @return
     */
    String validateConferenRoom(String ids, String name);


    /**
     * 查找权限地址所属区域管理员
     *
     * @param conferenRoomIds 会议室ID列表
     */
    Map<String, String> findAuthAreaManagers(List<String> conferenRoomIds);

    /**
     * Returns a primitive int, so an implementation must return 0 rather than null when there is
     * nothing to count.
     */
    int getBeforeLicensedCount();

    /**
     * Although the parameter is named jsonObject, it is a flat String-to-String map, so any nested
     * value must already be text.
     */
    OfficeApiResultMessage setRepairStatus(Map<String,String> jsonObject);
}
