/*
 * Keeps the entry report, which holds rows copied from a car's entry once the car has left; rows
 * are saved, queried in pages by a condition item, looked up by entry id and deleted by ids.
 * insertRecordinToSide fills the report from the cars-inside table, reading the entry, its car
 * type and its entry channel through ParkChannelService. The exit service calls it just before
 * deleting the entry, so the entry must still exist at that moment. getRecordLastTimeByChannelId
 * reads both tables so that a channel's last entry is found whether its car is still inside or has
 * left.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarType;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkRecordinSideServiceImpl implements ParkRecordinSideService {

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;

    @Override
    public ParkRecordinSideItem saveItem(ParkRecordinSideItem item) {
        // A blank id makes a new row, and so does an id that matches no row, so the id written
        // back can differ from the one given.
        ParkRecordinSide model = StringUtils.isBlank(item.getId()) ? new ParkRecordinSide()
            : parkRecordinSideDao.findById(item.getId()).orElseGet(ParkRecordinSide::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkRecordinSideDao.save(model);
        // The saved row's id is set on the item, which is returned so that callers of a new row
        // learn its id.
        return item.setId(model.getId());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ParkRecordinSideItem> getItemsDataBySql(ParkRecordinSideItem item, int page, int pageSize) {
        // SQLUtil builds the query from the item's filled fields, and page and pageSize pick the
        // page. Only the page's data list is returned, not the pager with its total.
        return (List<ParkRecordinSideItem>) parkRecordinSideDao.getItemsBySql(ParkRecordinSideItem.class, SQLUtil.getSqlByItem(item), page, pageSize).getData();
    }

    @Override
    @Deprecated
    public void insertRecordinToSide(String recordInId) {
        // The entry of a car that has left goes to the entry report, with its channel's names.
        ParkRecordin recordin = parkRecordinDao.findById(recordInId).orElse(null);
        // An unknown entry id does nothing, so a call made after the entry was deleted adds no
        // second row.
        if (recordin == null) {
            return;
        }
        // The car type and the channel may be absent; every field taken from them is then stored
        // as null.
        ParkCarType carType = recordin.getParkCarType();
        // A blank channel id skips the channel lookup entirely.
        ParkChannelItem channel = StringUtils.isBlank(recordin.getChannelInId()) ? null
            : parkChannelService.getItemById(recordin.getChannelInId());
        // The entry's own id is kept in parkRecordinId, which lets restoreData rebuild the entry
        // under the same id. The status is set to the out constant.
        parkRecordinSideDao.save(new ParkRecordinSide().setParkRecordinId(recordin.getId()).setCarNumber(recordin.getCarNumber())
            .setPlateColor(recordin.getPlateColor()).setCardNumber(recordin.getCardNumber())
            .setCarTypeId(carType == null ? null : carType.getId()).setCarTypeCode(carType == null ? null : carType.getCode())
            .setCarTypeName(carType == null ? null : carType.getName()).setUserName(recordin.getUserName())
            .setCheckInTime(recordin.getCheckInTime()).setPhotoPathIn(recordin.getPhotoPathIn())
            .setChannelInId(recordin.getChannelInId()).setChannelInName(channel == null ? null : channel.getName())
            .setChannelState(recordin.getChannelState()).setParkingAreaId(recordin.getParkingAreaId())
            .setParkingAreaType(channel == null ? null : channel.getParkingAreaType())
            .setParkPavilioId(channel == null ? null : channel.getPavilioId())
            .setParkPavilioName(channel == null ? null : channel.getPavilioName()).setSourceDevIp(recordin.getSourceDevIp())
            .setEventType(recordin.getEventType()).setReleaseReasonId(recordin.getReleaseReasonId()).setStatus(ParkConstants.CAR_STATUS_OUT));
    }

    /**
     * Only the photoPath argument is used, as the row id; an unknown id yields null.
     */
    @Override
    public String getPhotoByRecordinSideId(String id, String photoPath) {
        // Its caller hands the session and the entry report's id: the path of the entry's photo.
        return parkRecordinSideDao.findById(photoPath).map(ParkRecordinSide::getPhotoPathIn).orElse(null);
    }

    @Override
    public ParkRecordinSideItem getByParkRecordinId(String id) {
        // the entry report's row of the entry (its id while the car was inside)
        ParkRecordinSideItem condition = new ParkRecordinSideItem().setParkRecordinId(id);
        condition.setEquals(true);
        // A blank id returns null without running the query. Otherwise the first matching row is
        // returned, or null when none matches.
        return StringUtils.isBlank(id) ? null : parkRecordinSideDao.getItemsBySql(ParkRecordinSideItem.class, SQLUtil.getSqlByItem(condition))
            .stream().findFirst().orElse(null);
    }

    @Override
    public String getRecordLastTimeByChannelId(String channelId) {
        // the time of the channel's last entry, of the cars inside or of the entry report
        ParkRecordin inside = parkRecordinDao.findFirstByChannelInIdOrderByCheckInTimeDesc(channelId);
        ParkRecordinSide side = parkRecordinSideDao.findFirstByChannelInIdOrderByCheckInTimeDesc(channelId);
        // Takes the later of the two times. When only one row is found, its time wins. When both
        // are found, the inside entry wins only if it is strictly after the report's, so equal
        // times return the report's. E.g. inside 10:05 and report 09:40 gives 10:05.
        Date last = inside == null ? (side == null ? null : side.getCheckInTime())
            : side == null || inside.getCheckInTime().after(side.getCheckInTime()) ? inside.getCheckInTime() : side.getCheckInTime();
        // When neither table has an entry for the channel, the result is an empty string, not
        // null.
        return last == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(last);
    }

    @Override
    public void handlerTransfer(List<ParkRecordinSideItem> recordinSideItemList) {
        throw new UnsupportedOperationException("ParkRecordinSideService.handlerTransfer");
    }

    @Override
    public String upgradeTo_300() {
        throw new UnsupportedOperationException("ParkRecordinSideService.upgradeTo_300");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids become a list. Ids with no row are simply not found, and the
        // method returns true in every case.
        parkRecordinSideDao.deleteAll(parkRecordinSideDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page, so the caller's item type
        // decides how rows are mapped.
        return parkRecordinSideDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
