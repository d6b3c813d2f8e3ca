package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOfflineConsumeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOfflineConsume;
import com.quanetia.zkbiosecurity.posid.service.PosIDOfflineConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonOfflineConsumeItem;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import java.io.InputStream;
import java.util.Map;
import org.apache.commons.lang3.math.NumberUtils;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOfflineConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOfflineConsumeServiceImpl implements PosIDOfflineConsumeService {

    @Autowired
    private PosIDOfflineConsumeDao posIDOfflineConsumeDao;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Autowired
    private PosIDHandConsumeService posIDHandConsumeService;

    /** STATUS of a record taken from its account (the model's comment: 0 the real consumption, 1 offline). */
    private static final Integer APPLIED = 0;

    @Override
    public Boolean checkDelPerson(String pin) {
        throw new UnsupportedOperationException("PosIDOfflineConsumeService.checkDelPerson");
    }

    @Override
    public String chekVerification(String code) {
        // The review of the records chosen: how many of them still wait to be taken from the accounts.
        long waiting = posIDOfflineConsumeDao.findAllById(StrUtil.strToList(code)).stream().filter(record -> !APPLIED.equals(record.getStatus())).count();
        return I18nUtil.i18nCode("posid_offline_pending_review") + ": " + waiting;
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDOfflineConsumeDao.deleteAll(posIDOfflineConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg enable() {
        // All the records that wait are applied.
        return apply(posIDOfflineConsumeDao.findAll());
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOfflineConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getPersonList(String deviceSn, PosIDPersonOfflineConsumeItem item, int page, int limit) {
        return posIDOfflineConsumeDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, limit);
    }

    @Override
    public ZKResultMsg importUSBRecord(InputStream fileDate) {
        // A device's USB file holds the records it kept offline, one a line as it uploads them (sn, pin, posmoney, postype,
        // time, each key=value, tab-separated); they are kept to be reviewed.
        List<String> lines = new java.io.BufferedReader(new java.io.InputStreamReader(fileDate, java.nio.charset.StandardCharsets.UTF_8))
            .lines().collect(java.util.stream.Collectors.toList());
        int kept = 0;
        for (String line : lines) {
            Map<String, String> record = DeviceDataUtil.formateStrToMap(line, "\t");
            if (StringUtils.isNotBlank(record.get("pin")) && NumberUtils.isDigits(record.get("posmoney"))) {
                saveItem(new PosIDOfflineConsumeItem().setSn(record.get("sn")).setPin(record.get("pin")).setMoney(Integer.valueOf(record.get("posmoney")))
                    .setPosModel(NumberUtils.toInt(record.get("postype"))).setPosTime(DateUtil.stringToDate(record.get("time"))));
                kept++;
            }
        }
        return kept > 0 ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_prompt_dataError");
    }

    @Override
    public List<String> offline(String deviceSn, List<PosIDOfflineConsumeItem> userInfo) {
        // The records that a device kept while it was offline are kept under the device; their ids go back to it.
        List<String> ids = new ArrayList<>();
        for (PosIDOfflineConsumeItem item : userInfo) {
            item.setId(null);
            item.setSn(deviceSn);
            ids.add(saveItem(item).getId());
        }
        return ids;
    }

    @Override
    public ZKResultMsg passVerification(String code) {
        return apply(posIDOfflineConsumeDao.findAllById(StrUtil.strToList(code)));
    }

    /**
     * Each record that waits is taken from its person's account as a consumption at its device (STATUS 0 once it is);
     * one that the account cannot pay stays waiting and is named in the answer.
     */
    private ZKResultMsg apply(List<PosIDOfflineConsume> records) {
        List<String> refused = new ArrayList<>();
        for (PosIDOfflineConsume record : records) {
            if (APPLIED.equals(record.getStatus())) {
                continue;
            }
            PosIDDevice device = StringUtils.isBlank(record.getSn()) ? null : posIDDeviceDao.findFirstBySn(record.getSn());
            PosIDHandConsumeItem consume = new PosIDHandConsumeItem().setPersonPin(record.getPin()).setMoney(record.getMoney()).setDeviceSn(record.getSn());
            if (device != null) {
                consume.setDeviceAlias(device.getDevAlias()).setHallingId(device.getPosIDDiningHall() == null ? null : device.getPosIDDiningHall().getId());
            }
            if (posIDHandConsumeService.handConsumeItem(consume).isSuccess()) {
                record.setStatus(APPLIED);
            } else {
                refused.add(record.getPin());
            }
        }
        return refused.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("posid_offline_pending_review") + ": " + String.join(",", refused));
    }

    @Override
    public PosIDOfflineConsumeItem saveItem(PosIDOfflineConsumeItem item) {
        PosIDOfflineConsume model = StringUtils.isBlank(item.getId()) ? new PosIDOfflineConsume() : posIDOfflineConsumeDao.findById(item.getId()).orElseGet(PosIDOfflineConsume::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOfflineConsumeDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void uploadTransFaceImg(String filePath, String date, String deviceSn) {
        // From the controller: the device, the offline record's id and the face photo's path.
        posIDOfflineConsumeDao.findById(StringUtils.defaultString(date)).ifPresent(record -> record.setPosFaceImg(deviceSn));
    }
}
