/*
 * Pages through online meeting server rows for a selection list. It runs the SQL that SQLUtil
 * builds from the condition item through the conference room DAO, which serves here only as the
 * query runner. It reads no room rows.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.service.OfficeIspIntegrationService;
import com.quanetia.zkbiosecurity.office.vo.Office4IspIntegrationSelectServerItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The online meeting servers, read from the integration module's tables.
 */
@Service
public class OfficeIspIntegrationServiceImpl implements OfficeIspIntegrationService {

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    /**
     * Returns one page, from start for limit rows, with each row read as an
     * Office4IspIntegrationSelectServerItem.
     */
    @Override
    public Pager getServerItemsByPage(Office4IspIntegrationSelectServerItem item, int start, int limit) {
        return officeConferenRoomDao.getItemsBySql(Office4IspIntegrationSelectServerItem.class, SQLUtil.getSqlByItem(item), start, limit);
    }
}
