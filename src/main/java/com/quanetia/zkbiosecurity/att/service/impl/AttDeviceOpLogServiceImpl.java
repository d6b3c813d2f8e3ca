/*
 * Stores device operation logs. saveItem writes one item; handlerAttDeviceOpLog parses the text a
 * device uploads and saves one log per line. It takes the area from the device found by serial
 * number and the operator name from the person found by pin. Reads go through SQLUtil queries on
 * the DAO, and the session page adds the user's area ids from authAreaService when the caller set
 * none.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceOpLogDao;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.model.AttDeviceOpLog;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOpLogService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceOpLogItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The operation logs that the attendance devices upload.
 */
@Service
@Transactional
public class AttDeviceOpLogServiceImpl implements AttDeviceOpLogService {

    /** the operation type of an alarm: its first value is the alarm (AttConstant.ATTOPLOG_ALARM) */
    private static final int OP_TYPE_ALARM = 3;

    @Autowired
    private AttDeviceOpLogDao attDeviceOpLogDao;
    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public AttDeviceOpLogItem saveItem(AttDeviceOpLogItem item) {
        // A blank or unknown id makes a new log; null fields of the item leave the stored values
        // as they were.
        AttDeviceOpLog log = StringUtils.isBlank(item.getId()) ? null : attDeviceOpLogDao.findById(item.getId()).orElse(null);
        if (log == null) {
            log = new AttDeviceOpLog();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, log);
        attDeviceOpLogDao.save(log);
        item.setId(log.getId());
        return item;
    }

    @Override
    public List<AttDeviceOpLogItem> getByCondition(AttDeviceOpLogItem item) {
        return attDeviceOpLogDao.getItemsBySql(AttDeviceOpLogItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttDeviceOpLogItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AttDeviceOpLogItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * The logs of the devices in the areas that the user of the session may see.
     */
    @Override
    public Pager getItemsByAuthUserPage(String sessionId, BaseItem condition, int page, int size) {
        AttDeviceOpLogItem item = (AttDeviceOpLogItem) condition;
        // An area filter the caller already set is kept as is.
        if (StringUtils.isBlank(item.getInAreaId())) {
            item.setInAreaId(authAreaService.getAreaIdsByAuthFilter(sessionId));
        }
        return getItemsByPage(item, page, size);
    }

    /**
     * Stores the operation log lines that the device (serial number) uploads, each
     * "OPLOG type\twho\ttime\tvalue1\tvalue2\tvalue3\treserved".
     */
    @Override
    public void handlerAttDeviceOpLog(String opLog, String sn) {
        // When no device has this serial number, the logs are stored with no area.
        AttDevice device = attDeviceDao.findByDevSn(sn);
        // A null opLog gives one empty line, which is skipped; lines split on LF or CRLF.
        for (String line : StringUtils.defaultString(opLog).split("\\r?\\n")) {
            // The "OPLOG" prefix and the spaces around it are removed before splitting on tabs;
            // trim also drops trailing tabs, so a line whose last values are empty yields fewer
            // fields and those values stay unset.
            String[] fields = StringUtils.removeStart(line.trim(), "OPLOG").trim().split("\t");
            // Blank lines and lines without type, who and time are skipped.
            if (fields.length < 3) {
                continue;
            }
            // A non-numeric type becomes -1 for the lookups, while the raw text is still stored as
            // opType.
            int opType = NumberUtils.toInt(fields[0], -1);
            // A who of "0" is not looked up; with no person found, operatorName stays null and
            // opWhoContent keeps the raw value.
            PersPersonItem person = "0".equals(fields[1]) ? null : persPersonService.getItemByPin(fields[1]);
            AttDeviceOpLog log = new AttDeviceOpLog().setDevSn(sn).setOpType(fields[0])
                .setOpContent(AttConstant.ATTOPLOG_OPTYPE.get(opType)).setOpTime(DateUtil.stringToDate(fields[2]))
                .setOperator(fields[1]).setOpWhoValue(fields[1])
                .setOperatorName(person == null ? null : person.getName()).setOpWhoContent(person == null ? fields[1] : person.getName())
                .setAreaId(device == null ? null : device.getAreaId());
            if (fields.length > 3) {
                // Only type 3 looks its first value up in ATTOPLOG_ALARM, reading non-numeric text
                // as 0; for "OPLOG 3\t0\t<time>\t5" the value "5" is stored and looked up as alarm
                // 5, while other types keep the text.
                log.setOpValue1(fields[3]).setOpValueContent1(opType == OP_TYPE_ALARM ? AttConstant.ATTOPLOG_ALARM.get(NumberUtils.toInt(fields[3])) : fields[3]);
            }
            if (fields.length > 4) {
                log.setOpValue2(fields[4]).setOpValueContent2(fields[4]);
            }
            if (fields.length > 5) {
                log.setOpValue3(fields[5]).setOpValueContent3(fields[5]);
            }
            // Each line is saved on its own as it is parsed.
            attDeviceOpLogDao.save(log);
        }
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttDeviceOpLogItem> getItemData(Class clazz, AttDeviceOpLogItem item, int beginIndex, int endIndex) {
        return attDeviceOpLogDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids not found are skipped, and true is returned regardless.
        attDeviceOpLogDao.deleteAll(attDeviceOpLogDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the class of the condition given.
        return attDeviceOpLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
