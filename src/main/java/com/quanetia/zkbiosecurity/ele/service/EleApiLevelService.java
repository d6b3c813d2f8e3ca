/*
 * Declares the elevator-level API: saving a level, adding or removing persons and floors, and
 * paged listings; each call returns an ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

public interface EleApiLevelService {
    ApiResultMessage saveEleLevel(EleLevelItem levelItem);

    ApiResultMessage addPerson(String levelId,String personIds);

    ApiResultMessage delPerson(String levelId,String personIds);

    ApiResultMessage addFloor(String levelId,String floorIds);

    ApiResultMessage delFloor(String levelId,String floorIds);

    ApiResultMessage getPersonList(String levelId,Integer pageIndex, Integer pageSize);

    ApiResultMessage getFloorList(String levelId,Integer pageIndex, Integer pageSize);

    /**
     * Unlike the other listings, this one takes no level id, so its time segments are not scoped
     * to one level.
     */
    ApiResultMessage getTimeSegList(Integer pageIndex, Integer pageSize);
}
