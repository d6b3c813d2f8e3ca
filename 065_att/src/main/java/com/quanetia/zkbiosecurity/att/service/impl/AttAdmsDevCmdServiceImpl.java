package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.service.AttAdmsDevCmdService;
import com.quanetia.zkbiosecurity.att.vo.AttAdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The commands that wait for the attendance devices (AttDeviceServiceImpl queues them), newest first.
 */
@Service
public class AttAdmsDevCmdServiceImpl implements AttAdmsDevCmdService {

    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public Pager getAttAdmsDevCmdList(AttAdmsDevCmdItem attAdmsDevCmdItem, int pageIndex, int pageSize) {
        List<AttAdmsDevCmdItem> cmds = getCmds(attAdmsDevCmdItem);
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(cmds.size());
        pager.setData(page(cmds, pageIndex * pageSize, pageSize));
        return pager;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    public List<AttAdmsDevCmdItem> export(AttAdmsDevCmdItem attAdmsDevCmdItem, int beginIndex, int endIndex) {
        return page(getCmds(attAdmsDevCmdItem), beginIndex, endIndex - beginIndex + 1);
    }

    /**
     * Drops the commands waiting for the devices of those serial numbers, or for all attendance
     * devices when none is given.
     */
    @Override
    public ZKResultMsg cleanAttCmd(String deviceSn) {
        List<String> sns = StringUtils.isBlank(deviceSn) ? sns() : StrUtil.strToList(deviceSn);
        stringRedisTemplate.delete(sns.stream().map(sn -> AttDeviceServiceImpl.CMD_QUEUE + sn).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    private List<AttAdmsDevCmdItem> getCmds(AttAdmsDevCmdItem condition) {
        List<AttAdmsDevCmdItem> cmds = new ArrayList<>();
        for (String sn : sns()) {
            List<String> queue = stringRedisTemplate.opsForList().range(AttDeviceServiceImpl.CMD_QUEUE + sn, 0, -1);
            if (queue != null) {
                queue.forEach(json -> cmds.add(JSON.parseObject(json, AttAdmsDevCmdItem.class).setIsImme(false)));
            }
        }
        return cmds.stream().peek(cmd -> cmd.setId(String.valueOf(cmd.getCmdId()))).filter(cmd -> matches(cmd, condition))
            .sorted(Comparator.comparing(AttAdmsDevCmdItem::getCmdId).reversed()).collect(Collectors.toList());
    }

    private static boolean matches(AttAdmsDevCmdItem cmd, AttAdmsDevCmdItem condition) {
        return StringUtils.containsIgnoreCase(cmd.getSn(), StringUtils.defaultString(condition.getSn()))
            && StringUtils.containsIgnoreCase(cmd.getContent(), StringUtils.defaultString(condition.getContent()))
            && within(cmd.getCommitTime(), condition.getSubmitStartTime(), condition.getSubmitEndTime())
            && within(cmd.getReturnTime(), condition.getReturnStartTime(), condition.getReturnEndTime());
    }

    private static boolean within(Date time, Date begin, Date end) {
        return (begin == null || time != null && !time.before(begin)) && (end == null || time != null && !time.after(end));
    }

    private static List<AttAdmsDevCmdItem> page(List<AttAdmsDevCmdItem> cmds, int from, int size) {
        return cmds.stream().skip(Math.max(from, 0)).limit(Math.max(size, 0)).collect(Collectors.toList());
    }

    private List<String> sns() {
        return attDeviceDao.findAll().stream().map(AttDevice::getDevSn).collect(Collectors.toList());
    }
}
