/*
 * Keeps the gateways and ties their storage to attribute polling. Saving a stored gateway stops
 * its monitoring, saves the changes and starts monitoring again, while a new one is saved and then
 * started. Deleting stops monitoring, removes the gateway's terminals and then the gateway.
 * Lookups by id, name and code all go through getByCondition, which reads with SQL built from a
 * condition item. A new code is four random hex digits, redrawn until validateGatewayCode finds no
 * gateway with it, and the connection test opens a plain TCP socket to the gateway's address and
 * port.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.dao.BaGatewayDao;
import com.quanetia.zkbiosecurity.ba.model.BaGateway;
import com.quanetia.zkbiosecurity.ba.service.BaAttributePollingService;
import com.quanetia.zkbiosecurity.ba.service.BaGatewayService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The gateways of the building automation: a saved gateway is monitored, a deleted one is no longer
 * and its terminals go with it.
 */
@Service
@Transactional
public class BaGatewayServiceImpl implements BaGatewayService {

    /**
     * Milliseconds, as Socket.connect takes them, so the test gives up after three seconds.
     */
    private static final int CONNECT_TIMEOUT = 3000;

    @Autowired
    private BaGatewayDao baGatewayDao;

    @Autowired
    private BaTerminalService baTerminalService;

    @Autowired
    private BaAttributePollingService baAttributePollingService;

    @Override
    public BaGatewayItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first row matching an item that
        // holds the id.
        return StringUtils.isBlank(id) ? null : getByCondition(new BaGatewayItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * A new gateway without a code gets a new one.
     */
    @Override
    public ZKResultMsg saveItem(BaGatewayItem item) {
        // A blank id, or one with no stored row, means a new gateway.
        BaGateway gateway = StringUtils.isBlank(item.getId()) ? null : baGatewayDao.findById(item.getId()).orElse(null);
        if (gateway == null) {
            gateway = new BaGateway();
            // Cleared before the copy so an unknown id is not carried onto the new entity.
            item.setId(null);
            if (StringUtils.isBlank(item.getGatewayCode())) {
                // Only a new gateway sent without a code gets a generated one.
                item.setGatewayCode(getGatewayNewCode());
            }
        } else {
            // Monitoring is stopped with the gateway as it is stored, before the copy, so the old
            // settings are the ones released.
            baAttributePollingService.stopMonitoringGateway(getItemById(gateway.getId()));
        }
        ModelUtil.copyPropertiesIgnoreNull(item, gateway);
        baGatewayDao.save(gateway);
        item.setId(gateway.getId());
        // Started with the item, which by now carries the saved id and, for a new gateway, any
        // generated code.
        baAttributePollingService.startMonitoringGateway(item);
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the gateway's name and the terminals that the gateway reports (terminalArray): a gateway
     *         that is not online reports none
     */
    @Override
    public String scan(String ids) {
        JSONObject data = new JSONObject();
        JSONArray terminalArray = new JSONArray();
        for (String id : StrUtil.strToList(ids)) {
            BaGatewayItem gateway = getItemById(id);
            if (gateway != null) {
                // Each gateway found overwrites the name, so with several ids the last one found
                // wins.
                data.put("gatewayName", gateway.getName());
            }
        }
        // Put even when no id matched, so the result always has this key.
        data.put("terminalArray", terminalArray);
        return data.toJSONString();
    }

    @Override
    public List<BaGatewayItem> getByCondition(BaGatewayItem baGatewayItem) {
        // Reads items through SQL built from the condition's fields; getAllItems passes an empty
        // condition.
        return baGatewayDao.getItemsBySql(BaGatewayItem.class, SQLUtil.getSqlByItem(baGatewayItem));
    }

    @Override
    public List<BaGatewayItem> getAllItems() {
        return getByCondition(new BaGatewayItem());
    }

    @Override
    public List<BaGatewayItem> getIdAndNameForComboSelect() {
        // The combo box is given full items, not just ids and names.
        return getAllItems();
    }

    @Override
    public BaGatewayItem validateName(String name) {
        BaGatewayItem condition = new BaGatewayItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name gives null without a query; a result that is not null means the name is
        // already taken.
        return StringUtils.isBlank(name) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public BaGatewayItem validateGatewayCode(String gatewayCode) {
        BaGatewayItem condition = new BaGatewayItem();
        condition.setGatewayCode(gatewayCode);
        condition.setEquals(true);
        // A blank code gives null without a query, so getGatewayNewCode keeps a drawn code once
        // nothing is found.
        return StringUtils.isBlank(gatewayCode) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return four hexadecimal digits that no gateway has as its code
     */
    @Override
    public String getGatewayNewCode() {
        Random random = new Random();
        String code;
        do {
            // Draws from 0 to 65535 and pads to four upper-case hex digits: 255 gives "00FF",
            // 65535 gives "FFFF".
            code = String.format("%04X", random.nextInt(0x10000));
        } while (validateGatewayCode(code) != null);
        return code;
    }

    /**
     * @return success when the gateway's address and port take a connection
     */
    @Override
    public ZKResultMsg checkConnectTest(BaGatewayItem item) {
        // A missing address or port fails at once, without opening a socket.
        if (StringUtils.isBlank(item.getIpAddress()) || item.getPort() == null) {
            return ZKResultMsg.failMsg();
        }
        // try-with-resources closes the socket on success and on failure; the test only connects
        // and sends nothing.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(item.getIpAddress(), item.getPort()), CONNECT_TIMEOUT);
            return ZKResultMsg.successMsg();
        } catch (IOException e) {
            // A refused connection, an unresolvable host and the timeout all end here as a plain
            // failure.
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            BaGatewayItem item = getItemById(id);
            if (item != null) {
                // Polling is stopped while the gateway and its terminals still exist, then the
                // terminals go before the gateway row.
                baAttributePollingService.stopMonitoringGateway(item);
                baTerminalService.deleteByGatewayIds(id);
                baGatewayDao.deleteById(id);
            }
        }
        // True however many ids matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows in the Pager are of the condition's runtime class.
        return baGatewayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
