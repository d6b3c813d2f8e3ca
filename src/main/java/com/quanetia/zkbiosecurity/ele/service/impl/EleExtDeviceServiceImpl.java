/*
 * Keeps the extension boards attached to lift devices, and the auxiliary inputs and relays each
 * board adds to its device. A new board is saved first, which gives it an id and the next free
 * board number on its device; then the device is queued an MQTT command describing it.
 * initExtDeviceRelay then numbers the board's points after the device's own and tags each with the
 * board's id. deleteByIds finds the points by that tag and removes them, queues a removal command
 * and deletes the board. Status and firmware upgrades are routed through each board's device,
 * found by its serial number.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ExtBoardPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.extboardproperty.MqttCmdExtBoardPropertyConstructor;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.dao.EleAuxInDao;
import com.quanetia.zkbiosecurity.ele.dao.EleAuxOutDao;
import com.quanetia.zkbiosecurity.ele.dao.EleExtDeviceDao;
import com.quanetia.zkbiosecurity.ele.model.EleAuxIn;
import com.quanetia.zkbiosecurity.ele.model.EleAuxOut;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleExtDevice;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExtDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The extension devices behind the lift devices (RS485 port and address): the extension boards of the
 * MQTT lift devices, which their device is told of, with their inputs and relays as its auxiliary points.
 */
@Service
@Transactional
public class EleExtDeviceServiceImpl implements EleExtDeviceService {

