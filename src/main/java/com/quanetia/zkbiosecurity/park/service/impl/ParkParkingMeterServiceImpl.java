/*
 * Keeps parking charge records, each tied to an exit record and holding the entry and exit photo
 * paths. It works through a DAO that saves entities and runs condition queries built by SQLUtil
 * from a ParkParkingMeterItem. Saves merge the non-null form fields into a new or loaded entity.
 * Lookups return the first match or null, and a blank key yields null before any query runs.
 * Several operations of the service interface throw UnsupportedOperationException naming the
 * method.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingMeterServiceImpl implements ParkParkingMeterService {

    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;

    @Override
    public ParkParkingMeterItem saveItem(ParkParkingMeterItem mparkParkingMeterItem) {
        // A blank id, or an id with no stored row, gives a new record; otherwise the stored record
        // is edited.
        ParkParkingMeter model = StringUtils.isBlank(mparkParkingMeterItem.getId()) ? new ParkParkingMeter()
            : parkParkingMeterDao.findById(mparkParkingMeterItem.getId()).orElseGet(ParkParkingMeter::new);
        // Null fields in the item leave the entity's values untouched.
        ModelUtil.copyPropertiesIgnoreNull(mparkParkingMeterItem, model);
        parkParkingMeterDao.save(model);
        // The caller's item is returned with the id that the save assigned.
        return mparkParkingMeterItem.setId(model.getId());
    }

    @Override
    public List<ParkParkingMeterItem> getByCondition(ParkParkingMeterItem mparkParkingMeterParkingArea) {
        return parkParkingMeterDao.getItemsBySql(ParkParkingMeterItem.class, SQLUtil.getSqlByItem(mparkParkingMeterParkingArea));
    }

    @Override
    public ParkParkingMeterItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingMeterItem condition = new ParkParkingMeterItem();
        condition.setId(id);
        condition.setEquals(true);
        // The first row matching the id, or null when none does; a blank id returns null above
        // without a query.
        return parkParkingMeterDao.getItemsBySql(ParkParkingMeterItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkParkingMeterItem getByRecordoutId(String recordoutId) {
        // The condition is built first, but it is only queried when recordoutId is not blank;
        // otherwise null comes back.
        ParkParkingMeterItem condition = new ParkParkingMeterItem().setRecordoutId(recordoutId);
        condition.setEquals(true);
        // When several charges share the exit record, only the first one the query returns is
        // kept.
        return StringUtils.isBlank(recordoutId) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ParkParkingMeterItem saveParkingMeter(ParkChargingResults chargingResults, ParkRecordinItem recordinForm, ParkRecordoutItem recordoutForm, String id, ParkProcessParameter processParameter) {
        throw new UnsupportedOperationException("ParkParkingMeterService.saveParkingMeter");
    }

    @Override
    public void saveFreeParkingMeter(String newCheckinTime, String id) {
        throw new UnsupportedOperationException("ParkParkingMeterService.saveFreeParkingMeter");
    }

    @Override
    public void delParkingMeterInfo() {
        throw new UnsupportedOperationException("ParkParkingMeterService.delParkingMeterInfo");
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkParkingMeterItem> getItemData(ParkParkingMeterItem item, int pageNo, int pageSize) {
        // Only the rows of the requested page are returned, without the Pager's other fields. The
        // cast relies on the DAO having mapped the rows to ParkParkingMeterItem.
        return (List<ParkParkingMeterItem>) parkParkingMeterDao.getItemsBySql(ParkParkingMeterItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize).getData();
    }

    @Override
    public void saveMeterByLog(String recordOutId, String logId) {
        throw new UnsupportedOperationException("ParkParkingMeterService.saveMeterByLog");
    }

    @Override
    public Object getRecordoutByMeterId(String recordOutId) {
        throw new UnsupportedOperationException("ParkParkingMeterService.getRecordoutByMeterId");
    }

    @Override
    public void deleteInvalidDate() {
        throw new UnsupportedOperationException("ParkParkingMeterService.deleteInvalidDate");
    }

    @Override
    public String getPhotoByMeterId(String sessionId, String meterId, String columnName) {
        // its caller gives the session, the charge and the photo's column: the path of the entry's photo
        // (photoPathIn) or of the exit's
        return parkParkingMeterDao.findById(StringUtils.defaultString(meterId))
            .map(meter -> "photoPathIn".equals(columnName) ? meter.getPhotoPathIn() : meter.getPhotoPathOut()).orElse(null);
    }

    @Override
    public ParkParkingMeterItem getItemByCarNumber(String carNumber) {
        throw new UnsupportedOperationException("ParkParkingMeterService.getItemByCarNumber");
    }

    @Override
    public void handlerTransfer(List<ParkParkingMeterItem> parkParkingMeterItemList) {
        throw new UnsupportedOperationException("ParkParkingMeterService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no record are skipped, and the method reports true whatever was deleted.
        parkParkingMeterDao.deleteAll(parkParkingMeterDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return parkParkingMeterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
