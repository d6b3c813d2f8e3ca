/*
 * Stores integration servers, each with fixed columns plus its platform's settings kept as
 * name/value parameter rows, and starts or stops each server's synchronize timer through the
 * runner held by TaskIntegrationInitRunner. saveItem writes the fixed fields, turns every other
 * simple value of the form into a parameter, and returns the server as getItemById reads it back.
 * getItemById joins the SQL row with those parameters, and findIspIntegrationServerById flattens
 * them into one map. Enabling saves the flag before the timer starts, and deletion stops timers
 * before the rows go. checkConnectTest only opens a TCP connection to the first address the form
 * holds.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationServerDao;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationPlatformDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationServer;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationServerParam;
import com.quanetia.zkbiosecurity.isp.integration.timers.TaskIntegrationInitRunner;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.stream.Stream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The integration servers, kept here with their parameters, and their timers; the connections to the platforms are not yet served. */
@Service
@Transactional
public class IspIntegrationServerServiceImpl implements IspIntegrationServerService {

    /** the values of the form that are the server's own columns, not its parameters */
    private static final Set<String> SERVER_FIELDS = Set.of("class", "id", "serverName", "authAreaId", "enabled", "serverDescription", "ispIntegrationPlatformId", "platformCode", "sessionId");

    /**
     * Used only in saveItem, to resolve the platform the form names.
     */
    @Autowired
    private IspIntegrationPlatformDao ispIntegrationPlatformDao;

    @Autowired
    private IspIntegrationServerDao ispIntegrationServerDao;

