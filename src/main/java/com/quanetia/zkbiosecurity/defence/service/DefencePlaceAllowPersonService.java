/*
 * Declares the people allowed into a place area. It covers paging persons and visitors, adding
 * them by area and type, saving from a DefencePlaceAreaControlItem, deleting by area control id,
 * and reading names and person or visitor results per area.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAllowPersonItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorItem;

import java.util.List;

public interface DefencePlaceAllowPersonService {

    Pager personListInfo(String libraryId, DefencePlaceAllowPersonItem person, int pageNo, int pageSize);

    Pager visitorListInfo(String libraryId, DefenceVisitorItem person, int pageNo, int pageSize);

    /**
     * Person ids go in one String, and type is a String here, unlike the Integer type in the
     * person manage service.
     */
    void addPerson(String areaId, String personIds, String type);

    void saveAllowPersonItem(DefencePlaceAreaControlItem item);

    void delByAreaControlId(String areaControlId);

    List<DefencePlaceAllowPersonItem> getByCondition(DefencePlaceAllowPersonItem defencePlaceAllowPersonItem);

    List<DefencePlaceAllowPersonItem> getPersonName(String id);

    ZKResultMsg getPersonByIds(String areaId);
    ZKResultMsg getVisitorByIds(String areaId);
}
