package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalApbDao;
import com.quanetia.zkbiosecurity.acc.dao.AccP2PNetGroupDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonGlobalApbDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZonePersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalApb;
import com.quanetia.zkbiosecurity.acc.model.AccPersonGlobalApb;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.model.AccZonePerson;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccGetAccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalApbItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Global anti-passback: a person may pass a reader into a zone only from the zone that the reader
 * leads from, which is where the last pass put him (the persons inside each zone).
 */
@Service
@Transactional
public class AccGlobalApbServiceImpl implements AccGlobalApbService, Acc4AccGlobalApbService, AccGetAccGlobalApbService {

    /** The pass keeps to the rules. */
    static final int CHECK_PASS = 0;

    /** The pass breaks an anti-passback rule. */
    static final int CHECK_APB = 1;

    @Autowired
    private AccGlobalApbDao accGlobalApbDao;

    @Autowired
    private AccPersonGlobalApbDao accPersonGlobalApbDao;

    @Autowired
    private AccP2PNetGroupDao accP2PNetGroupDao;

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Autowired
    private AccZonePersonDao accZonePersonDao;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    @Lazy
    private AccP2PNetGroupService accP2PNetGroupService;

    @Override
    public AccGlobalApbItem saveItem(AccGlobalApbItem item) {
        AccGlobalApb apb = StringUtils.isBlank(item.getId()) ? null : accGlobalApbDao.findById(item.getId()).orElse(null);
        if (apb == null) {
            apb = new AccGlobalApb();
        }
        apb.setName(item.getName()).setApbType(item.getApbType()).setLockoutDuration(item.getLockoutDuration())
            .setIsResetApb(item.getIsResetApb()).setResetTime(item.getResetTime()).setApplyTo(item.getApplyTo())
            .setVerificationRule(item.getVerificationRule()).setStartTime(item.getStartTime()).setEndTime(item.getEndTime())
            .setTimeSegId(item.getTimeSegId()).setTriggerGroup1(item.getTriggerGroup1Id()).setTriggerGroup2(item.getTriggerGroup2Id())
            .setBussinessId(item.getBussinessId()).setReverseBussinessId(item.getReverseBussinessId());
        if (apb.getOpenDoorRule() == null) {
            apb.setOpenDoorRule((short) 0);
        }
        if (StringUtils.isNotBlank(item.getZoneId())) {
            apb.setAccZone(accZoneDao.findById(item.getZoneId()).orElse(null));
        }
        accGlobalApbDao.save(apb);
        item.setId(apb.getId());
        AccReaderZoneItem zone = new AccReaderZoneItem();
        zone.setAccZoneToId(item.getZoneId());
        accP2PNetGroupService.addReaderSetP2p(Collections.singletonList(zone));
        return item;
    }

