/*
 * Returns one page of the access levels that the operator's auth filter lets through, matched by
 * name against the search key. The pager comes from the access-control level service, and its rows
 * are then swapped in place for mobile items that copy seven fields of each level, so the paging
 * and total stay as the query set them.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccLevelService;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccLevelInfo4IspMobileItem;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The access levels that the operator may see, for the mobile app. */
@Service
public class IspMobileGetAccLevelServiceImpl implements IspMobileGetAccLevelService {

    @Autowired
    private AccLevelService accLevelService;

    /** a page (from 0, 20 rows where none is given) of the levels of the name that the search key gives */
    @Override
    public Pager getAccLevelList(String operatorId, Integer pageIndex, Integer pageSize, String searchKey) {
        AccLevelItem condition = new AccLevelItem();
        condition.setName(searchKey);
        // A null index becomes 0 and a null size becomes 20, so with both null and an index of 3
        // given alone the call asks for page 3 of 20 rows.
        Pager pager = accLevelService.loadPagerByAuthFilter(operatorId, condition, pageIndex == null ? 0 : pageIndex, pageSize == null ? 20 : pageSize);
        List<AccLevelInfo4IspMobileItem> levels = new ArrayList<>();
        for (Object row : pager.getData()) {
            // The cast relies on the level service's pager holding only AccLevelItem rows; any
            // other row type fails here.
            AccLevelItem level = (AccLevelItem) row;
            AccLevelInfo4IspMobileItem item = new AccLevelInfo4IspMobileItem();
            item.setId(level.getId());
            item.setName(level.getName());
            item.setAuthAreaId(level.getAuthAreaId());
            item.setAuthAreaName(level.getAuthAreaName());
            item.setTimeSegName(level.getTimeSegName());
            item.setStartDate(level.getStartDate());
            item.setEndDate(level.getEndDate());
            levels.add(item);
        }
        // Only the data is replaced, so the page number, size and total still describe the query.
        pager.setData(levels);
        return pager;
    }
}
