/*
 * Contract for person lookups by pin or id, building and unit lookups by name, and a bulk import
 * of person data given as two maps of Vdb4PersPersonItem.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.vdb.vo.Vdb4PersPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuilding2otherItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnit2otherItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * No method has a default body, so every implementation must provide all five.
 */
public interface Vdb4PersPersonService {

    /**
     * @description 根据人员编号查询人员
     */
    List<Vdb4PersPersonItem> findByPersonPinIn(List<String> pins);

    /**
     * @description 根据人员id查询人员
     */
    List<Vdb4PersPersonItem> findByPersonIdIn(List<String> ids);

    /**
     * @description 根据名称获取楼栋
     */
    List<VdbBuilding2otherItem> getVdbBuildingByNames(Collection<String> buildingNames);

    /**
     * @description 根据名称获取单元
     */
    List<VdbUnit2otherItem> getVdbUnitByNames(Collection<String> unitNames);

    /**
     * @description 导入人员数据
     */
    void importPersonData(Map<String, Vdb4PersPersonItem> pinMap, Map<String, Vdb4PersPersonItem> cardMap);
}
