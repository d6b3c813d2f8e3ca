/*
 * Keeps the vdb module's system parameters, with Redis as a read cache in front of
 * BaseSysParamService. A read fills the cache on a miss. Saving writes the parameters to the store
 * and then deletes their cache keys, so the next read loads the new values.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import org.springframework.data.redis.core.StringRedisTemplate;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.service.VdbParamsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbParamsServiceImpl implements VdbParamsService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg saveItem(Map<String, String> configMapList) {
        baseSysParamService.saveParamsByModule("vdb", configMapList);
        // Keys are evicted rather than rewritten; each next getValueByName reloads its value from
        // the parameter store.
        configMapList.keySet().forEach(this::deleteCacheByName);
        return new ZKResultMsg();
    }

    @Override
    public Map<String, String> getVdbParams() {
        return baseSysParamService.getParamsByModule("vdb");
    }

    @Override
    public String getValueByName(String key) {
        // The parameter name is used as the Redis key with no prefix.
        String value = stringRedisTemplate.opsForValue().get(key);
        if (value == null) {
            value = baseSysParamService.getValByName(key);
            // A null from the store is not cached, so a parameter that does not exist reaches the
            // store on every call.
            if (value != null) {
                stringRedisTemplate.opsForValue().set(key, value);
            }
        }
        return value;
    }

    @Override
    public void deleteCacheByName(String key) {
        stringRedisTemplate.delete(key);
    }
}
