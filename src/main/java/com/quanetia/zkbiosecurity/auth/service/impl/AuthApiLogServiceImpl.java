/*
 * Stores and queries API log rows through AuthApiLogDao, with each public call in a Spring
 * transaction. Reads turn a query item into SQL with SQLUtil. Writes copy an item onto a new or
 * loaded entity and hand the entity's id back on the same item.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthApiLogDao;
import com.quanetia.zkbiosecurity.auth.model.AuthApiLog;
import com.quanetia.zkbiosecurity.auth.service.AuthApiLogService;
import com.quanetia.zkbiosecurity.auth.vo.AuthApiLogItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AuthApiLogServiceImpl implements AuthApiLogService {

    @Autowired
    private AuthApiLogDao authApiLogDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one delimited string that StrUtil.strToList splits. The method returns
        // true once the loop ends and carries no count of rows removed.
        StrUtil.strToList(ids).forEach(authApiLogDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition is passed as the row type, so the caller's item class
        // decides what the Pager holds.
        return authApiLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public AuthApiLogItem saveItem(AuthApiLogItem authApiLogItem) {
        // A blank id, or an id with no row, leads to a new entity. A known id updates the loaded
        // row.
        AuthApiLog log = StringUtils.isBlank(authApiLogItem.getId()) ? null : authApiLogDao.findById(authApiLogItem.getId()).orElse(null);
        log = ModelUtil.copyPropertiesIgnoreNull(authApiLogItem, log == null ? new AuthApiLog() : log);
        authApiLogDao.save(log);
        // The id is read from the entity after save, so a new row's id reaches the caller through
        // the item it passed in.
        authApiLogItem.setId(log.getId());
        return authApiLogItem;
    }

    @Override
    public List<AuthApiLogItem> getByCondition(AuthApiLogItem authApiLogItem) {
        return authApiLogDao.getItemsBySql(AuthApiLogItem.class, SQLUtil.getSqlByItem(authApiLogItem));
    }

    @Override
    public AuthApiLogItem getItemById(String id) {
        // This goes through the query path instead of findById so it returns the item view. A
        // blank id returns null without any query.
        return StringUtils.isBlank(id) ? null : getByCondition(new AuthApiLogItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void clean() {
        // deleteAllInBatch removes every log row in one statement without loading the entities
        // first.
        authApiLogDao.deleteAllInBatch();
    }
}
