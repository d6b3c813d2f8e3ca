/*
 * Stores punches as AttTransaction rows. Every intake path builds an item and goes through
 * saveItem, which first fills the derived fields in complete: device log lines, USB files, the
 * API, transfers, module pulls and app sign-ins. Most paths skip a punch whose pin and time are
 * already stored, and the device log also matches on the device. A device photo is written to a
 * local file under the device and day, then linked by setting the photo URL on the matching
 * punches. The photo export rebuilds that same path from each punch. Queries use SQL built from
 * the condition item, and the user-filtered ones first replace the department filter with the
 * user's allowed departments.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTransactionItem;
import com.quanetia.zkbiosecurity.att.bean.AttUsbTransactionBean;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttGetInsTransactionService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttPhotoExportQueryItem;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The punches (ATT_TRANSACTION): from the attendance devices (their ATTLOG lines and photos),
 * USB files, the app's sign-ins, the API, and the points of the other modules (mark: the module).
 */
@Service
@Transactional
public class AttTransactionServiceImpl implements AttTransactionService {

    private static final Logger log = LoggerFactory.getLogger(AttTransactionServiceImpl.class);

    /**
     * Every stored punch carries one of these marks. The device, USB and API paths set att,
     * complete defaults to att when the mark is blank, module pulls set ins, and sign-ins set app.
     */
    static final String MARK_ATT = "att";
    static final String MARK_APP = "app";
    static final String MARK_INS = "ins";
    /** where a device's photo of a punch is kept: sn, day, then yyyyMMddHHmmss-pin.jpg */
    static final String PHOTO_PATH = "upload/att/transactionPhoto/";

    @Autowired
    private AttTransactionDao attTransactionDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private AttPointService attPointService;
    @Autowired
    private AttSignAddressService attSignAddressService;
    @Autowired(required = false)
    private List<AttGetInsTransactionService> attGetInsTransactionServices = new ArrayList<>();

    @Override
    public AttTransactionItem saveItem(AttTransactionItem item) {
        // complete runs before the lookup, so the day, time, person and device fields come from
        // the item's own pin, SN and date-time, on edits as well as inserts.
        complete(item);
        AttTransaction transaction = StringUtils.isBlank(item.getId()) ? null : attTransactionDao.findById(item.getId()).orElse(null);
        // An id that is found edits that row; otherwise a new row is made. Null fields of the item
        // never overwrite stored values.
        transaction = ModelUtil.copyPropertiesIgnoreNull(item, transaction == null ? new AttTransaction() : transaction);
        attTransactionDao.save(transaction);
        // The id is copied back so the caller sees the generated id of a new row.
        item.setId(transaction.getId());
        return item;
    }

    /**
     * Completes a punch: its day and time from its date-time, the person's name and department,
     * the device's name and area.
     */
    private void complete(AttTransactionItem item) {
        // Day and time are always rewritten from the date-time when it is present, so they cannot
        // disagree with it.
        if (item.getAttDatetime() != null) {
            item.setAttDate(AttDateUtils.sdfDateyMd.format(item.getAttDatetime()));
            item.setAttTime(AttDateUtils.sdfTimeHms.format(item.getAttDatetime()));
        }
        // Person fields only fill blanks, so names and departments the caller supplies win. An
        // unknown or blank pin leaves them as they are.
        PersPersonItem person = StringUtils.isBlank(item.getPersonPin()) ? null : persPersonService.getItemByPin(item.getPersonPin());
        if (person != null) {
            item.setPersonName(StringUtils.defaultIfBlank(item.getPersonName(), person.getName()));
            item.setPersonLastName(StringUtils.defaultIfBlank(item.getPersonLastName(), person.getLastName()));
            item.setDeptId(StringUtils.defaultIfBlank(item.getDeptId(), person.getDeptId()));
            item.setDeptCode(StringUtils.defaultIfBlank(item.getDeptCode(), person.getDeptCode()));
            item.setDeptName(StringUtils.defaultIfBlank(item.getDeptName(), person.getDeptName()));
        }
        // Device fields also only fill blanks. The area's name and number come from the device's
        // auth area.
        AttDeviceItem device = StringUtils.isBlank(item.getDeviceSn()) ? null : attDeviceService.getItemBySn(item.getDeviceSn());
        if (device != null) {
            item.setDeviceId(StringUtils.defaultIfBlank(item.getDeviceId(), device.getId()));
            item.setDeviceName(StringUtils.defaultIfBlank(item.getDeviceName(), device.getDevName()));
            item.setAreaId(StringUtils.defaultIfBlank(item.getAreaId(), device.getAreaId()));
            item.setAreaName(StringUtils.defaultIfBlank(item.getAreaName(), device.getAuthAreaName()));
            item.setAreaNo(StringUtils.defaultIfBlank(item.getAreaNo(), device.getAuthAreaCode()));
        }
        item.setMark(StringUtils.defaultIfBlank(item.getMark(), MARK_ATT));
    }

