/*
 * Keeps one SystemOnlineUser row per login session. Rows are removed when sessions are forced
 * offline, when their user is gone, or when the last login is older than a given time.
 * forceOffline is the only method here that also ends the session in SessionManager; the others
 * only delete rows.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.SystemOnlineUserDao;
import com.quanetia.zkbiosecurity.system.model.SystemOnlineUser;
import com.quanetia.zkbiosecurity.system.service.SystemOnlineUserService;
import com.quanetia.zkbiosecurity.system.vo.SystemOnlineUserItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 在线用户：每个登录会话一行，登录凭证为会话ID
 */
@Service
@Transactional
public class SystemOnlineUserServiceImpl implements SystemOnlineUserService {

    @Autowired
    private SystemOnlineUserDao systemOnlineUserDao;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Upserts: a blank or unknown id gives a new model. Only non-null item fields are copied onto
     * it, and the item is refreshed from the saved model.
     */
    @Override
    public SystemOnlineUserItem saveItem(SystemOnlineUserItem item) {
        SystemOnlineUser model = StringUtils.isBlank(item.getId()) ? new SystemOnlineUser()
            : systemOnlineUserDao.findById(item.getId()).orElseGet(SystemOnlineUser::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        systemOnlineUserDao.save(model);
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public List<SystemOnlineUserItem> getItemsByCondition(SystemOnlineUserItem item) {
        return systemOnlineUserDao.getItemsBySql(SystemOnlineUserItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Ends the sessions of the given rows and removes the rows.
     */
    @Override
    public ZKResultMsg forceOffline(String sessionId) {
        // Despite the name, the argument holds row ids, split by StrUtil.strToList; ids with no
        // row are skipped.
        for (String id : StrUtil.strToList(sessionId)) {
            systemOnlineUserDao.findById(id).ifPresent(onlineUser -> {
                // The login certificate names the session to end; when it is blank, only the row
                // is deleted.
                if (StringUtils.isNotBlank(onlineUser.getLoginCertificate())) {
                    sessionManager.deleteOldSession(onlineUser.getLoginCertificate());
                }
                systemOnlineUserDao.delete(onlineUser);
            });
        }
        // Always succeeds, even when no id matched.
        return ZKResultMsg.successMsg();
    }

    /**
     * Pages just like getItemsByPage, with the item as the filter.
     */
    @Override
    public Pager getPagerBySessionId(SystemOnlineUserItem systemOnlineUserItem, String userSessionId, int page, int rows) {
        return getItemsByPage(systemOnlineUserItem, page, rows);
    }

    /**
     * Removes the rows of users that no longer exist.
     */
    @Override
    public void updateDelAccount() {
        // Loads every row through an empty filter item and deletes, one by one, those whose
        // userName is null.
        getItemsByCondition(new SystemOnlineUserItem()).stream().filter(item -> item.getUserName() == null)
            .forEach(item -> systemOnlineUserDao.deleteById(item.getId()));
    }

    @Override
    public void deleteByLastLoginTime(Long lastLoginTime) {
        // A null time deletes nothing.
        if (lastLoginTime != null) {
            // The value is taken as epoch milliseconds; rows whose last login falls before that
            // instant are deleted.
            systemOnlineUserDao.deleteByLastLoginTimeBefore(new Date(lastLoginTime));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each id that StrUtil.strToList yields, and returns true regardless.
        StrUtil.strToList(ids).forEach(systemOnlineUserDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemOnlineUserDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
