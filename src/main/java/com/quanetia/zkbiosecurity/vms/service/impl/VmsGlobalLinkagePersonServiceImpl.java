/*
 * Pages the persons for a global linkage's person picker. One query returns persons the linkage
 * does not hold yet, and the other returns those it holds. The held ids come from the linkage's
 * person rows and go into the query item as an exclusion list before SQLUtil builds the SQL. Rows
 * of the first query are then reduced to one per person.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectPersonItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkagePerson;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkagePersonService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGlobalLinkagePersonServiceImpl implements VmsGlobalLinkagePersonService {

    @Autowired
    private VmsGlobalLinkagePersonDao vmsGlobalLinkagePersonDao;

    @Override
    public Pager getNoExistPerson(String linkageId, VmsGlobalLinkageSelectPersonItem item, int offset, int length) {
        // the persons entered that the linkage (linkId) does not hold, less those chosen already (selectId)
        String held = vmsGlobalLinkagePersonDao.findByVmsGlobalLinkage_Id(item.getLinkId()).stream().map(VmsGlobalLinkagePerson::getVmsPersonId)
            .collect(Collectors.joining(","));
        // Held ids and chosen ids form one exclusion list, with stray commas stripped. Held p1,p2
        // and selectId p3 give "p1,p2,p3"; nothing held and selectId p3 give ",p3", stripped to
        // "p3".
        item.setNotInId(StringUtils.strip(held + "," + StringUtils.defaultString(item.getSelectId()), ","));
        // Rows take the item's runtime class, VmsGlobalLinkageSelectPersonItem.
        Pager pager = vmsGlobalLinkagePersonDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), offset, length);
        // the query joins each linkage that holds a person: one row a person
        Set<String> ids = new HashSet<>();
        // HashSet.add returns false on a repeat, so only each id's first row stays: p1, p1, p2
        // become p1, p2. This runs on the fetched page alone, so a page may come back shorter than
        // length.
        pager.setData(((List<?>) pager.getData()).stream().filter(row -> ids.add(((VmsGlobalLinkageSelectPersonItem) row).getId())).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getItemsByLinkId(VmsGlobalLinkageSelectPersonItem item, int offset, int length) {
        // A blank link id is replaced with "-1", so the equality condition is always set before
        // the query is built.
        item.setLinkIdEq(StringUtils.defaultIfBlank(item.getLinkId(), "-1"));
        return vmsGlobalLinkagePersonDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), offset, length);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.getItemsByPage");
    }
}
