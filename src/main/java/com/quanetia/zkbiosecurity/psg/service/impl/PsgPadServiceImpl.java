/*
 * Answers the gate pad's calls from the platform's gates, devices, transactions, areas and
 * level-person rows. Most methods build a condition item, pass it to one of the injected services,
 * and wrap the result in a ZKResultMsg or a fastjson object. Gate states are built in
 * getGateStateByItems, which getGateStates feeds with the gates of an area. The option changes in
 * saveGateOptions, setGatePassMode and syncGateOptions all end in
 * PsgDeviceService.updateDeviceOption. The class is @Transactional, so each public call runs in a
 * transaction.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelPersonDao;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgPadService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The gate pad (a tablet at the passage). Its accounts and tokens are not described by the module: its
 * login is refused, and its other calls answer from the gates and records that the platform holds.
 */
@Service
@Transactional
public class PsgPadServiceImpl implements PsgPadService {

    @Autowired
    private PsgGateService psgGateService;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgTransactionService psgTransactionService;
    /**
     * Read only by countLevelPerson, which returns the row count of the whole table.
     */
    @Autowired
    private PsgLevelPersonDao psgLevelPersonDao;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public ZKResultMsg login(String username, String pwd) {
        // Answers every login with the failure key auth_login_passwordError, whatever the username
        // and password, so no token is issued here.
        return ZKResultMsg.failMsg("auth_login_passwordError");
    }

    @Override
    public void logout(String token) {
    }

    @Override
    public JSONArray getGateStates(String from, String areaId) {
        // The areaId string goes straight into the areaIdIn condition, and getGateStateByItems
        // turns the gates found into state objects.
        PsgGateItem condition = new PsgGateItem();
        condition.setAreaIdIn(areaId);
        return getGateStateByItems(psgGateService.getByCondition(condition));
    }

    @Override
    public JSONArray getGateStateByItems(List<PsgGateItem> gates) {
        // Builds one object per gate, in list order, holding id, name and connect. Connect comes
        // from one getStatus call per gate on its device serial, so n gates make n status lookups,
        // and an empty list gives an empty array.
        JSONArray states = new JSONArray();
        gates.forEach(gate -> states.add(new JSONObject().fluentPut("id", gate.getId()).fluentPut("name", gate.getName())
            .fluentPut("connect", psgDeviceService.getStatus(gate.getDeviceSn()))));
        return states;
    }

    @Override
    public ZKResultMsg getLevelPersons(String currentUser, String authFilter, String keywords, int pageSize, int startNum) {
        // Always a failure message with no data.
        return ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg getTransactions(String request, PsgTransactionItem condition, int pageSize, int startNum) {
        // Turns the pad's offset into a page index: startNum 40 with pageSize 20 asks for page 2.
        // A pageSize of 0 or less asks for page 0 instead, which also keeps the integer division
        // from throwing ArithmeticException. Only the Pager's data list is returned.
        return new ZKResultMsg(psgTransactionService.getItemsByPage(condition, pageSize <= 0 ? 0 : startNum / pageSize, pageSize).getData());
    }

    @Override
    public ZKResultMsg getGateById(String gateId) {
        return new ZKResultMsg(psgGateService.getItemById(gateId));
    }

    @Override
    public ZKResultMsg reboot(String devId) {
        // List.of throws NullPointerException on a null devId, so a null id fails before any
        // reboot is sent.
        psgDeviceService.rebootDevice(List.of(devId), false);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Long countLevelPerson() {
        return psgLevelPersonDao.count();
    }

    @Override
    public ZKResultMsg getAuthAreaGateList(String request) {
        PsgGateItem condition = new PsgGateItem();
        // Limits the gates to the area ids that the auth filter grants.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(request));
        return new ZKResultMsg(psgGateService.getByCondition(condition));
    }

    @Override
    public void saveGateOptions(PsgGateOptionItem option) {
        // A serial with no device is ignored: nothing is saved and no error is raised.
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(option.getSn());
        if (device != null) {
            psgDeviceService.updateDeviceOption(device.getId(), option);
        }
    }

    @Override
    public ZKResultMsg setGatePassMode(String gateIds, String passMode) {
        // Each gate found gets a fresh option carrying only passMode, written to the gate's
        // device. Short.valueOf parses passMode once per gate, so a non-numeric value throws
        // NumberFormatException on the first gate, and as a runtime exception it rolls back the
        // transaction. When no gates are found, nothing is parsed and success is still returned.
        for (PsgGateItem gate : psgGateService.getItemsByIds(StrUtil.strToList(gateIds))) {
            PsgGateOptionItem option = new PsgGateOptionItem();
            option.setPassMode(Short.valueOf(passMode));
            psgDeviceService.updateDeviceOption(gate.getDeviceId(), option);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg syncGateOptions(PsgGateOptionItem gateOption, String devId) {
        // Writes the option to the device id as given, without checking that the device exists.
        psgDeviceService.updateDeviceOption(devId, gateOption);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<String> getAuthAreaIds(String request, String currentId) {
        // The auth service returns the area ids as one string, which is split into a list here.
        return StrUtil.strToList(authAreaService.getAreaIdsByAuthFilter(request));
    }

    @Override
    public JSONObject getAuthAreaInfoById(String areaId) {
        AuthAreaItem area = authAreaService.getItemById(areaId);
        // An unknown area gives an empty JSON object rather than null.
        return area == null ? new JSONObject() : new JSONObject().fluentPut("id", area.getId()).fluentPut("name", area.getName());
    }

    @Override
    public List<PsgGateItem> getGateSelectList(String condition) {
        return psgGateService.getByCondition(new PsgGateItem());
    }

    @Override
    public int countAllGateInCount(String authFilter) {
        // Counts the items that getFirstItemsByAreaIds returns for the auth filter.
        return psgGateService.getFirstItemsByAreaIds(authFilter).size();
    }

    @Override
    public ZKResultMsg switchPassRule(String devId, String forbidRule) {
        // Always answers with a failure message.
        return ZKResultMsg.failMsg();
    }

    @Override
    public JSONArray getIrStatesByItems(List<PsgGateItem> gates) {
        return new JSONArray();
    }
}
