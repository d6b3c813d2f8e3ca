package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.List;

/**
 * 监控室服务接口
 *
 */
public interface PsgMonitorRoomService {

    /**
     * 加载区域下的所有门和当前用户具备“编辑门”权限的门
     *
     * <p>包含的数据有：区域名称、区域 ID、门的名称、门编号、门的 ID、权限</p>
     *
     * @param type 区域 ID 前缀
     * @return 区域下门结构数据
     */
    List<SelectItem> getPassageSelect(String type);

    /**
     * 获取设备下拉数据
     *
     * @param type 区域 ID 前缀
     * @return 设备下拉数据
     */
    List<SelectItem> getDeviceSelect(String type);

    /**
     * 获取设备表格数据
     *
     * @param areaIds 区域 id 列表
     * @param item    过滤条件
     * @return 返回统一结果集（data 可能为 null，数据结构见：{@link PsgDeviceItem}）
     */
    ZKResultMsg getListItems(String areaIds, PsgDeviceItem item);

    /**
     * 远程开入口门
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code =="1",表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg openInGate(String devSnArr);

    /**
     * 远程开出口门
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code =="1",表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg openOutGate(String devSnArr);

    /**
     * 远程解除紧急逃生报警
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code =="1",表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg cancelAlarm(String devSnArr);

    /**
     * 常开（门磁失效）处理
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code == 1,表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg normalOpenGate(String devSnArr);

    /**
     * 使能时间段（门常开）
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code == 1,表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg enableNormalOpenGate(String devSnArr);

    /**
     * 禁用时间段（门再次关闭）
     *
     * @param devSnArr 设备的序列号,多个序列号用逗号（半角）隔开
     * @return {code:"错误码",msg:"提示信息", data:"设备 id,多个以逗号分隔"} , code == 1,表示成功,data 为设备 ID,多个以逗号分隔
     */
    ZKResultMsg disableNormalOpenGate(String devSnArr);
}
