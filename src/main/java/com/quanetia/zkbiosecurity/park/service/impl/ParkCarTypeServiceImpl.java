/*
 * Stores the car types and copies each one into the Redis cache under its code, so a type can be
 * read by code without the database. Every save goes through the private save, which fills a blank
 * code with the current time in base 36. saveItem and setCarTypeToCache then write the cached
 * copy. initData and handlerTransfer only insert types whose code is not yet stored, and leave the
 * cache alone. Queries load all types and filter them in memory, and the temporary-type helpers
 * map a fixed type or a plate colour to a temporary type code, falling back to tempA.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkCarTypeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkOvertimeChargeExtendDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The car types: fixed (monthA-D) and temporary (tempA-D) ones that the init makes, and those the
 * user adds. Status 0 is enabled. The types are kept in the cache by their code for the channels.
 */
@Service
@Transactional
public class ParkCarTypeServiceImpl implements ParkCarTypeService {

    /**
     * Compared with equals against the stored status, so a null status counts as not enabled.
     */
    private static final Short ENABLED = 0;

    /**
     * The status of an overtime charge rule that counts as on. Only getExistOverTimeCharge uses
     * it.
     */
    private static final Short OVERTIME_ENABLED = 1;

    @Autowired
    private ParkCarTypeDao parkCarTypeDao;

    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;

    @Autowired
    private ParkOvertimeChargeExtendDao parkOvertimeChargeExtendDao;

    @Autowired
    @Lazy
    private ParkCacheService parkCacheService;

    /**
     * Inserts only when no type has the code, so running the init again keeps earlier edits. The
     * cache is not written here; setCarTypeToCache fills it.
     */
    @Override
    public void initData(ParkCarTypeItem item) {
        if (parkCarTypeDao.findByCode(item.getCode()) == null) {
            save(item);
        }
    }

    /**
     * Saves the type, then overwrites the cached JSON under the saved code with no expiry.
     */
    @Override
    public ParkCarTypeItem saveItem(ParkCarTypeItem item) {
        ParkCarType carType = save(item);
        parkCacheService.setJson(ParkConstants.PARK_CARTYPE_CODE + carType.getCode(), toJson(carType), 0L);
        // setId returns the item itself, so the caller's own item comes back carrying the id.
        return item.setId(carType.getId());
    }

    /**
     * Edits the type with the item's id, or creates one when the id is blank or not found. Only
     * non-null fields are copied.
     */
    private ParkCarType save(ParkCarTypeItem item) {
        ParkCarType carType = StringUtils.isBlank(item.getId()) ? new ParkCarType()
            : parkCarTypeDao.findById(item.getId()).orElseGet(ParkCarType::new);
        ModelUtil.copyPropertiesIgnoreNull(item, carType);
        // A code is assigned only when the stored one is blank. It is the item's code, or else the
        // current milliseconds in base 36; 36 ms, for instance, would give "10".
        if (StringUtils.isBlank(carType.getCode())) {
            carType.setCode(StringUtils.isBlank(item.getCode()) ? Long.toString(System.currentTimeMillis(), 36) : item.getCode());
        }
        return parkCarTypeDao.save(carType);
    }

