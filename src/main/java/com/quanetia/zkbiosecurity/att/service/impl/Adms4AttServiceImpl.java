package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.adms.bean.Adms2AttDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.service.Adms4AttService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOpLogService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * What the device server tells attendance of its devices: a device that registers, the information
 * and the options it uploads, a remote punch, a device to disable; and what the devices upload, as the
 * device server queues it: punches, their photos, the persons and templates of the devices and their
 * operation logs.
 */
@Service
public class Adms4AttServiceImpl implements Adms4AttService {

    private static final Logger log = LoggerFactory.getLogger(Adms4AttServiceImpl.class);

    /** the queue of the device server in which the uploads of the attendance devices wait */
    private static final String UPLOAD_ATT_DATA = "adms:uploadAttData";

    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttDeviceOpLogService attDeviceOpLogService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public Map<String, String> addDevice(Map<String, String> args) {
        return attDeviceService.addDevice(args);
    }

    @Override
    public void uploadDevInfo(Adms2AttDevUploadInfo info) {
        AttDeviceItem device = new AttDeviceItem();
        device.setDevSn(info.getSn());
        device.setFwVersion(info.getFwVersion());
        device.setPersonCount(info.getUsercCount());
        device.setFpCount(info.getFpCount());
        device.setRecordCount(info.getTransactionCount());
        device.setIpAddress(info.getIpAddress());
        device.setFpVersion(info.getFpVersion());
        device.setFaceVersion(info.getFaceVersion());
        device.setFaceCount(info.getFaceCount());
        attDeviceService.updateUploadInfo(device);
    }

    @Override
    public boolean updateDeviceOptions(Map<String, String> options) {
        return attDeviceService.updateDeviceOptions(options);
    }

    /**
     * @return the person (pin) as the device takes him for a remote punch, "" when he may not attend
     *         there
     */
    @Override
    public String remoteAtt(String sn, String pin) {
        return StringUtils.defaultString(attPersonService.getRemoteAttPersonData(sn, pin));
    }

    @Override
    public void disableDev(String sn) {
        attDeviceService.disable(sn);
    }

    /**
     * Takes what the attendance devices uploaded, as the device server queues it ("type:SN:data"):
     * punches (attlog), their photos (attphoto), persons and templates (operlog, biodata) and operation
     * logs (oplog).
     */
    @Scheduled(fixedDelay = 2000)
    public void takeUploadedData() {
        String entry;
        while ((entry = stringRedisTemplate.opsForList().leftPop(UPLOAD_ATT_DATA)) != null) {
            String[] typeSnData = entry.split(":", 3);
            if (typeSnData.length < 3) {
                continue;
            }
            try {
                take(typeSnData[0], typeSnData[1], typeSnData[2]);
            } catch (RuntimeException e) {
                log.error("cannot take the " + typeSnData[0] + " of the device " + typeSnData[1], e);
            }
        }
    }

    private void take(String type, String sn, String data) {
        switch (type) {
            case "attlog":
                attTransactionService.handlerAttLog(sn, data);
                break;
            case "attphoto":
                attTransactionService.handlerAttPhoto(data);
                break;
            case "operlog":
                attPersonService.analysisUserData(sn, data);
                attPersonService.handlerBioData(sn, data);
                break;
            case "biodata":
                attPersonService.handlerBioData(sn, data);
                break;
            case "oplog":
                attDeviceOpLogService.handlerAttDeviceOpLog(data, sn);
                break;
            default:
                break;
        }
    }
}
