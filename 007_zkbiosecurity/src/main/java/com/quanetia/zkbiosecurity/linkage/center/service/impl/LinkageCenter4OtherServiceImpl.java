package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterTransactionDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterTransaction;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenter4OtherService;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherTransactionItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterCacheLinkageConfigItem;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Events of the other modules: each enabled linkage, within its valid time, whose trigger is the event on the
 * event's input point is recorded as a linkage record.
 */
@Service
@Transactional
public class LinkageCenter4OtherServiceImpl implements LinkageCenter4OtherService {

    @Autowired
    private LinkageCenterConfigService linkageCenterConfigService;
    @Autowired
    private LinkageCenterTransactionDao linkageCenterTransactionDao;

    @Override
    public void pushTransactionToLinkageCenter(LinkageCenter4OtherTransactionItem item) {
        Date now = new Date();
        for (LinkageCenterCacheLinkageConfigItem config : linkageCenterConfigService.getCacheLinkageConfigItems()) {
            if (!Boolean.TRUE.equals(config.getEnabled()) || (config.getStartTime() != null && now.before(config.getStartTime()))
                || (config.getEndTime() != null && now.after(config.getEndTime()))) {
                continue;
            }
            boolean triggered = config.getLinkageCenterConfigInItemList().stream().anyMatch(in -> StringUtils.equals(in.getModule(), item.getModule())
                && StringUtils.equals(in.getTriggerEventNo(), item.getEventNo()) && StringUtils.equals(in.getInputPointId(), item.getInputId()));
            if (triggered) {
                linkageCenterTransactionDao.save(new LinkageCenterTransaction().setEventTime(now).setLinkageName(config.getName())
                    .setLinkageType(config.getLinkageType()).setDeviceName(item.getDeviceName()).setEventPointName(item.getInputName())
                    .setTriggerCondition(item.getEventName()));
            }
        }
    }
}
