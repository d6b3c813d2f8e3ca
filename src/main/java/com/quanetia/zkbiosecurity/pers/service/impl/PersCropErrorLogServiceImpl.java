/*
 * Reads crop error log entries: pages of them filtered by a condition item, and the number of
 * entries that belong to one crop log, matched on its op log id.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersCropErrorLogDao;
import com.quanetia.zkbiosecurity.pers.service.PersCropErrorLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersCropErrorLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The errors of the croppings of face photos (PERS_CROP_ERROR_LOG), by crop log.
 */
@Service
public class PersCropErrorLogServiceImpl implements PersCropErrorLogService {

    @Autowired
    private PersCropErrorLogDao persCropErrorLogDao;

    @Override
    public Pager getItemsByPage(PersCropErrorLogItem item, int pageIndex, int pageSize) {
        return persCropErrorLogDao.getItemsBySql(PersCropErrorLogItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Integer countLogByLogId(String logId) {
        // The count comes back as a long and is narrowed to int.
        return (int) persCropErrorLogDao.countByOpLogId(logId);
    }
}
