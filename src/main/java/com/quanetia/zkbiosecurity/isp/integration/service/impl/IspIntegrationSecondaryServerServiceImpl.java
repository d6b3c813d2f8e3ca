/*
 * Manages secondary servers in two stores. Registrations that have not yet been added sit in one
 * Redis hash, while added servers are DAO rows. saveItem moves a server across: it takes the token
 * of any waiting registration with the same server id and removes that registration. Enable and
 * disable change rows in place, registerList pages the waiting registrations in memory, and
 * getOnlineStatus reports each id as online while the cache service holds a status for it.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationSecondaryServerDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationSecondaryServer;
import com.quanetia.zkbiosecurity.isp.integration.param.RegisterSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationCacheService;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The secondary servers of this primary server: those that registered wait (in Redis) until they are
 * added, then are kept here, enabled or disabled. A secondary server is online while its status time
 * is cached.
 */
@Service
@Transactional
public class IspIntegrationSecondaryServerServiceImpl implements IspIntegrationSecondaryServerService {

    /**
     * Redis hash key for waiting registrations; each field is a registration id and each value is
     * the registration as JSON.
     */
    private static final String REGISTERED = "isp:integration:secondaryServer:register";

    @Autowired
    private IspIntegrationSecondaryServerDao ispIntegrationSecondaryServerDao;
    @Autowired
    private IspIntegrationCacheService ispIntegrationCacheService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void enable(String ids) {
        setEnableStatus(ids, true);
    }

    @Override
    public void disable(String ids) {
        setEnableStatus(ids, false);
    }

    private void setEnableStatus(String ids, boolean enableStatus) {
        // A null id list becomes empty and changes nothing, and unknown ids are skipped. No save
        // follows: the flag reaches the database through the entities that this class's
        // transaction manages.
        ispIntegrationSecondaryServerDao.findAllById(Arrays.asList(StringUtils.split(StringUtils.defaultString(ids), ",")))
            .forEach(server -> server.setEnableStatus(enableStatus));
    }

    /** an added server (its registration is no longer waiting) or an edited one */
    @Override
    public void saveItem(IspIntegrationSecondaryServerItem item) {
        // A blank id, or an id with no stored row, makes a new server.
        IspIntegrationSecondaryServer server = StringUtils.isBlank(item.getId()) ? new IspIntegrationSecondaryServer()
            : ispIntegrationSecondaryServerDao.findById(item.getId()).orElseGet(IspIntegrationSecondaryServer::new);
        // A blank field in the item keeps the stored value, so an edit can send only what changed.
        server.setServerId(StringUtils.defaultIfBlank(item.getServerId(), server.getServerId()));
        server.setServerSiteCode(StringUtils.defaultIfBlank(item.getSiteCode(), server.getServerSiteCode()));
        server.setServerName(StringUtils.defaultIfBlank(item.getServerName(), server.getServerName()));
        server.setServerVersion(StringUtils.defaultIfBlank(item.getServerVersion(), server.getServerVersion()));
        server.setZoneId(StringUtils.defaultIfBlank(item.getZoneId(), server.getZoneId()));
        // A missing enable status means enabled, so an edit that leaves it out enables the server
        // again.
        server.setEnableStatus(item.getEnableStatus() == null ? Boolean.TRUE : item.getEnableStatus());
        // Each waiting registration with the same server id hands its token to the server and is
        // removed from the hash; for example, registration r1 for server s9 is deleted when s9 is
        // saved. With several matches, the last one read supplies the token.
        for (RegisterSecondaryServerItem registered : registered()) {
            if (StringUtils.equals(registered.getServerId(), server.getServerId())) {
                server.setServerToken(registered.getServerToken());
                stringRedisTemplate.opsForHash().delete(REGISTERED, registered.getId());
            }
        }
        // The save comes after the loop so that the copied token is stored with the row.
        ispIntegrationSecondaryServerDao.save(server);
    }

    @Override
    public List<IspIntegrationSecondaryServerItem> getByCondition(IspIntegrationSecondaryServerItem item) {
        return ispIntegrationSecondaryServerDao.getItemsBySql(IspIntegrationSecondaryServerItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IspIntegrationSecondaryServerItem getItemById(String serverId) {
        IspIntegrationSecondaryServerItem condition = new IspIntegrationSecondaryServerItem();
        condition.setId(serverId);
        return StringUtils.isBlank(serverId) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public RegisterSecondaryServerItem getRegisterItemById(String serverId) {
        // The argument is the hash field, which registerSecondaryServer sets to the registration's
        // id; a blank argument or an absent field gives null.
        Object registered = StringUtils.isBlank(serverId) ? null : stringRedisTemplate.opsForHash().get(REGISTERED, serverId);
        return registered == null ? null : JSON.parseObject(registered.toString(), RegisterSecondaryServerItem.class);
    }

    /** a secondary server that asks to join waits here until it is added */
    @Override
    public String registerSecondaryServer(RegisterSecondaryServerItem item) {
        // A given id is kept, so registering again with that id replaces the waiting entry;
        // otherwise a random UUID is made.
        item.setId(StringUtils.defaultIfBlank(item.getId(), UUID.randomUUID().toString()));
        stringRedisTemplate.opsForHash().put(REGISTERED, item.getId(), JSON.toJSONString(item));
        return item.getId();
    }

    @Override
    public String verifyToken(String serverId, String token, String siteCode) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.verifyToken");
    }

    @Override
    public String verifyToken(RegisterSecondaryServerItem item) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.verifyToken");
    }

    @Override
    public boolean existSiteCode(String siteCode) {
        return ispIntegrationSecondaryServerDao.existsByServerSiteCode(siteCode);
    }

    @Override
    public boolean existServerName(String serverName) {
        return ispIntegrationSecondaryServerDao.existsByServerName(serverName);
    }

    @Override
    public Pager registerList(int page, int limit) {
        List<RegisterSecondaryServerItem> registered = registered();
        // Paging is done in memory over all waiting registrations, in the order Redis returns the
        // hash values. The page number counts from 0, so page 1 with limit 10 skips 10 and returns
        // the next 10; the long cast keeps page times limit from overflowing int.
        Pager pager = new Pager(page, limit);
        pager.setTotal(registered.size());
        pager.setData(registered.stream().skip((long) page * limit).limit(limit).collect(Collectors.toList()));
        return pager;
    }

    private List<RegisterSecondaryServerItem> registered() {
        // Reads every value of the hash and parses each one back into a registration item.
        return stringRedisTemplate.opsForHash().values(REGISTERED).stream()
            .map(value -> JSON.parseObject(value.toString(), RegisterSecondaryServerItem.class)).collect(Collectors.toList());
    }

    /**
     * The servers' states (connectState 1 online, 0 offline), or null for this server's own primary
     * (blank ids): it is registered to none.
     */
    @Override
    public JSONArray getOnlineStatus(String serverId) {
        if (StringUtils.isBlank(serverId)) {
            return null;
        }
        JSONArray states = new JSONArray();
        // There is one entry per comma-separated id, so "a,b" gives two; connectState is the
        // string "1" when the cache holds a status for the id and "0" otherwise.
        for (String id : StringUtils.split(serverId, ",")) {
            JSONObject state = new JSONObject();
            state.put("id", id);
            state.put("connectState", ispIntegrationCacheService.getIspIntegrationServerStatusRedis(id) == null ? "0" : "1");
            states.add(state);
        }
        return states;
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // Ids are comma separated; a blank string deletes nothing, and true is returned either
            // way.
            ispIntegrationSecondaryServerDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ispIntegrationSecondaryServerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
