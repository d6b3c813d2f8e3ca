package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttGroupItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Group service on top of BaseService. saveItem returns the saved item, while deleteByGroup only
 * reports a boolean outcome.
 */
public interface AttGroupService extends BaseService{
    /**
     * 保存分组实体
     * @param attGroupItem 分组实体
     * @return 保存后实体数据
     */
    AttGroupItem saveItem(AttGroupItem attGroupItem);

    /**
     * 根据条件查询分组
     * @param attGroupItem
     * @return 分组列表
     */
    List<AttGroupItem> getByCondition(AttGroupItem attGroupItem);

    /**
     * 根据分组id查询分组
     * @param attGroupId
     * @return
     */
    AttGroupItem getItemById(String attGroupId);

    boolean existsByGroupName(String value);

    boolean deleteByGroup(String attGroupId);

    /**
     * 根据分组查询未存在的人员(存在逻辑，众所周知 如果是查询条件里面`等于`某个选择的多选框数组，当选了2选项3选项 只要存在符合其中一个选项 则存在)
     * @param attGroupId 分组id
     * @param attGroupPersonItem 对应的查询条件
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager getNoExistPerson(String attGroupId, AttGroupPersonSelectItem attGroupPersonItem, int pageIndex, int pageSize);

    void handlerTransfer(List<AttGroupItem> attPeriodItemList);

    /**
     * 用于加人员时 添加条件封装方法
     * @param groupId
     */
    void addCondition(String groupId, AttPersonItem attPersonItem);

    /**
     * The ids arrive packed into a single String rather than a collection, so the caller joins
     * them before the call.
     */
    List<AttGroupItem> getItemsByIds(String ids);


}
