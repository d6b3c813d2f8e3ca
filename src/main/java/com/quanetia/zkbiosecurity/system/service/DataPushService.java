package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.trait.ThrowingSupplier;
import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import com.quanetia.zkbiosecurity.system.enums.PushOperationType;
import com.quanetia.zkbiosecurity.system.vo.MultiServerInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * 数据下发服务类
 */
public interface DataPushService {

    /**
     * 数据下发入口（本地）
     *
     * @param dataSet         数据提供者
     * @param dataOperateId   数据唯一标识
     * @param operationType   操作类型
     */
    void publish(@Nonnull Class<? extends BasePushDataItem> dataSet, @Nonnull String dataOperateId, @Nonnull PushOperationType operationType);

    /**
     * 数据下发入口（透传目标服务器）
     *
     * @param dataSet         数据提供者
     * @param dataOperateId   数据唯一标识
     * @param operationType   操作类型
     * @param targetSiteCode  透传目标站点编号
     */
    void publish(@Nonnull Class<? extends BasePushDataItem> dataSet, @Nonnull String dataOperateId, @Nonnull PushOperationType operationType, String targetSiteCode);

    /**
     * 获取本机站点编号
     */
    String getSiteCode();

    /**
     * 获取本机及其上级站点编号
     */
    MultiServerInfo getServerInfo();

    /**
     * 获取站点编号&服务器名称
     */
    Map<String, String> getSiteCodeAndServerName();

    /**
     * 多服务环境下数据保存处理
     *
     * @param dataList 需要操作的数据编号
     * @param dataSet  需要操作的数据类型
     * @param method   保存方法
     * @return 保存结果
     */
    Object handleSaveForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method) throws Throwable;

    /**
     * Takes the same arguments as handleSaveForMultiServer. Like the other handle methods it
     * declares Throwable, so anything the supplied method throws, errors included, reaches the
     * caller, who must catch Throwable or rethrow it.
     */
    Object handleSaveToCenterForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method) throws Throwable;

    /**
     * 多服务环境下数据删除处理
     *
     * @param dataList 需要删除的数据编号
     * @param dataSet  需要删除的数据类型
     * @param method   删除方法
     * @return 删除结果
     */
    Object handleDeleteForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method) throws Throwable;

    /**
     * Delete counterpart of handleSaveToCenterForMultiServer, with the same arguments as
     * handleDeleteForMultiServer. The list names the keys and dataSet their type.
     */
    Object handleDeleteToCenterForMultiServer(List<String> dataList, Class<? extends BasePushDataItem> dataSet, ThrowingSupplier<Object> method) throws Throwable;

    /**
     * 是否为服务中心
     * @return true：服务中心 false：非服务中心（注册到服务中心的服务）
     */
    boolean serviceCentre();

    /**
     * 服务器信息是否初始化完成
     */
    boolean isServerInitialized();

    /**
     * 重新获取服务器信息
     */
    void reloadServerInfo();

    /**
     * 添加需要丢弃的数据（非中心）
     * @param dataSet 数据类型
     * @param dataList 数据集合
     */
    void addDiscard(Class<? extends BasePushDataItem> dataSet, Collection<String> dataList);

    /**
     * 检查数据是否需要丢弃
     * @param dataSet 数据类型
     * @param dataKey 数据编号
     * @param sync true：检查数据是否存在 false：丢弃数据
     * @return true：需要保留 false：需要丢弃
     */
    boolean checkDiscard(Class<? extends BasePushDataItem> dataSet, String dataKey, boolean sync);
}
