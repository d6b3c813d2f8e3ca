/*
 * Declares direct device commands, each taking the target device item and answering with a
 * ZKResultMsg. They cover connecting with a password, disconnecting, keep-alive, and reading
 * partitions, points, outputs and paged users. Other commands arm or silence bells on listed
 * partition numbers, bypass listed points and set one output by number. The rest set the date,
 * save or delete a user, and set subscriptions.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;

import java.util.List;

public interface IasTestService {
    public ZKResultMsg test(IasDeviceItem deviceItem, String password);
    public ZKResultMsg disconnect(IasDeviceItem deviceItem);
    public ZKResultMsg keepAlive(IasDeviceItem deviceItem);
    public ZKResultMsg getPartitions(IasDeviceItem deviceItem);
    public ZKResultMsg getPoints(IasDeviceItem deviceItem);
    public ZKResultMsg getOutputs(IasDeviceItem deviceItem);
    /**
     * Users come back one page at a time, chosen by the int page index; no page size is passed.
     */
    public ZKResultMsg getUsers(IasDeviceItem deviceItem, int pageIndex);

    /**
     * Partition numbers are Integers here, while setPointsBypass takes point numbers as Strings.
     */
    public ZKResultMsg arm(IasDeviceItem deviceItem, Integer armType, List<Integer> partitionNoList);
    public ZKResultMsg silenceBells(IasDeviceItem deviceItem, List<Integer> partitionNoList);
    public ZKResultMsg setPointsBypass(IasDeviceItem deviceItem, List<String> pointNoList, Boolean byPass);
    public ZKResultMsg setOutputStatus(IasDeviceItem deviceItem, Integer outputNo, Boolean status);
    public ZKResultMsg setDate(IasDeviceItem deviceItem);

    // 保存用户
    ZKResultMsg saveUser(IasDeviceItem deviceItem, IasDeviceUserItem userItem);
    ZKResultMsg deleteUser(IasDeviceItem deviceItem, Integer id);
    ZKResultMsg setSubscriptions(IasDeviceItem deviceItem);
}