    @Override
    public List<AttTransactionItem> getByCondition(AttTransactionItem item) {
        return attTransactionDao.getItemsBySql(AttTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttTransactionItem getItemById(String transactionId) {
        if (StringUtils.isBlank(transactionId)) {
            return null;
        }
        AttTransactionItem condition = new AttTransactionItem();
        condition.setId(transactionId);
        condition.setEquals(true);
        // The first matching row is returned, or null when none matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The punches that a device uploads, a line each: pin, time (yyyy-MM-dd HH:mm:ss), state,
     * verification mode, work code, ... separated by tabs. A punch already kept is not kept again.
     */
    @Override
    public void handlerAttLog(String deviceSn, String attLog) {
        // StringUtils.split treats both \r and \n as separators and drops empty tokens, so CRLF
        // and LF lines both work and blank lines are skipped.
        for (String line : StringUtils.split(StringUtils.defaultString(attLog), "\r\n")) {
            String[] fields = line.split("\t");
            // Example: the line "15", tab, time, tab, "0", tab, "1" gives pin 15, state "0" and
            // verify "1". A line with fewer than two fields, or a time that cannot be parsed, is
            // skipped.
            Date attDatetime = fields.length < 2 ? null : DateUtil.stringToDate(fields[1].trim());
            if (StringUtils.isBlank(fields[0]) || attDatetime == null) {
                continue;
            }
            String pin = fields[0].trim();
            // The duplicate check here includes the device SN, unlike the other intake paths,
            // which match on pin and time only.
            if (!attTransactionDao.existsByPersonPinAndAttDatetimeAndDeviceSn(pin, attDatetime, deviceSn)) {
                AttTransactionItem item = new AttTransactionItem();
                item.setPersonPin(pin);
                item.setAttDatetime(attDatetime);
                item.setDeviceSn(deviceSn);
                item.setAttState(fields.length > 2 ? fields[2].trim() : null);
                item.setAttVerify(fields.length > 3 ? fields[3].trim() : null);
                item.setMark(MARK_ATT);
                saveItem(item);
            }
        }
    }

    @Override
    public List<?> getItemData(Class<?> entityClass, BaseItem item, int offset, int limit) {
        return attTransactionDao.getItemsBySql(entityClass, SQLUtil.getSqlByItem(item), offset, limit).getData();
    }

    @Override
    public List<AttTransactionItem> exportItemListByAuthFilter(String userId, Class<?> entityClass, AttTransactionItem item, int offset, int limit) {
        // The caller's department filter is replaced by the departments the user may see, computed
        // from that filter, before the query runs.
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        return attReportSupport.rows(attTransactionDao, AttTransactionItem.class, item, null, offset, limit);
    }

    /**
     * A photo that a device took of a punch: JSON of the device's SN, the photo's name
     * (PIN: yyyyMMddHHmmss-pin.jpg) and the photo itself in Base64. It is kept under the device
     * and day, and the punch of that person and time points at it.
     */
    @Override
    public void handlerAttPhoto(String attPhoto) {
        JSONObject photo = JSONObject.parseObject(attPhoto);
        String sn = photo.getString("SN");
        String name = photo.getString("PIN");
        String data = photo.getString("photo");
        // An SN or name containing a slash or backslash is rejected, and so is an SN of "." or
        // "..", so each stays a single folder or file name in the path built below. The name
        // cannot be "." or ".." because it must contain "-".
        if (StringUtils.isAnyBlank(sn, name, data) || !name.contains("-") || StringUtils.containsAny(sn + name, '/', '\\')
            || StringUtils.equalsAny(sn, ".", "..")) {
            return;
        }
        // The 14 digits before "-" (yyyyMMddHHmmss) are rewritten as "yyyy-MM-dd HH:mm:ss" before
        // parsing. Anything that cannot be parsed ends the method without writing a file.
        Date attDatetime = DateUtil.stringToDate(StringUtils.substringBefore(name, "-").replaceFirst(
            "(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})", "$1-$2-$3 $4:$5:$6"));
        if (attDatetime == null) {
            return;
        }
        // The path is the photo folder, then the SN, the day and the name. This is the same layout
        // that getAllAttPhotoListByAuthUserFilter rebuilds for the export.
        String path = PHOTO_PATH + sn + "/" + AttDateUtils.sdfDateyMd.format(attDatetime) + "/" + name;
        try {
            File file = new File(FileUtil.getLocalFullPath(path));
            // mkdirs creates the device and day folders as needed. Files.write with no options
            // creates the file or truncates an existing one.
            file.getParentFile().mkdirs();
            // Data that is not valid Base64 throws here. The error is logged and the photo is
            // neither stored nor linked.
            Files.write(file.toPath(), Base64.getDecoder().decode(data));
        } catch (Exception e) {
            log.error("att photo of " + sn, e);
            return;
        }
        linkPhoto(path);
    }

    /**
     * Points the punch of a photo (named yyyyMMddHHmmss-pin.jpg) at the photo kept at the path.
     */
    private void linkPhoto(String path) {
        // Prefixing "/" lets substringAfterLast return the file name even for a path that contains
        // no slash.
        String name = StringUtils.substringAfterLast("/" + path, "/");
        Date attDatetime = DateUtil.stringToDate(StringUtils.substringBefore(name, "-").replaceFirst(
            "(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})", "$1-$2-$3 $4:$5:$6"));
        if (attDatetime == null || !name.contains("-")) {
            return;
        }
        // The pin is the text between the first "-" and the next ".", so "...-15.jpg" gives "15".
        // Every punch of that pin at exactly that second gets the URL with a leading "/". A photo
        // with no matching punch stays on disk unlinked.
        String pin = StringUtils.substringBefore(StringUtils.substringAfter(name, "-"), ".");
        for (AttTransaction transaction : attTransactionDao.findByPersonPinInAndAttDatetimeBetweenOrderByAttDatetimeAsc(
            java.util.Collections.singleton(pin), attDatetime, attDatetime)) {
            transaction.setAttPhotoUrl("/" + path);
            attTransactionDao.save(transaction);
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttTransactionItem item, int offset, int limit, long startTime) {
        return loadPagerByAuthUserFilter(userId, item, offset, limit);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttTransactionItem item, int offset, int limit) {
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        return attReportSupport.page(attTransactionDao, item, null, offset, limit);
    }

    @Override
    public Long getAllTransactionCount() {
        return attTransactionDao.count();
    }

    @Override
    public List<AttTransactionItem> getTransactionCloudItems(AttTransactionItem item, int offset, int limit) {
        return attTransactionDao.getItemsBySql(AttTransactionItem.class, SQLUtil.getSqlByItem(item), offset, limit).getData();
    }

    @Override
    public int countByPersonPinAndAttDatetime(String pin, Date attDatetime) {
        return attTransactionDao.countByPersonPinAndAttDatetime(pin, attDatetime);
    }

    /**
     * @param appId the person's pin, or blank for all
     * @param offset the page, counted from 1
     */
    @Override
    public List<AttApiTransactionItem> getApiTransactionList(String appId, Date beginTime, Date endTime, int offset, int limit, boolean isVisitor) {
        return (List<AttApiTransactionItem>) getApiTransactionPager(appId, beginTime, endTime, offset, limit).getData();
    }

    @Override
    public Pager getApiTransactionPager(String appId, Date beginTime, Date endTime, int offset, int limit) {
        AttTransactionItem condition = new AttTransactionItem();
        condition.setEquals(true);
        condition.setPersonPin(StringUtils.trimToNull(appId));
        condition.setBeginDate(beginTime);
        condition.setEndDate(endTime);
        // The page is counted from 1 here, so pages 1, 0 and any negative value all map to the
        // first zero-based page.
        Pager pager = attTransactionDao.getItemsBySql(AttTransactionItem.class, SQLUtil.getSqlByItem(condition), Math.max(offset - 1, 0), limit);
        List<AttApiTransactionItem> items = new ArrayList<>();
        // Each row is copied field by field, then the API names are set from the punch fields. The
        // time is formatted with the same formatter getTransactionMap uses for its values. The
        // pager keeps its own totals and gets the converted list.
        for (AttTransactionItem transaction : (List<AttTransactionItem>) pager.getData()) {
            AttApiTransactionItem item = ModelUtil.copyProperties(transaction, new AttApiTransactionItem());
            item.setEventTime(transaction.getAttDatetime() == null ? null : AttDateUtils.sdfDatetimeyMdHms.format(transaction.getAttDatetime()));
            item.setPin(transaction.getPersonPin());
            item.setName(transaction.getPersonName());
            item.setLastName(transaction.getPersonLastName());
            item.setDevSn(transaction.getDeviceSn());
            item.setDevName(transaction.getDeviceName());
            item.setVerifyModeName(transaction.getAttVerify());
            items.add(item);
        }
        pager.setData(items);
        return pager;
    }

    /**
     * A punch that another system reports: the device's number, the person's pin and the time
     * (yyyy-MM-dd HH:mm:ss).
     */
    @Override
    public ApiResultMessage addApiTransaction(int status, String appId, String id) {
        // The id argument carries the punch time. The time is checked before the person, giving
        // code -100 for a bad time and -1 for an unknown pin. An existing punch with the same pin
        // and time returns success without storing a second row.
        Date attDatetime = DateUtil.stringToDate(StringUtils.trimToEmpty(id));
        if (attDatetime == null) {
            return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
        }
        if (persPersonService.getItemByPin(appId) == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        if (countByPersonPinAndAttDatetime(appId, attDatetime) == 0) {
            AttTransactionItem item = new AttTransactionItem();
            item.setPersonPin(appId);
            item.setAttDatetime(attDatetime);
            // status is stored as the device SN in text form, so 3 becomes "3".
            item.setDeviceSn(String.valueOf(status));
            item.setMark(MARK_ATT);
            saveItem(item);
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public void handlerTransfer(List<AttTransactionItem> attTransactions) {
        for (AttTransactionItem item : attTransactions) {
            // An item without a time skips the duplicate check and is always stored. Any other
            // item is stored only when its pin and time are new, always as a new row.
            if (item.getAttDatetime() == null || countByPersonPinAndAttDatetime(item.getPersonPin(), item.getAttDatetime()) == 0) {
                item.setId(null);
                saveItem(item);
            }
        }
    }

    @Override
    public void deleteDataTransfer() {
        // Removes every punch in one batch statement.
        attTransactionDao.deleteAllInBatch();
    }

    @Override
    public Integer countAttTransaction(Date beginTime, Date endTime) {
        return attTransactionDao.countByAttDatetimeBetween(beginTime, endTime);
    }

    /**
     * The punches of a device's USB file (pin, time, ...); those already kept and those of
     * unknown persons are left out.
     *
     * @param operator the SN of the device the file comes from
     */
    @Override
    public ZKResultMsg importData(List<AttUsbTransactionBean> list, String operator) throws Exception {
        // Only stored rows are counted. Rows with a bad time, an unknown pin or a time already
        // stored are dropped without being reported.
        int saved = 0;
        for (AttUsbTransactionBean bean : list) {
            Date attDatetime = DateUtil.stringToDate(StringUtils.trimToEmpty(bean.getVerifyTime()));
            if (attDatetime == null || persPersonService.getItemByPin(bean.getPin()) == null
                || countByPersonPinAndAttDatetime(bean.getPin(), attDatetime) > 0) {
                continue;
            }
            AttTransactionItem item = new AttTransactionItem();
            item.setPersonPin(bean.getPin());
            item.setAttDatetime(attDatetime);
            // The row's own SN wins, and the operator fills in only when the row's SN is blank.
            item.setDeviceSn(StringUtils.defaultIfBlank(bean.getSn(), operator));
            item.setAttState(bean.getStatus());
            item.setAttVerify(bean.getVerifyType());
            item.setMark(MARK_ATT);
            saveItem(item);
            saved++;
        }
        return new ZKResultMsg(saved);
    }

    @Override
    public Boolean validSn(String serialNum) {
        return attDeviceService.getItemBySn(serialNum) != null;
    }

    /**
     * Deletes the punches of the device.
     */
    @Override
    public void executeAttTimingDataClean(String deviceSn) {
        attTransactionDao.deleteByDeviceSn(deviceSn);
    }

    @Override
    public AttTransactionItem saveTransactionItem(AttTransactionItem attTransactionItem) {
        return saveItem(attTransactionItem);
    }

    @Override
    public List<AttTransactionItem> getItemListByTimeAndPersPins(Date beginTime, Date endTime, Collection<String> pins) {
        List<AttTransaction> transactions = new ArrayList<>();
        // Pins are queried in batches of CollectionUtil.splitSize, so each IN list is bounded.
        // Results are ordered by time within each batch and then appended batch after batch.
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            transactions.addAll(attTransactionDao.findByPersonPinInAndAttDatetimeBetweenOrderByAttDatetimeAsc(batch, beginTime, endTime));
        }
        return ModelUtil.copyListProperties(transactions, AttTransactionItem.class);
    }

    /**
     * @return the punches by "pin=yyyy-MM-dd", each "yyyy-MM-dd HH:mm:ss", in time order
     */
    @Override
    public Map<String, List<String>> getTransactionMap(Date beginTime, Date endTime, List<String> pins) {
        // The LinkedHashMap keeps keys in first-seen order. Example: pin 15 with two punches on
        // one day gives the key "15=" plus that day, holding two date-time strings.
        Map<String, List<String>> punches = new LinkedHashMap<>();
        for (AttTransactionItem item : getItemListByTimeAndPersPins(beginTime, endTime, pins)) {
            punches.computeIfAbsent(item.getPersonPin() + "=" + AttDateUtils.sdfDateyMd.format(item.getAttDatetime()), k -> new ArrayList<>())
                .add(AttDateUtils.sdfDatetimeyMdHms.format(item.getAttDatetime()));
        }
        return punches;
    }

    @Override
    public void deleteByAttDatetimeAndPinAndmark(Date signTime, String personPin, String checkVerifyWay) {
        // The verify-way argument is matched against the punch's mark.
        attTransactionDao.deleteByPersonPinAndAttDatetimeAndMark(personPin, signTime, checkVerifyWay);
    }

    /**
     * The photos of the punches that the condition selects, each with where it is kept and the
     * folder (device, day) it goes to in the export.
     */
    @Override
    public List<AttPhotoExportQueryItem> getAllAttPhotoListByAuthUserFilter(String userId, AttPhotoExportQueryItem queryCondition) {
        queryCondition.setInDeptId(attReportSupport.authDeptIds(userId, queryCondition.getInDeptId()));
        List<AttPhotoExportQueryItem> items = attTransactionDao.getItemsBySql(AttPhotoExportQueryItem.class, SQLUtil.getSqlByItem(queryCondition));
        for (AttPhotoExportQueryItem item : items) {
            String day = AttDateUtils.sdfDateyMd.format(item.getAttDatetime());
            // Each photo is grouped in the archive under its device and day, matching the folders
            // handlerAttPhoto writes to.
            item.setCompressDirectory(item.getDeviceSn() + "/" + day + "/");
            // The file name is rebuilt from the punch's time (yyyyMMddHHmmss) and pin, so it
            // points at the same file handlerAttPhoto wrote. Whether the file exists is not
            // checked.
            item.setFilePath(PHOTO_PATH + item.getDeviceSn() + "/" + day + "/" + DateFormatUtils.format(item.getAttDatetime(), "yyyyMMddHHmmss") + "-"
                + item.getPersonPin() + ".jpg");
        }
        return items;
    }

    /**
     * Takes in the punches that the module's devices recorded since the latest one taken (or the
     * begin time), up to the end time.
     *
     * @return the creation time of the latest punch of the module kept
     */
    @Override
    public Date pullThirdPartyRecord(String module, String moduleName, Date beginTime, Date endTime) {
        Date latest = getMaxCreateTimeByModule(module);
        // Starts from the later of the module's latest stored creation time and beginTime, taking
        // whichever one is not null. If both are null, the start is null.
        Date from = latest != null && (beginTime == null || latest.after(beginTime)) ? latest : beginTime;
        AttPointItem condition = new AttPointItem();
        condition.setDeviceModule(module);
        // Every point of the module is pulled by creation time. The maximum is read again
        // afterwards, so it reflects the punches just stored.
        for (AttPointItem point : attPointService.getByCondition(condition)) {
            pull(point, from, endTime, true);
        }
        return getMaxCreateTimeByModule(module);
    }

    @Override
    public Date getMaxCreateTimeByModule(String module) {
        return attTransactionDao.getMaxCreateTimeByMark(module);
    }

    /**
     * Takes in the punches of the points between the two times from their modules.
     */
    @Override
    public ZKResultMsg syncAttRecord(String module, Date beginTime, Date endTime) {
        int count = 0;
        // The module argument is split as a list of point ids. Ids with no point are skipped, and
        // the count is the sum over the points found.
        for (String pointId : StrUtil.strToList(module)) {
            AttPointItem point = attPointService.getItemById(pointId);
            if (point != null) {
                count += pull(point, beginTime, endTime, false);
            }
        }
        return new ZKResultMsg(count);
    }

    /**
     * The punches of a point's devices that its module gives: of the business centre (ins), the
     * only module of the points that is in the platform.
     *
     * @param byCreateTime between the times the punches were kept, else the times they were made
     * @return how many were taken in
     */
    private int pull(AttPointItem point, Date beginTime, Date endTime, boolean byCreateTime) {
        int count = 0;
        // Points of any module other than ins store nothing and count 0.
        if (!MARK_INS.equals(point.getDeviceModule())) {
            return count;
        }
        // Every registered ins service is asked in turn. The list stays empty when none is
        // registered.
        for (AttGetInsTransactionService insService : attGetInsTransactionServices) {
            // Pages start at 0 with splitSize rows each. A null or empty page ends the loop, and
            // so does a page shorter than splitSize. With three full pages and a short fourth, the
            // service is called four times.
            for (int page = 0;; page++) {
                Pager pager = byCreateTime ? insService.pullInsTransactionList(point.getDeviceId(), beginTime, endTime, page, CollectionUtil.splitSize)
                    : insService.getInsTransactionList(point.getDeviceId(), beginTime, endTime, page, CollectionUtil.splitSize);
                if (pager == null || pager.getData() == null || pager.getData().isEmpty()) {
                    break;
                }
                for (Object record : pager.getData()) {
                    AttTransactionItem item = ModelUtil.copyProperties(record, new AttTransactionItem());
                    // Records with no time, or whose pin and time are already stored, are skipped.
                    // Each new one is stored as a new row with mark ins and the point's name.
                    if (item.getAttDatetime() != null && countByPersonPinAndAttDatetime(item.getPersonPin(), item.getAttDatetime()) == 0) {
                        item.setId(null);
                        item.setMark(MARK_INS);
                        item.setPointName(point.getPointName());
                        saveItem(item);
                        count++;
                    }
                }
                if (pager.getData().size() < CollectionUtil.splitSize) {
                    break;
                }
            }
        }
        return count;
    }

    @Override
    public Integer countAttTransactionByCreateTime(String module, Date beginTime, Date endTime) {
        return attTransactionDao.countByMarkAndCreateTimeBetween(module, beginTime, endTime);
    }

    /**
     * A sign-in of the app: where the person is (longitude, latitude, address), kept as a punch
     * (mark app) when it is inside a sign-in address's range.
     */
    @Override
    public ZKResultMsg signIn(String userId, String deviceId, JSONObject signInfo) {
        String longitude = signInfo.getString("longitude");
        String latitude = signInfo.getString("latitude");
        // A null result from the range check counts as inside the range. A failed result is
        // returned to the caller as it is.
        ZKResultMsg range = attSignAddressService.checkSignInRange(deviceId, longitude, latitude, signInfo.getString("mapType"));
        if (range != null && !range.isSuccess()) {
            return range;
        }
        AttTransactionItem item = new AttTransactionItem();
        // The deviceId argument is stored as the punch's pin, and userId as its device id. The
        // time is the server's current time.
        item.setPersonPin(deviceId);
        item.setAttDatetime(new Date());
        item.setDeviceId(userId);
        item.setLongitude(longitude);
        item.setLatitude(latitude);
        // The place comes from attPlace, or from address when attPlace is blank.
        item.setAttPlace(StringUtils.defaultIfBlank(signInfo.getString("attPlace"), signInfo.getString("address")));
        item.setMark(MARK_APP);
        saveItem(item);
        return new ZKResultMsg(item);
    }

    @Override
    public Pager getSignInItemsByPage(AttTransactionItem condition, int offset, int limit) {
        // The mark is forced to app, replacing any mark in the condition.
        condition.setMark(MARK_APP);
        return attTransactionDao.getItemsBySql(AttTransactionItem.class, SQLUtil.getSqlByItem(condition), offset, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // All ids are deleted in one call, and the method always returns true.
        attTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
