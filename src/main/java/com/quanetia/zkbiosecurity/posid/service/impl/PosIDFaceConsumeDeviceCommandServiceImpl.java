/*
 * Keeps the queue of commands for face devices, keyed by serial number. checkDeviceCommand stores
 * each new command as available. A caller collects a device's available commands and passes their
 * ids to cacheHeartBeatIds, which stamps them as issued and unavailable so they are not handed out
 * twice. Commands can be removed by their ids, by serial number, by device ids (resolved to
 * serials through the device DAO) or all at once. saveCmdReturn and saveItem throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDFaceDeviceCommandDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.model.PosIDFaceDeviceCommand;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDFaceConsumeDeviceCommandService: the commands queued for the face devices (POSID_FACE_DEVICE_COMMAND), which a
 * device takes with its heartbeat; the calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class PosIDFaceConsumeDeviceCommandServiceImpl implements PosIDFaceConsumeDeviceCommandService {

    @Autowired
    private PosIDFaceDeviceCommandDao posIDFaceDeviceCommandDao;

    /**
     * Used only to turn device ids into serial numbers when deleting a device's commands.
     */
    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    /**
     * No save is called here. The new issued date and flag reach the table only when the loaded
     * entities are written as the transaction ends.
     */
    @Override
    public void cacheHeartBeatIds(List<String> ids) {
        // the commands handed to a device with its heartbeat are issued, and not handed again
        posIDFaceDeviceCommandDao.findAllById(ids).forEach(cmd -> cmd.setIssuedDate(new Date()).setAvailable(false));
    }

    /**
     * The type must be numeric text, e.g. "14" becomes command type 14; non-numeric text makes
     * Integer.valueOf throw NumberFormatException. The id of the saved command is returned.
     */
    @Override
    public String checkDeviceCommand(String deviceSn, String transferData, String type, Boolean sendCmdNow) {
        // queues the command for the device; it is handed on with the device's next heartbeat
        PosIDFaceDeviceCommand cmd = new PosIDFaceDeviceCommand().setSn(deviceSn).setCommandType(Integer.valueOf(type))
            .setDeviceCommand(transferData).setAvailable(true);
        return posIDFaceDeviceCommandDao.save(cmd).getId();
    }

    @Override
    public ZKResultMsg cleanCmd() {
        // Clears the queue for every device, not just one.
        posIDFaceDeviceCommandDao.deleteAll();
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delByDeviceIds(String deviceSn) {
        // The argument holds device ids, not serials: each device found is looked up for its
        // serial, and ids with no device are skipped.
        for (PosIDDevice device : posIDDeviceDao.findAllById(StrUtil.strToList(deviceSn))) {
            posIDFaceDeviceCommandDao.deleteBySn(device.getSn());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delByDeviceSn(String deviceSn) {
        posIDFaceDeviceCommandDao.deleteBySn(deviceSn);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no command are skipped, and the result is true whatever was removed.
        posIDFaceDeviceCommandDao.deleteAll(posIDFaceDeviceCommandDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDFaceConsumeDeviceCommandItem> getByCondition(PosIDFaceConsumeDeviceCommandItem item) {
        return posIDFaceDeviceCommandDao.getItemsBySql(PosIDFaceConsumeDeviceCommandItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDFaceConsumeDeviceCommandItem getItemById(String id) {
        return posIDFaceDeviceCommandDao.findById(id).map(cmd -> ModelUtil.copyProperties(cmd, new PosIDFaceConsumeDeviceCommandItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the condition's runtime class, so the page holds items of the type
        // passed in.
        return posIDFaceDeviceCommandDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean saveCmdReturn(String nbr) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.saveCmdReturn");
    }

    @Override
    public PosIDFaceConsumeDeviceCommandItem saveItem(PosIDFaceConsumeDeviceCommandItem posidFaceDeviceCommItem) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.saveItem");
    }
}
