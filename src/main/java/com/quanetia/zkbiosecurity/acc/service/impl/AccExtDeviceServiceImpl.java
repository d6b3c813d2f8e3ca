/*
 * Manages the extension boards of access devices. Creating a board gives it the device's next
 * board number, saves it, adds the doors, readers and auxiliary inputs and outputs its type
 * brings, and sends the device a board-property command, in MQTT form or the other command form by
 * the device's protocol. Editing only saves the record. Listing adds each board's live state from
 * the device's reported states. Deleting removes the board's points and options, tells the device,
 * and drops the record. The uniqueness checks compare alias, address, and port with address among
 * a device's boards.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccExtDeviceDao;
import com.quanetia.zkbiosecurity.acc.model.AccExtDevice;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccExtBoardOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccExtDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccRs485PortService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ExtBoardPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.extboardproperty.MqttCmdExtBoardPropertyConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.extboardproperty.CmdExtBoardProperty;
import com.quanetia.zkbiosecurity.cmd.sec.extboardproperty.CmdExtBoardPropertyConstructor;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The extension boards of the access devices (ACC_EXT_DEVICE): a board adds doors or auxiliary inputs
 * and outputs to its device, which is told of it; the board's points are those that name it
 * (EXT_DEV_ID). A board holds its RS485 port and address on its device, which no other may take.
 */
@Service
@Transactional
public class AccExtDeviceServiceImpl implements AccExtDeviceService, AccRs485PortService {

