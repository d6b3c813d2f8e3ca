/*
 * Stores and reads target alert alarm records through one DAO, which also serves lookups of video
 * devices by serial number. Each alarm is saved as a new row, and reads build their SQL from a
 * condition item with SQLUtil. AesPhotoUtil decrypts report photos, and FileUtil checks whether
 * files exist.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceTargetAlertAlarmDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlertAlarm;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertAlarmService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertAlarmServiceImpl implements DefenceTargetAlertAlarmService {

    @Autowired
    private DefenceTargetAlertAlarmDao defenceTargetAlertAlarmDao;

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        // The item's runtime class sets the row type of the page.
        return defenceTargetAlertAlarmDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public void saveTransactionItem(DefenceTargetAlertAlarmItem item) {
        // Always starts from a new entity, so this path never loads a stored row. The id read back
        // after save is put on the item.
        DefenceTargetAlertAlarm model = new DefenceTargetAlertAlarm();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defenceTargetAlertAlarmDao.save(model);
        item.setId(model.getId());
    }

    @Override
    public DefenceTargetAlertAlarmItem getItemDetailById(String id) {
        // Same lookup as getItemById.
        return getItemById(id);
    }

    @Override
    public boolean isFileExist(String refImg) {
        // FileUtil does the existence check with the path as given.
        return FileUtil.fileExists(refImg);
    }

    @Override
    public List<DefenceTargetAlertAlarmItem> getItemData(Class<DefenceTargetAlertAlarmItem> itemClass, DefenceTargetAlertAlarmItem baseItem, int pageNo, int pageSize) {
        return defenceTargetAlertAlarmDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(baseItem), pageNo / (pageSize - pageNo + 1), pageSize - pageNo + 1).getData();
    }

    @Override
    public ZKResultMsg saveAlarmReport(String alarmInfoJson) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.saveAlarmReport");
    }

    @Override
    public Map<String,String> checkIsModuleEnableAndTimeVerify(Map<String, Object> paramsData) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.checkIsModuleEnableAndTimeVerify");
    }

    @Override
    public DefenceTargetAlertAlarmItem getItemById(String snap) {
        // A blank value returns null without a query; otherwise the result is the first row whose
        // id matches, or null.
        if (StringUtils.isBlank(snap)) {
            return null;
        }
        DefenceTargetAlertAlarmItem condition = new DefenceTargetAlertAlarmItem();
        condition.setId(snap);
        condition.setEquals(true);
        return defenceTargetAlertAlarmDao.getItemsBySql(DefenceTargetAlertAlarmItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg getVideoInfoBySn(String sn) {
        // the video device of the serial number (its channel option, its server), or a failure where none has it
        DefenceGetVidDeviceItem condition = new DefenceGetVidDeviceItem().setSn(sn);
        condition.setEquals(true);
        // A blank serial number skips the query, so it always yields the failure message.
        List<DefenceGetVidDeviceItem> devices = StringUtils.isBlank(sn) ? List.of()
            : defenceTargetAlertAlarmDao.getItemsBySql(DefenceGetVidDeviceItem.class, SQLUtil.getSqlByItem(condition));
        // Only the first device found is returned when several match.
        return devices.isEmpty() ? ZKResultMsg.failMsg() : new ZKResultMsg(devices.get(0));
    }

    @Override
    public List<DefenceTargetAlertAlarmItem> getByCondition(DefenceTargetAlertAlarmItem item) {
        // Rows are mapped to DefenceTargetAlertAlarmItem whatever the condition's class.
        return defenceTargetAlertAlarmDao.getItemsBySql(DefenceTargetAlertAlarmItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public String getCarPhoto(String carId) {
        // the report's photo path: its picture as Base64, decrypted
        return StringUtils.isBlank(carId) ? "" : AesPhotoUtil.getDecPhotoBase64(carId);
    }

    @Override
    public Map<String, String> checkVidEventVerify(Map<String, Object> paramsData) {
        throw new UnsupportedOperationException("DefenceTargetAlertAlarmService.checkVidEventVerify");
    }
}
