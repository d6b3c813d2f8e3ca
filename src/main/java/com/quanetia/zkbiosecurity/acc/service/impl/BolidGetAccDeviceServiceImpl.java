/*
 * Exposes the access devices, their doors and their auxiliary outputs to the fire-linkage side.
 * Device entities are copied into Acc4BolidDeviceItem views, and capability questions are answered
 * through the device option service. issueOrderToDevice turns each output of a linkage into a door
 * or auxiliary-output command. It resolves the target ids from the device's doors or outputs by
 * number and hands them, with an operation name and a time, to the real-time monitor service.
 * Deletion is refused here.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccAuxOutDao;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorDao;
import com.quanetia.zkbiosecurity.acc.model.AccAuxOut;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.BolidGetAccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetBolidLinkageInOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetBolidLinkageItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access devices that the fire linkages (bolid) drive: their doors and auxiliary outputs, and
 * the linkage's orders, sent to the device as door and output commands.
 */
@Service
public class BolidGetAccDeviceServiceImpl implements BolidGetAccDeviceService {

    @Autowired
    private AccDeviceDao accDeviceDao;
    @Autowired
    private AccDoorDao accDoorDao;
    @Autowired
    private AccAuxOutDao accAuxOutDao;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int pageSize) {
        // The SQL comes from SQLUtil applied to the condition item, and the rows are mapped to the
        // condition's own class, so the page holds items of whatever type the caller passed.
        return accDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, pageSize);
    }

    @Override
    public boolean isSupportFun(String devId, String funName) {
        // A null device id answers false without asking the option service.
        return devId != null && accDeviceOptionService.isSupportFun(devId, funName);
    }

    @Override
    public boolean getAccSupportFunListVal(String devId, int index) {
        AccDeviceItem device = accDeviceService.getItemById(devId);
        // Support flags are looked up by serial number, so the device is loaded first; an unknown
        // id gives false.
        return device != null && accDeviceOptionService.getAccSupportFunListVal(device.getSn(), index);
    }

    @Override
    public List<Acc4BolidDeviceItem> findByMachineTypeIn() {
        // No filter is applied here: every access device is copied.
        return ModelUtil.copyListProperties(accDeviceDao.findAll(), Acc4BolidDeviceItem.class);
    }

    /**
     * @return id, number and name of each auxiliary output
     */
    @Override
    public List<Object[]> getAuxOutInfoByDevId(String keypad) {
        // The parameter holds the device id; rows come in ascending output number.
        return accAuxOutDao.findByAccDevice_IdOrderByAuxNoAsc(keypad).stream()
            .map(auxOut -> new Object[] {auxOut.getId(), auxOut.getAuxNo(), auxOut.getName()}).collect(Collectors.toList());
    }

    /**
     * @return id, number and name of each door
     */
    @Override
    public List<Object[]> getDoorInfoByDevId(String keypad) {
        return accDoorDao.findByDevice_IdOrderByDoorNoAsc(keypad).stream()
            .map(door -> new Object[] {door.getId(), door.getDoorNo(), door.getName()}).collect(Collectors.toList());
    }

    @Override
    public Acc4BolidDeviceItem getItemById(String keypad) {
        // Returns null when no device has this id.
        return accDeviceDao.findById(keypad).map(device -> ModelUtil.copyProperties(device, new Acc4BolidDeviceItem())).orElse(null);
    }

    @Override
    public List<Acc4BolidDeviceItem> getAccDeviceByIds(List<String> ids) {
        return ModelUtil.copyListProperties(accDeviceDao.findAllById(ids), Acc4BolidDeviceItem.class);
    }

    /**
     * Each output of the linkage acts: action 0 closes, 255 keeps open, another opens for the
     * action's time (s); number 0 stands for all the device's doors or outputs.
     */
    @Override
    public void issueOrderToDevice(AccGetBolidLinkageItem linkageItem) {
        for (AccGetBolidLinkageInOutItem inOut : linkageItem.getBolidLinkageInOutSet()) {
            // The output id must parse as a short; otherwise parseShort throws
            // NumberFormatException and the outputs after it are not processed.
            short number = Short.parseShort(inOut.getOutputId());
            // A missing action counts as 1, which falls into the timed-open branch below.
            short action = inOut.getActionType() == null ? 1 : inOut.getActionType();
            String time = String.valueOf(inOut.getActionTime());
            if ("AccDoor".equals(inOut.getOutputType())) {
                // Example: number 2 on a device with doors 1 to 4 keeps only door 2's id, while
                // number 0 keeps all four ids joined with commas.
                String ids = accDoorDao.findByDevice_IdOrderByDoorNoAsc(linkageItem.getDevId()).stream()
                    .filter(door -> number == 0 || door.getDoorNo() == number).map(AccDoor::getId).collect(Collectors.joining(","));
                // Action 0 gives closeDoor and 255 gives normalOpenDoor; any other value, for
                // example 5, gives openDoor with the action time passed alongside.
                accRTMonitorService.operateDoor(action == 0 ? "closeDoor" : action == 255 ? "normalOpenDoor" : "openDoor", time, ids);
            } else {
                String ids = accAuxOutDao.findByAccDevice_IdOrderByAuxNoAsc(linkageItem.getDevId()).stream()
                    .filter(auxOut -> number == 0 || auxOut.getAuxNo() == number).map(AccAuxOut::getId)
                    .collect(Collectors.joining(","));
                accRTMonitorService.operateAuxOut(action == 0 ? "closeAuxOut" : action == 255 ? "auxOutNormalOpen" : "openAuxOut",
                    time, ids);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Always throws, so this service never removes an access device.
        throw new UnsupportedOperationException("the access devices are deleted by access control");
    }
}
