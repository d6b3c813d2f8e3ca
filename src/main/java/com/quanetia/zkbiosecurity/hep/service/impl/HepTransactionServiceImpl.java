/*
 * Stores and reads temperature records. saveTransactionItem fills in the missing time, day,
 * original temperature, status and operate status, saves through saveItem, then pushes the record
 * to the real-time monitor; pulled attendance records take the same path. Reads use SQL built by
 * SQLUtil from condition items and run on HepTransactionDao, and the export and custom grid pages
 * convert temperatures to the configured unit in place. A daily clean job is scheduled once the
 * application is ready, and deletes records older than the months kept in the hepReportDataClean
 * system parameter.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.api.vo.HepApiTransactionItem;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.model.HepTransaction;
import com.quanetia.zkbiosecurity.hep.service.HepGetAttTransactionService;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Temperature records: saved as they come in, with their day and their status against the alarm
 * temperature, and read for the grids, the open API and the monitor.
 */
@Service
@Transactional
public class HepTransactionServiceImpl implements HepTransactionService {

    @Autowired
    private HepTransactionDao hepTransactionDao;
    /**
     * Supplies the alarm unit and the alarm temperature, and receives each saved record for
     * display.
     */
    @Autowired
    private HepRTMonitorService hepRTMonitorService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private ScheduleService scheduleService;
    /**
     * When no HepGetAttTransactionService bean exists, the field keeps this empty list, so
     * pullAttTransactionByDevSn saves nothing and returns its start date.
     */
    @Autowired(required = false)
    private List<HepGetAttTransactionService> hepGetAttTransactionServices = new ArrayList<>();

