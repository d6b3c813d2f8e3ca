/*
 * Service for under-vehicle devices. It hands enable, disable and delete to SisDeviceService and
 * uses its own DAO for lists, upserts and pages. queryHistory does not contact the device; it
 * appends a JSON request to a Redis list and returns. manualCleaning reads the retention days from
 * system parameters and, through SisCarUnderInfoService, deletes old records' photo files before
 * their rows.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisCarUnderDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarUnder;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.StatusResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisCarUnderServiceImpl implements SisCarUnderService {

    @Autowired
    private SisCarUnderDao sisCarUnderDao;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisCarUnderInfoService sisCarUnderInfoService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public SisCarUnderItem findById(String id) {
        throw new UnsupportedOperationException("SisCarUnderService.findById");
    }

    @Override
    public SisCarUnderItem saveItem(SisCarUnderItem sisCarUnderItem) {
        // A blank or unknown id gives a new model. The item's non-null fields are copied onto it,
        // and the id after save goes back into the item.
        SisCarUnder model = StringUtils.isNotBlank(sisCarUnderItem.getId()) ? sisCarUnderDao.findById(sisCarUnderItem.getId()).orElse(new SisCarUnder()) : new SisCarUnder();
        ModelUtil.copyPropertiesIgnoreNull(sisCarUnderItem, model);
        sisCarUnderDao.save(model);
        sisCarUnderItem.setId(model.getId());
        return sisCarUnderItem;
    }

    @Override
    public void queryHistory(SisCarUnderInfoItem sisCarUnderInfoItem) {
        // the under-vehicle device (the row's id) is asked for its records of the period (and plate) given, through the query
        // queue that its server's /api/query is called from (SisCarUnderServer, which reads each value as text)
        SisDeviceItem device = sisDeviceService.findById(sisCarUnderInfoItem.getId());
        // An unknown device id stops here with ZKBusinessException carrying the not-exist message
        // key, and nothing is queued.
        if (device == null) {
            throw new ZKBusinessException("common_dev_notExistDev");
        }
        // port is sent as text through String.valueOf, so a null port becomes "null". sbbm is the
        // device's serial, while user and password come from the request, not the device.
        // fastjson's default serialization leaves out null values such as a missing plate.
        JSONObject query = new JSONObject().fluentPut("id", device.getId()).fluentPut("ip", device.getIp()).fluentPut("port", String.valueOf(device.getPort()))
            .fluentPut("username", sisCarUnderInfoItem.getUsername()).fluentPut("password", sisCarUnderInfoItem.getPassword()).fluentPut("sbbm", device.getSn())
            .fluentPut("cphm", sisCarUnderInfoItem.getCphm())
            .fluentPut("starttime", DateUtil.dateToString(sisCarUnderInfoItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
            .fluentPut("endtime", DateUtil.dateToString(sisCarUnderInfoItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // rightPush appends, so a reader taking from the left end sees queries in the order they
        // were made. The method returns once the request is queued, before any device answers.
        stringRedisTemplate.opsForList().rightPush(SisConstUtil.SIS_CAR_UNDER_INFO_QUERY_QUENE, query.toJSONString());
    }

    @Override
    public StatusResultMsg getStatusResultMsg(SisDeviceItem device) throws Exception {
        // the under-vehicle server's state call (/api/status) asks its user and password, which the device does not keep: it counts as not answering
        StatusResultMsg status = new StatusResultMsg();
        // Every device gets -1 with the offline-or-disabled message, and no network call is made.
        status.setResultcode(-1);
        status.setResultmsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
        return status;
    }

    @Override
    public List<SisCarUnderItem> getByCondition(SisCarUnderItem sisCarUnderItem) {
        return sisCarUnderDao.getItemsBySql(SisCarUnderItem.class, SQLUtil.getSqlByItem(sisCarUnderItem));
    }

    @Override
    public ZKResultMsg enable(String gatesId) {
        // Passes the same id string through and returns the device service's result unchanged.
        return sisDeviceService.enable(gatesId);
    }

    @Override
    public ZKResultMsg disable(String gatesId) {
        return sisDeviceService.disable(gatesId);
    }

    @Override
    public ZKResultMsg manualCleaning() {
        // the under-vehicle records older than the days they are kept (sis.carUnderSaveDataDay) go, with their photos
        int days = NumberUtils.toInt(baseSysParamService.getValByName(SisConstUtil.SIS_CARUNDER_SAVEDATA_DAY));
        if (days > 0) {
            SisCarUnderInfoItem condition = new SisCarUnderInfoItem();
            // The cut-off is now minus the days: 30 days at 10:00 on the 31st gives a cut-off on
            // the 1st. No start time is set on the condition.
            condition.setEndTime(DateUtil.addDay(new Date(), -days));
            // All matching records are loaded into one list and their ids joined into one string,
            // so a large backlog is cleared in a single pass.
            String ids = StrUtil.collectionToStr(sisCarUnderInfoService.getCarUnderPhotoFilePathList(condition).stream().map(SisCarUnderInfoItem::getId)
                .collect(Collectors.toList()));
            if (StringUtils.isNotBlank(ids)) {
                // Photo files go first, because deletePhotoByIds reads their paths from the rows
                // that deleteByIds then removes. In the reverse order the files would be left on
                // disk.
                sisCarUnderInfoService.deletePhotoByIds(ids);
                sisCarUnderInfoService.deleteByIds(ids);
            }
        }
        // An empty ZKResultMsg is returned whether cleaning was off, found nothing or deleted
        // records.
        return new ZKResultMsg();
    }

    @Override
    public SisCarUnderItem findBySbbm(String sbbm) {
        throw new UnsupportedOperationException("SisCarUnderService.findBySbbm");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // the under-vehicle devices of the screen are devices (as they are listed, saved, enabled and disabled)
        return sisDeviceService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // condition.getClass() makes the page items the runtime type of the condition. A null
        // condition throws NullPointerException.
        return sisCarUnderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
