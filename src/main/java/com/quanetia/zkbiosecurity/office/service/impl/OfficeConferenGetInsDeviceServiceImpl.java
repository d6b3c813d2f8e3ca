package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.param.InsDeviceParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenInfo4InsParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenRoom4InsParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenGetInsDeviceService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenToInsDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * The face kiosks (room panels) that rooms are bound to, read from the kiosk module's tables. The
 * panels themselves are devices that are not rebuilt: what would be sent to them is refused.
 */
@Service
public class OfficeConferenGetInsDeviceServiceImpl implements OfficeConferenGetInsDeviceService {

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ZKResultMsg conferenRoomSetIns(OfficeConferenRoom4InsParams officeConferenRoom4InsParams) {
        return ZKResultMsg.failMsg("office_ins_device_absent");
    }

    @Override
    public ZKResultMsg conferenSetIns(OfficeConferenInfo4InsParams officeConferenInfo4InsParams) {
        return ZKResultMsg.failMsg("office_ins_device_absent");
    }

    @Override
    public ZKResultMsg delConferenSetIns(OfficeConferenInfo4InsParams officeConferenInfo4InsParams) {
        return ZKResultMsg.failMsg("office_ins_device_absent");
    }

    @Override
    public ZKResultMsg clearMeetingInfo(String devid) {
        return ZKResultMsg.failMsg("office_ins_device_absent");
    }

    @Override
    public ZKResultMsg clearParticipants(String devid) {
        return ZKResultMsg.failMsg("office_ins_device_absent");
    }

    @Override
    public void setPersPersonToDev(List<String> personIds, List<String> devIds) {
        // the persons would go to the panels, which are not rebuilt
    }

    /**
     * @return ok when a kiosk of that serial number has that id
     */
    @Override
    public ZKResultMsg isExistDevBySnAndDevId(String sn, String devid) {
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INS_DEVICE WHERE SN = ? AND ID = ?", Integer.class, sn, devid);
        return ZKResultMsg.msg(count != null && count > 0);
    }

    /**
     * @param strInsId the session, whose areas limit the kiosks
     */
    @Override
    public Pager listInsDevice(String strInsId, InsDeviceParams insDeviceParams, int start, int limit) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(strInsId);
        if (StringUtils.isNotBlank(areaIds)) {
            insDeviceParams.setInAreaId(areaIds);
        }
        return officeConferenRoomDao.getItemsBySql(OfficeConferenToInsDeviceItem.class, SQLUtil.getSqlByItem(insDeviceParams), start, limit);
    }
}
