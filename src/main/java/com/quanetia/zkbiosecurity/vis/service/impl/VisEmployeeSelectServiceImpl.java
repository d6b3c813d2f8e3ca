/*
 * Looks up the persons who can be picked as a visit's host, by building a VisEmployeeSelectItem
 * condition for each request and running it through the visited-person DAO with
 * SQLUtil.getSqlByItem. Lookups by id and by name share one unpaged query helper. The list of
 * persons not yet chosen is paged.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;
import java.util.*;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisEmployeeSelectServiceImpl implements VisEmployeeSelectService {

    /** runs the persons' item query */
    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;

    @Override
    public List<VisEmployeeSelectItem> getByIds(List<String> ids) {
        // Each id runs its own query, and the rows are appended in the order of the ids. An empty
        // id list gives an empty list with no query, and an id that matches nothing adds nothing.
        List<VisEmployeeSelectItem> persons = new ArrayList<>();
        ids.forEach(id -> persons.addAll(persons(new VisEmployeeSelectItem().setId(id))));
        return persons;
    }

    @Override
    public List<VisEmployeeSelectItem> getEmployee(String collect, String searchText) {
        // as the host field's search calls it: the persons whose name has the text typed (collect)
        return persons(new VisEmployeeSelectItem().setLikeName(collect));
    }

    @Override
    public Pager getNoSelectPerson(String searchText, VisEmployeeSelectItem item, int pageIndex, int pageSize) {
        // the persons not chosen yet (selectId)
        item.setNotInId(item.getSelectId());
        // The caller's item is changed here: notInId takes the value of selectId and keeps it
        // after the call. The page index and size go straight to the DAO.
        return visVisitedPersonDao.getItemsBySql(VisEmployeeSelectItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    private List<VisEmployeeSelectItem> persons(VisEmployeeSelectItem condition) {
        // getByIds and getEmployee both use this. It returns every row the condition matches, with
        // no paging.
        return visVisitedPersonDao.getItemsBySql(VisEmployeeSelectItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Calling this always throws; nothing is deleted.
        throw new UnsupportedOperationException("VisEmployeeSelectService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Calling this always throws; the paged list is getNoSelectPerson.
        throw new UnsupportedOperationException("VisEmployeeSelectService.getItemsByPage");
    }
}
