/*
 * Parking's own door records (ParkAccDoor) are kept here and tied to access-control doors and
 * parking channels. Saving and lookups go through ParkAccDoorDao with SQL that SQLUtil builds from
 * item conditions. The door picker asks the access-control service for the doors the session's
 * user may see and leaves out the door ids the parking already stores.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkAccDoorDao;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;
import com.quanetia.zkbiosecurity.park.service.ParkAccDoorService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkAccDoorServiceImpl implements ParkAccDoorService {

    @Autowired
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;

    @Autowired
    private ParkAccDoorDao parkAccDoorDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Override
    public ParkAccDoorItem saveItem(ParkAccDoorItem accDoorItem) {
        // A blank id makes a new door, and so does an id that finds nothing, so a stale id saves a
        // new row rather than failing.
        ParkAccDoor model = StringUtils.isBlank(accDoorItem.getId()) ? new ParkAccDoor()
            : parkAccDoorDao.findById(accDoorItem.getId()).orElseGet(ParkAccDoor::new);
        ModelUtil.copyPropertiesIgnoreNull(accDoorItem, model);
        // The channel is set after the copy so it always follows parkChannelId; a blank or unknown
        // id leaves the door with no channel.
        model.setParkChannel(StringUtils.isBlank(accDoorItem.getParkChannelId()) ? null : parkChannelDao.findById(accDoorItem.getParkChannelId()).orElse(null));
        parkAccDoorDao.save(model);
        // The item gets the model's id, read after save, so the caller of a new door learns its
        // id.
        return accDoorItem.setId(model.getId());
    }

    @Override
    public List<ParkAccDoorItem> getByCondition(ParkAccDoorItem accDoorItem) {
        return parkAccDoorDao.getItemsBySql(ParkAccDoorItem.class, SQLUtil.getSqlByItem(accDoorItem));
    }

    @Override
    public ParkAccDoorItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row the id condition finds,
        // or null.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkAccDoorItem condition = new ParkAccDoorItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkAccDoorDao.getItemsBySql(ParkAccDoorItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkAccDoorItem getAccDoorByParkChannelId(String parkChannelId) {
        throw new UnsupportedOperationException("ParkAccDoorService.getAccDoorByParkChannelId");
    }

    @Override
    public void stopUpdataVideoCaptureThread() {
        throw new UnsupportedOperationException("ParkAccDoorService.stopUpdataVideoCaptureThread");
    }

    @Override
    public void vidCapture(String deviceSn, List<ParkVidChannelItem> vidChannelItems) {
        throw new UnsupportedOperationException("ParkAccDoorService.vidCapture");
    }

    @Override
    public boolean isNotExist(String name) {
        // the form's check sends the door's name
        ParkAccDoorItem condition = new ParkAccDoorItem().setName(name);
        condition.setEquals(true);
        // A blank name counts as free and returns true before any query is made.
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public Pager getSelectAccDoorList(String sessionId, ParkSelectAccDoorItem item, int pageIndex, int pageSize) {
        // the doors of access control that the user sees and the parking does not use yet: the chosen ones
        // (type selected) or the others (type noSelected)
        Acc4OtherSelectDoorItem condition = new Acc4OtherSelectDoorItem();
        // Ids of doors the parking already holds, with null door ids dropped, start the exclusion
        // list.
        List<String> used = parkAccDoorDao.findAll().stream().map(ParkAccDoor::getDoorId).filter(Objects::nonNull).collect(Collectors.toList());
        if ("selected".equals(item.getType())) {
            // Only the chosen ids are asked for; a blank choice falls back to "-1" rather than an
            // empty in-filter.
            condition.setInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            // The other tab also excludes the chosen ids: with used A,B and selectId "C", notInId
            // becomes "A,B,C".
            used.addAll(StrUtil.strToList(item.getSelectId()));
        }
        condition.setNotInId(used.isEmpty() ? null : String.join(",", used));
        // Paging and the user's permission filter happen in the access-control service, keyed by
        // the session id; only the page's data is then copied into ParkSelectAccDoorItem objects.
        Pager pager = acc4OtherGetAccDoorService.getItemByAuthFilter(sessionId, condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), ParkSelectAccDoorItem.class));
        return pager;
    }

    /**
     * A null editId matches no door, so only doors without a channel are listed; each item shows
     * the door name and carries its id.
     */
    @Override
    public List<SelectItem> getSelectItem(String editId) {
        // the parking's doors that no channel holds, and the door of the edited channel
        return parkAccDoorDao.findAll().stream().filter(door -> door.getParkChannel() == null || door.getId().equals(editId))
            .map(door -> new SelectItem(door.getName(), door.getId())).collect(Collectors.toList());
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkAccDoorService.deleteAll");
    }

    @Override
    public String getAccDoorIdByChannelId(String channelId) {
        throw new UnsupportedOperationException("ParkAccDoorService.getAccDoorIdByChannelId");
    }

    @Override
    public void handlerTransfer(List<ParkAccDoorItem> itemList) {
        throw new UnsupportedOperationException("ParkAccDoorService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that find no door are skipped by the lookup, and true is returned in every case.
        parkAccDoorDao.deleteAll(parkAccDoorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, so each item subclass pages its own kind
        // of row.
        return parkAccDoorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
