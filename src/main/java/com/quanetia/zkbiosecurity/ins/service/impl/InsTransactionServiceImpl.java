/*
 * Brings device uploads into stored records and serves them back. A scheduled loop drains a Redis
 * list, splits each entry into type, serial number and data, and hands records to handlerInsLog
 * and person lines to InsPersonService. handlerInsLog parses one record a line, skips lines
 * already stored, and copies the device's area and the matching person's name and department into
 * each row. Queries turn a condition item into SQL through SQLUtil; loadPagerByAuthUserFilter
 * first narrows it to the departments of the session.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.dao.InsDeviceDao;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsTransactionDao;
import com.quanetia.zkbiosecurity.ins.model.InsDevice;
import com.quanetia.zkbiosecurity.ins.model.InsPerson;
import com.quanetia.zkbiosecurity.ins.model.InsTransaction;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsTransactionItem;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business records that the devices upload, listed within the departments the user may see.
 */
@Service
@Transactional
public class InsTransactionServiceImpl implements InsTransactionService {

    /** the queue of the device server in which the uploads of the business centre's devices wait */
    private static final String UPLOAD_INS_DATA = "adms:uploadInsData";

    /**
     * Read only by takeUploadedData, which pops from the left of UPLOAD_INS_DATA.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private InsTransactionDao insTransactionDao;
    @Autowired
    private InsDeviceDao insDeviceDao;
    /**
     * Used to copy a person's name and department into each new record.
     */
    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Takes what the business centre's devices uploaded, as the device server queues it
     * ("inslog:SN:records", "insphoto:SN:photo", "operlog:SN:persons"), and stores the records and the
     * persons.
     */
    @Scheduled(fixedDelay = 2000)
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void takeUploadedData() {
        String entry;
        // Pops until the list is empty, so one run takes everything queued; fixedDelay starts the
        // next run 2000 ms after this one ends.
        while ((entry = stringRedisTemplate.opsForList().leftPop(UPLOAD_INS_DATA)) != null) {
            // The limit of 3 keeps colons inside the data (record times hold them) in the third
            // part.
            String[] typeSnData = entry.split(":", 3);
            // An entry without a data part is dropped.
            if (typeSnData.length < 3) {
                continue;
            }
            if ("inslog".equals(typeSnData[0])) {
                handlerInsLog(typeSnData[1], typeSnData[2]);
            } else if ("insphoto".equals(typeSnData[0])) {
                // Only the serial number is passed; the photo data of the entry is not used.
                handlerInsPhoto(typeSnData[1]);
            } else if ("operlog".equals(typeSnData[0])) {
                // Entries of any other type are popped and dropped.
                insPersonService.analysisUserData(typeSnData[1], typeSnData[2]);
            }
        }
    }

