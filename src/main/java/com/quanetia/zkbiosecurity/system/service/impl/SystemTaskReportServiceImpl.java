/*
 * Stores progress records of background tasks. A record's start time lives in the model's
 * createTime: saveItems writes it there and getItemById reads it back as startTime. At startup,
 * initItem marks tasks that were left running as interrupted. Paging for a session limits users
 * who are not superusers to their own tasks.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.constants.SystemConstants;
import com.quanetia.zkbiosecurity.system.dao.SystemTaskReportDao;
import com.quanetia.zkbiosecurity.system.model.SystemTaskReport;
import com.quanetia.zkbiosecurity.system.service.SystemTaskReportService;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportItem;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportLoadItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 任务报告：状态 0 执行中、1 中断、2 失败、3 完成
 */
@Service
@Transactional
public class SystemTaskReportServiceImpl implements SystemTaskReportService {

    @Autowired
    private SystemTaskReportDao systemTaskReportDao;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public List<SystemTaskReportItem> getByCondition(SystemTaskReportItem condition) {
        return systemTaskReportDao.getItemsBySql(SystemTaskReportItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Tasks still running when the program stopped are interrupted.
     */
    @Override
    public void initItem() {
        // No save is called; the status is changed on the objects the DAO returns inside this
        // class's transaction.
        systemTaskReportDao.findByStatus(SystemConstants.TASK_ACTIVE).forEach(report -> report.setStatus(SystemConstants.TASK_INTERRUPT));
    }

    @Override
    public void saveItems(List<SystemTaskReportItem> items) {
        // Each item is saved in turn, and its id is written back so the caller can refer to newly
        // created rows.
        for (SystemTaskReportItem item : items) {
            SystemTaskReport model = StringUtils.isBlank(item.getId()) ? new SystemTaskReport()
                : systemTaskReportDao.findById(item.getId()).orElseGet(SystemTaskReport::new);
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            // Only a non-null start time overwrites createTime, so a later save without a start
            // time keeps the stored value.
            if (item.getStartTime() != null) {
                model.setCreateTime(item.getStartTime());
            }
            systemTaskReportDao.save(model);
            item.setId(model.getId());
        }
    }

    @Override
    public SystemTaskReportItem getItemById(String reportId) {
        // Null for an unknown id; createTime is copied back into startTime.
        return systemTaskReportDao.findById(reportId).map(model -> ModelUtil.copyProperties(model, new SystemTaskReportItem())
            .setStartTime(model.getCreateTime())).orElse(null);
    }

    /**
     * @param sql the session of the user asking: one who is not a superuser sees only the own
     *            tasks
     */
    @Override
    public Pager loadItemsByPage(String sql, SystemTaskReportLoadItem joinCondition, int pageNo, int pageSize) {
        // An unknown session throws instead of returning every task.
        SecuritySubject subject = sessionManager.getCurrentSubject(sql);
        if (subject == null) {
            throw new IllegalStateException("No current user for the given session");
        }
        // A null superuser flag counts as not a superuser. The caller's condition object is
        // changed in place to filter by that user.
        if (!Boolean.TRUE.equals(subject.getIsSuperuser())) {
            joinCondition.setUserId(subject.getUserId());
        }
        return getItemsByPage(joinCondition, pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each id that StrUtil.strToList yields, and returns true regardless.
        StrUtil.strToList(ids).forEach(systemTaskReportDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is the row type, and its fields are the filter.
        return systemTaskReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
