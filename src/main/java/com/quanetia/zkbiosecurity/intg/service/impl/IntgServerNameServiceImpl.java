/*
 * Stores and looks up the names of the third-party systems through IntgServerNameDao. A save
 * merges the item's non-null fields into the stored row or a new one. Lookups by id, name and code
 * run the SQL that SQLUtil builds from a condition item and take the first row, while the lookup
 * by a list of names queries the DAO directly. Other services resolve a system through these
 * lookups, as the return code import does with a source name.
 */
package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.intg.dao.IntgServerNameDao;
import com.quanetia.zkbiosecurity.intg.model.IntgServerName;
import com.quanetia.zkbiosecurity.intg.service.IntgServerNameService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The names of the third-party systems; each save stamps its change time.
 */
@Service
@Transactional
public class IntgServerNameServiceImpl implements IntgServerNameService {

    @Autowired
    private IntgServerNameDao intgServerNameDao;

    @Override
    public IntgServerNameItem saveItem(IntgServerNameItem item) {
        // A blank id or one with no row yields a new entry.
        IntgServerName serverName = StringUtils.isBlank(item.getId()) ? null : intgServerNameDao.findById(item.getId()).orElse(null);
        if (serverName == null) {
            serverName = new IntgServerName();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, serverName);
        // Set after the copy, so any time the item carries is replaced by the current time.
        serverName.setChangeTime(new Date());
        intgServerNameDao.save(serverName);
        item.setId(serverName.getId());
        return item;
    }

    @Override
    public List<IntgServerNameItem> getByCondition(IntgServerNameItem condition) {
        return intgServerNameDao.getItemsBySql(IntgServerNameItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public IntgServerNameItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new IntgServerNameItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public IntgServerNameItem getItemByName(String title) {
        // A blank name returns null without a query; IntgReturnCodeServiceImpl.importExcel treats
        // a null result as an unknown source.
        if (StringUtils.isBlank(title)) {
            return null;
        }
        IntgServerNameItem condition = new IntgServerNameItem(true);
        condition.setName(title);
        // If several rows share the name, the first row the query returns is used.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public IntgServerNameItem getItemByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        IntgServerNameItem condition = new IntgServerNameItem(true);
        condition.setCode(code);
        // As with names, the first matching row is returned, or null when there is none.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<IntgServerNameItem> getItemByNames(Collection<String> serverNameList) {
        // Null or empty input returns an empty list without a query.
        if (serverNameList == null || serverNameList.isEmpty()) {
            return new ArrayList<>();
        }
        // Names with no row add nothing, so the result can be shorter than the input.
        return ModelUtil.copyListProperties(intgServerNameDao.findByNameIn(serverNameList), IntgServerNameItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped; rows that point at a deleted system by SERVER_ID are not
        // touched here.
        intgServerNameDao.deleteAll(intgServerNameDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return intgServerNameDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