    /**
     * Updates the row named by the form's id, or builds a new one when that id is blank or matches
     * no row; the returned message carries the saved server read back through getItemById,
     * parameters included.
     */
    @Override
    public ZKResultMsg saveItem(IspIntegrationServerParams params) {
        IspIntegrationServer server = StringUtils.isBlank(params.getId()) ? new IspIntegrationServer()
            : ispIntegrationServerDao.findById(params.getId()).orElseGet(IspIntegrationServer::new);
        server.setServerName(params.getServerName());
        server.setAuthAreaId(params.getAuthAreaId());
        server.setServerDescription(params.getServerDescription());
        // A null enabled flag from the form counts as enabled.
        server.setEnabled(params.getEnabled() == null ? Boolean.TRUE : params.getEnabled());
        server.setIspIntegrationPlatform(ispIntegrationPlatformDao.findById(params.getIspIntegrationPlatformId()).orElse(null));
        // The code is set only while blank, so it is taken once, from the current time in
        // milliseconds, and later saves of the same row keep it.
        if (StringUtils.isBlank(server.getServerCode())) {
            server.setServerCode(String.valueOf(System.currentTimeMillis()));
        }
        // the platform's own settings (every other value the form gave) are kept as the server's parameters
        List<IspIntegrationServerParam> serverParams = server.getIspIntegrationServerParam() == null ? new ArrayList<>() : server.getIspIntegrationServerParam();
        // The list is rebuilt from scratch on each save, so a setting the form leaves null on this
        // save is no longer kept.
        serverParams.clear();
        // getPropertyDescriptors also yields "class", which SERVER_FIELDS lists so it never
        // becomes a parameter.
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(IspIntegrationServerParams.class)) {
            Object value = property.getReadMethod() == null ? null : ReflectionUtils.invokeMethod(property.getReadMethod(), params);
            if (value != null && !SERVER_FIELDS.contains(property.getName()) && (value instanceof String || value instanceof Boolean || value instanceof Number)) {
                serverParams.add(new IspIntegrationServerParam().setIspIntegrationServer(server).setParamName(property.getName()).setParamValue(value.toString()));
            }
        }
        server.setIspIntegrationServerParam(serverParams);
        ispIntegrationServerDao.save(server);
        ZKResultMsg result = ZKResultMsg.successMsg();
        // Read back so the caller gets the id assigned by the save and the parameters as parameter
        // items.
        result.setData(getItemById(server.getId()));
        return result;
    }

    /**
     * Each comma-separated id has its timer stopped before the rows are deleted, so no timer is
     * left running for a removed server; a null or blank id stops nothing and deletes nothing.
     */
    @Override
    public ZKResultMsg delItem(String id, String code) {
        for (String serverId : StringUtils.split(StringUtils.defaultString(id), ",")) {
            stopServerTimers(serverId);
        }
        deleteByIds(id);
        return ZKResultMsg.successMsg();
    }

    /**
     * Fails when no row has the id. The flag is saved before the timer starts, so the item read
     * for starting already shows the new state.
     */
    @Override
    public ZKResultMsg enableAndDisable(String id, boolean isEnable) {
        IspIntegrationServer server = ispIntegrationServerDao.findById(id).orElse(null);
        if (server == null) {
            return ZKResultMsg.failMsg();
        }
        server.setEnabled(isEnable);
        ispIntegrationServerDao.save(server);
        if (isEnable) {
            startServerTimers(getItemById(id));
        } else {
            stopServerTimers(id);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Hands only the item's id to the shared synchronize runner.
     */
    @Override
    public void startServerTimers(IspIntegrationServerItem is) {
        TaskIntegrationInitRunner.getIspSynchronizeRunner().start(is.getId());
    }

    @Override
    public void stopServerTimers(String id) {
        TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(id);
    }

    /**
     * The condition item is passed to SQLUtil to build the query; the lookups below set only the
     * field they search by.
     */
    @Override
    public List<IspIntegrationServerItem> getByCondition(IspIntegrationServerItem param) {
        return ispIntegrationServerDao.getItemsBySql(IspIntegrationServerItem.class, SQLUtil.getSqlByItem(param));
    }

    /**
     * A blank id returns null without a query. When the SQL row is found, the entity is loaded
     * again through the DAO and its parameter rows are copied onto the item as parameter items;
     * when it is not, null comes back and no parameters are loaded.
     */
    @Override
    public IspIntegrationServerItem getItemById(String guid) {
        if (StringUtils.isBlank(guid)) {
            return null;
        }
        IspIntegrationServerItem condition = new IspIntegrationServerItem();
        condition.setId(guid);
        IspIntegrationServerItem item = getByCondition(condition).stream().findFirst().orElse(null);
        // with its parameters (the platform's own settings), which the platforms' timers read
        if (item != null) {
            ispIntegrationServerDao.findById(guid).ifPresent(server -> item.setIspIntegrationServerParam(
                ModelUtil.copyListProperties(server.getIspIntegrationServerParam(), IspIntegrationServerParamItem.class)));
        }
        return item;
    }

    @Override
    public List<IspIntegrationServerItem> getItemByPlatformCode(String platformCode) {
        IspIntegrationServerItem condition = new IspIntegrationServerItem();
        condition.setPlatformCode(platformCode);
        return getByCondition(condition);
    }

    /**
     * The first server with that code, or null when none has it.
     */
    @Override
    public IspIntegrationServerItem getItemByCode(String code) {
        IspIntegrationServerItem condition = new IspIntegrationServerItem();
        condition.setServerCode(code);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Reads the entities directly, not through SQLUtil, and copies each into an item.
     */
    @Override
    public List<IspIntegrationServerItem> findAllItem() {
        return ModelUtil.copyListProperties(ispIntegrationServerDao.findAll(), IspIntegrationServerItem.class);
    }

    @Override
    public ZKResultMsg findIspIntegrationServerById(String id) {
        Map<String, Object> map = new HashMap<>();
        ispIntegrationServerDao.findById(id).ifPresent(server -> server.getIspIntegrationServerParam()
            .forEach(param -> map.put(param.getParamName(), param.getParamValue())));
        map.put(id, getItemById(id));
        return new ZKResultMsg(map);
    }

    @Override
    public ZKResultMsg checkConnectTest(IspIntegrationServerParams params) {
        // the platform's server, at the address (and port) that the user set for it, answers at all
        String address = Stream.of(params.getIvsServerIp(), params.getServerIp(), params.getBolidServerUrl(), params.getMilestoneIpUrl(),
            params.getManagementServer(), params.getNceUrl(), params.getLinkingvisionIpUrl(), params.getVideoIntercomAddress(), params.getHanwhaAddress(),
            params.getArtecoAddress(), params.getEocortexAddress(), params.getEnkiAddress(), params.getLinkAddress(), params.getUscIpUrl())
            .filter(StringUtils::isNotBlank).findFirst().orElse(null);
        // The address and the port each come from the first non-blank value of their fixed lists;
        // with no address the test fails before any connection is tried.
        String port = Stream.of(params.getIvsServerPort(), params.getStandardPort(), params.getArtecoPort(), params.getEocortexPort())
            .filter(StringUtils::isNotBlank).findFirst().orElse(null);
        if (address == null) {
            return ZKResultMsg.failMsg("vid_ivs_connectFail");
        }
        try {
            URI uri = URI.create(address.contains("://") ? address : "http://" + address + (port == null ? "" : ":" + port));
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : port != null ? Integer.parseInt(port.trim()) : "https".equals(uri.getScheme()) ? 443 : 80), 5000);
            }
            return ZKResultMsg.successMsg();
        } catch (IOException | IllegalArgumentException e) {
            return ZKResultMsg.failMsg("vid_ivs_connectFail");
        }
    }

    @Override
    public ZKResultMsg getPlatformGroupList(String code) {
        // the groups of the NICE platform's server, which is an outside platform not reached here
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public int getBeforeLicenseCountByPlatformCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getBeforeLicenseCountByPlatformCode");
    }

    @Override
    public int getBeforeLicenseCountByPlatformGroup(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getBeforeLicenseCountByPlatformGroup");
    }

    /**
     * Wraps getItemById, so the data is null for a blank or unknown id.
     */
    @Override
    public ZKResultMsg getIspIntegrationServerById(String id) {
        return new ZKResultMsg(getItemById(id));
    }

    @Override
    public ZKResultMsg getIspIntegrationServerAll() {
        return new ZKResultMsg(getByCondition(new IspIntegrationServerItem()));
    }

    @Override
    public ZKResultMsg getRecordList(String id, String devId, String channel, String endTime) {
        // the NVR's recordings are the outside video platform's, which is not reached here
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getPtz(String id, String devId, String channel, String cmd) {
        // the NVR's pan-tilt-zoom is commanded through the outside video platform, which is not reached here
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg manualRecordStart(String id, String devId, Boolean cmd, Integer endTime) {
        throw new UnsupportedOperationException("IspIntegrationServerService.manualRecordStart");
    }

    @Override
    public ZKResultMsg initVideoIntercomParamData(IspIntegrationPlatformItem ipf) {
        throw new UnsupportedOperationException("IspIntegrationServerService.initVideoIntercomParamData");
    }

    @Override
    public int getActivatedLicenseByPlatformCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getActivatedLicenseByPlatformCode");
    }

    /**
     * A missing server or a null flag counts as disabled.
     */
    @Override
    public boolean checkServerEnable(String id) {
        IspIntegrationServerItem server = getItemById(id);
        return server != null && Boolean.TRUE.equals(server.getEnabled());
    }

    /**
     * Splits on commas without trimming, so "a,b" deletes ids a and b; blank input deletes
     * nothing, and true is returned in every case.
     */
    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationServerDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    /**
     * The condition's runtime class is the type of the page's rows.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ispIntegrationServerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