    @Override
    public List<ParkCarTypeItem> getByCondition(ParkCarTypeItem item) {
        return parkCarTypeDao.getItemsBySql(ParkCarTypeItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * A blank id gives null without a query. Otherwise the row is read by id and copied to an
     * item.
     */
    @Override
    public ParkCarTypeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : parkCarTypeDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public boolean isNotExist(String carTypeName) {
        return parkCarTypeDao.findByName(carTypeName) == null;
    }

    /**
     * A null filter matches none of the named cases, so every type is returned, enabled or not.
     */
    @Override
    public List<ParkCarTypeItem> getAllCarType() {
        return getCarTypeByFilter(null);
    }

    @Override
    public List<SelectItem> getTypeSelectByFilter(String filter) {
        return toSelect(getCarTypeByFilter(filter));
    }

    /**
     * Each entry has the type's name as its label and its id as its value.
     */
    @Override
    public List<SelectItem> getEnableFixType() {
        return toSelect(getCarTypeByFilter(ParkConstants.CAR_TYPE_FIX_TXT));
    }

    /** The enabled fixed types, the value being the type's code. */
    @Override
    public List<SelectItem> getEnableFixTypeEx() {
        return getCarTypeByFilter(ParkConstants.CAR_TYPE_FIX_TXT).stream()
            .map(type -> new SelectItem(type.getName(), type.getCode())).collect(Collectors.toList());
    }

    /**
     * The types of a filter: "fixed" and "temp" the enabled ones of that kind, "allEnable" all
     * enabled ones, anything else all types.
     */
    @Override
    public List<ParkCarTypeItem> getCarTypeByFilter(String filter) {
        // This default keeps every row for a null or unknown filter.
        Predicate<ParkCarType> keep = type -> true;
        if (ParkConstants.CAR_TYPE_FIX_TXT.equals(filter)) {
            keep = type -> ParkConstants.CAR_TYPE_FIX.equals(type.getType()) && ENABLED.equals(type.getStatus());
        } else if (ParkConstants.CAR_TYPE_TEMP_TXT.equals(filter)) {
            keep = type -> ParkConstants.CAR_TYPE_TEMP.equals(type.getType()) && ENABLED.equals(type.getStatus());
        } else if ("allEnable".equals(filter)) {
            keep = type -> ENABLED.equals(type.getStatus());
        }
        // All rows are loaded and filtered in memory, in the order findAll returns them.
        return parkCarTypeDao.findAll().stream().filter(keep).map(this::toItem).collect(Collectors.toList());
    }

    /** The enabled fixed types and the first temporary type (tempA). */
    @Override
    public List<ParkCarTypeItem> getCarTypeByFixAndTempA() {
        // tempA is appended whatever its status, since getTempACarType looks it up by code alone.
        List<ParkCarTypeItem> items = getCarTypeByFilter(ParkConstants.CAR_TYPE_FIX_TXT);
        ParkCarTypeItem tempA = getTempACarType();
        if (tempA != null) {
            items.add(tempA);
        }
        return items;
    }

    @Override
    public void setCarTypeToCache() {
        // Writes every type, enabled or not, with no expiry.
        for (ParkCarType carType : parkCarTypeDao.findAll()) {
            parkCacheService.setJson(ParkConstants.PARK_CARTYPE_CODE + carType.getCode(), toJson(carType), 0L);
        }
    }

    /**
     * Cache first, then the database by code on a miss. A database hit is not written back to the
     * cache.
     */
    @Override
    public ParkCarTypeItem getFromRedis(String carTypeCode) {
        JSONObject json = parkCacheService.getJson(ParkConstants.PARK_CARTYPE_CODE + carTypeCode);
        if (json != null) {
            return json.toJavaObject(ParkCarTypeItem.class);
        }
        ParkCarType carType = parkCarTypeDao.findByCode(carTypeCode);
        return carType == null ? null : toItem(carType);
    }

    /** The temporary types without a temporary charge rule, and the type of the rule edited (editId). */
    @Override
    public List<SelectItem> getForTemporaryCharge(String editId) {
        // Example: rule R1 charges tempA and R2 charges tempB, and R1 is being edited. tempB is
        // excluded, while tempA is offered again along with the enabled temporary types that no
        // rule charges.
        List<String> charged = parkTemporaryChargeDao.findAll().stream()
            .filter(charge -> !Objects.equals(charge.getId(), editId) && charge.getParkCarType() != null)
            .map(charge -> charge.getParkCarType().getId()).collect(Collectors.toList());
        return toSelect(getCarTypeByFilter(ParkConstants.CAR_TYPE_TEMP_TXT).stream()
            .filter(type -> !charged.contains(type.getId())).collect(Collectors.toList()));
    }

    /** The types that a temporary charge rule charges. */
    @Override
    public List<SelectItem> getExistTemporaryCharge() {
        // A type charged by two rules appears twice, since there is no distinct step.
        return parkTemporaryChargeDao.findAll().stream().map(ParkTemporaryCharge::getParkCarType).filter(Objects::nonNull)
            .map(type -> new SelectItem(type.getName(), type.getId())).collect(Collectors.toList());
    }

    /** The types that the enabled overtime rule charges. */
    @Override
    public List<SelectItem> getExistOverTimeCharge() {
        // Runs one repository query per type, looking for rules whose status is 1.
        return parkCarTypeDao.findAll().stream()
            .filter(type -> !parkOvertimeChargeExtendDao.findByParkCarType_IdAndParkOvertimeCharge_Status(type.getId(), OVERTIME_ENABLED).isEmpty())
            .map(type -> new SelectItem(type.getName(), type.getId())).collect(Collectors.toList());
    }

    /** The enabled types as a tree under one root; the temporary ones only where asked. */
    @Override
    public TreeItem getTreeByDisplayParkingSpace(boolean hasTemporary) {
        // The root's id is "0", and each type's id becomes its node's id.
        List<TreeItem> items = getCarTypeByFilter("allEnable").stream()
            .filter(type -> hasTemporary || !ParkConstants.CAR_TYPE_TEMP.equals(type.getType()))
            .map(type -> new TreeItem(type.getId(), type.getName())).collect(Collectors.toList());
        return new TreeItem("0", items);
    }

    /**
     * Read from the database by code, whatever the type's status.
     */
    @Override
    public ParkCarTypeItem getTempACarType() {
        ParkCarType carType = parkCarTypeDao.findByCode(ParkConstants.CAR_TYPE_TEMPA_TXT);
        return carType == null ? null : toItem(carType);
    }

    /** The temporary type of the same letter as the fixed type (monthB: tempB), tempA for others. */
    @Override
    public String getTempCarCodeByFixCarCode(String fixCode) {
        // Only a six-character code starting with "month" maps by its letter: monthC gives tempC.
        // month10 or null gives tempA.
        if (fixCode != null && fixCode.startsWith("month") && fixCode.length() == 6) {
            return "temp" + fixCode.substring(5);
        }
        return ParkConstants.CAR_TYPE_TEMPA_TXT;
    }

    /** The enabled temporary type of the plate's colour, tempA where none has it. */
    @Override
    public String getTempCarCodeByPlateColor(String plateColor) {
        // The first enabled temporary type whose colour equals the plate's wins. A blank colour
        // matches none.
        return getCarTypeByFilter(ParkConstants.CAR_TYPE_TEMP_TXT).stream()
            .filter(type -> StringUtils.isNotBlank(plateColor) && plateColor.equals(type.getPlateColor()))
            .map(ParkCarTypeItem::getCode).findFirst().orElse(ParkConstants.CAR_TYPE_TEMPA_TXT);
    }

    /** A fixed car taken as temporary: by the plate's colour where a type has it, else by its letter. */
    @Override
    public String getFixColorConvertTempCode(String fixCarCode, String platColor) {
        // Example: yellow is held by enabled type tempB, so monthC with a yellow plate gives
        // tempB. With a colour no type holds, monthC gives tempC.
        String byColor = getTempCarCodeByPlateColor(platColor);
        // Checked separately because the lookup above returns tempA both when tempA has the colour
        // and when no type does, so its result alone cannot tell the two apart.
        boolean matched = StringUtils.isNotBlank(platColor) && getCarTypeByFilter(ParkConstants.CAR_TYPE_TEMP_TXT).stream()
            .anyMatch(type -> platColor.equals(type.getPlateColor()));
        return matched ? byColor : getTempCarCodeByFixCarCode(fixCarCode);
    }

    /**
     * Same rule as initData, applied to a list: existing codes are skipped, not updated.
     */
    @Override
    public void handlerTransfer(List<ParkCarTypeItem> items) {
        for (ParkCarTypeItem item : items) {
            if (parkCarTypeDao.findByCode(item.getCode()) == null) {
                save(item);
            }
        }
    }

    /** The types that the user added; those of the init stay. */
    @Override
    public boolean deleteByIds(String ids) {
        // initFlag true marks a type made by the init; a null flag counts as user-added. Ids that
        // are not found are ignored, and the result is true regardless.
        parkCarTypeDao.findAllById(StrUtil.strToList(ids)).stream().filter(type -> !Boolean.TRUE.equals(type.getInitFlag()))
            .forEach(type -> {
                parkCarTypeDao.delete(type);
                // The cache key is dropped along with the row, so getFromRedis stops finding the
                // type.
                parkCacheService.delExistsKey(ParkConstants.PARK_CARTYPE_CODE + type.getCode());
            });
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is both the source of the SQL and the row type of the page.
        return parkCarTypeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private ParkCarTypeItem toItem(ParkCarType carType) {
        return ModelUtil.copyProperties(carType, new ParkCarTypeItem());
    }

    /**
     * Only these seven fields go to the cache, so on a cache hit getFromRedis returns an item with
     * just these fields set, unlike the database path.
     */
    private static JSONObject toJson(ParkCarType carType) {
        JSONObject json = new JSONObject();
        json.put("id", carType.getId());
        json.put("name", carType.getName());
        json.put("code", carType.getCode());
        json.put("type", carType.getType());
        json.put("status", carType.getStatus());
        json.put("plateColor", carType.getPlateColor());
        json.put("colorStatus", carType.getColorStatus());
        return json;
    }

    /**
     * Each entry has the type's name as its label and its id as its value.
     */
    private static List<SelectItem> toSelect(List<ParkCarTypeItem> items) {
        return items.stream().map(type -> new SelectItem(type.getName(), type.getId())).collect(Collectors.toList());
    }
}