    @Override
    public HepTransactionItem saveItem(HepTransactionItem item) {
        // A blank id means a new entity, and an id that is not found falls back to a new entity as
        // well.
        HepTransaction transaction = StringUtils.isBlank(item.getId()) ? null : hepTransactionDao.findById(item.getId()).orElse(null);
        if (transaction == null) {
            transaction = new HepTransaction();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        hepTransactionDao.save(transaction);
        // The id the entity has after saving is written back, and saveTransactionItem depends on
        // this because it returns the same item and sends it to the monitor.
        item.setId(transaction.getId());
        return item;
    }

    /**
     * Saves a record that came in: its day from its time, its original temperature kept, its status
     * against the alarm temperature; then shows it on the monitor.
     */
    @Override
    public HepTransactionItem saveTransactionItem(HepTransactionItem item) {
        // The time is filled first because the day below is derived from it.
        if (item.getEventTime() == null) {
            item.setEventTime(new Date());
        }
        if (StringUtils.isBlank(item.getEventDate())) {
            // The day is the event time formatted as yyyy-MM-dd, and it is set only when the
            // caller gave none.
            item.setEventDate(DateUtil.dateToString(item.getEventTime(), "yyyy-MM-dd"));
        }
        // temperatureBack keeps the measured value; it is set only when absent, so resaving an
        // item leaves it unchanged.
        if (item.getTemperatureBack() == null) {
            item.setTemperatureBack(item.getTemperature());
        }
        // The status is computed only when none was given; for example, 37.8 against an alarm of
        // 37.3 gives the abnormal code.
        if (StringUtils.isBlank(item.getStatus())) {
            item.setStatus(temperatureWaring(item.getTemperature()));
        }
        if (StringUtils.isBlank(item.getOperateStatus())) {
            item.setOperateStatus(HepConstants.HEP_NO_OPERATE);
        }
        // The record is saved before it is sent, so the monitor receives the item with its id set.
        saveItem(item);
        hepRTMonitorService.sendTransactionToMonitor(item);
        return item;
    }

    @Override
    public List<HepTransactionItem> getByCondition(HepTransactionItem item) {
        return hepTransactionDao.getItemsBySql(HepTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HepTransactionItem getItemById(String itemId) {
        // For a non-blank id, the query is conditioned on an item holding that id, and the first
        // match or null is returned.
        return StringUtils.isBlank(itemId) ? null : getByCondition(new HepTransactionItem(itemId)).stream().findFirst().orElse(null);
    }

    /**
     * @return the rows page to limit (both counted from 0, both included), as the export asks
     */
    @Override
    public List<HepTransactionItem> getItemData(Class<HepTransactionItem> itemClass, BaseItem item, int page, int limit) {
        // Each row's temperature is overwritten in place with its value in the configured unit.
        List<HepTransactionItem> items = hepTransactionDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), page, limit);
        items.forEach(this::fillTemperatureStr);
        return items;
    }

    /**
     * @return the temperature in the unit that is set: Fahrenheit when the unit is 1, else as measured
     */
    @Override
    public Double temperatureUnitConvert(String device, Double temperature) {
        // The unit is read from the monitor service on every call; when it is not Fahrenheit, the
        // value is returned unchanged.
        if (temperature == null || !HepConstants.HEP_TEMPERATURE_UNIT_F.equals(hepRTMonitorService.getAlarmUnit())) {
            return temperature;
        }
        // The result is rounded to two decimals; for example, 36.6 becomes 36.6*1.8+32 = 97.88.
        return Math.round((temperature * 1.8 + 32) * 100) / 100d;
    }

    /**
     * @return 2 (unmeasured) without a temperature, 1 (abnormal) at or above the alarm temperature, else 0
     */
    @Override
    public String temperatureWaring(Double temperature) {
        // Zero and negative readings count as unmeasured, the same as null.
        if (temperature == null || temperature <= 0) {
            return HepConstants.HEP_TEMPERATURE_UNMEASURED;
        }
        String alarm = hepRTMonitorService.getAlarmTemperature();
        // A blank alarm setting falls back to HEP_TEMPERATURE_DEFAULT, and a non-numeric one makes
        // parseDouble throw. The measured value is compared as it is, with no unit conversion.
        double threshold = StringUtils.isBlank(alarm) ? HepConstants.HEP_TEMPERATURE_DEFAULT : Double.parseDouble(alarm);
        // The threshold itself counts as abnormal: 37.3 against 37.3 gives the abnormal code.
        return temperature >= threshold ? HepConstants.HEP_TEMPERATURE_EXCEPT : HepConstants.HEP_TEMPERATURE_NORMAL;
    }

    @Override
    public List<HepApiTransactionItem> getHepApiTransactionList(String personPin, Date startDate, Date endDate, Integer page, Integer pageSize) {
        return getHepApiTransactionListByPage(personPin, startDate, endDate, page, pageSize).getData();
    }

    /**
     * @param page counted from 1
     */
    @Override
    public Pager getHepApiTransactionListByPage(String personPin, Date startDate, Date endDate, Integer page, Integer pageSize) {
        HepTransactionItem condition = new HepTransactionItem();
        // A blank pin becomes null, so no pin value is set on the condition.
        condition.setPinEq(StringUtils.defaultIfBlank(personPin, null));
        condition.setBeginDate(startDate);
        condition.setEndDate(endDate);
        // The caller's page 1 becomes the DAO's page 0, and a null page makes the unboxing throw
        // NullPointerException.
        Pager pager = hepTransactionDao.getItemsBySql(HepTransactionItem.class, SQLUtil.getSqlByItem(condition), page - 1, pageSize);
        List<HepTransactionItem> items = pager.getData();
        // The page rows are replaced by API items in the same order, and the pager's other fields
        // stay as the query left them.
        pager.setData(items.stream().map(this::toApiItem).collect(Collectors.toList()));
        return pager;
    }

    private HepApiTransactionItem toApiItem(HepTransactionItem item) {
        // Same-named properties are copied, then the event time is set as a yyyy-MM-dd HH:mm:ss
        // string, and devName is taken from the device alias.
        HepApiTransactionItem apiItem = ModelUtil.copyProperties(item, new HepApiTransactionItem());
        apiItem.setEventTime(item.getEventTime() == null ? null : DateUtil.dateToString(item.getEventTime(), "yyyy-MM-dd HH:mm:ss"));
        apiItem.setDevName(item.getDevAlias());
        return apiItem;
    }

    @Override
    public String formatStatus(String status) {
        String key = HepConstants.TRANSACTION_STATUS_MAP.get(status);
        // A status with no entry in TRANSACTION_STATUS_MAP gives an empty string rather than an
        // i18n lookup.
        return key == null ? "" : I18nUtil.i18nCode(key);
    }

    /**
     * Records kept before 2.3.0 have no day of their own: it is set from their time.
     */
    @Override
    public void upgradeTo_230() {
        // Records that have no event time are skipped and keep a null day, so a later run finds
        // them again.
        for (HepTransaction transaction : hepTransactionDao.findByEventDateIsNull()) {
            if (transaction.getEventTime() != null) {
                transaction.setEventDate(DateUtil.dateToString(transaction.getEventTime(), "yyyy-MM-dd"));
                hepTransactionDao.save(transaction);
            }
        }
    }

    @Override
    public Date getMaxCreateTimeByDevSn(String sn) {
        return hepTransactionDao.getMaxCreateTimeByDevSn(sn);
    }

    /**
     * Access control hands its records in itself (Hep4OtherTransactionService): nothing is pulled,
     * and the next pull starts where this one ends.
     */
    @Override
    public Date pullAccTransactionByDevSn(String sn, Date startDate, Date endDate) {
        return endDate;
    }

    @Override
    public List<HepTransactionItem> getByConditionPinBlank(HepTransactionItem transactionItem) {
        // The blank-pin filter runs in memory after the query, so every row that matches the
        // condition is loaded first.
        return getByCondition(transactionItem).stream().filter(item -> StringUtils.isBlank(item.getPin())).collect(Collectors.toList());
    }

    @Override
    public Pager getItemsByPageCustom(HepTransactionItem item, int page, int pageSize) {
        // The rows of the page are converted in place, and the same pager is returned.
        Pager pager = getItemsByPage(item, page, pageSize);
        List<HepTransactionItem> items = pager.getData();
        items.forEach(this::fillTemperatureStr);
        return pager;
    }

    /** the temperature as the unit that is set shows it */
    private void fillTemperatureStr(HepTransactionItem item) {
        // The item's temperature is replaced by the converted value, so running this twice on one
        // item would convert it twice; 36.6 shows as "97.88°F".
        Double temperature = temperatureUnitConvert(item.getDevSn(), item.getTemperature());
        item.setTemperature(temperature);
        item.setTemperatureStr(temperature == null ? "" : temperature + (HepConstants.HEP_TEMPERATURE_UNIT_F.equals(hepRTMonitorService.getAlarmUnit()) ? "°F" : "°C"));
    }

    @Override
    public String getAreaNamesBySessionId(String userSessionId) {
        return authSessionProvider.getAreaNamesByAuthFilter(userSessionId);
    }

    @Override
    public String getDeptCodesBySessionId(String sessionId) {
        return authSessionProvider.getDeptCodeByAuthFilter(sessionId);
    }

    /**
     * Deletes the records older than the months kept (hepReportDataClean keptMonth).
     */
    @Override
    public void executeHepDataClean(String userSessionId) {
        // The parameter is JSON holding keptMonth and runtime, and a missing or non-numeric
        // keptMonth means nothing is deleted.
        String clean = baseSysParamService.getValByName("hepReportDataClean");
        String keptMonth = StringUtils.isBlank(clean) ? null : JSONObject.parseObject(clean).getString("keptMonth");
        if (StringUtils.isNumeric(keptMonth)) {
            // The cutoff is the start of today minus keptMonth months; with "3", records whose
            // event time is before midnight three months back are deleted, and with "0",
            // everything before today goes.
            hepTransactionDao.deleteByEventTimeLessThan(DateUtil.addMonth(DateUtil.getTodayBeginTime(), -Integer.parseInt(keptMonth)));
        }
    }

    /**
     * Starts the daily clean of the records at the runtime (HH:mm:ss) of hepReportDataClean.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void scheduleHepDataClean() {
        // The parameter is read once, when the application is ready.
        String clean = baseSysParamService.getValByName("hepReportDataClean");
        String runtime = StringUtils.isBlank(clean) ? null : JSONObject.parseObject(clean).getString("runtime");
        if (StringUtils.isNotBlank(runtime)) {
            // "02:30" gives the cron "0 30 2 * * ?" with the seconds defaulting to 0, and
            // "02:30:15" gives "15 30 2 * * ?". Non-numeric parts become 0, and a value with no
            // colon throws ArrayIndexOutOfBoundsException at time[1].
            String[] time = runtime.split(":");
            scheduleService.startScheduleTask(() -> executeHepDataClean(null), NumberUtils.toInt(time.length > 2 ? time[2] : "0") + " "
                + NumberUtils.toInt(time[1]) + " " + NumberUtils.toInt(time[0]) + " * * ?");
        }
    }

    @Override
    public List<HepApiTransactionItem> getRTMonitorData(String userId) {
        // The monitor's current rows are mapped to API items in the same order.
        return hepRTMonitorService.getRTMonitorData(userId).stream().map(this::toApiItem).collect(Collectors.toList());
    }

    /**
     * Saves the attendance records of the device between the two times; the next pull starts at the
     * newest record's time.
     */
    @Override
    public Date pullAttTransactionByDevSn(String sn, Date startDate, Date endDate) {
        // The result starts at startDate, so when no record has a later time, the next pull begins
        // from the same start.
        Date last = startDate;
        for (HepGetAttTransactionService attService : hepGetAttTransactionServices) {
            // Page 0 with a size of Integer.MAX_VALUE takes all of the device's records in the
            // range in one call.
            Pager pager = attService.hepGetAttTransactionList(sn, startDate, endDate, 0, Integer.MAX_VALUE);
            // A service that returns no pager is skipped, and the others are still read.
            if (pager == null) {
                continue;
            }
            for (Object record : pager.getData()) {
                HepTransactionItem item = ModelUtil.copyProperties(record, new HepTransactionItem());
                // The id is cleared so saveItem creates a new record rather than looking up, and
                // overwriting, one with the copied id; isFrom marks the source as attendance.
                item.setId(null);
                item.setIsFrom("att");
                // Each record gets the same defaults and the same monitor push as any incoming
                // record.
                saveTransactionItem(item);
                // The latest time seen is kept; with a start of 08:00 and records at 08:05 and
                // 08:20, 08:20 is returned.
                if (item.getEventTime() != null && (last == null || item.getEventTime().after(last))) {
                    last = item.getEventTime();
                }
            }
        }
        return last;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id produced by StrUtil.strToList is deleted, and true is returned whatever the ids
        // were.
        for (String id : StrUtil.strToList(ids)) {
            hepTransactionDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class, so each caller gets back its own item
        // type.
        return hepTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
