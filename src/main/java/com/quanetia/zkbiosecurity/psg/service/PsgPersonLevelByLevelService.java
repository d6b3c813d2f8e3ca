/*
 * Declares lookup of person-by-level records by condition or id, and removal of one person from a
 * level through delPerson. It also covers paged loading under an auth filter and export rows built
 * as PsgPersonListItem rather than the level item type.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;

import java.util.List;

/**
 * @PackageName:com.quanetia.zkbiosecurity.psg.service
 * @ClassName: PsgPersonLevelByLevelService
 */
public interface PsgPersonLevelByLevelService extends BaseService {

    public List<PsgPersonLevelByLevelItem> getByCondition(PsgPersonLevelByLevelItem build);

    public PsgPersonLevelByLevelItem getItemById(String id);
    /**
     * 删除权限人员
     * @param gatelevelbyperson 权限id
     * @param psgperson 人员id
     * @return
     */
    public ZKResultMsg delPerson(String gatelevelbyperson, String psgperson);

    /**
     * The item serves as the query condition; pageIndex and pageSize pick the page.
     */
    public Pager loadPagerByAuthFilter(String authFilter, PsgPersonLevelByLevelItem gatePersonItem,
                                       int pageIndex, int pageSize);

    /**
     * Export takes start and limit rather than page index and size, and both the condition and the
     * result use PsgPersonListItem.
     */
    List<PsgPersonListItem> getExportItemList(String authFilter,PsgPersonListItem gatePersonListItem, int start, int limit);
}