    /** the name of an extension board's relay (auxiliary output) */
    private static final String RELAY = "OUT";

    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleExtDeviceDao eleExtDeviceDao;
    @Autowired
    private EleAuxInDao eleAuxInDao;
    @Autowired
    private EleAuxOutDao eleAuxOutDao;
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleExtDeviceItem searchItem, int pageIndex, int pageSize) {
        // The area ids allowed to the caller become an "in" condition on the search item, so the
        // page holds only boards in those areas.
        searchItem.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(searchItem, pageIndex, pageSize);
    }

    @Override
    public EleExtDeviceItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first matching row is returned, or
        // null when none matches.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleExtDeviceItem().setId(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<EleExtDeviceItem> getByCondition(EleExtDeviceItem condition) {
        return eleExtDeviceDao.getItemsBySql(EleExtDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public boolean isExistAlias(String name) {
        // Scans every board of every device, so an alias counts as taken anywhere in the system; a
        // null name matches boards that have no alias.
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> Objects.equals(dev.getAlias(), name));
    }

    /**
     * @return whether another board of the device (not the one being edited, id) has the address, as the controller asks
     */
    @Override
    public boolean isExistAddress(Short commAddress, String devId, String id) {
        // A new board passes a null id, and no saved board has a null id, so every board of the
        // device is checked.
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> Objects.equals(dev.getCommAddress(), commAddress)
            && Objects.equals(dev.getDevId(), devId) && !Objects.equals(dev.getId(), id));
    }

    @Override
    public List<EleExtDeviceItem> getItemByIds(String bindMainDeviceId) {
        // The string is handed to the "in" condition as it is; a blank one gives an empty,
        // modifiable list without a query.
        return StringUtils.isBlank(bindMainDeviceId) ? new ArrayList<>() : getByCondition(new EleExtDeviceItem().setIdIn(bindMainDeviceId));
    }

    @Override
    public Short getDevProtocolType(String id) {
        // Null for a blank id or an unknown board.
        return StringUtils.isBlank(id) ? null : eleExtDeviceDao.findById(id).map(dev -> dev.getDevProtocolType()).orElse(null);
    }

    @Override
    public EleExtDeviceItem saveSimpleItem(EleExtDeviceItem eleExtDevice) {
        // An id marks an edit; if no row has that id, a fresh model is filled but still keeps the
        // given id.
        boolean edit = StringUtils.isNotBlank(eleExtDevice.getId());
        EleExtDevice model = edit ? eleExtDeviceDao.findById(eleExtDevice.getId()).orElse(new EleExtDevice()) : new EleExtDevice();
        // Null fields of the item leave the stored values as they are, so a partial item cannot
        // clear columns.
        ModelUtil.copyPropertiesIgnoreNull(eleExtDevice, model);
        // A blank id copied over from the item is cleared, so a new board is stored as a new row.
        model.setId(edit ? eleExtDevice.getId() : null);
        eleExtDeviceDao.save(model);
        // The generated id is written back into the caller's item, which is also what gets
        // returned.
        eleExtDevice.setId(model.getId());
        return eleExtDevice;
    }

    @Override
    public List<Short> getExtBoardNoByDevId(String eleExtDevId) {
        // The parameter is compared with each board's device id, so this lists the board numbers
        // used on one device; boards without a number are skipped.
        return eleExtDeviceDao.findAll().stream().filter(dev -> Objects.equals(dev.getDevId(), eleExtDevId)).map(dev -> dev.getExtBoardNo())
            .filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Saves the board, as the controller hands it on with its inputs and relays (outputs); a new board takes its
     * device's next board number, and the device is told of it.
     */
    @Override
    public EleExtDeviceItem setMqttExtBoard(EleExtDeviceItem eleExtDevice, int extCnt, int commMode) {
        boolean isNew = StringUtils.isBlank(eleExtDevice.getId());
        if (isNew) {
            // The next number is one past the highest in use: boards 1 and 3 give 4, and no boards
            // give 1. Gaps are never reused.
            eleExtDevice.setExtBoardNo((short)(getExtBoardNoByDevId(eleExtDevice.getDevId()).stream().mapToInt(Short::intValue).max().orElse(0) + 1));
        }
        // Saving comes before the device lookup, so the item already has its id and board number
        // when the command is built.
        eleExtDevice = saveSimpleItem(eleExtDevice);
        EleDevice device = eleExtDevice.getDevId() == null ? null : entityManager.find(EleDevice.class, eleExtDevice.getDevId());
        // Only a new board on a device that exists is announced; an edit is saved but sends
        // nothing.
        if (isNew && device != null) {
            ExtBoardPropertyDTO property = new ExtBoardPropertyDTO();
            property.setId(eleExtDevice.getExtBoardNo());
            property.setDevId(device.getBusinessId());
            property.setBusType(eleExtDevice.getDevProtocolType());
            property.setAddress(eleExtDevice.getCommAddress());
            property.setSerialPort(eleExtDevice.getSerialPort());
            property.setDisable(false);
            // extCnt is sent as the board's input count and commMode as its output count.
            property.setInCount(extCnt);
            property.setOutCount(commMode);
            // A null or blank serial number or command queues nothing; the command id is not kept
            // here.
            sendCmd(device.getSn(), MqttCmdExtBoardPropertyConstructor.setExtBoardProperty(proDevice(device), property));
        }
        return eleExtDevice;
    }

    /**
     * The new board's inputs (as many as the controller hands on) become auxiliary inputs of its device, and its
     * relays its auxiliary outputs, each numbered after the device's own.
     */
    @Override
    public void initExtDeviceRelay(EleExtDeviceItem eleExtDevice, int adr, int maxRalayAdr) {
        // getReference returns a proxy without loading the device; the saved points only need its
        // key.
        EleDevice device = entityManager.getReference(EleDevice.class, eleExtDevice.getDevId());
        // Numbering resumes after the highest point already on the device. With inputs 1 to 4 and
        // adr 2, the new inputs are 5 and 6, named alias-<printer name>1 and alias-<printer
        // name>2.
        short inNo = maxAuxNo("EleAuxIn", device);
        for (int i = 1; i <= adr; i++) {
            // The board's id is stored on each point, so the board must be saved before this is
            // called; deleteByIds finds the points by that id.
            eleAuxInDao.save(new EleAuxIn().setEleDevice(device).setAuxNo(++inNo).setPrinterNumber(EleConstants.AUX_IN_PRINTER_NAME + i)
                .setName(eleExtDevice.getAlias() + "-" + EleConstants.AUX_IN_PRINTER_NAME + i).setExtDevId(eleExtDevice.getId()));
        }
        // Outputs are numbered separately from inputs, e.g. with no relays yet and maxRalayAdr 2
        // they become 1 and 2, named alias-OUT1 and alias-OUT2.
        short outNo = maxAuxNo("EleAuxOut", device);
        for (int i = 1; i <= maxRalayAdr; i++) {
            eleAuxOutDao.save(new EleAuxOut().setEleDevice(device).setAuxNo(++outNo).setPrinterNumber(RELAY + i)
                .setName(eleExtDevice.getAlias() + "-" + RELAY + i).setExtDevId(eleExtDevice.getId()));
        }
    }

    @Override
    public void updateExtBoard(String extDevTempId, JSONArray devInfo) {
        throw new UnsupportedOperationException("updateExtBoard");
    }

    /**
     * @return the highest number of the device's auxiliary points of that model (EleAuxIn, EleAuxOut), 0 for none
     */
    private short maxAuxNo(String model, EleDevice device) {
        // The model name is pasted into the query as the entity name, so callers pass one of the
        // two entity names; the device id goes in as a parameter.
        Short max = entityManager.createQuery("SELECT MAX(a.auxNo) FROM " + model + " a WHERE a.eleDevice.id = :devId", Short.class)
            .setParameter("devId", device.getId()).getSingleResult();
        // MAX over no rows yields null, which becomes 0, so the first point gets number 1.
        return max == null ? 0 : max;
    }

    /**
     * Sets each board's state: its device's ("2" disabled, "0" offline), else what the device last reported of
     * the board (its place in the states of the boards), "1" when it reported nothing of it.
     */
    @Override
    public void getExtDeviceStatusForList(List<EleExtDeviceItem> retDevList) {
        // Each item is changed in place; nothing is returned.
        for (EleExtDeviceItem board : retDevList) {
            String status = eleDeviceService.getStatus(board.getDeviceSn());
            // Only an online device's board report is read; any other device status is used
            // unchanged.
            if (String.valueOf(EleConstants.DEV_STATE_ONLINE).equals(status)) {
                DeviceDoorState state = admsDeviceService.getDeviceDoorState(board.getDeviceSn());
                // With no door state, or no board report, the split yields a single blank entry,
                // so the device's status stays.
                String[] states = (state == null ? "" : StringUtils.defaultString(state.getExBoard())).split(",");
                // Board number n is read from entry n-1: with the report "1,0,1", board 2 gets
                // "0".
                int index = board.getExtBoardNo() == null ? -1 : board.getExtBoardNo() - 1;
                // A board with no number, a number past the end of the list, or a blank entry
                // keeps the device's status.
                status = index >= 0 && index < states.length && StringUtils.isNotBlank(states[index]) ? states[index].trim() : status;
            }
            board.setOnlineStatus(status);
        }
    }

    /**
     * Has the boards' devices upgrade the boards with the firmware file, fetched from this server.
     *
     * @return the commands' ids with their boards
     */
    @Override
    public Map<Long, EleExtDeviceItem> upgradeFirmware4ExtDevice(List<EleExtDeviceItem> eleExtDevs, File file, String localIp, int serverPort) {
        Map<Long, EleExtDeviceItem> cmdIds = new LinkedHashMap<>();
        String url = String.format("http://%s:%s/upload/%s", localIp, serverPort, StringUtils.substringAfter(file.getPath().replace('\\', '/'), "upload/"));
        for (EleExtDeviceItem board : eleExtDevs) {
            EleDevice device = board.getDevId() == null ? null : entityManager.find(EleDevice.class, board.getDevId());
            // The board number is sent as a string so the device upgrades that board.
            Long cmdId = device == null ? null : sendCmd(device.getSn(), MqttCmdDeviceConstructor.upgradeFirmware(proDevice(device), url, file.getName(),
                null, String.valueOf(board.getExtBoardNo())));
            // Boards without a device, or whose command could not be queued, are left out of the
            // map.
            if (cmdId != null) {
                cmdIds.put(cmdId, board);
            }
        }
        return cmdIds;
    }

    /**
     * @return the device as the MQTT commands' builders take it: the functions it supports are its options set to "1"
     */
    private CmdProDevice proDevice(EleDevice device) {
        // Built anew for each command, so the device's options are read again each time.
        return CmdProDevice.of(device.getSn(), device.getId(), device.getBusinessId(), eleDeviceOptionService.getDevOptionBySn(device.getSn()));
    }

    private Long sendCmd(String sn, String cmd) {
        // addCmd's result is the id of the queued command.
        return StringUtils.isAnyBlank(sn, cmd) ? null : admsDevCmdService.addCmd(sn, cmd, true);
    }

    @Override
    public boolean outOfExtDevLimit(EleExtDeviceItem eleExtDevice) {
        throw new UnsupportedOperationException("outOfExtDevLimit");
    }

    /**
     * Deletes the boards with the inputs and relays that their save added; their devices are told.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // The points go first, then the removal command, then the board row; the command still
        // needs the board number read from the item.
        for (EleExtDeviceItem board : getItemByIds(ids)) {
            eleAuxInDao.deleteAll(eleAuxInDao.findByExtDevId(board.getId()));
            eleAuxOutDao.deleteAll(eleAuxOutDao.findByExtDevId(board.getId()));
            EleDevice device = board.getDevId() == null ? null : entityManager.find(EleDevice.class, board.getDevId());
            if (device != null) {
                // A board whose device is gone is still deleted here, just without a command.
                sendCmd(device.getSn(), MqttCmdExtBoardPropertyConstructor.delExtBoardProperty(proDevice(device), board.getExtBoardNo()));
            }
            eleExtDeviceDao.deleteById(board.getId());
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type comes from the condition's own class.
        return eleExtDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean existByPortAndHost(String devId, Short hostNo, Short portNo, String revParam, String devCn) {
        // hostNo is matched with the board's address and portNo with its serial port, and the
        // board whose id is revParam is left out of the check.
        return eleExtDeviceDao.findAll().stream().anyMatch(dev -> Objects.equals(dev.getDevId(), devId) && Objects.equals(dev.getSerialPort(), portNo)
            && Objects.equals(dev.getCommAddress(), hostNo) && !Objects.equals(dev.getId(), revParam));
    }
}
