/*
 * Stores and lists the attendance records that devices upload. saveRtLog splits the upload into
 * lines, each holding pin, time, status and verify mode separated by tabs, and saves one
 * AdmsAttDeviceLog for each usable line. The other two methods delete records by id and page a
 * query built from a condition item.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsAttDeviceLogDao;
import com.quanetia.zkbiosecurity.adms.model.AdmsAttDeviceLog;
import com.quanetia.zkbiosecurity.adms.service.AdmsAttDeviceLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The records that the attendance devices send, as they sent them.
 */
@Service
@Transactional
public class AdmsAttDeviceLogServiceImpl implements AdmsAttDeviceLogService {

    @Autowired
    private AdmsAttDeviceLogDao admsAttDeviceLogDao;

    /**
     * Stores the records of the lines: pin, time, status and verify mode, tab separated.
     */
    @Override
    public void saveRtLog(String sn, String stateData) {
        for (String line : stateData.split("\n")) {
            // trim also strips a trailing "\r" and tabs at the ends of the line. String.split then
            // drops any trailing empty fields.
            String[] fields = line.trim().split("\t");
            // A line needs at least a pin and a time. A blank line splits into one field and is
            // skipped. For example, "1001\t<time>" is kept with status and verify set to null.
            if (fields.length < 2) {
                continue;
            }
            AdmsAttDeviceLog log = new AdmsAttDeviceLog();
            log.setSn(sn);
            log.setPin(fields[0].trim());
            log.setRecordTime(fields[1].trim());
            // Status and verify are optional and stored as null when their columns are missing.
            // Fields after the fourth are ignored.
            log.setRecordStatus(fields.length > 2 ? fields[2].trim() : null);
            log.setVerify(fields.length > 3 ? fields[3].trim() : null);
            // Each line is saved separately, but all saves share the transaction of the call.
            admsAttDeviceLogDao.save(log);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is turned into a list by StrUtil.strToList. The method returns true
        // regardless of how many rows matched.
        admsAttDeviceLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is used as the result row type, and SQLUtil builds the query from
        // the condition.
        return admsAttDeviceLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
