/*
 * Transactional service for shift definitions. Each shift has a name, an authorised user id, start
 * and end times kept as strings, a crossDay flag and a booth looked up through ParkPavilioDao.
 * getCurrentByPavilioId parses a booth's shift times with LocalTime and returns the first shift
 * whose range holds the current time, reread as an item through getItemById and getByCondition.
 * handlerTransfer reuses saveItem for names not yet stored.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import com.quanetia.zkbiosecurity.park.dao.ParkShiftDefinitionDao;
import com.quanetia.zkbiosecurity.park.model.ParkShiftDefinition;
import com.quanetia.zkbiosecurity.park.service.ParkShiftDefinitionService;
import com.quanetia.zkbiosecurity.park.vo.ParkShiftDefinitionItem;

import java.time.LocalTime;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The shifts of the booths' operators (a booth, its times of day, crossing midnight or not).
 */
@Service
@Transactional
public class ParkShiftDefinitionServiceImpl implements ParkShiftDefinitionService {

    @Autowired
    private ParkShiftDefinitionDao parkShiftDefinitionDao;

    @Autowired
    private ParkPavilioDao parkPavilioDao;

    @Override
    public ParkShiftDefinitionItem saveItem(ParkShiftDefinitionItem item) {
        // A blank id, or one with no stored row, gives a new shift.
        ParkShiftDefinition shift = StringUtils.isBlank(item.getId()) ? new ParkShiftDefinition()
            : parkShiftDefinitionDao.findById(item.getId()).orElseGet(ParkShiftDefinition::new);
        shift.setName(item.getName());
        shift.setAuthUserId(item.getAuthUserId());
        shift.setStartTime(item.getStartTime());
        shift.setEndTime(item.getEndTime());
        shift.setCrossDay(item.getCrossDay());
        // A blank booth id, or one with no stored booth, leaves the shift with no booth.
        shift.setParkPavilio(StringUtils.isBlank(item.getParkPavilioId()) ? null
            : parkPavilioDao.findById(item.getParkPavilioId()).orElse(null));
        parkShiftDefinitionDao.save(shift);
        return item.setId(shift.getId());
    }

    @Override
    public List<ParkShiftDefinitionItem> getByCondition(ParkShiftDefinitionItem item) {
        return parkShiftDefinitionDao.getItemsBySql(ParkShiftDefinitionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkShiftDefinitionItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // First row of the condition query, or null when it is empty.
        List<ParkShiftDefinitionItem> items = getByCondition(new ParkShiftDefinitionItem(id));
        return items.isEmpty() ? null : items.get(0);
    }

    /** The name is not taken by another shift. */
    @Override
    public boolean isNotExist(String name) {
        // A name with no stored shift counts as free.
        return parkShiftDefinitionDao.findByName(name) == null;
    }

    @Override
    public List<SelectItem> getAllShiftDefinition() {
        return parkShiftDefinitionDao.findAll().stream().map(shift -> new SelectItem(shift.getName(), shift.getId()))
            .collect(Collectors.toList());
    }

    /** The booth's shift whose times hold the time now, null where none does. */
    @Override
    public ParkShiftDefinitionItem getCurrentByPavilioId(String pavilioId) {
        // Read once, so every shift is tested against the same moment, using the system clock and
        // default time zone.
        LocalTime now = LocalTime.now();
        for (ParkShiftDefinition shift : parkShiftDefinitionDao.findByParkPavilio_Id(pavilioId)) {
            // Parsed in ISO local-time form, so a stored value such as "08:00" works. A string in
            // another form throws DateTimeParseException.
            LocalTime start = LocalTime.parse(shift.getStartTime());
            LocalTime end = LocalTime.parse(shift.getEndTime());
            // The crossDay flag is not read. When end is after start, the range is start inclusive
            // to end exclusive. Otherwise the range wraps past midnight: for start 22:00 and end
            // 06:00, a time of 23:30 passes the first test and 05:00 passes the second, while
            // 12:00 passes neither. When start equals end, every time matches.
            boolean in = end.isAfter(start) ? !now.isBefore(start) && now.isBefore(end) : !now.isBefore(start) || now.isBefore(end);
            if (in) {
                // Returns the first matching shift in DAO order, reread to get the item form.
                return getItemById(shift.getId());
            }
        }
        return null;
    }

    @Override
    public void handlerTransfer(List<ParkShiftDefinitionItem> items) {
        for (ParkShiftDefinitionItem item : items) {
            if (parkShiftDefinitionDao.findByName(item.getName()) == null) {
                // saveItem does not copy the item's id onto a new shift. It overwrites the item's
                // id with the one the saved shift carries.
                saveItem(item);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped, and true comes back whether or not anything was
        // deleted.
        parkShiftDefinitionDao.deleteAll(parkShiftDefinitionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map to the runtime class of the condition that was passed.
        return parkShiftDefinitionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
