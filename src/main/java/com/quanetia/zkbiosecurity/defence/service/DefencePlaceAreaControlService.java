/*
 * Declares area control: saving items, finding an area by id, door id or condition, the area name
 * for a door, name checks, deletion, enabling, an access count summary, and the
 * DefencePlaceAreaPersonItem list for an area.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaAccessCountItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaPersonItem;

import java.util.List;

/**
 * 区域管控
 */
public interface DefencePlaceAreaControlService extends BaseService {
    public DefencePlaceAreaControlItem saveItem(DefencePlaceAreaControlItem item);

    /**
     * Its in and out types match saveItem, so only the method name tells these two save paths
     * apart.
     */
    DefencePlaceAreaControlItem savePlaceAreaControlItem(DefencePlaceAreaControlItem item);

    public DefencePlaceAreaControlItem getItemById(String id);

    /**
     * 通过门编号获取门所属区域信息
     * @param doorId
     * @return
     */
    DefencePlaceAreaControlItem getItemByDoorId(String doorId);

    public List<DefencePlaceAreaControlItem> getByCondition(DefencePlaceAreaControlItem defencePlaceAreaControlItem);

    public String getAreaName(String doorId);

    /**
     * This check is negative: true means the name was not found, and the area control id is passed
     * along with it.
     */
    boolean isNoExistPlaceControlName(String name, String areaControlId);

    ZKResultMsg delItems(String id);

    DefenceAreaAccessCountItem getPlaceAreaInfo(String value);

    public List<DefencePlaceAreaPersonItem> getPlaceAreaPersonList(String areaId);

    ZKResultMsg saveEnableState(DefencePlaceAreaControlItem item);
}
