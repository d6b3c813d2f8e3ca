/*
 * Stores and lists the real-time events of access devices. saveRtLog parses one event line into an
 * AdmsAccDeviceLog and saves it through the DAO. deleteByIds removes records by id, and
 * getItemsByPage pages a query built from a condition item. The class-level @Transactional runs
 * each public method in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsAccDeviceLogDao;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.model.AdmsAccDeviceLog;
import com.quanetia.zkbiosecurity.adms.service.AdmsAccDeviceLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The events that the access devices send, as they sent them.
 */
@Service
@Transactional
public class AdmsAccDeviceLogServiceImpl implements AdmsAccDeviceLogService {

    @Autowired
    private AdmsAccDeviceLogDao admsAccDeviceLogDao;

    /**
     * Stores an event line of the device: time, pin, cardno, eventaddr, event, inoutstatus, verifytype and
     * index, each "name=value", tab separated.
     */
    @Override
    public void saveRtLog(String sn, String stateValue) {
        // Each tab-separated field is split at its first "=", so a value may itself contain "=". A
        // field without "=" is dropped, and a null or empty line gives an empty map. For example,
        // "pin=5\tevent=0" gives {pin=5, event=0}.
        Map<String, String> event = DeviceDataUtil.formateStrToMap(stateValue, "\t");
        AdmsAccDeviceLog log = new AdmsAccDeviceLog();
        log.setSn(sn);
        // A key that is absent from the line leaves its field null. The keys match those that
        // DeviceDataUtil.rtLog writes, so its output can be stored as is.
        log.setEventTime(event.get("time"));
        log.setPin(event.get("pin"));
        log.setCardNo(event.get("cardno"));
        log.setEventAddr(event.get("eventaddr"));
        log.setEventNo(event.get("event"));
        log.setInoutStatus(event.get("inoutstatus"));
        log.setVerifyType(event.get("verifytype"));
        log.setLogIndex(event.get("index"));
        admsAccDeviceLogDao.save(log);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one string that StrUtil.strToList turns into a list. The result is
        // true whatever was removed.
        admsAccDeviceLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is used as the row type of the results, and SQLUtil builds the
        // query from the condition.
        return admsAccDeviceLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
