/*
 * Keeps per-user column settings for each grid, one row per column name and dynamic column name.
 * Most entry points take a value that may be a session id: toUserId swaps it for that session's
 * user id and otherwise keeps it unchanged, so stored user ids can come either way. Saving
 * upserts, reads and pages go through SQL that SQLUtil builds from an item, and deletion works by
 * user, by grid or by row id.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.SystemIndividuationColumnDao;
import com.quanetia.zkbiosecurity.system.model.SystemIndividuationColumn;
import com.quanetia.zkbiosecurity.system.service.SystemIndividuationColumnService;
import com.quanetia.zkbiosecurity.system.vo.SystemIndividuationColumnItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统个性化功能列：每个用户每个表格的列顺序与显示；调用方传入的是会话ID，由会话得到用户
 */
@Service
@Transactional
public class SystemIndividuationColumnServiceImpl implements SystemIndividuationColumnService {

    @Autowired
    private SystemIndividuationColumnDao systemIndividuationColumnDao;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public SystemIndividuationColumnItem saveItem(String userId, SystemIndividuationColumnItem item) {
        // The user id on the item is replaced with the resolved one before searching.
        item.setUserId(toUserId(userId));
        // Among the user's rows for this grid, the first one with the same column name and the
        // same dynamic column name is updated; a null and an empty dynamic name count as equal. No
        // match creates a new row.
        SystemIndividuationColumn model = systemIndividuationColumnDao
            .findByUserIdAndGridIdentifier(item.getUserId(), item.getGridIdentifier()).stream()
            .filter(column -> Objects.equals(column.getColumnName(), item.getColumnName())
                && Objects.equals(StringUtils.defaultString(column.getDynamicColumnName()), StringUtils.defaultString(item.getDynamicColumnName())))
            .findFirst().orElseGet(SystemIndividuationColumn::new);
        item.setId(model.getId());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        systemIndividuationColumnDao.save(model);
        // The saved model is copied back onto the given item, which is returned.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public List<SystemIndividuationColumnItem> getByCondition(String printerId, SystemIndividuationColumnItem item) {
        String userId = toUserId(printerId);
        // A blank resolved id gives an empty list without querying.
        if (StringUtils.isBlank(userId)) {
            return Collections.emptyList();
        }
        item.setUserId(userId);
        return getByCondition(item);
    }

    @Override
    public List<SystemIndividuationColumnItem> getByCondition(SystemIndividuationColumnItem item) {
        return systemIndividuationColumnDao.getItemsBySql(SystemIndividuationColumnItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SystemIndividuationColumnItem> findByUserId(String printerId) {
        return ModelUtil.copyListProperties(systemIndividuationColumnDao.findByUserId(toUserId(printerId)), SystemIndividuationColumnItem.class);
    }

    @Override
    public String getGridIdentifier(String gridName) {
        // Only trims; null stays null.
        return StringUtils.trim(gridName);
    }

    @Override
    public ZKResultMsg getIndividuationColumnByUserId(String gridName) {
        SystemIndividuationColumnItem condition = new SystemIndividuationColumnItem();
        condition.setGridIdentifier(getGridIdentifier(gridName));
        // The current request's session supplies the user.
        return new ZKResultMsg(getByCondition(WebContextUtil.getCurrentSessionId(), condition));
    }

    @Override
    public void deleteByUserId(String userId) {
        // Wraps the one id so both forms share the DAO's bulk delete.
        deleteByUserId(Collections.singletonList(userId));
    }

    @Override
    public void deleteByUserId(List<String> userIdList) {
        systemIndividuationColumnDao.deleteByUserIdIn(userIdList);
    }

    @Override
    public void deleteByGridIdentifierIn(List<String> gridIdentifierList) {
        systemIndividuationColumnDao.deleteByGridIdentifierIn(gridIdentifierList);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id goes to deleteById, and true is returned regardless.
        StrUtil.strToList(ids).forEach(systemIndividuationColumnDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Passes the condition's runtime class as the row type.
        return systemIndividuationColumnDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the user of a session, or the value itself when it is no session's */
    private String toUserId(String sessionId) {
        SecuritySubject subject = sessionManager.getCurrentSubject(sessionId);
        return subject != null ? subject.getUserId() : sessionId;
    }
}
