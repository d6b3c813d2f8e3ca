package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import org.springframework.data.redis.core.StringRedisTemplate;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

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
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg saveItem(java.util.Map<java.lang.String, java.lang.String> arg0) {
        baseSysParamService.saveParamsByModule("vdb", arg0);
        arg0.keySet().forEach(this::deleteCacheByName);
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getVdbParams() {
        return baseSysParamService.getParamsByModule("vdb");
    }

    @Override
    public java.lang.String getValueByName(java.lang.String arg0) {
        String value = stringRedisTemplate.opsForValue().get(arg0);
        if (value == null) {
            value = baseSysParamService.getValByName(arg0);
            if (value != null) {
                stringRedisTemplate.opsForValue().set(arg0, value);
            }
        }
        return value;
    }

    @Override
    public void deleteCacheByName(java.lang.String arg0) {
        stringRedisTemplate.delete(arg0);
    }
}
