/*
 * Declares door group management. Groups are saved, found by name, filter or id, and paged per
 * user. Doors are added to or removed from a group. Door operations, enabling and quick-pass
 * settings are applied per group.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
*<p>功能： 门控组</p>
*/
public interface AccDoorGroupService extends BaseService{

    AccDoorGroupItem saveItem(AccDoorGroupItem item);

    List<AccDoorGroupItem> getByCondition(AccDoorGroupItem item);

    AccDoorGroupItem getItemById(String id);

    boolean isExist(String name);

    Pager loadItemsByPage(String userId, AccDoorGroupItem item, int pageNo, int pageSize);

    List<AccDoorGroupDoorItem> getDoorItemByCondition(AccDoorGroupDoorItem item);

    /**
     * Unlike the two pagers below it, this one takes a BaseItem and no userId.
     */
    Pager getGroupDoorItemsByPager(BaseItem groupId, int pageNo, int pageSize);

    Pager loadGroupDoorItemsByPager(String userId, AccDoorGroupDoorItem doorGroupDoorItem, int pageNo, int pageSize);

    Pager loadSelectDoorList(String userId, AccDoorGroupSelectDoorItem item, int pageNo, int pageSize);

    /**
     * Door ids arrive as one String here, while setQuickPassModeTimeZone takes a typed list.
     */
    ZKResultMsg addDoor(String id, String doorIds);

    void delDoor(String id);

    ZKResultMsg getDoorListByGroupId(String id, String operateType);

    /**
     * Takes both an id and a groupId, plus the acting userId.
     */
    ZKResultMsg operateDoor(String operateType, String id, String groupId, String userId);

    /**
     * isGroupEnable is a primitive boolean, so it cannot be null, unlike the String arguments.
     */
    ZKResultMsg enableDoor(String operateType, String groupId, boolean isGroupEnable);

    ZKResultMsg setQuickPassModeTimeZone(List<AccDoorGroupDoorItem> accDoorGroupDoorItemList);

    ZKResultMsg applyQuickPassage(String operateType, String groupId);

}