    @Override
    public List<AccGlobalApbItem> getByCondition(AccGlobalApbItem item) {
        return accGlobalApbDao.getItemsBySql(AccGlobalApbItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccGlobalApbItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccGlobalApbItem condition = new AccGlobalApbItem();
        condition.setInId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return true when readers lead both into the zone and out of it
     */
    @Override
    public boolean validApb(String zoneIds) {
        return StrUtil.strToList(zoneIds).stream()
            .allMatch(zoneId -> !accReaderZoneDao.findByToZoneId(zoneId).isEmpty() && !accReaderZoneDao.findByFromZoneId(zoneId).isEmpty());
    }

    /**
     * @return true when readers lead into the zone
     */
    @Override
    public boolean validEntranceApb(String zoneIds) {
        return StrUtil.strToList(zoneIds).stream().allMatch(zoneId -> !accReaderZoneDao.findByToZoneId(zoneId).isEmpty());
    }

    @Override
    public AccGlobalApbItem getItemByName(String name) {
        AccGlobalApb apb = accGlobalApbDao.findByName(name);
        return apb == null ? null : getItemById(apb.getId());
    }

    /**
     * @param accZoneId the zone chosen for a global anti-passback
     * @param oldAccZoneId the zone it had before (being edited)
     * @return true when no other global anti-passback is set on the zone
     */
    @Override
    public boolean judge(String accZoneId, String oldAccZoneId) {
        return Objects.equals(accZoneId, oldAccZoneId) || accGlobalApbDao.findByAccZone_Id(accZoneId).isEmpty();
    }

    @Override
    public void addPerson(String limitId, List<String> idArr) {
        AccGlobalApb apb = accGlobalApbDao.findById(limitId).orElse(null);
        if (apb == null || idArr == null) {
            return;
        }
        Set<String> present = accPersonGlobalApbDao.findByAccGlobalApb_IdAndPersPersonIdIn(limitId, idArr).stream()
            .map(AccPersonGlobalApb::getPersPersonId).collect(Collectors.toSet());
        idArr.stream().filter(StringUtils::isNotBlank).distinct().filter(id -> !present.contains(id))
            .forEach(id -> accPersonGlobalApbDao.save(new AccPersonGlobalApb().setAccGlobalApb(apb).setPersPersonId(id)));
    }

    @Override
    public void delPerson(String limitId, String idListStr) {
        accPersonGlobalApbDao.deleteAll(accPersonGlobalApbDao.findByAccGlobalApb_IdAndPersPersonIdIn(limitId, StrUtil.strToList(idListStr)));
    }

    @Override
    public boolean isUsedZoneId(String zoneId) {
        List<String> zoneIds = StrUtil.strToList(zoneId);
        return !zoneIds.isEmpty() && !accGlobalApbDao.findByAccZone_IdIn(zoneIds).isEmpty();
    }

    /**
     * A person who passes the reader into the zone of a global anti-passback that applies to him
     * (within its dates and time segment) must come from the zone the reader leads from: when he
     * is recorded inside another zone, the pass breaks the rule.
     *
     * @return 0 when the person may pass, 1 when the pass breaks a global anti-passback
     */
    @Override
    public Integer checkGapb(String personId, Date date, String zoneId, String readerId) {
        AccReaderZone readerZone = accReaderZoneDao.findByAccReaderId(readerId).stream().findFirst().orElse(null);
        if (readerZone == null) {
            return CHECK_PASS;
        }
        String toZoneId = StringUtils.isNotBlank(zoneId) ? zoneId : readerZone.getToZoneId();
        for (AccGlobalApb apb : accGlobalApbDao.findByAccZone_Id(toZoneId)) {
            if (appliesTo(apb, personId, date)) {
                AccZonePerson inside = accZonePersonDao.findByAccPersonIdIn(Stream.of(personId).collect(Collectors.toList())).stream()
                    .findFirst().orElse(null);
                if (inside != null && !inside.getZoneId().equals(readerZone.getFromZoneId())) {
                    return CHECK_APB;
                }
            }
        }
        return CHECK_PASS;
    }

    @Override
    public List<String> getNamesByZoneId(String zoneId) {
        return accGlobalApbDao.findByAccZone_Id(zoneId).stream().map(AccGlobalApb::getName).collect(Collectors.toList());
    }

    /**
     * @return success when the zone is free for this global anti-passback and readers lead into and
     *         out of it
     */
    @Override
    public ZKResultMsg validRule(String accGlobalApbId, String zoneId) {
        boolean free = accGlobalApbDao.findByAccZone_Id(zoneId).stream().allMatch(apb -> apb.getId().equals(accGlobalApbId));
        return ZKResultMsg.msg(free && validApb(zoneId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        List<AccGlobalApb> apbs = accGlobalApbDao.findAllById(StrUtil.strToList(ids));
        for (AccGlobalApb apb : apbs) {
            accPersonGlobalApbDao.deleteAll(apb.getAccPersonGlobalApbSet());
            accP2PNetGroupDao.deleteAll(accP2PNetGroupDao.findByGroupId(apb.getId()));
        }
        accGlobalApbDao.deleteAll(apbs);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accGlobalApbDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void deleteAccPersonGlobalApbByPersPersonIdIn(List<String> persPersonIds) {
        if (persPersonIds != null && !persPersonIds.isEmpty()) {
            accPersonGlobalApbDao.deleteAll(accPersonGlobalApbDao.findByPersPersonIdIn(persPersonIds));
        }
    }

    /**
     * @return true when one of the readers leads into or out of a zone that has a global
     *         anti-passback
     */
    @Override
    public boolean existGlobalApbInReaderIds(List<String> readerIds) {
        if (readerIds == null || readerIds.isEmpty()) {
            return false;
        }
        List<String> zoneIds = accReaderZoneDao.findByAccReaderIdIn(readerIds).stream()
            .flatMap(readerZone -> Stream.of(readerZone.getFromZoneId(), readerZone.getToZoneId())).filter(Objects::nonNull)
            .collect(Collectors.toList());
        return !zoneIds.isEmpty() && !accGlobalApbDao.findByAccZone_IdIn(zoneIds).isEmpty();
    }

    /**
     * @return the names of the global anti-passbacks on the zones that those reader links lead from
     *         or into
     */
    @Override
    public List<String> getGapbNameByReaderZoneId(List<String> readerZoneIdSet) {
        if (readerZoneIdSet == null || readerZoneIdSet.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> zoneIds = accReaderZoneDao.findAllById(readerZoneIdSet).stream()
            .flatMap(readerZone -> Stream.of(readerZone.getFromZoneId(), readerZone.getToZoneId())).filter(Objects::nonNull)
            .collect(Collectors.toList());
        return zoneIds.isEmpty() ? new ArrayList<>()
            : accGlobalApbDao.findByAccZone_IdIn(zoneIds).stream().map(AccGlobalApb::getName).distinct().collect(Collectors.toList());
    }

    /**
     * The rule applies on that date (its start and end dates and time segment) to the person: to
     * everybody, or to the persons it lists (apply to 1) or to those it does not list (2).
     */
    private boolean appliesTo(AccGlobalApb apb, String personId, Date date) {
        if ((apb.getStartTime() != null && date.before(apb.getStartTime())) || (apb.getEndTime() != null && date.after(apb.getEndTime()))
            || (StringUtils.isNotBlank(apb.getTimeSegId()) && !accTimeSegService.checkTimeSeg(apb.getTimeSegId(), 0, date))) {
            return false;
        }
        Short applyTo = apb.getApplyTo();
        if (applyTo == null || applyTo == AccAdvancedConstants.GLOBAL_APB_RANGE_ALL) {
            return true;
        }
        boolean listed = apb.getAccPersonGlobalApbSet().stream().anyMatch(p -> personId.equals(p.getPersPersonId()));
        return applyTo == AccAdvancedConstants.GLOBAL_APB_RANGE_SELECTED ? listed : !listed;
    }
}
