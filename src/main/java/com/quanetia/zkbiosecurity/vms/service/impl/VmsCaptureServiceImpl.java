/*
 * Stores capture records that devices upload and reads them back as VmsCaptureItem rows: by id, by
 * record type within the areas a user may see, or by page. uploadCaptureRecord fills in the device
 * and channel names from the platform's VmsDevice and VmsChannel before saving. saveRemark later
 * marks an alarm verified, and sendAlarmEmail mails alarms read back through findById. Reads go
 * through vmsCaptureDao.getItemsBySql, with SQL that SQLUtil.getSqlByItem builds from a condition
 * item, so the lookups differ mainly in which condition fields they set first. Several methods
 * write into the condition item they are handed, so a caller that reuses it sees those fields
 * changed.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import java.util.ArrayList;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannelDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import com.quanetia.zkbiosecurity.vms.model.VmsCapture;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.vms.constans.VmsConstUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsCaptureDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiCaptureRecordItem;
import com.quanetia.zkbiosecurity.vms.service.VmsCaptureService;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsCaptureService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsCaptureServiceImpl implements VmsCaptureService {

    /**
     * The one store of captures; every read and write of a capture in this class goes through it.
     */
    @Autowired
    private VmsCaptureDao vmsCaptureDao;

    /**
     * Turns the caller's area ids into the areas it may see, for the record-type searches and the
     * pager.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Used only by getAreasByUser to find the areas of a given user.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * Together with vmsChannelDao, consulted only during upload to name the capture's device and
     * channel.
     */
    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    @Autowired
    private VmsChannelDao vmsChannelDao;

    /**
     * Sends each alarm mail built in sendAlarmEmail.
     */
    @Autowired
    private BaseSendMailService baseSendMailService;

    @Override
    public VmsCaptureItem uploadCaptureRecord(JSONObject requestBody) {
        // an NVR's recognition record, its fields named as the capture's; the device and channel names come from the platform's own
        VmsCaptureItem item = requestBody.toJavaObject(VmsCaptureItem.class);
        // The device is matched on the uploaded serial number, and the channel on that number plus
        // the channel number. Either may be missing, and then the uploaded values stay; for
        // example, an unknown serial number keeps whatever deviceName and deviceIp the body
        // carried.
        VmsDevice device = vmsDeviceDao.findBySn(item.getSerialNumber());
        VmsChannel channel = vmsChannelDao.findByVmsDevice_SnAndChannelNo(item.getSerialNumber(), item.getChannelNo());
        if (device != null) {
            item.setDeviceName(device.getAlias());
            item.setDeviceIp(device.getHost());
        }
        item.setChannelName(channel == null ? item.getChannelName() : channel.getName());
        // an alarm comes unconfirmed
        item.setVerifyFlag(Boolean.TRUE.equals(item.getVerifyFlag()));
        // A null or false verifyFlag was stored as false just above, and only an explicit true
        // stays true. The item is copied into a new VmsCapture and saved, and only the generated
        // id is taken back, so the returned item is the uploaded one plus its id and platform
        // names.
        item.setId(vmsCaptureDao.save(ModelUtil.copyProperties(item, new VmsCapture())).getId());
        return item;
    }

    @Override
    public List<VmsCaptureItem> findAll(VmsCaptureItem conditionItem) {
        // Capture lists in this class are read here, with each result row mapped onto
        // VmsCaptureItem.
        return vmsCaptureDao.getItemsBySql(VmsCaptureItem.class, SQLUtil.getSqlByItem(conditionItem));
    }

    @Override
    public List<VmsCaptureItem> findSuccess(VmsCaptureItem condition, String areaIds) {
        // The three alarm lists differ only in the record type constant they pass to findByType.
        return findByType(condition, areaIds, VmsConstUtil.VMS_CAPTURE_RECORD_TYPE_WHITE);
    }

    @Override
    public List<VmsCaptureItem> findStrangerAlarm(VmsCaptureItem condition, String areaIds) {
        return findByType(condition, areaIds, VmsConstUtil.VMS_CAPTURE_RECORD_TYPE_STRANGER);
    }

    @Override
    public List<VmsCaptureItem> findBlackAlarm(VmsCaptureItem condition, String areaIds) {
        return findByType(condition, areaIds, VmsConstUtil.VMS_CAPTURE_RECORD_TYPE_BLACK);
    }

    /**
     * An unknown id does nothing; otherwise the remark and the verified flag are written together
     * in one save.
     */
    @Override
    public void saveRemark(final String id, final String remark) {
        // the alarm is confirmed with its remark
        vmsCaptureDao.findById(id).ifPresent(capture -> vmsCaptureDao.save(capture.setRemark(remark).setVerifyFlag(true)));
    }

    @Override
    public void sendAlarmEmail(List<String> emails, String nickName, final String picPath) {
        // called with the confirmed alarms' ids, their remark and the addresses to mail them to
        for (String id : emails) {
            // Each id is read back through findById, and an id with no capture is skipped, so
            // fewer mails can go out than ids were given.
            VmsCaptureItem alarm = findById(id);
            if (alarm != null) {
                // A missing name, pin, device name or channel name becomes empty text, and
                // nickName is appended as the last line of the HTML body.
                String content = I18nUtil.i18nCode("vms_person_name") + ": " + StringUtils.defaultString(alarm.getName()) + " ("
                    + StringUtils.defaultString(alarm.getPin()) + ")<br>" + I18nUtil.i18nCode("vms_channel_name") + ": "
                    + StringUtils.defaultString(alarm.getDeviceName()) + " " + StringUtils.defaultString(alarm.getChannelName()) + "<br>"
                    + I18nUtil.i18nCode("vms_capture_time") + ": " + DateUtil.dateToString(alarm.getTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)
                    + "<br>" + StringUtils.defaultString(nickName);
                // One mail per alarm, passing picPath first, the localized vms_confirm_alarm text,
                // and the body built above.
                baseSendMailService.sendSampleHtmlMail(picPath, I18nUtil.i18nCode("vms_confirm_alarm"), content, null);
            }
        }
    }

    @Override
    public VmsCaptureItem findById(String id) {
        // The condition carries only the id, and an empty result gives null rather than an
        // exception.
        VmsCaptureItem condition = new VmsCaptureItem();
        condition.setId(id);
        List<VmsCaptureItem> items = findAll(condition);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void clearAllData() {
        // Removes every capture row in one batch delete, without loading the entities first.
        vmsCaptureDao.deleteAllInBatch();
    }

    @Override
    public Map<String,Object> getVideoRecordInfo(String linkResourceId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new java.util.HashMap<>();
    }

    @Override
    public VmsCaptureItem photoPathConfig(VmsCaptureItem item) {
        throw new UnsupportedOperationException("VmsCaptureService.photoPathConfig");
    }

    @Override
    public VmsCaptureItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsCaptureService.getItemById");
    }

    @Override
    public List<VmsCaptureItem> getItemByCondition(VmsCaptureItem condition) {
        // Same result as findAll; nothing narrows the condition by area here.
        return findAll(condition);
    }

    @Override
    public List<VmsCaptureItem> findByTime(Date start, final Date end) {
        throw new UnsupportedOperationException("VmsCaptureService.findByTime");
    }

    @Override
    public List<VmsCaptureItem> getCaptureInfo(Date start, final Date end) {
        throw new UnsupportedOperationException("VmsCaptureService.getCaptureInfo");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsCaptureItem item, int offset, int length) {
        // The caller's item is changed in place: its areaIdIn is replaced by the authorized areas
        // before paging.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public List<VmsApiCaptureRecordItem> getVmsApiCaptureRecordItem(String sn, String channelNo, Date startTime, Date endTime, Integer offset, Integer maxResults) {
        // called as (includePhoto, personPin, start, end, page from 1, size)
        VmsCaptureItem condition = new VmsCaptureItem().setPinEqual(channelNo).setStartTime(startTime).setEndTime(endTime);
        // Pages are counted from 1 here, while getItemsByPage gets offset - 1, so page 1 reads
        // index 0. Both offset and maxResults must be non-null, since they are unboxed to int.
        Pager pager = getItemsByPage(condition, offset - 1, maxResults);
        List<VmsApiCaptureRecordItem> records = new ArrayList<>();
        // Rows come back as Object and are cast to VmsCaptureItem, the class of the condition
        // passed to the pager.
        for (Object row : pager.getData()) {
            VmsCaptureItem capture = (VmsCaptureItem) row;
            // The capture time prefers the stored timeStr, then the time formatted from year to
            // second, and is otherwise null. The photo is decoded to Base64 only when sn is "1"
            // and a photo path is present.
            records.add(new VmsApiCaptureRecordItem().setId(capture.getId()).setCaptureTime(capture.getTimeStr() != null ? capture.getTimeStr()
                : capture.getTime() == null ? null : DateUtil.dateToString(capture.getTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                .setDeviceName(capture.getDeviceName()).setRecordType(capture.getRecordType()).setPin(capture.getPin()).setName(capture.getName())
                .setLastName(capture.getLastName()).setCapturePhoto("1".equals(sn) && StringUtils.isNotBlank(capture.getCapturePhotoPath())
                    ? FileEncryptUtil.getDecryptFileBase64(capture.getCapturePhotoPath()) : null));
        }
        return records;
    }

    @Override
    public ZKResultMsg getAreasByUser(String userId) {
        // the channels of the areas that the session's user manages
        VmsChannelItem condition = new VmsChannelItem();
        // Unlike the other area filters here, this one goes through the session provider with a
        // user id.
        condition.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(userId));
        ZKResultMsg msg = new ZKResultMsg();
        // The matching channels become the message's data, and nothing else is set on it.
        msg.setData(vmsChannelDao.getItemsBySql(VmsChannelItem.class, SQLUtil.getSqlByItem(condition)));
        return msg;
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsCaptureService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the condition's own runtime class, not a fixed item type.
        return vmsCaptureDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the captures of one record type in the user's areas, from the condition's time on */
    private List<VmsCaptureItem> findByType(VmsCaptureItem condition, String areaIds, String recordType) {
        // Both fields of the caller's condition are overwritten, so any record type or area list
        // it set before is lost.
        condition.setRecordType(recordType);
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return findAll(condition);
    }
}
