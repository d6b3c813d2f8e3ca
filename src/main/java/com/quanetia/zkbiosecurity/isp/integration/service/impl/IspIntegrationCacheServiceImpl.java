/*
 * Spring service reading Redis through a StringRedisTemplate, so keys and values travel as plain
 * strings. Two calls reach Redis: one reads a server's status string from a value key made of a
 * constant prefix plus the server id, the other reads a slice of a Redis list. Both only read, and
 * each returns the template's result unchanged, with no local caching or conversion.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationCacheService;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/** The integration platform's Redis queues; the calls that nothing makes are not yet served. */
@Service
public class IspIntegrationCacheServiceImpl implements IspIntegrationCacheService {

    /**
     * The sole Redis handle; its string serializers mean values written under these keys must be
     * plain strings to read back here.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String setIspIntegrationAuthRedis(String guid, String value, long hours) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.setIspIntegrationAuthRedis");
    }

    @Override
    public String setIspIntegrationAuthRedis(String guid, String value, long time, TimeUnit unit) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.setIspIntegrationAuthRedis");
    }

    @Override
    public String getIspIntegrationAuthRedis(String guid) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.getIspIntegrationAuthRedis");
    }

    @Override
    public void expireIspIntegrationAuthRedis(String token) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.expireIspIntegrationAuthRedis");
    }

    @Override
    public void delIspIntegrationAuthRedis(String guid) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.delIspIntegrationAuthRedis");
    }

    @Override
    public void delIspIntegrationServerStatusRedis(String id) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.delIspIntegrationServerStatusRedis");
    }

    @Override
    public String setIspIntegrationServerStatusRedis(String id, String dateTime) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.setIspIntegrationServerStatusRedis");
    }

    @Override
    public String getIspIntegrationServerStatusRedis(String id) {
        // Builds the key by concatenation, so id "42" reads the prefix followed by 42 and a null
        // id reads the key ending in the text null; an absent key yields null.
        return stringRedisTemplate.opsForValue().get(IspIntegrationConstUtil.ISP_INTEGRATION_REIDS_SERVICE_SERVER + id);
    }

    @Override
    public String setIspIntegrationPlatformRedis(String code, String platformCode) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.setIspIntegrationPlatformRedis");
    }

    @Override
    public String getIspIntegrationPlatformRedis(String code) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.getIspIntegrationPlatformRedis");
    }

    @Override
    public Long loginFailureCountIncrement(String username) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.loginFailureCountIncrement");
    }

    @Override
    public Long loginFailureCountDecrement(String username) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.loginFailureCountDecrement");
    }

    @Override
    public void setLoginFailureCount(String username, int count) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.setLoginFailureCount");
    }

    @Override
    public void rightPushToRedis(String key, String value) {
        throw new UnsupportedOperationException("IspIntegrationCacheService.rightPushToRedis");
    }

    @Override
    public List<String> leftRangeForRedis(String key, long start, long end) {
        // Follows Redis LRANGE: start and end are both inclusive and negative indexes count from
        // the tail, so (0, -1) returns the whole list and (0, 9) at most the first ten items; a
        // missing key gives an empty list.
        return stringRedisTemplate.opsForList().range(key, start, end);
    }
}
