package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenToAccSetAccessParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenToAccDeviceService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenToAccDeviceItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSelectAccDoorItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSelectAccReaderItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * The access control devices, doors and readers that rooms and booths are bound to, read from the
 * access control module's tables. Giving the participants access through the devices is the access
 * control module's work: without it the access is refused.
 */
@Service
public class OfficeConferenToAccDeviceServiceImpl implements OfficeConferenToAccDeviceService {

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * @param strDevId the session, whose areas limit the devices
     */
    @Override
    public Pager listAccDevice(String strDevId, AccDeviceParams accDeviceParams, int start, int limit) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(strDevId);
        if (StringUtils.isNotBlank(areaIds)) {
            accDeviceParams.setAreaIdIn(areaIds);
        }
        return officeConferenRoomDao.getItemsBySql(OfficeConferenToAccDeviceItem.class, SQLUtil.getSqlByItem(accDeviceParams), start, limit);
    }

    @Override
    public ZKResultMsg conferenSetAccess(OfficeConferenToAccSetAccessParams officeConferenToAccSetAccessParams) {
        return ZKResultMsg.failMsg("office_acc_module_absent");
    }

    @Override
    public ZKResultMsg delConferenSetAccess(OfficeConferenToAccSetAccessParams officeConferenToAccSetAccessParams) {
        return ZKResultMsg.failMsg("office_acc_module_absent");
    }

    /**
     * @return the readers of the device, less those of doorIds
     */
    @Override
    public List<OfficeSelectAccReaderItem> getAccReaderList(String devId, List<String> doorIds) {
        return jdbcTemplate.query("SELECT r.ID, r.NAME, r.DOOR_ID FROM ACC_READER r JOIN ACC_DOOR d ON r.DOOR_ID = d.ID WHERE d.DEV_ID = ? ORDER BY r.READER_NO",
            (row, i) -> {
                OfficeSelectAccReaderItem item = new OfficeSelectAccReaderItem();
                item.setId(row.getString(1));
                item.setName(row.getString(2));
                item.setDoorId(row.getString(3));
                item.setDeviceId(devId);
                return item;
            }, devId).stream().filter(item -> !doorIds.contains(item.getDoorId())).collect(Collectors.toList());
    }

    /**
     * @return the doors of the device, less those of doorIds (the doors that booths hold)
     */
    @Override
    public List<OfficeSelectAccDoorItem> getAccDoorList(String accDeviceId, List<String> doorIds) {
        return jdbcTemplate.query("SELECT ID, NAME FROM ACC_DOOR WHERE DEV_ID = ? ORDER BY DOOR_NO", (row, i) -> {
            OfficeSelectAccDoorItem item = new OfficeSelectAccDoorItem();
            item.setId(row.getString(1));
            item.setName(row.getString(2));
            item.setDoorId(row.getString(1));
            item.setDeviceId(accDeviceId);
            return item;
        }, accDeviceId).stream().filter(item -> !doorIds.contains(item.getId())).collect(Collectors.toList());
    }
}
