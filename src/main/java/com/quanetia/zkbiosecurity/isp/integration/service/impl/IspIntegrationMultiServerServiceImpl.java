/*
 * Keeps this server's multi-server settings and the server priorities as system parameters.
 * changeEnableMultiServer writes each property of the settings object as one parameter named with
 * the LOCAL prefix. getLocalInfo reads those parameters back by stripping the prefix and fills any
 * gaps from the server info that DataPushService reports. getLocalServerId creates this server's
 * id on first use, and getPriorityList lists this server followed by the secondary servers.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerDTO;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationMultiServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.DataPushService;
import com.quanetia.zkbiosecurity.system.vo.MultiServerInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This server's place among primary and secondary servers, kept as system parameters
 * (ispIntegration.multiServer.*), and the servers' priorities (ispIntegration.priority.*). No
 * module of the licence grants the primary and secondary servers, so they are never enabled.
 */
@Service
public class IspIntegrationMultiServerServiceImpl implements IspIntegrationMultiServerService {

    /**
     * Prefix of the parameter names for the settings object; getLocalInfo cuts exactly this many
     * characters from each name it reads.
     */
    private static final String LOCAL = "ispIntegration.multiServer.";
    private static final String PRIORITY = "ispIntegration.priority.";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private DataPushService dataPushService;
    @Autowired
    private IspIntegrationSecondaryServerService ispIntegrationSecondaryServerService;
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    /** "1" where the licence makes this server a primary one, blank where it grants no primary or secondary server */
    @Override
    public String licenseCheck() {
        return "";
    }

    @Override
    public void initMultiServer() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.initMultiServer");
    }

    @Override
    public void changeEnableMultiServer(MultiServerDTO multiServer) {
        // Enabling also sets the init flag; disabling leaves the flag as it came in.
        if (Boolean.TRUE.equals(multiServer.getEnableStatus())) {
            multiServer.setInitFlag(true);
        }
        Map<String, String> params = new HashMap<>();
        ((JSONObject) JSON.toJSON(multiServer)).forEach((name, value) -> params.put(LOCAL + name, value == null ? "" : String.valueOf(value)));
        // Each property has become one parameter named prefix plus property name, with null stored
        // as an empty string; for example, siteCode "A" is saved as
        // ispIntegration.multiServer.siteCode = "A".
        baseSysParamService.saveParamsByModule(LOCAL, params);
    }

    /** "1" where the primary server's address answers, "0" where it does not */
    @Override
    public String testPrimaryConnect(String ip, String port) {
        IspIntegrationServerParams params = new IspIntegrationServerParams();
        params.setServerIp(ip);
        // Only the address is put into the parameters for the connection check; success gives "1"
        // and anything else gives "0".
        return ispIntegrationServerService.checkConnectTest(params).isSuccess() ? "1" : "0";
    }

    /** as saved, with this server's site code, name and part (primary or not) where nothing is saved */
    @Override
    public MultiServerDTO getLocalInfo() {
        MultiServerInfo info = dataPushService.getServerInfo();
        JSONObject saved = new JSONObject();
        // Each stored name is stripped of the prefix, so the JSON keys match the settings object's
        // property names before conversion.
        baseSysParamService.getParamsByModule(LOCAL).forEach((name, value) -> saved.put(name.substring(LOCAL.length()), value));
        MultiServerDTO local = saved.toJavaObject(MultiServerDTO.class);
        // Missing flags read as false, a missing primary flag takes the server info's value, and a
        // blank site code or server name takes the server info's value.
        local.setInitFlag(Boolean.TRUE.equals(local.getInitFlag()));
        local.setEnableStatus(Boolean.TRUE.equals(local.getEnableStatus()));
        local.setPrimaryFlag(local.getPrimaryFlag() == null ? info.getPrimaryFlag() : local.getPrimaryFlag());
        local.setSiteCode(StringUtils.defaultIfBlank(local.getSiteCode(), info.getSiteCode()));
        local.setServerName(StringUtils.defaultIfBlank(local.getServerName(), info.getServerName()));
        return local;
    }

    /** this server's own id, given once */
    @Override
    public String getLocalServerId() {
        String serverId = baseSysParamService.getValByName("ispIntegrationServerId");
        // A blank stored id counts as missing: a random UUID is made and saved, so later calls
        // return that same value.
        if (StringUtils.isBlank(serverId)) {
            serverId = UUID.randomUUID().toString();
            baseSysParamService.saveValueByName("ispIntegrationServerId", serverId);
        }
        return serverId;
    }

    @Override
    public Map<String, String> getPriorityMapping() {
        return baseSysParamService.getParamsByModule(PRIORITY);
    }

    @Override
    public void savePriorityMapping(Map<String, String> priorityMapping) {
        // The map is handed on unchanged, unlike changeEnableMultiServer, which prefixes each name
        // itself.
        baseSysParamService.saveParamsByModule(PRIORITY, priorityMapping);
    }

    /** the servers to give priority to: this one and the secondary ones, by site code */
    @Override
    public List<SelectItem> getPriorityList() {
        List<SelectItem> servers = new ArrayList<>();
        MultiServerDTO local = getLocalInfo();
        // This server always comes first and is built by getLocalInfo, so its defaults apply; each
        // secondary server follows from a query with an empty condition.
        servers.add(new SelectItem(local.getServerName(), local.getSiteCode()));
        for (IspIntegrationSecondaryServerItem server : ispIntegrationSecondaryServerService.getByCondition(new IspIntegrationSecondaryServerItem())) {
            servers.add(new SelectItem(server.getServerName(), server.getSiteCode()));
        }
        return servers;
    }

    @Override
    public void enableMultiServer(MultiServerDTO multiServer) {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.enableMultiServer");
    }
}
