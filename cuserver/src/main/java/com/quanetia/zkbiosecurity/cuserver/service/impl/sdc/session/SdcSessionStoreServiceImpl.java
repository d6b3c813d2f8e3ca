/*
 * Keeps one VcmReqBaseInfo per client id in a ConcurrentHashMap held by a Spring singleton, so
 * every caller shares the same entries; put replaces any earlier entry for an id, and getByVcmInfo
 * scans the stored values to map a device IP back to its client id.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.session;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class SdcSessionStoreServiceImpl implements SdcSessionStoreService {

    /**
     * ConcurrentHashMap rejects null keys and values, so a null id, or a null session passed to
     * put, throws NullPointerException.
     */
    private final Map<String, VcmReqBaseInfo> sessionCache = new ConcurrentHashMap<>();

    @Override
    public void put(String clientId, VcmReqBaseInfo sdcSession) {
        sessionCache.put(clientId, sdcSession);
    }

    @Override
    public VcmReqBaseInfo get(String session) {
        return sessionCache.get(session);
    }

    @Override
    public boolean containsKey(String session) {
        return sessionCache.containsKey(session);
    }

    @Override
    public void remove(String session) {
        sessionCache.remove(session);
    }

    /**
     * 按 ip 查找已存在的 session
     *
     * @param vcmReqBaseInfo vcmReqBaseInfo
     * @return 相同 ip 的 clientId，不存在返回 null
     */
    @Override
    public String getByVcmInfo(VcmReqBaseInfo vcmReqBaseInfo) {

        Set<Map.Entry<String, VcmReqBaseInfo>> set = this.sessionCache.entrySet();

        Iterator<Map.Entry<String, VcmReqBaseInfo>> it = set.iterator();

        while(it.hasNext()){

            Map.Entry<String, VcmReqBaseInfo> entry = it.next();

            // The first id whose IP matches is returned; when two sessions share an IP, which one
            // wins depends on the map's unspecified iteration order.
            if(entry.getValue().getVcmIp().equals(vcmReqBaseInfo.getVcmIp())) {
                return entry.getKey();
            }

        }
        return null;
    }
}
