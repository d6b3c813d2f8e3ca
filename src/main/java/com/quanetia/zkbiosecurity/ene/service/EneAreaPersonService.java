/*
 * Declares the area-person operations: saving one item, paging person rows or area rows for a user
 * id and filter item, paging persons for an area through getNoExistPerson, adding persons to an
 * area, and counting persons by department id.
 */
package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonAreaItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaSelectPersonItem;

public interface EneAreaPersonService extends BaseService {

    public void saveItem(EneAreaPersonItem eneAreaPersonItem);

    public Pager loadPagerByAuthUserFilter(String userId, EneAreaPersonItem filterItem, int page, int pageSize);

    public Pager loadAreaPagerByAuthUserFilter(String userId, EneAreaPersonAreaItem filterItem, int page, int pageSize);

    Pager getNoExistPerson(String areaId, EneAreaSelectPersonItem filterItem, int page, int pageSize);

    /**
     * Reports its outcome as a ZKResultMsg, unlike saveItem, which returns nothing.
     */
    ZKResultMsg addPerson(String areaId, String addPin, String areaIds);

    public long getPersonCountByDept(String deptId);
}
