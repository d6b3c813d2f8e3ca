/*
 * Manages parking spaces: it creates them one at a time or in numbered batches, queries them by
 * condition and builds an occupancy view. That view joins every space with the valid
 * authorisations and with the latest entry record of the authorised car. It puts each space into
 * one of four states, counts all four, and lists the spaces of the requested state.
 * getSpaceDetails filters that list further by name and plate, and getRandomParkingSpace draws
 * from the unused spaces of an area. Lookups go through getByCondition, which turns a
 * ParkParkingSpaceItem into SQL with SQLUtil.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingSpaceDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingSpace;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceTotalItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceShowItem;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingSpaceServiceImpl implements ParkParkingSpaceService {

    @Autowired
    private ParkParkingSpaceDao parkParkingSpaceDao;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Override
    public void saveItem(ParkParkingSpaceItem form) {
        // the area's dialog adds its spaces: as many (total) as it asks, named by the prefix and the numbers from the start
        if (StringUtils.isBlank(form.getId()) && form.getTotal() > 0) {
            // A missing or non-numeric start counts from 1. Example: prefix "A", start "5" and
            // total 3 save A5, A6 and A7 with sort numbers 5, 6 and 7, each marked unused.
            int start = NumberUtils.toInt(form.getStart(), 1);
            for (int number = start; number < start + form.getTotal(); number++) {
                // Each number becomes its own item, saved by a recursive call.
                saveItem(new ParkParkingSpaceItem().setParkingAreaId(form.getParkingAreaId())
                    .setSpaceName(StringUtils.defaultString(form.getPrefix()) + number).setSortNo(number).setStatus(ParkConstants.PARKINGSPACE_UNUSED));
            }
            // The batch form itself is not saved as a space.
            return;
        }
        // A blank or unknown id gives a new space.
        ParkParkingSpace model = StringUtils.isBlank(form.getId()) ? new ParkParkingSpace()
            : parkParkingSpaceDao.findById(form.getId()).orElseGet(ParkParkingSpace::new);
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        // The area is set after the copy, from parkingAreaId; a blank or unknown id leaves the
        // space without an area.
        model.setParkParkingArea(StringUtils.isBlank(form.getParkingAreaId()) ? null : parkParkingAreaDao.findById(form.getParkingAreaId()).orElse(null));
        parkParkingSpaceDao.save(model);
    }

    @Override
    public List<ParkParkingSpaceItem> getByCondition(ParkParkingSpaceItem mproParkingSpaceItem) {
        return parkParkingSpaceDao.getItemsBySql(ParkParkingSpaceItem.class, SQLUtil.getSqlByItem(mproParkingSpaceItem));
    }

    @Override
    public ParkParkingSpaceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkParkingSpaceDao.getItemsBySql(ParkParkingSpaceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getSelectList(ParkParkingSpaceSelectItem parkingSpaceItem, int curPage, int pageSize) {
        return parkParkingSpaceDao.getItemsBySql(ParkParkingSpaceSelectItem.class, SQLUtil.getSqlByItem(parkingSpaceItem), curPage, pageSize);
    }

    @Override
    public int getCountByAreaIdAndStatus(String areaId, Short status) {
        // the spaces (of the area, where one is given) in the state
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem().setParkingAreaId(areaId).setStatus(status);
        condition.setEquals(true);
        // The count is the size of the full matching list, so every matching row is loaded to
        // count it.
        return getByCondition(condition).size();
    }

    @Override
    public ParkParkingSpaceItem getRandomParkingSpace(String areaId, String editIds) {
        // one of the area's unused spaces that the form has not taken yet (editIds), picked at random
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem().setParkingAreaId(areaId).setStatus(ParkConstants.PARKINGSPACE_UNUSED);
        condition.setEquals(true);
        // editIds are the space ids that the form already holds, comma separated. They are left
        // out so the same space is not offered twice.
        List<String> taken = StrUtil.strToList(editIds);
        List<ParkParkingSpaceItem> free = getByCondition(condition).stream().filter(space -> !taken.contains(space.getId())).collect(Collectors.toList());
        // The result is null when nothing is free; otherwise each free space is equally likely to
        // be picked.
        return free.isEmpty() ? null : free.get(new Random().nextInt(free.size()));
    }

    @Override
    public void syncParkingSpaceToCloud() {
        throw new UnsupportedOperationException("ParkParkingSpaceService.syncParkingSpaceToCloud");
    }

    @Override
    public ParkParkingSpaceTotalItem getParkingSpaceShow(String areaId, Short status) {
        // each space (of the area): not authorised (0), authorised (1), its car inside (2) or inside past the end (3)
        ParkParkingSpaceTotalItem total = new ParkParkingSpaceTotalItem();
        // All authorisations and all spaces are loaded and matched in memory. One entry-record
        // query runs for each space whose authorisation has a car.
        List<ParkAuthorize> authorizes = parkAuthorizeDao.findAll();
        Date now = new Date();
        for (ParkParkingSpace space : parkParkingSpaceDao.findAll()) {
            // When an area is given, spaces without an area or in another area are skipped; a
            // blank areaId keeps every space.
            if (StringUtils.isNotBlank(areaId) && (space.getParkParkingArea() == null || !areaId.equals(space.getParkParkingArea().getId()))) {
                continue;
            }
            // Only an authorisation with AUTHORIZE_VALID status for this space counts, and the
            // first one found is used.
            ParkAuthorize auth = authorizes.stream().filter(a -> a.getParkParkingSpace() != null && space.getId().equals(a.getParkParkingSpace().getId())
                && Objects.equals(a.getStatus(), ParkConstants.AUTHORIZE_VALID)).findFirst().orElse(null);
            String carNumber = auth == null || auth.getParkCarNumber() == null ? null : auth.getParkCarNumber().getCarNumber();
            ParkRecordin inside = carNumber == null ? null : parkRecordinDao.findFirstByCarNumberOrderByCheckInTimeDesc(carNumber);
            // No valid authorisation gives 0, and a car with no entry record gives 1. An entry
            // with the authorisation's end time before now gives 3, otherwise 2. Example: an end
            // time of yesterday with an entry record gives 3, while no end time with an entry
            // gives 2.
            short state = (short) (auth == null ? 0 : inside == null ? 1 : auth.getEndTime() != null && auth.getEndTime().before(now) ? 3 : 2);
            // Exactly one of the four totals grows by one for each space kept by the area filter,
            // so the totals cover that whole area whatever status is asked.
            total.setUnauthTotal(total.getUnauthTotal() + (state == 0 ? 1 : 0)).setAuthTotal(total.getAuthTotal() + (state == 1 ? 1 : 0))
                .setCheckInTotal(total.getCheckInTotal() + (state == 2 ? 1 : 0)).setTimeOutTotal(total.getTimeOutTotal() + (state == 3 ? 1 : 0));
            // A null status lists every space; otherwise only spaces in that state are listed. The
            // Short is unboxed only after the null check.
            if (status == null || status == state) {
                // The check-in time is formatted as yyyy-MM-dd HH:mm:ss in the JVM's default time
                // zone.
                total.getParkParkingSpaceShowList().add(new ParkParkingSpaceShowItem().setChooseStatus(state).setSpaceName(space.getSpaceName())
                    .setCarNumber(carNumber).setSortNumber(space.getSortNo()).setAreaId(space.getParkParkingArea() == null ? null : space.getParkParkingArea().getId())
                    .setCheckInTime(inside == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(inside.getCheckInTime())));
            }
        }
        return total;
    }

    @Override
    public ParkParkingSpaceTotalItem getSpaceDetails(String areaId, String spaceName, Short status, String carNumber) {
        // the spaces of the state screen (of the area and the state) whose name and plate hold what the caller gives
        ParkParkingSpaceTotalItem total = getParkingSpaceShow(areaId, status);
        // A blank spaceName keeps any space with a non-null name, since every string contains the
        // empty one. The plate filter applies only when carNumber is given, and then spaces
        // without a car drop out. The totals keep the counts of the state view and are not reduced
        // by this filter.
        total.getParkParkingSpaceShowList().removeIf(space -> !StringUtils.contains(space.getSpaceName(), StringUtils.defaultString(spaceName))
            || StringUtils.isNotBlank(carNumber) && !StringUtils.contains(space.getCarNumber(), carNumber));
        return total;
    }

    @Override
    public void handlerTransfer(List<ParkParkingSpaceItem> parkParkingSpaceItemList) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, and true is returned regardless.
        parkParkingSpaceDao.deleteAll(parkParkingSpaceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return parkParkingSpaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
