package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.dao.AdmsDevCmdDao;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.model.AdmsDevCmd;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The commands for the devices. A command is kept (ADMS_DEVCMD, with its id) and waits for its device in
 * the cache as "C:id:command": among the common commands, or, when it has a time out, among the immediate
 * ones that are handed over first and expire. The device answers "ID=id&Return=value&CMD=..." a line; the
 * answers that the MQTT devices give wait in the cache's queue of answers until they are kept.
 */
@Service
@Transactional
public class AdmsDevCmdServiceImpl implements AdmsDevCmdService {

    /** the last command id given */
    private static final String CMD_ID = "adms:cmdId";
    private static final long RESULT_POLL_MILLIS = 200;

    @Autowired
    private AdmsDevCmdDao admsDevCmdDao;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    @Lazy
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public AdmsDevCmdItem saveItem(AdmsDevCmdItem devCmdItem) {
        AdmsDevCmd cmd = StringUtils.isBlank(devCmdItem.getId()) ? null : admsDevCmdDao.findById(devCmdItem.getId()).orElse(null);
        if (cmd == null) {
            cmd = new AdmsDevCmd().setCommitTime(new Date());
        }
        ModelUtil.copyPropertiesIgnoreNull(devCmdItem, cmd);
        admsDevCmdDao.save(cmd);
        devCmdItem.setId(cmd.getId());
        return devCmdItem;
    }

    @Override
    public List<AdmsDevCmdItem> getByCondition(AdmsDevCmdItem example) {
        return admsDevCmdDao.getItemsBySql(AdmsDevCmdItem.class, SQLUtil.getSqlByItem(example));
    }

