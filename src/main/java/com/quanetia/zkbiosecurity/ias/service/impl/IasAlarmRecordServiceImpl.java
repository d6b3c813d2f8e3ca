/*
 * Stores and reads alarm records through one DAO. Each read turns a condition item into SQL with
 * SQLUtil.getSqlByItem and maps the rows back into items. A delete wipes the table, removes listed
 * ids, or first queries the records of one type and then deletes them by id. The mail, SMS,
 * event-name, map-push and alarm-confirm methods throw UnsupportedOperationException. Calls made
 * through the Spring proxy run in a transaction set by the class-level annotation.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasAlarmRecordDao;
import com.quanetia.zkbiosecurity.ias.model.IasAlarmRecord;
import com.quanetia.zkbiosecurity.ias.service.IasAlarmRecordService;
import com.quanetia.zkbiosecurity.ias.vo.IasAlarmRecordItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasRTMonitorEventItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasAlarmRecordServiceImpl implements IasAlarmRecordService {

    @Autowired
    private IasAlarmRecordDao iasAlarmRecordDao;

    @Override
    public void deleteAllData() {
        iasAlarmRecordDao.deleteAll();
    }

    @Override
    public void deleteByType(short type) {
        // Deleting by type takes two steps in the same transaction: a query for all records of
        // that type, then one delete of their ids. When none match, an empty id list is passed.
        IasAlarmRecordItem condition = new IasAlarmRecordItem();
        condition.setType(type);
        iasAlarmRecordDao.deleteAllById(getByCondition(condition).stream().map(IasAlarmRecordItem::getId)
            .collect(java.util.stream.Collectors.toList()));
    }

    @Override
    public <T> List<T> getItemData(Class<T> cl, BaseItem t, int pageNo, int pageSize) {
        // The two ints are read as a first and last row and turned into a page: size is last -
        // first + 1 and page is first divided by that size. For example, rows 20 to 29 give size
        // 10 and page 2.
        return (List<T>) iasAlarmRecordDao.getItemsBySql(cl, SQLUtil.getSqlByItem(t), pageNo / (pageSize - pageNo + 1), pageSize - pageNo + 1).getData();
    }

    @Override
    public IasAlarmRecordItem saveItem(IasAlarmRecordItem item) {
        // A blank id, or an id with no stored record, creates a new record. Otherwise the stored
        // record is updated, and null fields of the item leave its values unchanged.
        IasAlarmRecord model = StringUtils.isNotBlank(item.getId()) ? iasAlarmRecordDao.findById(item.getId()).orElse(new IasAlarmRecord()) : new IasAlarmRecord();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasAlarmRecordDao.save(model);
        // The id assigned on save is written back, so a caller holding the item can refer to the
        // stored record.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IasAlarmRecordItem> getByCondition(IasAlarmRecordItem condit) {
        return iasAlarmRecordDao.getItemsBySql(IasAlarmRecordItem.class, SQLUtil.getSqlByItem(condit));
    }

    @Override
    public String getMailContent(IasRTMonitorEventItem eventData) {
        throw new UnsupportedOperationException("IasAlarmRecordService.getMailContent");
    }

    @Override
    public String getMailContentAndFile(IasRTMonitorEventItem event, String videoFileSrc, String picDir) {
        throw new UnsupportedOperationException("IasAlarmRecordService.getMailContentAndFile");
    }

    @Override
    public String getSMSContent(IasRTMonitorEventItem eventData) {
        throw new UnsupportedOperationException("IasAlarmRecordService.getSMSContent");
    }

    @Override
    public IasAlarmRecordItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasAlarmRecordItem condition = new IasAlarmRecordItem();
        condition.setId(id);
        // The equals flag asks SQLUtil for an exact match on the id. The first row found is
        // returned, or null when there is none.
        condition.setEquals(true);
        return iasAlarmRecordDao.getItemsBySql(IasAlarmRecordItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public String convertEventCodeToEventNameKey(String eventCode) {
        throw new UnsupportedOperationException("IasAlarmRecordService.convertEventCodeToEventNameKey");
    }

    @Override
    public void pushEventToMapMain(IasRTMonitorEventItem event, IasDeviceItem device, String mapId) {
        throw new UnsupportedOperationException("IasAlarmRecordService.pushEventToMapMain");
    }

    @Override
    public ZKResultMsg saveIasConfirmAlarm(String piCcAlarmItemId) {
        throw new UnsupportedOperationException("IasAlarmRecordService.saveIasConfirmAlarm");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the id string into a list for one DAO call, and true is
        // returned whatever was deleted.
        iasAlarmRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class is the condition's runtime class, so a subclass item yields rows of that
        // subclass.
        return iasAlarmRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
