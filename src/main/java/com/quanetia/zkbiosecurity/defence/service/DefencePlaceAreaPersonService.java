/*
 * Declares how people in a controlled place area are stored and released. It has separate saves
 * for strangers and for persons, removal by id or by area control ids, and leaving an area either
 * by person id or through a params object. It also gives a person count per area and state.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.defence.params.LeavePlaceAreaPersonParams;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaPersonItem;

import java.util.List;

/**
 * 待处理陌生人，手动离开
 */
public interface DefencePlaceAreaPersonService extends BaseService {

    public DefencePlaceAreaPersonItem saveStrangerPersonItem(DefencePlaceAreaPersonItem item);
    public DefencePlaceAreaPersonItem savePersonItem(DefencePlaceAreaPersonItem item);

    DefencePlaceAreaPersonItem saveItem(DefencePlaceAreaPersonItem personItem);

    List<DefencePlaceAreaPersonItem> getByCondition(DefencePlaceAreaPersonItem defencePlaceAreaPersonItem);


    public boolean deleteById(String id);

    public boolean deleteByAreaControlIds(String key);

    DefencePlaceAreaPersonItem leavePlaceAreaPersonByPersonId(String id);

    DefencePlaceAreaPersonItem leavePlaceAreaPersonAndVidPerson(LeavePlaceAreaPersonParams params);

    /**
     * The state is a boxed Boolean, so null is a possible third value beside true and false.
     */
    Integer getAreaPersonCount(String areaControlId, Boolean state);
}
