/*
 * Stores operation log rows and serves them through the user's session: a non-superuser's query is
 * narrowed to that user's own operations by setting opUserId on the filter. getItemData reads its
 * rows page by page through loadPagerByAuthFilter, so the same rule holds for each page. A query
 * with no valid session fails instead of returning rows.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.BaseOpLogDao;
import com.quanetia.zkbiosecurity.system.model.BaseOpLog;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 操作日志：超级管理员看到所有日志，其他用户只看到自己的操作
 */
@Service
@Transactional
public class BaseOpLogServiceImpl implements BaseOpLogService {

    @Autowired
    private BaseOpLogDao baseOpLogDao;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public BaseOpLogItem saveItem(BaseOpLogItem item) {
        // Each call builds a fresh model from the item; the id generated on save is written back.
        BaseOpLog model = ModelUtil.copyProperties(item, new BaseOpLog());
        baseOpLogDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<BaseOpLogItem> getByCondition(BaseOpLogItem filterItem) {
        return baseOpLogDao.getItemsBySql(BaseOpLogItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseOpLogItem getItemById(String id) {
        return baseOpLogDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseOpLogItem())).orElse(null);
    }

    /**
     * @param moduleName the session of the user, whose rights filter the rows
     * @return the rows from pageNum to pagesize (row indexes from 0, both included)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseOpLogItem> getItemData(String moduleName, Class<BaseOpLogItem> clazz, BaseOpLogItem filterItem, int pageNum, int pagesize) {
        // Each page Pager.rows asks for is loaded with the same session and filter.
        return Pager.rows((p, s) -> loadPagerByAuthFilter(moduleName, filterItem, p, s), pageNum, pagesize);
    }

    @Override
    public SecuritySubject getCurrentUser(String relationId) {
        // The session is looked up by the relation id.
        return sessionManager.getCurrentSubject(relationId);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, BaseOpLogItem item, int pageIneex, int pagesize) {
        SecuritySubject subject = getCurrentUser(userId);
        // No session means no user rights to apply, so the query stops here.
        if (subject == null) {
            throw new IllegalStateException("No valid session for operation log query");
        }
        // A null superuser flag counts as not superuser; the caller's filter item is changed in
        // place.
        if (!Boolean.TRUE.equals(subject.getIsSuperuser())) {
            item.setOpUserId(subject.getUserId());
        }
        return getItemsByPage(item, pageIneex, pagesize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, BaseOpLogItem item, int pageIneex, int pagesize, long authTime) {
        // Same query; authTime does not enter it.
        return loadPagerByAuthFilter(userId, item, pageIneex, pagesize);
    }

    @Override
    public String getLogView(String logId) {
        // A missing log gives an empty string instead of null.
        return baseOpLogDao.findById(logId).map(BaseOpLog::getContent).orElse("");
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(baseOpLogDao::deleteById);
        // Returns true once every delete has run.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseOpLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
