/*
 * Declares management of personnel lists and their members: saving and deleting lists, lookups by
 * id, name and type, adding and removing persons, paged views of members and of persons not yet in
 * a list, per-list person counts, and pin protection for member rows.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPersonnalListSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;

import java.util.List;
import java.util.Map;

public interface PersPersonnalListService extends BaseService{

    PersPersonnalListItem saveItem(PersPersonnalListItem personnalListItem);

    List<PersPersonnalListItem> getByCondition(PersPersonnalListItem personnalListItem);

    PersPersonnalListItem getItemById(String id);

    List<String> getPersonIdsById(String id);

    ZKResultMsg delByIds(String ids);

    Pager getPersonPager(String personnallistId, PersPersonnallistPersonItem item, int pageIndex, int pageSize);

    /**
     * Two overloads add persons given as one String of ids; the second also takes a deptList
     * String.
     */
    ZKResultMsg addPerson(String personnalistId, String personIds);

    ZKResultMsg addPerson(String personnalistId, String personIds, String deptList);

    Pager getNoExistPerson(String personnalistId, PersPersonPersonnalListSelectItem item, int pageIndex, int pageSize);

    /**
     * Removes one personId from one list; deletePersonnallistPerson below takes a list id and ids
     * as one String, and delPersonByPersonId takes only a person id.
     */
    ZKResultMsg deletePerson(String personnalListId, String personId);

    PersPersonnalListItem getItemByName(String name);

    Map<String, String> getPersonnelListPersonCount();


    Map<String, String> getPersonCountByAuthUserFilter(String authUserFilter);

    PersPersonnalListItem initData(PersPersonnalListItem item);

    List<SelectItem> getPersonnalListSelectData();

    ZKResultMsg delPersonByPersonId(String personId);

    ZKResultMsg deletePersonnallistPerson(String id, String ids);

    /**
     * Uses start and length rather than the pageIndex and pageSize of getPersonPager, and
     * getPersonCount takes the same list item.
     */
    List<PersPersonItem> getPersonList(PersPersonnalListItem item, int start, int length);

    Integer getPersonCount(PersPersonnalListItem item);

    List<PersPersonnallistPersonItem> getPersonDataByPersonId(String personId);

    List<PersPersonnalListItem> getItemByType(String type);

    PersPersonnalListItem getInitItemByType(String type);

    List<PersPersonnalListItem> findByIdList(List<String> personnalListIdList);

    List<PersPersonnallistPersonItem> findByPersonnallistIdIn(List<String> entryIds);

    List<PersPersonnallistPersonItem> protectPin(List<PersPersonnallistPersonItem> info);
}
