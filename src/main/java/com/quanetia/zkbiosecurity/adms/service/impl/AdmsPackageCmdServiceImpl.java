package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPackageCmdService;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The commands sent to several devices at once (a package): each device's answer is kept under the command
 * (adms:packageCmd:id, by serial number) while the package waits; the command's result is the last answer.
 */
@Service
public class AdmsPackageCmdServiceImpl implements AdmsPackageCmdService {

    private static final String PACKAGE = "adms:packageCmd:";
    private static final String PACKAGE_WAIT = "adms:packageCmdWait:";

    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    /**
     * @return whether the command is a package that waits for answers (it is then kept here)
     */
    @Override
    public boolean savePackageCmdResult(Long cmdId, String sn, String result) {
        String key = PACKAGE + cmdId;
        if (!Boolean.TRUE.equals(stringRedisTemplate.hasKey(PACKAGE_WAIT + cmdId))) {
            return false;
        }
        stringRedisTemplate.opsForHash().put(key, sn, result);
        admsDevCmdService.setCmdResultAndRemark(sn, cmdId, "00000000".equals(result) ? 0 : -1, result);
        return true;
    }

    @Override
    public void initPackageCmdResultCache(String cmdId) {
        stringRedisTemplate.delete(PACKAGE + cmdId);
        stringRedisTemplate.opsForValue().set(PACKAGE_WAIT + cmdId, "1");
    }

    /**
     * The package stops waiting a minute on.
     */
    @Override
    public void packageCmdCacheTimeOut(String cmdId) {
        stringRedisTemplate.expire(PACKAGE + cmdId, 1, TimeUnit.MINUTES);
        stringRedisTemplate.expire(PACKAGE_WAIT + cmdId, 1, TimeUnit.MINUTES);
    }
}
