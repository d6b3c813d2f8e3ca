/*
 * Pages through the persons of global linkages by filling in a condition item and turning it into
 * SQL with SQLUtil, which getItemsByPage runs through the person DAO. getNoExistPerson and
 * getItemsByLinkId only set filter fields on the item they are given before passing it on, so the
 * caller's item is changed as well. deleteByIds loads the rows for the ids it is given and deletes
 * those it finds.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectPersonItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkagePersonService, the persons of a global linkage and those it does not hold.
 */
@Service
@Transactional
public class IvsGlobalLinkagePersonServiceImpl implements IvsGlobalLinkagePersonService {

    @Autowired
    private IvsGlobalLinkagePersonDao ivsGlobalLinkagePersonDao;

    @Override
    public Pager getNoExistPerson(String linkId, IvsGlobalLinkageSelectPersonItem item, int page, int pageSize) {
        // the persons that the linkage (the item's linkId) does not hold, nor the picker has chosen (selectId)
        List<String> held = ivsGlobalLinkagePersonDao.findByIvsGlobalLinkage_Id(item.getLinkId()).stream().map(IvsGlobalLinkagePerson::getIvsPersonId)
            .collect(Collectors.toList());
        // The ids the linkage already holds come first, followed by the picker's chosen ids. An id
        // in both lists is kept twice and only repeats in the joined string.
        held.addAll(StrUtil.strToList(item.getSelectId()));
        // With nothing held and nothing chosen the filter is null rather than an empty string.
        // Held id a and chosen id b give "a,b".
        item.setNotInId(held.isEmpty() ? null : StringUtils.join(held, ","));
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager getItemsByLinkId(IvsGlobalLinkageSelectPersonItem item, int page, int pageSize) {
        // the persons of the linkage chosen; none before one is chosen
        item.setLinkIdEq(StringUtils.defaultIfBlank(item.getLinkId(), "-1"));
        // A blank linkId is turned into "-1" in linkIdEq before the shared paging query runs.
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById passes over ids that have no row, so unknown ids are ignored and the method
        // still returns true.
        ivsGlobalLinkagePersonDao.deleteAll(ivsGlobalLinkagePersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is both the row type of the result and the source of the SQL,
        // so the item a caller passes decides what is selected.
        return ivsGlobalLinkagePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