    @Autowired
    private AccExtDeviceDao accExtDeviceDao;
    @Autowired
    private AccExtBoardOptionService accExtBoardOptionService;
    /**
     * The concrete class is used for its command sending (sendCmd), its device conversions
     * (proDevice, cmdDevice), status and licence checks, as well as device lookups.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccReaderService accReaderService;
    @Autowired
    private AccAuxInService accAuxInService;
    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AdmsDeviceService admsDeviceService;

    /**
     * @param authFilter the session, whose user's areas limit the boards
     */
    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccExtDeviceItem item, int currentPage, int pageSize) {
        // Blank area ids leave the area filter unset, so every board is listed.
        String areaIds = accDeviceService.getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIdIn(areaIds);
        }
        Pager pager = getItemsByPage(item, currentPage, pageSize);
        // The page's rows are given their online state in place before the pager is returned.
        getExtDeviceStatusForList((List<AccExtDeviceItem>)pager.getData());
        return pager;
    }

    @Override
    public AccExtDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccExtDeviceItem condition = new AccExtDeviceItem();
        condition.setIdIn(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AccExtDeviceItem> getByCondition(AccExtDeviceItem item) {
        return accExtDeviceDao.getItemsBySql(AccExtDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * A DM10 adds a door with its entry reader.
     */
    @Override
    public void setDM10(AccExtDeviceItem item) {
        // As with the other board types, the door is added only when the board is new; an edit
        // just saves the record.
        saveBoard(item, 1, 0, 0);
    }

    /**
     * An AUX485 adds four auxiliary inputs and four outputs.
     */
    @Override
    public void setAUX485(AccExtDeviceItem item) {
        saveBoard(item, 0, 4, 4);
    }

    /**
     * An EX0808 adds eight auxiliary inputs and eight outputs.
     */
    @Override
    public void setEX0808(AccExtDeviceItem item) {
        saveBoard(item, 0, 8, 8);
    }

    /**
     * An Aperio hub adds its wireless lock as a door.
     */
    @Override
    public void setAperioExtBoard(AccExtDeviceItem item) {
        saveBoard(item, 1, 0, 0);
    }

    /**
     * A board of an MQTT device: the inputs and outputs given, or for the AHEB-1616 its sixteen points as
     * inOutStatus says ("1" input, "0" output, one a point).
     */
    @Override
    public void setMqttExtBoard(AccExtDeviceItem item, int auxInCount, int auxOutCount) {
        if (StringUtils.isNotBlank(item.getInOutStatus())) {
            // Example: "1111111100000000" gives eight inputs and eight outputs; any character
            // other than '1' counts as an output.
            auxInCount = StringUtils.countMatches(item.getInOutStatus(), '1');
            auxOutCount = item.getInOutStatus().length() - auxInCount;
        }
        saveBoard(item, 0, auxInCount, auxOutCount);
    }

    /**
     * Saves the board; a new board takes the device's next board number, gets its doors and
     * auxiliary points, and the device is told of it.
     */
    private void saveBoard(AccExtDeviceItem item, int doorCount, int auxInCount, int auxOutCount) {
        // A blank id marks a new board; only then are its number, points and device command set
        // up.
        boolean isNew = StringUtils.isBlank(item.getId());
        if (isNew) {
            List<Short> numbers = getExtBoardNoByDevId(item.getDevId());
            // The next number is the device's highest plus one, and 1 when it has none; with
            // boards 1, 2 and 4 the new board gets 5, so gaps are not reused.
            item.setExtBoardNo((short)(numbers.stream().mapToInt(Short::intValue).max().orElse(0) + 1));
        }
        // The board is saved before its points so its id exists for their EXT_DEV_ID.
        item = saveSimpleItem(item);
        // An edit changes neither the points nor the device, so different counts on an existing
        // board have no effect.
        if (!isNew) {
            return;
        }
        AccDeviceItem dev = accDeviceService.getItemById(item.getDevId());
        addPoints(dev, item, doorCount, auxInCount, auxOutCount);
        // MQTT devices get the input and output counts in the command; the other form carries the
        // board type instead of counts.
        if (AccDeviceServiceImpl.isMqtt(dev)) {
            ExtBoardPropertyDTO property = new ExtBoardPropertyDTO();
            property.setId(item.getExtBoardNo());
            property.setDevId(dev.getBusinessId());
            property.setBusType(item.getDevProtocolType());
            property.setAddress(item.getCommAddress());
            property.setSerialPort(item.getSerialPort());
            // A new board is sent as enabled.
            property.setDisable(false);
            property.setInCount(auxInCount);
            property.setOutCount(auxOutCount);
            accDeviceService.sendCmd(dev.getSn(), MqttCmdExtBoardPropertyConstructor.setExtBoardProperty(accDeviceService.proDevice(dev), property));
        } else {
            accDeviceService.sendCmd(dev.getSn(), CmdExtBoardPropertyConstructor.setExtBoardProperty(accDeviceService.cmdDevice(dev),
                new CmdExtBoardProperty(item.getExtBoardNo(), dev.getBusinessId(), item.getExtBoardType(), item.getDevProtocolType(),
                    item.getCommAddress(), false)));
        }
    }

    /**
     * Adds the board's doors (numbered after the device's), inputs and outputs.
     */
    private void addPoints(AccDeviceItem dev, AccExtDeviceItem board, int doorCount, int auxInCount, int auxOutCount) {
        // Doors and inputs get the initial time segment; outputs get none.
        String timeSegId = accTimeSegService.getInitTimeSegId();
        // Starts from the device's highest door number, counting a null as 0; with doors 1 to 4 a
        // DM10's door becomes 5, named alias-5.
        short doorNo = (short)accDoorService.getItemsByDevIds(Collections.singletonList(dev.getId())).stream()
            .mapToInt(door -> door.getDoorNo() == null ? 0 : door.getDoorNo()).max().orElse(0);
        for (int i = 0; i < doorCount; i++) {
            AccDoorItem door = new AccDoorItem();
            door.setDeviceId(dev.getId());
            // Pre-increment makes the first new door the highest plus one.
            door.setDoorNo(++doorNo);
            door.setName(board.getAlias() + "-" + doorNo);
            door.setExtDevId(board.getId());
            door.setActiveTimeSegId(timeSegId);
            // The new door takes fixed defaults: lock delay 5, action interval 2, no door sensor,
            // back lock on, the others verify mode, and enabled.
            door.setLockDelay((short)5);
            door.setActionInterval((short)2);
            door.setDoorSensorStatus(AccConstants.DOOR_SENSOR_NONE);
            door.setBackLock(true);
            door.setVerifyMode((short)(int)AccConstants.VERIFY_MODE_OTHERS);
            door.setEnabled(true);
            // The door is saved first so the reader can refer to its id.
            door = accDoorService.saveSimpleItem(door);
            AccReaderItem reader = new AccReaderItem();
            reader.setDoorId(door.getId());
            // The reader takes the same number as its door and is the entry reader.
            reader.setReaderNo(doorNo);
            reader.setReaderState(AccConstants.STATE_IN);
            reader.setName(door.getName() + "-" + I18nUtil.i18nCode(AccConstants.READER_IN_NAME));
            reader.setExtDevId(board.getId());
            accReaderService.saveSimpleItem(reader);
        }
        // Auxiliary numbers continue after the device's highest, while the printer numbers restart
        // at 1 on each board; a device with inputs up to 4 gets 5 to 8 from an AUX485, printed as
        // the prefix plus 1 to 4.
        short auxInNo = (short)accAuxInService.getAuxInNoByDevId(dev.getId()).stream().mapToInt(Short::intValue).max().orElse(0);
        for (int i = 1; i <= auxInCount; i++) {
            AccAuxInItem auxIn = new AccAuxInItem();
            auxIn.setDevId(dev.getId());
            auxIn.setAuxNo(++auxInNo);
            auxIn.setPrinterNumber(AccConstants.AUX_IN_PRINTER_NAME + i);
            auxIn.setName(board.getAlias() + "-" + AccConstants.AUX_IN_PRINTER_NAME + i);
            auxIn.setAccTimeSegId(timeSegId);
            auxIn.setExtDevId(board.getId());
            accAuxInService.saveSimpleItem(auxIn);
        }
        // Outputs are numbered the same way as the inputs, after the device's highest output.
        short auxOutNo = (short)accAuxOutService.getAuxOutNoByDevId(dev.getId()).stream().mapToInt(Short::intValue).max().orElse(0);
        for (int i = 1; i <= auxOutCount; i++) {
            AccAuxOutItem auxOut = new AccAuxOutItem();
            auxOut.setDevId(dev.getId());
            auxOut.setAuxNo(++auxOutNo);
            auxOut.setPrinterNumber(AccConstants.AUX_OUT_PRINTER_NAME + i);
            auxOut.setName(board.getAlias() + "-" + AccConstants.AUX_OUT_PRINTER_NAME + i);
            auxOut.setExtDevId(board.getId());
            accAuxOutService.saveSimpleItem(auxOut);
        }
    }

    @Override
    public boolean isExistAlias(String alias) {
        // The alias is checked against every stored board, not just those of one device.
        return accExtDeviceDao.existsByAlias(alias);
    }

    /**
     * @return whether another board of the device (not the one being edited, id) has the address
     */
    @Override
    public boolean isExistAddress(Short address, String deviceId, String id) {
        // Objects.equals lets a null address match a board with a null address; a null id excludes
        // no board.
        return accExtDeviceDao.findByDevIdOrderByExtBoardNoAsc(deviceId).stream()
            .anyMatch(board -> Objects.equals(board.getCommAddress(), address) && !board.getId().equals(id));
    }

    /**
     * @param id the device's id
     * @param sn the id of what is being edited, which does not count
     * @return whether a board of the device has the RS485 port and address
     */
    @Override
    public boolean existByPortAndHost(String id, Short port, Short address, String sn, String device) {
        // Both port and address must match for a board to count.
        return accExtDeviceDao.findByDevIdOrderByExtBoardNoAsc(id).stream().anyMatch(board -> Objects.equals(board.getSerialPort(), port)
            && Objects.equals(board.getCommAddress(), address) && !board.getId().equals(sn));
    }

    @Override
    public List<AccExtDeviceItem> getItemByIds(String ids) {
        // Blank ids return a new empty list without a query.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        AccExtDeviceItem condition = new AccExtDeviceItem();
        condition.setIdIn(ids);
        return getByCondition(condition);
    }

    /**
     * @return the protocol that the device's boards use (null while it has none)
     */
    @Override
    public Short getDevProtocolType(String deviceId) {
        // Boards are read in board-number order, and the first non-null protocol wins.
        return accExtDeviceDao.findByDevIdOrderByExtBoardNoAsc(deviceId).stream().map(AccExtDevice::getDevProtocolType).filter(Objects::nonNull)
            .findFirst().orElse(null);
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem item, int currentPage, int pageSize) {
        return getItemsByPage(item, currentPage, pageSize);
    }

    @Override
    public AccExtDeviceItem saveSimpleItem(AccExtDeviceItem item) {
        // An id with no stored board falls through to a new record.
        AccExtDevice board = StringUtils.isBlank(item.getId()) ? null : accExtDeviceDao.findById(item.getId()).orElse(null);
        if (board == null) {
            board = new AccExtDevice();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, board);
        accExtDeviceDao.save(board);
        // The stored id is written back so callers can use it, as saveBoard does for the points.
        item.setId(board.getId());
        return item;
    }

    @Override
    public List<Short> getExtBoardNoByDevId(String devId) {
        // Board numbers come in ascending order with nulls left out.
        return accExtDeviceDao.findByDevIdOrderByExtBoardNoAsc(devId).stream().map(AccExtDevice::getExtBoardNo).filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    @Override
    public List<AccExtDeviceItem> getItemsByDevId(String devId) {
        // Ids are joined with commas and loaded through getItemByIds; a device with no boards
        // gives an empty string and so an empty list.
        return getItemByIds(accExtDeviceDao.findByDevIdOrderByExtBoardNoAsc(devId).stream().map(AccExtDevice::getId).collect(Collectors.joining(",")));
    }

    /**
     * @return whether the licence takes a door more (a board's door counts as one)
     */
    @Override
    public ZKResultMsg checkExtDeviceLicensePoint() {
        return accDeviceService.validChildDevCount(0, 1);
    }

    /**
     * Sets each board's state: "2" while its device is disabled, "0" while the device is offline, else
     * what the device last reported of the board (its place in the states of the boards), "1" when it
     * reported nothing of it.
     */
    @Override
    public void getExtDeviceStatusForList(List<AccExtDeviceItem> extDeviceList) {
        for (AccExtDeviceItem board : extDeviceList) {
            // Each board's device status is read separately, by the device's serial number.
            String status = accDeviceService.getStatus(board.getDeviceSn());
            if (String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(status)) {
                DeviceDoorState state = admsDeviceService.getDeviceDoorState(board.getDeviceSn());
                String boards = state == null ? "" : StringUtils.defaultString(state.getExBoard());
                // Board number n reads entry n-1; for example, with "1,0,1" board 2 reads "0".
                int index = board.getExtBoardNo() == null ? -1 : board.getExtBoardNo() - 1;
                String[] states = boards.split(",");
                // A missing number, an index out of range or a blank entry keeps the device's
                // status.
                status = index >= 0 && index < states.length && StringUtils.isNotBlank(states[index]) ? states[index].trim() : status;
            }
            board.setOnlineStatus(status);
        }
    }

    @Override
    public boolean isAperioByDoorId(String id) {
        AccDoorItem door = accDoorService.getItemById(id);
        // A missing door, or one with no board, gives false.
        return door != null && isAperio(door.getExtDevId());
    }

    @Override
    public boolean isAperioByReaderId(String id) {
        AccReaderItem reader = accReaderService.getItemById(id);
        return reader != null && isAperio(reader.getExtDevId());
    }

    private boolean isAperio(String extDevId) {
        // A blank id or an unknown board gives false.
        return StringUtils.isNotBlank(extDevId) && accExtDeviceDao.findById(extDevId)
            .map(board -> Objects.equals(board.getExtBoardType(), AccConstants.EXT_BOARD_TYPE_APERIO)).orElse(false);
    }

    /**
     * Has the boards' devices upgrade the boards with the firmware file.
     *
     * @return the commands' ids with their boards
     */
    @Override
    public Map<Long, AccExtDeviceItem> upgradeFirmware4ExtDevice(List<AccExtDeviceItem> extDeviceList, File filePath, String serverip, int port) {
        Map<Long, AccExtDeviceItem> cmdIds = new LinkedHashMap<>();
        // One download URL serves every board in the list.
        String url = AccDeviceServiceImpl.firmwareUrl(filePath, serverip, port);
        for (AccExtDeviceItem board : extDeviceList) {
            AccDeviceItem dev = accDeviceService.getItemById(board.getDevId());
            // Boards whose device is gone are skipped and do not appear in the map.
            if (dev != null) {
                // The command is the MQTT upgrade form whatever the device's protocol, with the
                // board number as text; the LinkedHashMap keeps the list's order.
                cmdIds.put(accDeviceService.sendCmd(dev.getSn(), MqttCmdDeviceConstructor.upgradeFirmware(accDeviceService.proDevice(dev), url,
                    filePath.getName(), null, String.valueOf(board.getExtBoardNo()))), board);
            }
        }
        return cmdIds;
    }

    /**
     * Deletes the boards with their doors and auxiliary points; their devices are told.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are not loaded, so the loop deletes only stored boards.
        for (AccExtDeviceItem board : getItemByIds(ids)) {
            AccDoorItem doorCondition = new AccDoorItem();
            doorCondition.setDevIdIn(board.getDevId());
            // Doors are loaded by device and kept only when they name this board.
            String doorIds = accDoorService.getByCondition(doorCondition).stream().filter(door -> board.getId().equals(door.getExtDevId()))
                .map(AccDoorItem::getId).collect(Collectors.joining(","));
            if (StringUtils.isNotBlank(doorIds)) {
                accDoorService.deleteByIds(doorIds);
            }
            AccAuxInItem auxInCondition = new AccAuxInItem();
            auxInCondition.setExtDevId(board.getId());
            String auxInIds = accAuxInService.getByCondition(auxInCondition).stream().map(AccAuxInItem::getId).collect(Collectors.joining(","));
            if (StringUtils.isNotBlank(auxInIds)) {
                accAuxInService.deleteByIds(auxInIds);
            }
            AccAuxOutItem auxOutCondition = new AccAuxOutItem();
            auxOutCondition.setExtDevId(board.getId());
            String auxOutIds = accAuxOutService.getByCondition(auxOutCondition).stream().map(AccAuxOutItem::getId).collect(Collectors.joining(","));
            if (StringUtils.isNotBlank(auxOutIds)) {
                accAuxOutService.deleteByIds(auxOutIds);
            }
            // The board's options go before the board record itself.
            accExtBoardOptionService.removeByExtDeviceIdList(Collections.singletonList(board.getId()));
            AccDeviceItem dev = accDeviceService.getItemById(board.getDevId());
            if (dev != null) {
                // The device is told by board number; without a device the command is skipped, but
                // the record is still removed.
                accDeviceService.sendCmd(dev.getSn(), AccDeviceServiceImpl.isMqtt(dev)
                    ? MqttCmdExtBoardPropertyConstructor.delExtBoardProperty(accDeviceService.proDevice(dev), board.getExtBoardNo())
                    : CmdExtBoardPropertyConstructor.delExtBoardProperty(accDeviceService.cmdDevice(dev), board.getExtBoardNo()));
            }
            // The record goes last, after its doors, auxiliary points and options.
            accExtDeviceDao.deleteById(board.getId());
        }
        // Returns true in every case.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows take the condition's own class as their type.
        return accExtDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
