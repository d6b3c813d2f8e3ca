/*
 * Manages parking lot records and the checks that the lot screens run before saving, moving or
 * deleting rows. Lookups go through getByCondition, which turns a ParkParkingLotItem condition
 * into SQL with SQLUtil and reads items through the lot DAO. The name and code checks build such a
 * condition with setEquals(true). Rows of the tables in BATCH_TABLES are moved to another lot, or
 * checked for presence, by native SQL on the shared EntityManager. Lots are written to the cache
 * as JSON, and getParkingLotIdsByAuthFilter narrows lots to the areas a user may see.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import java.util.Collections;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingLotDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingLot;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingLotItem;
import java.util.Arrays;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingLotServiceImpl implements ParkParkingLotService {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    @Autowired
    private ParkDeviceDao parkDeviceDao;

    /**
     * Only these names are ever joined into the native SQL below. With any other table,
     * saveBatchAuthParkingLot does nothing and isNotExistCheckedData returns an empty string.
     */
    private static final List<String> BATCH_TABLES = Arrays.asList("PARK_BLACK_WHITE", "PARK_DEVICE", "PARK_PARKING_AREA");

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private ParkParkingLotDao parkParkingLotDao;

    @Override
    public ParkParkingLotItem saveItem(ParkParkingLotItem form) {
        // A blank id makes a new lot, and an id with no stored row also falls back to a new lot
        // rather than failing, so the save then inserts.
        ParkParkingLot model = StringUtils.isBlank(form.getId()) ? new ParkParkingLot()
            : parkParkingLotDao.findById(form.getId()).orElseGet(ParkParkingLot::new);
        // Null fields of the form leave the stored values as they are, so a partial form edits
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        parkParkingLotDao.save(model);
        // The caller's form is returned, carrying the id that the save assigned.
        return form.setId(model.getId());
    }

    @Override
    public List<ParkParkingLotItem> getByCondition(ParkParkingLotItem mproParkingLotItem) {
        return parkParkingLotDao.getItemsBySql(ParkParkingLotItem.class, SQLUtil.getSqlByItem(mproParkingLotItem));
    }

    @Override
    public ParkParkingLotItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingLotItem condition = new ParkParkingLotItem();
        condition.setId(id);
        condition.setEquals(true);
        // The first row matching the id, or null when none does; a blank id returns null above
        // without a query.
        return parkParkingLotDao.getItemsBySql(ParkParkingLotItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    /**
     * A null idList keeps every lot, while an empty list keeps none.
     */
    @Override
    public List<SelectItem> getAllParkingLot(List<String> idList) {
        // The parking lots of the ids given (all of them when none is given), by name and id.
        return getByCondition(new ParkParkingLotItem()).stream().filter(l -> idList == null || idList.contains(l.getId()))
            .map(l -> new SelectItem(l.getName(), l.getId())).collect(Collectors.toList());
    }

    @Override
    public boolean isNotExistParkCode(String id) {
        ParkParkingLotItem condition = new ParkParkingLotItem();
        condition.setParkCode(id);
        condition.setEquals(true);
        // A blank code counts as not existing. Otherwise the result is true only when no lot has
        // this code. The condition is built first, but the short-circuit runs the query only for a
        // non-blank code.
        return StringUtils.isBlank(id) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExist(String name) {
        ParkParkingLotItem condition = new ParkParkingLotItem();
        condition.setName(name);
        condition.setEquals(true);
        // Same rule as for the park code: a blank name passes, and any other name passes only when
        // no lot bears it.
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistParkParkingArea(String id) {
        // the caller gives the parking lot: none of the parking areas belongs to it
        return StringUtils.isBlank(id) || !parkParkingAreaDao.existsByParkingLotInfId(id);
    }

    @Override
    public void saveDeviceAuthDept(String deviceIds, String parkingLotInfId) {
        // the caller gives the checked cameras and the parking lot that they move to
        saveBatchAuthParkingLot(deviceIds, "PARK_DEVICE", parkingLotInfId);
    }

    @Override
    public void saveBatchAuthParkingLot(String oldDeptId, String newDeptId, String authFilter) {
        // Its caller hands the checked rows' ids, the table that keeps them (of the screens that move their rows to another
        // parking lot: black and white lists, devices, parking areas) and the parking lot they move to.
        if (BATCH_TABLES.contains(newDeptId)) {
            // Here oldDeptId carries the comma-separated row ids, newDeptId the table and
            // authFilter the target lot id. For example, ids "a,b" in PARK_DEVICE give both device
            // rows that lot in PARKING_LOTINF_ID. The ids go in as one list parameter.
            entityManager.createNativeQuery("UPDATE " + newDeptId + " SET PARKING_LOTINF_ID = ?1 WHERE ID IN (?2)").setParameter(1, authFilter)
                .setParameter(2, StrUtil.strToList(oldDeptId)).executeUpdate();
        }
    }

    @Override
    public String isNotExistCheckedData(String checkedData, String tableName) {
        // the checked rows (their ids) that the table of the batch no longer holds, comma separated
        List<String> ids = StrUtil.strToList(checkedData);
        if (!BATCH_TABLES.contains(tableName) || ids.isEmpty()) {
            return "";
        }
        // Example: checked "a,b,c" where the table holds only a and c gives "b". When every id is
        // present the result is an empty string.
        List<?> held = entityManager.createNativeQuery("SELECT ID FROM " + tableName + " WHERE ID IN (?1)").setParameter(1, ids).getResultList();
        return ids.stream().filter(id -> !held.contains(id)).collect(Collectors.joining(","));
    }

    /**
     * Ids with no device are left out by findAllById, so they add no name.
     */
    @Override
    public String isNotExistDeviceChannel(String id) {
        // the caller gives the checked cameras: the names of those that a channel holds, comma separated (none: blank)
        return parkDeviceDao.findAllById(StrUtil.strToList(id)).stream().filter(device -> device.getParkChannel() != null)
            .map(ParkDevice::getName).collect(Collectors.joining(","));
    }

    @Override
    public boolean isNotExistParkEntranceArea(String id) {
        // the caller gives the parking area: none of the entrance areas lies in it
        return StringUtils.isBlank(id) || !parkEntranceAreaDao.existsByParkParkingArea_Id(id);
    }

    @Override
    public String getParkingLotIdsByAuthFilter(String authFilter) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(authFilter);
        // Both a missing session subject and a superuser give null rather than a list of ids.
        if (subject == null || Boolean.TRUE.equals(subject.getIsSuperuser())) {
            return null;
        }
        ParkParkingLotItem condition = new ParkParkingLotItem();
        // The area ids are looked up from the subject's user id, and lots are kept when their auth
        // area is among them.
        condition.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(subject.getUserId()));
        // Ids are joined with commas, so a user whose areas hold no lot gets an empty string, not
        // null.
        return getByCondition(condition).stream().map(ParkParkingLotItem::getId).collect(Collectors.joining(","));
    }

    @Override
    public ParkParkingLotItem getParkingLotInfo(String id) {
        throw new UnsupportedOperationException("ParkParkingLotService.getParkingLotInfo");
    }

    @Override
    public void setParkingLotInfoToCache(ParkParkingLotItem parkParkingLotForm) {
        // The one parking lot that was saved, or all of them at the start.
        List<ParkParkingLotItem> lots = parkParkingLotForm != null ? Collections.singletonList(parkParkingLotForm)
            : getByCondition(new ParkParkingLotItem());
        for (ParkParkingLotItem lot : lots) {
            // Each lot is stored under the prefix followed by its id, so saving one lot overwrites
            // only its own entry.
            parkCacheService.setJson(ParkConstants.PARK_PARKINGLOT_INFO + lot.getId(), (JSONObject)JSON.toJSON(lot), 0L);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are ignored because findAllById returns only the rows it finds. The result
        // is true in every case.
        parkParkingLotDao.deleteAll(parkParkingLotDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return parkParkingLotDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
