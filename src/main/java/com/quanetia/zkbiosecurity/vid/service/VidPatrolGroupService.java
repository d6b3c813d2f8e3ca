package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupUserItem;

import java.util.List;

/**
 * <p>Title: VidPatrolGroupService</p>
 * <p>Description: VidPatrolGroupService</p>
 */
public interface VidPatrolGroupService extends BaseService {

    /**
     * 获取所有巡检组信息
     * @param patrolGroup 查询条件
     * @return
     */
    List<VidPatrolGroupItem> getByCondition(VidPatrolGroupItem patrolGroup);

    /**
     * 保存或更新巡检组信息
     * @param vidPatrolGroupItem 组信息
     * @return
     */
    VidPatrolGroupItem saveItem(VidPatrolGroupItem vidPatrolGroupItem);

    /**
     * 根据ID查询巡检组
     * @param id
     * @return
     */
    VidPatrolGroupItem getItemById(String id);

    /**
     * 根据巡检组名称查询记录
     */
    VidPatrolGroupItem getItemByName(String name);

    /**
     * 获取巡更组—用户列表
     */
    Pager patrolGroupUserList(VidPatrolGroupUserItem vidPatrolGroupUserItem, int i, int rows);

    /**
     * 点击巡更组用户列表下拉选出巡更组-巡更点列表
     * @param id
     * @return
     */
    List<SelectItem> getPatrolGroupList(String id);

    /**
     * Pages the users shown for selection. Compare patrolGroupUserList, which has its own item
     * type. addUser and delUser below each take exactly one personId per call.
     */
    Pager patrolGroupSelectUserList(VidPatrolGroupSelectUserItem userItem, int i, int rows);

    /**
     * 巡更组添加人员
     * @param vidPatrolGroupId 组ID
     * @param personId  人员ID
     */
    void addUser(String vidPatrolGroupId, String personId);

    /**
     * 删除巡更组人员
     * @param vidPatrolGroupId 组ID
     * @param personId  人员ID
     */
    void delUser(String vidPatrolGroupId, String personId);
}
