/*
 * Reacts to an event reported by another module: it reads the cached linkage list from
 * LinkageCenterConfigService, skips linkages that are disabled or outside their start and end
 * times, and checks each remaining linkage's inputs against the event. For each linkage that
 * matches it saves one LinkageCenterTransaction and then hands every configured output to
 * runOutput, which drives doors or auxiliary outputs through the access-control services when
 * those beans exist.
 */
package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.linkage.center.constants.LinkageCenterConstant;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterTransactionDao;
import com.quanetia.zkbiosecurity.linkage.center.model.LinkageCenterTransaction;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenter4OtherService;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherTransactionItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterCacheLinkageConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigOutItem;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Events of the other modules: each enabled linkage, within its valid time, whose trigger is the event on the
 * event's input point is recorded as a linkage record, and its door and auxiliary outputs act.
 */
@Service
@Transactional
public class LinkageCenter4OtherServiceImpl implements LinkageCenter4OtherService {

    @Autowired
    private LinkageCenterConfigService linkageCenterConfigService;
    @Autowired
    private LinkageCenterTransactionDao linkageCenterTransactionDao;
    /**
     * Both access-control services are optional and null when that module is not deployed;
     * runOutput then skips the matching output type.
     */
    @Autowired(required = false)
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;
    @Autowired(required = false)
    private Acc4OtherGetAccAuxOutService acc4OtherGetAccAuxOutService;

    @Override
    public void pushTransactionToLinkageCenter(LinkageCenter4OtherTransactionItem item) {
        // One timestamp serves both the validity check and the saved record, so the two always
        // agree.
        Date now = new Date();
        for (LinkageCenterCacheLinkageConfigItem config : linkageCenterConfigService.getCacheLinkageConfigItems()) {
            // Example: with a start of 08:00, an event at exactly 08:00 passes because before() is
            // false; a null start or end leaves that side open, and a null enabled flag counts as
            // disabled.
            if (!Boolean.TRUE.equals(config.getEnabled()) || (config.getStartTime() != null && now.before(config.getStartTime()))
                || (config.getEndTime() != null && now.after(config.getEndTime()))) {
                continue;
            }
            // One matching input is enough; StringUtils.equals is null-safe, so a field that is
            // null on both sides counts as equal.
            boolean triggered = config.getLinkageCenterConfigInItemList().stream().anyMatch(in -> StringUtils.equals(in.getModule(), item.getModule())
                && StringUtils.equals(in.getTriggerEventNo(), item.getEventNo()) && StringUtils.equals(in.getInputPointId(), item.getInputId()));
            if (triggered) {
                // The record is saved before any output runs; under the class-level transaction a
                // runtime exception thrown by an output rolls this record back too.
                linkageCenterTransactionDao.save(new LinkageCenterTransaction().setEventTime(now).setLinkageName(config.getName())
                    .setLinkageType(config.getLinkageType()).setDeviceName(item.getDeviceName()).setEventPointName(item.getInputName())
                    .setTriggerCondition(item.getEventName()));
                // Outputs run one after another in the order of the cached list.
                config.getLinkageCenterConfigOutItemList().forEach(this::runOutput);
            }
        }
    }

    private void runOutput(LinkageCenterConfigOutItem out) {
        // A missing action time becomes 0, and the action type is translated through the map for
        // its output kind; output types other than door and auxiliary output do nothing here.
        int actionTime = out.getActionTime() == null ? 0 : out.getActionTime();
        if (LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_DOOR.equals(out.getLinkageOutType()) && acc4OtherGetAccDoorService != null) {
            acc4OtherGetAccDoorService.operateNoneReturn(LinkageCenterConstant.DOOR_ACTION_TYPE_MAP.get(out.getActionType()), actionTime,
                out.getLinkageOutId());
        } else if (LinkageCenterConstant.LINKAGE_OUT_ACC_OUTPOINT_AUX_OUT.equals(out.getLinkageOutType()) && acc4OtherGetAccAuxOutService != null) {
            acc4OtherGetAccAuxOutService.operate(LinkageCenterConstant.AUXOUT_ACTION_TYPE_MAP.get(out.getActionType()), actionTime,
                out.getLinkageOutId());
        }
    }
}
