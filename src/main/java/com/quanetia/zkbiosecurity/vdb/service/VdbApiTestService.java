package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbTimeItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockPasswordItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUserItem;

/**
 * VDB 手动接口测试服务
 */
public interface VdbApiTestService {

    /**
     * 登录 VDB 设备
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg login(VdbDeviceItem requestItem) {
        // Every method here defaults to returning null, so an implementation only needs to
        // override the calls it supports. Callers must treat a null result as "not handled", not
        // as a failed device response.
        return null;
    }

    /**
     * 获取设备 Dashboard
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getDashboard(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 获取设备 Basic
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getBasic(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 获取设备 Time
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getTime(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 写入设备 Time
     *
     * @param requestItem 调试请求
     * @param vdbTimeItem 时间参数
     * @return 响应结果
     */
    default ZKResultMsg writeTime(VdbDeviceItem requestItem, VdbTimeItem vdbTimeItem) {
        // The device to act on and the value to write are passed as separate arguments. The write
        // and delete calls below follow the same pattern.
        return null;
    }

    /**
     * 重启设备
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg reboot(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 获取设备解锁密码
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getUnlockPassword(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 写入设备解锁密码
     *
     * @param requestItem 调试请求
     * @param item        解锁密码
     * @return 响应结果
     */
    default ZKResultMsg writeUnlockPassword(VdbDeviceItem requestItem, VdbUnlockPasswordItem item) {
        return null;
    }

    /**
     * 删除设备解锁密码
     *
     * @param requestItem 调试请求
     * @param indexes 解锁密码索引
     * @return 响应结果
     */
    default ZKResultMsg deleteUnlockPassword(VdbDeviceItem requestItem, String indexes) {
        // The indexes arrive as one String, not a list, so splitting them into individual password
        // indexes is left to the implementation.
        return null;
    }

    /**
     * 获取设备信息
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getDevice(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 写入设备信息
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg writeDevice(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 获取人员信息
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getUsers(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 写入人员信息
     *
     * @param requestItem 调试请求
     * @param vdbUserItem 人员信息
     * @return 响应结果
     */
    default ZKResultMsg writeUser(VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
        return null;
    }

    /**
     * 上传人员照片
     *
     * @param requestItem 调试请求
     * @param vdbUserItem 人员信息
     * @return 响应结果
     */
    default ZKResultMsg uploadUserPhoto(VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
        // Photo upload takes the same VdbUserItem as writeUser and deleteUser but has its own
        // default. Overriding writeUser does not make this call work.
        return null;
    }

    /**
     * 删除人员信息
     *
     * @param requestItem 调试请求
     * @param vdbUserItem 人员信息
     * @return 响应结果
     */
    default ZKResultMsg deleteUser(VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
        return null;
    }

    /**
     * 获取呼叫记录
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getCallLogs(VdbDeviceItem requestItem) {
        return null;
    }

    /**
     * 获取开锁记录
     *
     * @param requestItem 调试请求
     * @return 响应结果
     */
    default ZKResultMsg getUnlockLogs(VdbDeviceItem requestItem) {
        return null;
    }
}
