/*
 * Implements data pushing for a lone server: publishing sends nothing, and each handle method runs
 * the supplied save or delete and returns its result. Server info is built lazily from the site
 * code property and the local host name, and cached in a volatile field. A set of keys per data
 * type lets callers mark data as discarded with addDiscard and test it later with checkDiscard.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.trait.ThrowingSupplier;
import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import com.quanetia.zkbiosecurity.system.enums.PushOperationType;
import com.quanetia.zkbiosecurity.system.service.DataPushService;
import com.quanetia.zkbiosecurity.system.vo.MultiServerInfo;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 数据下发：本平台是单独的一台服务器（自身即服务中心，没有注册到它的其他服务器），数据在本机保存、删除，没有要下发的站点
 */
@Service
public class DataPushServiceImpl implements DataPushService {

    /**
     * Without the property, the site code is "0".
     */
    @Value("${system.siteCode:0}")
    private String siteCode;

    /**
     * Null until the first getServerInfo or reloadServerInfo; volatile, so another thread sees the
     * finished object.
     */
    private volatile MultiServerInfo serverInfo;

    /** data that is to be discarded, by data type */
    private final Map<Class<?>, Set<String>> discards = new ConcurrentHashMap<>();

    @Override
    public void publish(@Nonnull Class<? extends BasePushDataItem> dataSet, @Nonnull String dataOperateId, @Nonnull PushOperationType operationType) {
        // Passes a null target site code, which the four-argument form does not use.
        publish(dataSet, dataOperateId, operationType, null);
    }

    /**
     * No other server is registered, so there is nobody to publish to.
     */
    @Override
    public void publish(@Nonnull Class<? extends BasePushDataItem> dataSet, @Nonnull String dataOperateId, @Nonnull PushOperationType operationType,
        String targetSiteCode) {
    }

    @Override
    public String getSiteCode() {
        // Builds the server info first if it is not there yet.
        return getServerInfo().getSiteCode();
    }

    @Override
    public MultiServerInfo getServerInfo() {
        // The first call builds the info; later calls return the cached object until
        // reloadServerInfo replaces it.
        if (serverInfo == null) {
            reloadServerInfo();
        }
        return serverInfo;
    }

    @Override
    public Map<String, String> getSiteCodeAndServerName() {
        MultiServerInfo info = getServerInfo();
        // Holds one entry only: this server's site code mapped to its name.
        return Collections.singletonMap(info.getSiteCode(), info.getServerName());
    }

    @Override
    public Object handleSaveForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method) throws Throwable {
        // There is no other server to involve, so the supplied method runs directly and its result
        // or exception passes through; the three methods below work the same way.
        return method.get();
    }

    @Override
    public Object handleSaveToCenterForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method)
        throws Throwable {
        return method.get();
    }

    @Override
    public Object handleDeleteForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method)
        throws Throwable {
        return method.get();
    }

    @Override
    public Object handleDeleteToCenterForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method)
        throws Throwable {
        return method.get();
    }

    @Override
    public boolean serviceCentre() {
        // This server counts as the centre.
        return true;
    }

    @Override
    public boolean isServerInitialized() {
        return serverInfo != null;
    }

    @Override
    public void reloadServerInfo() {
        MultiServerInfo info = new MultiServerInfo();
        // A lone server is always primary.
        info.setPrimaryFlag(true);
        info.setSiteCode(siteCode);
        try {
            info.setServerName(InetAddress.getLocalHost().getHostName());
        } catch (Exception e) {
            // If the host name cannot be found, the site code serves as the server name.
            info.setServerName(siteCode);
        }
        // The object is assigned whole at the end, so readers never see a half-filled one.
        serverInfo = info;
    }

    @Override
    public void addDiscard(Class<? extends BasePushDataItem> dataSet, Collection<String> dataList) {
        // Keys gather in a concurrent set per type, so a duplicate key is kept once.
        discards.computeIfAbsent(dataSet, type -> ConcurrentHashMap.newKeySet()).addAll(dataList);
    }

    /**
     * @param sync true: only check; false: the data is being discarded now, so it leaves the list
     * @return false when the data is to be discarded
     */
    @Override
    public boolean checkDiscard(Class<? extends BasePushDataItem> dataSet, String dataKey, boolean sync) {
        Set<String> keys = discards.get(dataSet);
        // An unknown type or key means the data is kept: true.
        if (keys == null || !keys.contains(dataKey)) {
            return true;
        }
        if (!sync) {
            // After addDiscard(T, [k]), checkDiscard(T, k, true) returns false and keeps k, while
            // checkDiscard(T, k, false) returns false and removes it, so a later check returns
            // true.
            keys.remove(dataKey);
        }
        return false;
    }
}
