/*
 * Declares operations tying people to areas: area id and pin lookups by person, paged listings and
 * exports filtered by an auth user, pushing groups and pins to devices, and adding or importing
 * people.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;

import java.util.List;

public interface SpaceAreaPersonService extends BaseService {

    String getAreaIdsByPersonId(String personId);

    Pager loadPagerByAuthUserFilter(String authUserId, SpaceAreaPersonItem areaPersonItem, int pageIndex, int pageSize);

    void setAreaPersonToDev(List<String> groupIdList, List<String> pinList);

    /**
     * Takes the same filter and paging arguments as loadPagerByAuthUserFilter, but returns a plain
     * list instead of a Pager.
     */
    List<SpaceAreaPersonItem> getExportItemData(String authUserId, SpaceAreaPersonItem areaPersonItem, int pageIndex, int pageSize);

    ZKResultMsg addPerson(String pin, String deptId);

    List<String> getAreaPersonPinsByPersonIds(List<String> personIds);

    ZKResultMsg importAreaPerson(List<SpaceAreaPersonItem> areaPersonItemList);

}
