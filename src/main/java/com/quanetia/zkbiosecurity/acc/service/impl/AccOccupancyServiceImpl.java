/*
 * Stores occupancy rules, each a name with an optional maximum and minimum of persons for one
 * zone, and checks a planned entry against them. checkOccupancyControl counts the pins that the
 * zone-person records show inside each ruled zone and adds the distinct newcomers. Other methods
 * look rules up by id, by name, by zone, or by the zones that readers lead into.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccOccupancyDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZoneDao;
import com.quanetia.zkbiosecurity.acc.dao.AccZonePersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccOccupancy;
import com.quanetia.zkbiosecurity.acc.model.AccReaderZone;
import com.quanetia.zkbiosecurity.acc.model.AccZonePerson;
import com.quanetia.zkbiosecurity.acc.service.AccGetAccOccupancyService;
import com.quanetia.zkbiosecurity.acc.service.AccOccupancyService;
import com.quanetia.zkbiosecurity.acc.vo.AccOccupancyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Occupancy control: no more than the maximum of persons inside a zone at a time.
 */
@Service
@Transactional
public class AccOccupancyServiceImpl implements AccOccupancyService, AccGetAccOccupancyService {

    /** The persons may enter. */
    static final int ALLOWED = 0;

    /** The zone would hold more persons than its maximum. */
    static final int OVER_MAX = 1;

    @Autowired
    private AccOccupancyDao accOccupancyDao;

    @Autowired
    private AccZoneDao accZoneDao;

    @Autowired
    private AccZonePersonDao accZonePersonDao;

    @Autowired
    private AccReaderZoneDao accReaderZoneDao;

    @Override
    public AccOccupancyItem saveItem(AccOccupancyItem item) {
        AccOccupancy occupancy = StringUtils.isBlank(item.getId()) ? null : accOccupancyDao.findById(item.getId()).orElse(null);
        if (occupancy == null) {
            occupancy = new AccOccupancy();
        }
        // Max and min are trimmed and parsed: blank gives null, and text that is not a whole
        // number throws NumberFormatException. A zone id with no stored zone leaves the rule
        // without a zone.
        occupancy.setName(item.getName()).setMax(StringUtils.isBlank(item.getMax()) ? null : Integer.valueOf(item.getMax().trim()))
            .setMin(StringUtils.isBlank(item.getMin()) ? null : Integer.valueOf(item.getMin().trim()))
            .setAccZone(StringUtils.isBlank(item.getZoneId()) ? null : accZoneDao.findById(item.getZoneId()).orElse(null));
        accOccupancyDao.save(occupancy);
        item.setId(occupancy.getId());
        return item;
    }

    @Override
    public List<AccOccupancyItem> getByCondition(AccOccupancyItem item) {
        return accOccupancyDao.getItemsBySql(AccOccupancyItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccOccupancyItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccOccupancyItem condition = new AccOccupancyItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @param pin the persons who would enter
     * @return 0 when they may enter every zone, 1 when one of the zones would then hold more persons
     *         than its maximum
     */
    @Override
    public Integer checkOccupancyControl(List<String> zoneIds, List<String> pin, String errMessage, String allowEntry) {
        // With no zones, entry is allowed without a query.
        if (zoneIds == null || zoneIds.isEmpty()) {
            return ALLOWED;
        }
        for (AccOccupancy occupancy : accOccupancyDao.findByAccZone_IdIn(zoneIds)) {
            // A rule without a maximum never blocks.
            if (occupancy.getMax() == null) {
                continue;
            }
            String zoneId = occupancy.getAccZone().getId();
            Set<String> inside = accZonePersonDao.findByZoneId(zoneId).stream().map(AccZonePerson::getPin).collect(Collectors.toSet());
            // Only distinct pins not already inside count, and a null list counts none. For
            // example, with max 5, four inside and a, b, a entering with neither inside: 4 + 2 = 6
            // > 5, so OVER_MAX.
            long entering = pin == null ? 0 : pin.stream().filter(p -> !inside.contains(p)).distinct().count();
            // The first zone over its maximum ends the check; the order of the other rules does
            // not change the result.
            if (inside.size() + entering > occupancy.getMax()) {
                return OVER_MAX;
            }
        }
        return ALLOWED;
    }

    /**
     * @return true when no occupancy rule has the name yet (the name may be taken)
     */
    @Override
    public boolean isExist(String name) {
        return accOccupancyDao.findByName(name) == null;
    }

    @Override
    public boolean isUsedZoneId(String accZones) {
        List<String> zoneIds = StrUtil.strToList(accZones);
        // An empty list gives false without a query.
        return !zoneIds.isEmpty() && !accOccupancyDao.findByAccZone_IdIn(zoneIds).isEmpty();
    }

    @Override
    public List<String> getOccupancyNamesByZoneId(String zoneId) {
        return accOccupancyDao.findByAccZone_Id(zoneId).stream().map(AccOccupancy::getName).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        accOccupancyDao.deleteAll(accOccupancyDao.findAllById(StrUtil.strToList(ids)));
        // Ids with no rule are skipped; the result is true in every case.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accOccupancyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the names of the occupancy rules on the zones that the readers lead into
     */
    @Override
    public List<String> getOccupancyNameByReaderId(List<String> readerIdList) {
        if (readerIdList == null || readerIdList.isEmpty()) {
            return new ArrayList<>();
        }
        // Only the zone each reader leads into counts. Links with no such zone are dropped, and
        // rules sharing a name are listed once.
        List<String> zoneIds = accReaderZoneDao.findByAccReaderIdIn(readerIdList).stream().map(AccReaderZone::getToZoneId)
            .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        return zoneIds.isEmpty() ? new ArrayList<>()
            : accOccupancyDao.findByAccZone_IdIn(zoneIds).stream().map(AccOccupancy::getName).distinct().collect(Collectors.toList());
    }
}
