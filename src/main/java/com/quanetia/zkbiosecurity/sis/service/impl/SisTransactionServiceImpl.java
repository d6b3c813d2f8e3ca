package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisAlarmTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisDangerousGoodsTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPackageTransactionDao;
import com.quanetia.zkbiosecurity.sis.dao.SisTransactionDao;
import com.quanetia.zkbiosecurity.sis.model.SisAlarmTransaction;
import com.quanetia.zkbiosecurity.sis.model.SisDangerousGoodsTransaction;
import com.quanetia.zkbiosecurity.sis.model.SisPackageTransaction;
import com.quanetia.zkbiosecurity.sis.model.SisTransaction;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import java.io.File;
import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTransactionServiceImpl implements SisTransactionService {

    @Autowired
    private SisTransactionDao sisTransactionDao;
    @Autowired
    private SisDangerousGoodsTransactionDao sisDangerousGoodsTransactionDao;
    @Autowired
    private SisAlarmTransactionDao sisAlarmTransactionDao;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisPackageTransactionDao sisPackageTransactionDao;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public String saveTrans(List<String> trans) throws Exception {
        // the records queued for the database (each its JSON, by the model's names), each kept once by its unique key
        int saved = 0;
        for (String tran : trans) {
            SisTransaction record = JSON.parseObject(tran, SisTransaction.class);
            if (record.getUniqueKey() == null || !sisTransactionDao.existsByUniqueKey(record.getUniqueKey())) {
                sisTransactionDao.save(record);
                saved++;
            }
        }
        return String.valueOf(saved);
    }

    @Override
    public void handleGazeRTLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handleUserRTLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handleTipInsertRTLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handleAlarmRTLog(String devId, JSONObject data) {
        // an inspection machine's alarm (SicmDataAnalyUtil.eventAlarm): what its frame's data tells is kept as the detail
        SisAlarmTransaction record = new SisAlarmTransaction().setEventTime(new Timestamp(System.currentTimeMillis())).setDevSn(devId)
            .setDetail(Optional.ofNullable(data.get("data")).map(String::valueOf).orElse(null));
        SisDeviceItem device = sisDeviceService.findByDevSn(devId);
        if (device != null) {
            AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
            record.setDevId(device.getId()).setDevAlias(device.getName()).setAreaName(area == null ? null : area.getName());
        }
        sisAlarmTransactionDao.save(record);
    }

    @Override
    public void handleBlackListRTLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handleUserQueryLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handlePackageQueryLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void dangerUpload(String devId, JSONObject data) {
        // a suspected dangerous good that an inspection machine found: its picture lies in the danger folder
        // (SicmDataAnalyUtil.dangerUpload), the kinds of the boxes drawn on it describe it; kept once per picture
        JSONObject danger = data.getJSONObject("data");
        String uniqueKey = devId + "_" + danger.getString("file_name");
        if (sisDangerousGoodsTransactionDao.existsByUniqueKey(uniqueKey)) {
            return;
        }
        JSONArray boxes = Optional.ofNullable(danger.getJSONArray("bboxes")).orElse(new JSONArray());
        SisDangerousGoodsTransaction record = new SisDangerousGoodsTransaction().setUniqueKey(uniqueKey).setEventTime(new Timestamp(System.currentTimeMillis()))
            .setDevSn(devId).setDangerousGoodsPhotoPath(SicmConstUtil.SICM_DANGER_FOLDER + File.separator + danger.getString("file_name"))
            .setDangerousGoodsDescription(boxes.stream().map(box -> ((JSONObject) box).getString("Type_Name")).collect(Collectors.joining(",")));
        SisDeviceItem device = sisDeviceService.findByDevSn(devId);
        if (device != null) {
            AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
            record.setDevId(device.getId()).setDevAlias(device.getName()).setDevIp(device.getIp()).setAreaId(device.getAuthAreaId())
                .setAreaName(area == null ? null : area.getName());
        }
        sisDangerousGoodsTransactionDao.save(record);
    }

    @Override
    public void handleGazeQueryLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void handleTipInsertQueryLog(String devId, JSONObject data) {
        // nothing describes what this event's data holds: it is acknowledged to the machine and not kept
    }

    @Override
    public void saveXRayThirdUpload(JSONObject data) {
        // a package that a third-party X-ray machine sent over its socket: its picture lies at filePath
        // (SicmXRayThirdSocketThread), the machine is the one of its address
        SisDeviceItem device = sisDeviceService.findByTypeAndIp("XRayThird", data.getString("devIp"));
        SisPackageTransaction record = new SisPackageTransaction().setUniqueKey(data.getString("devIp") + "_" + data.getString("fileName"))
            .setEventTime(new Timestamp(DateUtil.stringToDate(data.getString("eventTime")).getTime())).setDevSn(data.getString("machineNum"))
            .setDevModel(data.getString("machineType")).setDevIP(data.getString("devIp")).setPackagePhotoPath(data.getString("filePath"));
        if (device != null) {
            record.setDevId(device.getId()).setDevAlias(device.getName()).setAuthAreaId(device.getAuthAreaId());
        }
        sisPackageTransactionDao.save(record);
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
