/*
 * Declares queries over person-level records on top of BaseService: matching by an example item,
 * lookup by id, removing persons from one level, and paged and export queries that both take an
 * areaIds filter. The export returns VdbPersonListItem values, not level-record items.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonListItem;

import java.util.List;

public interface VdbPersonLevelByLevelService  extends BaseService {
    List<VdbPersonLevelByLevelItem> getByCondition(VdbPersonLevelByLevelItem queryItem);

    VdbPersonLevelByLevelItem getItemById(String id);

    /**
     * levelId names a single level, while personIds is one String of several persons.
     */
    ZKResultMsg delPerson(String levelId, String personIds);

    /**
     * The pager returns a Pager, while the export below takes a VdbPersonListItem query and
     * returns a plain List.
     */
    Pager loadPagerByAuthFilter(String areaIds, VdbPersonLevelByLevelItem queryItem, int pageNo, int pageSize);

    List<VdbPersonListItem> getExportItemList(String areaIds, VdbPersonListItem queryItem, int pageNo, int pageSize);
}
