/*
 * Saves, lists, pages and deletes the occupancy limits of areas, and checks whether an area is
 * full before someone enters. The fullness check finds the area's limit, counts the persons whose
 * last recorded pass is an entry into that area by the area name, and compares that count with the
 * maximum. Reads go through SQL built from the filled fields of the condition item.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgOccupancyDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgPersonLastAddrDao;
import com.quanetia.zkbiosecurity.psg.model.PsgOccupancy;
import com.quanetia.zkbiosecurity.psg.service.PsgOccupancyService;
import com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The occupancy limits of the areas.
 */
@Service
@Transactional
public class PsgOccupancyServiceImpl implements PsgOccupancyService {

    @Autowired
    private PsgOccupancyDao psgOccupancyDao;
    @Autowired
    private PsgPersonLastAddrDao psgPersonLastAddrDao;

    @Override
    public PsgOccupancyItem saveItem(PsgOccupancyItem item) {
        // An unknown id falls back to a new limit, so the save then creates a row.
        PsgOccupancy model = StringUtils.isBlank(item.getId()) ? new PsgOccupancy() : psgOccupancyDao.findById(item.getId()).orElse(new PsgOccupancy());
        // Null fields of the item leave the stored values as they are, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgOccupancyDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgOccupancyItem> getByCondition(PsgOccupancyItem item) {
        // Builds the query from the item's non-empty fields and returns the matching rows as
        // items.
        return psgOccupancyDao.getItemsBySql(PsgOccupancyItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgOccupancyItem getItemById(String id) {
        // A blank id gives null, and otherwise the first match is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgOccupancyItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no occupancy limit has the name (it is free)
     */
    @Override
    public boolean isNotExist(String name) {
        // The name is matched exactly by the DAO's exists query.
        return !psgOccupancyDao.existsByName(name);
    }

    /**
     * Whether a person may enter (operation 0) the area: the persons whose last pass was an entry (reader state 0) into the area are
     * counted against its limit.
     *
     * @return 1 when the area is full, else 0
     */
    @Override
    public Integer checkOccupancyControl(String areaId, String devSn, String personId, int operation) {
        PsgOccupancyItem condition = new PsgOccupancyItem();
        condition.setAreaId(areaId);
        // When several limits match the area, only the first row is used.
        PsgOccupancyItem limit = getByCondition(condition).stream().findFirst().orElse(null);
        // Exits are never blocked, and neither is an area with no limit or with a maximum that is
        // not a digit string; an empty maximum also counts as not digits.
        if (operation != 0 || limit == null || !NumberUtils.isDigits(limit.getMaxNum())) {
            return 0;
        }
        // Persons are matched by the limit's area name, not its id, and only last passes with
        // reader state 0 count as inside.
        long inside = psgPersonLastAddrDao.countByAreaNameAndReaderState(limit.getAreaName(), (short)0);
        // The area is full once the count reaches the maximum: with "50" as the maximum, 50
        // persons inside give 1 and 49 give 0; a digit string beyond the long range makes
        // parseLong throw.
        return inside >= Long.parseLong(limit.getMaxNum()) ? 1 : 0;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match nothing are ignored, and the result is always true.
        psgOccupancyDao.deleteAll(psgOccupancyDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class sets both the SQL filter and the type of the page rows.
        return psgOccupancyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
