/*
 * Stores packages reported by inspection machines and answers the queries behind the package
 * screens, dashboards and X-ray monitor. handleRTLog writes one record per reported picture, keyed
 * by machine serial and file name. Most reads fill a SisPackageTransactionItem condition, have
 * SQLUtil.getSqlByItem turn it into SQL, and take the full list, the first row or the total of a
 * one-row page; the dashboard methods then bucket those rows by hour or by month. Photo paths
 * stored on records are resolved with FileUtil.getLocalFullPath and are then either inlined as
 * base64 or deleted from disk.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisGateTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPackageTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisPackageTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionAllItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisPackageTransactionServiceImpl implements SisPackageTransactionService {

    @Autowired
    private SisPackageTransactionDao sisPackageTransactionDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public JSONArray getLatestTransByDevIds(String devIds) {
        // each device's latest package
        JSONArray latest = new JSONArray();
        // One query is made per device id. A device with no package adds nothing, so the array can
        // be shorter than the id list and its positions need not match the ids.
        for (String devId : StrUtil.strToList(devIds)) {
            SisPackageTransactionItem condition = new SisPackageTransactionItem();
            condition.setEquals(true);
            condition.setDevId(devId);
            // Page 0 of size 1, so only the first row comes back.
            List<SisPackageTransactionItem> rows = sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getData();
            rows.stream().findFirst().ifPresent(latest::add);
        }
        return latest;
    }

    @Override
    public JSONObject getAllDevicePackageCounts(Date startTime, Date endTime) {
        // the packages of the period, in all and by device
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // Every row of the period is loaded and counted in memory.
        List<SisPackageTransactionItem> rows = getByCondition(condition);
        JSONObject byDevice = new JSONObject();
        // getIntValue gives 0 for an absent key, so a device's first row stores 1. Rows for A, B,
        // A give {A: 2, B: 1} and a total of 3.
        rows.forEach(row -> byDevice.put(row.getDevId(), byDevice.getIntValue(row.getDevId()) + 1));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("devices", byDevice);
    }

    @Override
    public void handleRTLog(String devId, JSONObject data) {
        // a package that an inspection machine sent: its picture lies in the machine's folder of the day (SicmDataAnalyUtil.eventPackage)
        SisDeviceItem device = sisDeviceService.findByDevSn(devId);
        // The message must carry a "data" object with a "file_name" entry.
        String fileName = data.getJSONObject("data").getString("file_name");
        Date now = new Date();
        // One Date feeds both the event time and the folder's day, so a picture near midnight is
        // filed under the same day as its record. The unique key is serial_file name, which is the
        // key findItemByUniqueKey looks up. Serial ABC and file p1.jpg give
        // SICM_PACKAGE_FOLDER/ABC_<yyyyMMdd>/p1.jpg, joined with the system's separator.
        sisPackageTransactionDao.save(new SisPackageTransaction().setUniqueKey(devId + "_" + fileName).setEventTime(new Timestamp(now.getTime()))
            .setDevSn(devId).setDevId(device.getId()).setDevModel(device.getModel()).setDevAlias(device.getName()).setDevIP(device.getIp())
            .setAuthAreaId(device.getAuthAreaId()).setPackagePhotoPath(SicmConstUtil.SICM_PACKAGE_FOLDER + File.separator + devId + "_"
                + DateUtil.dateToString(now, "yyyyMMdd") + File.separator + fileName));
    }

    @Override
    public List<SisPackageTransactionItem> getByCondition(SisPackageTransactionItem item) {
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SisPackageTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex) {
        return sisPackageTransactionDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
    }

    @Override
    public boolean isFileExist(String thermalImageName) {
        // A blank name returns false without touching the disk.
        return StringUtils.isNotBlank(thermalImageName) && FileUtil.fileExists(thermalImageName);
    }

    @Override
    public Integer findItemCountBy(String devId) {
        throw new UnsupportedOperationException("SisPackageTransactionService.findItemCountBy");
    }

    @Override
    public String findItemBydevId(String devId) {
        // the picture of the device's latest package (the records come newest first)
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setEquals(true);
        condition.setDevId(devId);
        // All of the device's rows are loaded and only the first is used; the result is null when
        // the device has none.
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst()
            .map(SisPackageTransactionItem::getPackagePhotoPath).orElse(null);
    }

    @Override
    public SisPackageTransactionItem findItemByUniqueKey(String id) {
        // the package of the key that its machine gave it
        SisPackageTransaction record = sisPackageTransactionDao.findFirstByUniqueKey(id);
        // The entity found by key is read again as an item through its id, so the result has the
        // item's fields; an unknown key gives null.
        return record == null ? null : getByCondition(packageById(record.getId())).stream().findFirst().orElse(null);
    }

    @Override
    public SisPackageTransactionItem findItemByUniqueKeyToXary(String id) {
        // a third-party X-ray machine's package, by the same key
        return findItemByUniqueKey(id);
    }

    @Override
    public JSONObject getDoardPackageDate() {
        // A null event type puts every package of today in the counts.
        return byHourToday(null);
    }

    @Override
    public JSONObject getDoardWarningPackageDate() {
        // Only packages of the dangerous-goods event type are counted.
        return byHourToday(WARNING);
    }

    @Override
    public String getAreaIdsByParentId(String areaId) {
        // the area and the areas under it
        return String.join(",", authAreaService.getChildAreaIdsByAreaIds(areaId));
    }

    @Override
    public JSONObject getThermographyList(String packageNo, int start, int pagesize) {
        // the temperatures taken in the package's area within a minute of it
        SisPackageTransaction record = sisPackageTransactionDao.findById(packageNo).orElse(null);
        // A missing record, or one without an event time, gives the same reply shape with total 0
        // and no rows.
        if (record == null || record.getEventTime() == null) {
            return new JSONObject().fluentPut("total", 0).fluentPut("rows", new JSONArray());
        }
        // The window reaches NEAR on either side of the package, within the package's area. An
        // event at 10:00:00 takes temperatures from 09:59:00 to 10:01:00.
        SisThermographyInfoItem condition = new SisThermographyInfoItem().setInId(record.getAuthAreaId())
            .setStartTime2(new Date(record.getEventTime().getTime() - NEAR)).setEndTime2(new Date(record.getEventTime().getTime() + NEAR));
        Pager pager = sisThermographyInfoService.getItemsByPage(condition, start, pagesize);
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("rows", pager.getData());
    }

    @Override
    public List<SisGateTransactionItem> getGateWarnInfo(String areaId, int start, int pagesize) {
        // the gates' alarm records (those not of type 0, as the alarm records' screen takes them) of the area and the areas under it
        SisGateTransactionItem condition = new SisGateTransactionItem();
        condition.setType("0");
        // A blank area leaves the query unfiltered by area.
        if (StringUtils.isNotBlank(areaId)) {
            condition.setInId(getAreaIdsByParentId(areaId));
        }
        return sisGateTransactionDao.getItemsBySql(SisGateTransactionItem.class, SQLUtil.getSqlByItem(condition), start, pagesize).getData();
    }

    @Override
    public JSONObject getDevInfo(String id) {
        // the device of the serial number
        SisDeviceItem device = sisDeviceService.findByDevSn(id);
        // An unknown serial gives an empty object rather than null.
        return device == null ? new JSONObject() : (JSONObject) JSONObject.toJSON(device);
    }

    @Override
    public List<SisPackageTransactionAllItem> getItemDataAll(Class c, BaseItem item, int startIndex, int pageIndex) {
        return sisPackageTransactionDao.getRowsBySql(c, SQLUtil.getSqlByItem(item), startIndex, pageIndex);
    }

    @Override
    public Pager getVmsPlayBackList(String areaId) {
        // the record's video: nothing in the platform links a camera to the inspection's areas, so none
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public List<SisVideoPlayBackItem> getVmsPlayBackListByAreaIdAndEventTime(String visChannel, String areaId, Timestamp applyTime) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getVmsPlayBackListByAreaIdAndEventTime");
    }

    @Override
    public List<SisPackageTransactionAllItem> getAllPhotoFilePathList(SisPackageTransactionAllItem visImageName) {
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionAllItem.class, SQLUtil.getSqlByItem(visImageName));
    }

    @Override
    public List<SisPackageTransactionItem> getPhotoFilePathList(SisPackageTransactionItem visImageName) {
        return getByCondition(visImageName);
    }

    @Override
    public boolean deletePhotoByIds(String ids) {
        // Each record has up to four photo paths, and null or blank ones are skipped. Each
        // delete's result is ignored, so a file already gone does not stop the rest, and the
        // records themselves are kept.
        sisPackageTransactionDao.findAllById(StrUtil.strToList(ids)).forEach(record -> Stream.of(record.getPackagePhotoPath(),
            record.getPackagePhotoPath2(), record.getDangerousGoodsPhotoPath(), record.getDangerousGoodsPhotoPath2())
            .filter(path -> path != null && !path.isBlank()).forEach(path -> new File(FileUtil.getLocalFullPath(path)).delete()));
        return true;
    }

    @Override
    public Integer getRecodeCount(Date start, Date end) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setStartTime(start);
        condition.setEndTime(end);
        // The total of a one-row page counts the period's packages without loading them.
        return sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
    }

    @Override
    public JSONObject getHalfOfYear() {
        // the packages of each of the last six months
        YearMonth month = YearMonth.now().minusMonths(5);
        JSONArray months = new JSONArray();
        JSONArray counts = new JSONArray();
        for (int i = 0; i < 6; i++, month = month.plusMonths(1)) {
            months.add(month.toString());
            // Each range runs from the first day at midnight to the last day at LocalTime.MAX, so
            // the month's final instant is included.
            counts.add(getRecodeCount(Timestamp.valueOf(month.atDay(1).atStartOfDay()),
                Timestamp.valueOf(month.atEndOfMonth().atTime(LocalTime.MAX))));
        }
        return new JSONObject().fluentPut("months", months).fluentPut("counts", counts);
    }

    @Override
    public JSONObject getPackagewarningCount() {
        // the packages with a dangerous good: today's and all
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        // The total must be read before the start time is set, because the same condition is
        // reused for today's count with only that field added.
        condition.setEventType(WARNING);
        int total = sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
        condition.setStartTime(Timestamp.valueOf(LocalDate.now().atStartOfDay()));
        int today = sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 1).getTotal();
        return new JSONObject().fluentPut("today", today).fluentPut("total", total);
    }

    @Override
    public JSONObject getPackagewarningByid(String eventId) {
        // the package with the dangerous goods found in it
        SisPackageTransaction record = sisPackageTransactionDao.findById(eventId).orElse(null);
        if (record == null) {
            return new JSONObject();
        }
        JSONArray warnings = new JSONArray();
        // Each warning becomes an object holding its name, probability, viewpoint and mark.
        record.getSisPackageWarningTransactionList().forEach(warning -> warnings.add(new JSONObject().fluentPut("name", warning.getName())
            .fluentPut("probability", warning.getProbability()).fluentPut("viewpoint", warning.getViewpoint()).fluentPut("mark", warning.getMark())));
        // The reply is the package read back as an item by id, with the warnings array added under
        // "warnings".
        return ((JSONObject) JSONObject.toJSON(getByCondition(packageById(eventId)).stream().findFirst().orElse(null))).fluentPut("warnings", warnings);
    }

    @Override
    public void savePackageNumtoRedis(Timestamp stime, Integer stime1) {
        throw new UnsupportedOperationException("SisPackageTransactionService.savePackageNumtoRedis");
    }

    @Override
    public void getXaryRayData(String block) {
        // a third-party X-ray machine's maintenance lines (07C0, SicmXRayThirdSocketThread): no screen shows them, none is kept
    }

    @Override
    public List getItemAfterTime(Date recentTime, int int1, int int2) {
        throw new UnsupportedOperationException("SisPackageTransactionService.getItemAfterTime");
    }

    @Override
    public ZKResultMsg getPackAgeImgHistory(String eventId) {
        // the package's two pictures, as data addresses (blank where a picture is missing)
        SisPackageTransaction record = sisPackageTransactionDao.findById(eventId).orElseThrow();
        return new ZKResultMsg(new JSONObject().fluentPut("packagePhotoPath", photo(record.getPackagePhotoPath()))
            .fluentPut("packagePhotoPath2", photo(record.getPackagePhotoPath2())));
    }

    /**
     * Reads the whole file into memory and prefixes it as a jpg data address. A blank path or any
     * read failure gives an empty string, so one missing picture never fails the reply.
     */
    private String photo(String path) {
        try {
            return StringUtils.isBlank(path) ? "" : "data:image/jpg;base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of(FileUtil.getLocalFullPath(path))));
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public JSONObject getSendPackAgeData(String devId, String startTime, String endTime) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        // A blank serial becomes null, and both times are parsed by DateUtil.stringToDate. All
        // matching rows are returned unpaged, with the total equal to their count.
        condition.setEquals(true);
        condition.setDevSn(StringUtils.defaultIfBlank(devId, null));
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        List<SisPackageTransactionItem> rows = sisPackageTransactionDao.getItemsBySql(SisPackageTransactionItem.class, SQLUtil.getSqlByItem(condition));
        return new JSONObject().fluentPut("total", rows.size()).fluentPut("rows", rows);
    }

    @Override
    public JSONObject getBdingXaryList(Integer start, Integer end, String devIds, String name) {
        // the X-ray monitor's page (its size, then its number from 1) of the inspection machines of the area (and those below it)
        // whose name has the text given, each with its online state and its latest package's picture
        SisDeviceItem condition = new SisDeviceItem();
        condition.setInType("XDevice,XRayThird");
        condition.setAuthAreaId(StringUtils.isBlank(devIds) ? null : getAreaIdsByParentId(devIds));
        condition.setName(StringUtils.defaultIfBlank(name, null));
        // The page number is 1-based and clamped: a null end, or one below 1, gives index 0, and
        // end 3 gives index 2. A null start gives 20 rows.
        Pager pager = sisDeviceService.getItemsByPage(condition, Math.max(end == null ? 1 : end, 1) - 1, start == null ? 20 : start);
        // Each listed device costs one online-state check and one package query for its picture.
        // setOnlineStatus returns the item, so the state is stored on it before it is turned into
        // JSON.
        List<JSONObject> rows = ((List<SisDeviceItem>) pager.getData()).stream().map(dev -> ((JSONObject) JSON.toJSON(dev.setOnlineStatus(
            sisDeviceService.checkOnlineStatus(dev)))).fluentPut("img", findItemBydevId(dev.getId()))).collect(Collectors.toList());
        return new JSONObject().fluentPut("total", pager.getTotal()).fluentPut("rows", rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPackageTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisPackageTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Spring injects these fields just like those at the top of the class.
     */
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private SisThermographyInfoService sisThermographyInfoService;
    @Autowired
    private SisGateTransactionDao sisGateTransactionDao;

    /** a package in which the machine found a dangerous good (its event type) */
    private static final Short WARNING = 1;
    /** how near in time a temperature is to a package it belongs with */
    private static final long NEAR = 60 * 1000L;

    /**
     * Builds a condition carrying only the id, used by findItemByUniqueKey and
     * getPackagewarningByid to read a record back as an item.
     */
    private static SisPackageTransactionItem packageById(String id) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setId(id);
        return condition;
    }

    /** today's packages (of the event type given, else all) by hour */
    private JSONObject byHourToday(Short eventType) {
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        condition.setEventType(eventType);
        condition.setStartTime(Timestamp.valueOf(LocalDate.now().atStartOfDay()));
        int[] counts = new int[24];
        // Each row's hour in the server's default zone picks its slot in a 24-slot array, so a row
        // at 14:37 adds one to counts[14]. Every row needs an event time.
        getByCondition(condition).forEach(row -> counts[row.getEventTime().toLocalDateTime().getHour()]++);
        JSONArray hours = new JSONArray();
        for (int hour = 0; hour < 24; hour++) {
            // The labels "00:00" to "23:00" line up index by index with counts.
            hours.add(String.format("%02d:00", hour));
        }
        return new JSONObject().fluentPut("hours", hours).fluentPut("counts", counts);
    }
}