    @Override
    public AdmsDevCmdItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : admsDevCmdDao.findById(id).map(this::toItem).orElse(null);
    }

    private AdmsDevCmdItem toItem(AdmsDevCmd cmd) {
        return ModelUtil.copyProperties(cmd, new AdmsDevCmdItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        admsDevCmdDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsDevCmdDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Long addCmd(String sn, String cmd, Boolean needReturn) {
        return addCmdWithTimeout(sn, cmd, needReturn, null);
    }

    /**
     * Keeps the command and queues it for the device: with a time out (seconds) among the immediate commands,
     * else among the common ones.
     */
    @Override
    public Long addCmdWithTimeout(String sn, String dataS, Boolean needReturn, Long timeout) {
        Long cmdId = saveCmdToDB(sn, dataS, needReturn, timeout);
        String content = "C:" + cmdId + ":" + dataS;
        if (timeout != null) {
            admsCacheManager.putImmeCmdCache(sn, cmdId, content, timeout);
        } else {
            admsCacheManager.putCommCmdCache(sn, content);
        }
        return cmdId;
    }

    /**
     * Keeps the command without queueing it.
     */
    @Override
    public Long saveCmdToDB(String sn, String cmd, Boolean needReturn, Long timeout) {
        Long cmdId = createCmdId();
        admsDevCmdDao.save(new AdmsDevCmd().setCmdId(cmdId).setSn(sn).setContent(cmd).setCommitTime(new Date())
            .setIsImme(timeout != null).setSync(Boolean.TRUE.equals(needReturn)));
        return cmdId;
    }

    /**
     * @return the next command id: one past the last given (past the largest kept, when the cache has lost
     *         it)
     */
    @Override
    public Long createCmdId() {
        if (!Boolean.TRUE.equals(stringRedisTemplate.hasKey(CMD_ID))) {
            Long max = admsDevCmdDao.findMaxCmdId();
            stringRedisTemplate.opsForValue().setIfAbsent(CMD_ID, String.valueOf(max == null ? 0 : max));
        }
        return stringRedisTemplate.opsForValue().increment(CMD_ID);
    }

    @Override
    public void setCmdResult(String cmdId, String value) {
        if (NumberUtils.isDigits(cmdId)) {
            setCmdResult(Long.valueOf(cmdId), NumberUtils.toInt(StringUtils.trim(value), -1));
        }
    }

    @Override
    public void setCmdResult(String sn, Long cmdId, Integer nCmd) {
        setCmdResult(cmdId, nCmd);
    }

    @Override
    public void setCmdResult(Long cmdId, Integer result) {
        setCmdResultAndRemark(null, cmdId, result, null);
    }

    @Override
    public void setCmdResultAndRemark(String sn, Long cmdId, Integer result, String messageKey) {
        AdmsDevCmd cmd = cmdId == null ? null : admsDevCmdDao.findByCmdId(cmdId);
        if (cmd != null) {
            cmd.setReturnValue(result).setReturnTime(new Date());
            if (StringUtils.isNotBlank(messageKey)) {
                cmd.setRemark(messageKey);
            }
            admsDevCmdDao.save(cmd);
        }
    }

    /**
     * Keeps the answers that wait in the cache's queue (MQTT devices): "id:result" or "id:result_remark".
     */
    @Scheduled(fixedDelay = 2000)
    public void saveCachedResults() {
        for (String answer : admsCacheManager.loadCmdResult()) {
            String[] idAndResult = answer.split(":", 2);
            if (idAndResult.length == 2 && NumberUtils.isDigits(idAndResult[0])) {
                String[] resultAndRemark = idAndResult[1].split("_", 2);
                setCmdResultAndRemark(null, Long.valueOf(idAndResult[0]), NumberUtils.toInt(resultAndRemark[0], -1),
                    resultAndRemark.length > 1 ? resultAndRemark[1] : null);
            }
            admsCacheManager.removeCmdReturn(answer);
        }
    }

    /**
     * Clears the commands waiting for all the devices.
     */
    @Override
    public void cleanAllCmd() {
        admsCacheManager.getDeviceList().forEach(admsCacheManager::clearCmdCache);
        stringRedisTemplate.delete(stringRedisTemplate.keys("ADMS_COMMON_CMD:*"));
        stringRedisTemplate.delete(stringRedisTemplate.keys("ADMS_IMME_CMD:*"));
    }

    /**
     * Keeps the results that the device gives, one command a line: "ID=id&Return=value&CMD=command".
     *
     * @return "OK"
     */
    @Override
    public String devReturnCmd(String sn, String msg) {
        for (String line : StringUtils.defaultString(msg).trim().split("\n")) {
            Map<String, String> answer = DeviceDataUtil.formateStrToMap(line.trim(), "&");
            if (answer.containsKey("ID") && answer.containsKey("Return")) {
                setCmdResult(answer.get("ID"), answer.get("Return"));
            }
        }
        return "OK";
    }

    @Override
    public Integer getResultVal(Long key) {
        AdmsDevCmd cmd = admsDevCmdDao.findByCmdId(key);
        return cmd == null ? null : cmd.getReturnValue();
    }

    /**
     * @return the result of the command (result) and its remark, none while it has no result
     */
    @Override
    public Map<String, String> getResultMap(Long key) {
        AdmsDevCmd cmd = admsDevCmdDao.findByCmdId(key);
        if (cmd == null || cmd.getReturnValue() == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("result", String.valueOf(cmd.getReturnValue()));
        result.put("remark", cmd.getRemark());
        return result;
    }

    /**
     * Looks for the answer every 200 ms, outside a transaction: each look goes through the service (its own
     * transaction), so that it reads the answer anew and not the command that an earlier look kept.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public Map<String, String> waitForResult(Long cmdId, int seconds) {
        if (cmdId == null || cmdId <= 0) {
            return null;
        }
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            Map<String, String> result = admsDevCmdService.getResultMap(cmdId);
            if (result != null) {
                AdmsDevCmdItem cmd = admsDevCmdService.getItemListByCmdIds(Collections.singleton(cmdId)).get(cmdId);
                result.put("sn", cmd == null ? null : cmd.getSn());
                return result;
            }
            if (System.currentTimeMillis() >= deadline) {
                return null;
            }
            try {
                Thread.sleep(RESULT_POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    @Override
    public Integer getWaitCmdCount(String sn) {
        return admsCacheManager.getDevCmdCount(sn).intValue();
    }

    /**
     * Sets the device's time to the server's (the time as the devices count it).
     */
    @Override
    public void syncDevTime(String sn) {
        addCmd(sn, "SET OPTION DateTime=" + DeviceDataUtil.enCodeTime(new Date()), false);
    }

    /**
     * Asks the device for its information (its counts, versions and functions).
     */
    @Override
    public void sendAttGetInfo(String sn) {
        addCmd(sn, "INFO", false);
    }

    @Override
    public void cleanCmdBySn(String sn) {
        admsCacheManager.clearCmdCache(sn);
    }

    /**
     * @return the commands of the condition, from the index begin to end
     */
    @Override
    public List<AdmsDevCmdItem> getExportItemList(AdmsDevCmdItem cmdItem, int begin, int end) {
        return admsDevCmdDao.getRowsBySql(AdmsDevCmdItem.class, SQLUtil.getSqlByItem(cmdItem), begin, end);
    }

    /**
     * The result of the command of that id is forgotten, so that it can be asked again.
     */
    @Override
    public void clearCmdUpdateResult(String sn, Integer nMsgNo) {
        AdmsDevCmd cmd = admsDevCmdDao.findByCmdId(nMsgNo.longValue());
        if (cmd != null) {
            admsDevCmdDao.save(cmd.setReturnValue(null).setReturnTime(null));
        }
    }

    @Override
    public Pager getItemListByPage(AdmsDevCmdItem item, int pageNo, int pageSize) {
        return admsDevCmdDao.getItemsBySql(AdmsDevCmdItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public Pager getItemListByPage(AdmsDevCmdItem item, int pageNo, int pageSize, long limitCount) {
        return getItemListByPage(item, pageNo, pageSize);
    }

    @Override
    public boolean saveCmdReturn(Long cmdId, String value) {
        setCmdResult(String.valueOf(cmdId), value);
        return true;
    }

    @Override
    public Map<Long, AdmsDevCmdItem> getItemListByCmdIds(Set<Long> cmdIds) {
        return admsDevCmdDao.findByCmdIdIn(cmdIds).stream().map(this::toItem)
            .collect(Collectors.toMap(AdmsDevCmdItem::getCmdId, Function.identity()));
    }

    /**
     * The device commands are shown to all.
     */
    @Override
    public boolean isShowDevCmd() {
        return true;
    }
}