    /**
     * Stores the records a device uploads, one a line: pin, time (yyyy-MM-dd HH:mm:ss), state, verify
     * mode, separated by tabs. A record already stored (same pin and time) is not stored again.
     */
    @Override
    public void handlerInsLog(String sn, String data) {
        InsDevice device = insDeviceDao.findAll().stream().filter(dev -> StringUtils.equals(dev.getSn(), sn)).findFirst().orElse(null);
        // An unknown serial number or empty data stores nothing.
        if (device == null || StringUtils.isBlank(data)) {
            return;
        }
        // Looked up once per upload and used for every line; a device without an area gives
        // records with no area fields.
        AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
        for (String line : data.split("\n")) {
            String[] fields = line.trim().split("\t");
            // A line needs at least a pin and a time.
            if (fields.length < 2) {
                continue;
            }
            Date time;
            try {
                // A time that does not parse with this pattern makes the line be skipped, not the
                // upload.
                time = DateUtils.parseDate(fields[1].trim(), "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                continue;
            }
            String pin = fields[0].trim();
            // The check covers all stored records, from any device, so a re-sent line is not
            // stored twice.
            if (insTransactionDao.findAll().stream().anyMatch(t -> pin.equals(t.getPersonPin()) && time.equals(t.getAttDatetime()))) {
                continue;
            }
            // The time is also kept as separate date and time strings; state and verify mode are
            // null when the line has only two fields.
            InsTransaction transaction = new InsTransaction().setPersonPin(pin).setAttDatetime(time)
                .setAttDate(DateFormatUtils.format(time, "yyyy-MM-dd")).setAttTime(DateFormatUtils.format(time, "HH:mm:ss"))
                .setAttState(fields.length > 2 ? fields[2].trim() : null).setAttVerify(fields.length > 3 ? fields[3].trim() : null)
                .setDeviceId(device.getId()).setDeviceSn(sn).setMark("0");
            if (area != null) {
                transaction.setAreaId(area.getId()).setAreaNo(area.getCode()).setAreaName(area.getName());
            }
            // The first business person with that pin supplies name and department; with none
            // those stay empty.
            insPersonDao.findAll().stream().filter(person -> pin.equals(person.getPersonPin())).findFirst()
                .ifPresent(person -> fillPerson(transaction, person));
            insTransactionDao.save(transaction);
        }
    }

    /**
     * The photos of the records are files that the device server writes under
     * {@link InsConstant#TRANSACTION_PHOTP_PTAH}; their addresses are built from the records
     * (buildVerifyPhotoUrl), so nothing is stored here.
     */
    @Override
    public void handlerInsPhoto(String sn) {
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String account, BaseItem filterItem, int start, int rows) {
        // limitToUser sets the department limit on filterItem itself before the SQL is built.
        return insTransactionDao.getItemsBySql(filterItem.getClass(), SQLUtil.getSqlByItem(limitToUser(account, filterItem)), start, rows);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String account, BaseItem filterItem, int start, int rows, long timestamps) {
        // timestamps does not change the result: the call is the same as the overload without it.
        return loadPagerByAuthUserFilter(account, filterItem, start, rows);
    }

    @Override
    public List<?> getItemData(Class<?> resultClass, BaseItem filterItem, int start, int rows) {
        // Only filterItem limits the rows here, with no department limit; just the page's rows are
        // returned.
        return insTransactionDao.getItemsBySql(resultClass, SQLUtil.getSqlByItem(filterItem), start, rows).getData();
    }

    /**
     * @return the address of the record's photo: upload/ins/transactionPhoto/SN/date/yyyyMMddHHmmss-pin.jpg, null where
     *         the device sent none
     */
    @Override
    public String buildVerifyPhotoUrl(InsTransactionItem item) {
        if (item.getAttDatetime() == null) {
            // Without a time no file name can be built.
            return null;
        }
        String url = "/" + InsConstant.TRANSACTION_PHOTP_PTAH + item.getDeviceSn() + "/" + DateFormatUtils.format(item.getAttDatetime(), "yyyy-MM-dd")
            + "/" + DateFormatUtils.format(item.getAttDatetime(), "yyyyMMddHHmmss") + "-" + item.getPersonPin() + ".jpg";
        // The address is returned only when the file exists at the local path it maps to.
        return new File(FileUtil.getLocalFullPath(url)).isFile() ? url : null;
    }

    @Override
    public Pager getInsTransactionByDeviceIdAndBetweenTime(String deviceId, Date startFrom, Date startTo, int pageIndex, int rowCount) {
        InsTransactionItem condition = new InsTransactionItem();
        // Limits by device and by record time (begin and end date).
        condition.setInDeviceId(deviceId);
        condition.setBeginDate(startFrom);
        condition.setEndDate(startTo);
        return getItemsByPage(condition, pageIndex, rowCount);
    }

    @Override
    public int getInsTransactionCountByDeviceId(String deviceId, Date startFrom, Date startTo) {
        // A page of one row is enough: only the total is read.
        return getInsTransactionByDeviceIdAndBetweenTime(deviceId, startFrom, startTo, 0, 1).getTotal();
    }

    /**
     * @return the records from page to rows (both counted from 0, both included) of what the user (its
     *         session id) may see, as the export asks
     */
    @Override
    public <T> List<T> getItemData(String deviceId, Class<T> resultClass, InsTransactionItem filterItem, int page, int rows) {
        // deviceId is passed as the account, so the department limit is worked out from it.
        return Pager.rows((p, s) -> loadPagerByAuthUserFilter(deviceId, filterItem, p, s), page, rows);
    }

    /**
     * Removes the records of the devices (ids).
     */
    @Override
    public void executeInsDataClean(String devIds) {
        List<String> deviceIds = StrUtil.strToList(devIds);
        // All records are read and filtered in memory by device id, then removed in one call.
        insTransactionDao.deleteAll(insTransactionDao.findAll().stream().filter(t -> deviceIds.contains(t.getDeviceId()))
            .collect(java.util.stream.Collectors.toList()));
    }

    @Override
    public Integer countInsTransactionByDeviceIdsBetweenCreateTime(String deviceIds, Date from, Date to) {
        // As with the record-time count, a page of one row gives the total.
        return getInsTransactionByDeviceIdAndBetweenCreateTime(deviceIds, from, to, 0, 1).getTotal();
    }

    @Override
    public Pager getInsTransactionByDeviceIdAndBetweenCreateTime(String deviceId, Date from, Date to, int startRow, int pageSize) {
        InsTransactionItem condition = new InsTransactionItem();
        condition.setInDeviceId(deviceId);
        // Filters on creation time, not on the record's own time.
        condition.setStartCreateTime(from);
        condition.setEndCreateTime(to);
        return getItemsByPage(condition, startRow, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are passed over by findAllById; the result is true in every case.
        insTransactionDao.deleteAll(insTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is also the class of the returned items.
        return insTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private BaseItem limitToUser(String sessionId, BaseItem filterItem) {
        String deptIds = authDepartmentService.getDeptIdsByAuthFilter(sessionId);
        // A blank department list leaves the filter as it is, and only an InsTransactionItem gets
        // the limit.
        if (StringUtils.isNotBlank(deptIds) && filterItem instanceof InsTransactionItem) {
            ((InsTransactionItem)filterItem).setInDeptId(deptIds);
        }
        return filterItem;
    }

    private void fillPerson(InsTransaction transaction, InsPerson person) {
        // Copied when the record is stored; later changes to the person do not reach stored
        // records.
        transaction.setPersonName(person.getPersonName()).setPersonLastName(person.getPersonLastName())
            .setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName());
    }
}
