/*
 * Per-type strategy for moving BasePushDataItem beans between servers. Implementations supply the
 * bean class, a priority and the abstract assemble, batchAssemble, save, batchSave and
 * getUpdateDataKey. Optional hooks (delete, clear, exist, discard, existUpdate, forward, initData)
 * have do-nothing or fixed-answer defaults. Most methods have a wrapper that catches Exception,
 * logs it with the supported type and returns a fallback: null for assembly, key lookup and
 * forwarding, false for boolean checks, a freshly constructed ZKResultMsg for saves. saveBaseItem,
 * batchSaveBaseItem and forwardBaseItem narrow base-typed input to T first.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.enums.PriorityDataType;
import com.quanetia.zkbiosecurity.system.enums.PushOperationType;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据多服务器传输策略
 *
 * <p>数据与{@link BasePushDataItem}关联</p>
 *
 * @param <T> 数据Bean
 */
public interface DataMultiServerStrategy<T extends BasePushDataItem> {

    /**
     * Interface fields are implicitly static final, so every implementation logs under the
     * DataMultiServerStrategy logger, not its own class.
     */
    Logger log = LoggerFactory.getLogger(DataMultiServerStrategy.class);

    /**
     * 获取数据类型
     *
     * @return 数据类型Class
     */
    @Nonnull
    Class<T> getSupportedType();

    /**
     * 获取该数据类型的优先级
     *
     * @return 优先级
     */
    @Nonnull
    PriorityDataType getPriorityDataType();

    /**
     * 获取该类型数据在相同优先级中的执行顺序，方法值越小越优先
     */
    default int getOrder() {
        // Default for types that don't override; e.g. a type returning 10 runs before one left at
        // 999 within the same PriorityDataType.
        return 999;
    }

    /**
     * 通过数据唯一标识组装完整对象
     *
     * @param dataKey 数据唯一标识
     * @return 数据Bean
     */
    T assemble(@Nonnull String dataKey);

    /**
     * [assemble]的安全实现
     */
    default T safeAssemble(@Nonnull String dataKey) {
        // Catches Exception only; an Error thrown by assemble still reaches the caller.
        try {
            return assemble(dataKey);
        } catch (Exception e) {
            log.error("classType:{}, dataKey:{}, assemble error", getSupportedType(), dataKey, e);
        }
        // Null stands both for a failed assembly and for an implementation that itself returned
        // null, so callers can't tell them apart.
        return null;
    }

    /**
     * 批量通过数据唯一标识组装完整对象
     *
     * @param dataKeyList 数据唯一标识集合
     * @return 数据Bean集合
     */
    List<T> batchAssemble(List<String> dataKeyList);

    /**
     * [batchAssemble]的安全实现
     */
    default List<T> safeBatchAssemble(List<String> dataKeyList) {
        try {
            return batchAssemble(dataKeyList);
        } catch (Exception e) {
            // The key list is serialised to JSON so the whole list appears in one log line.
            log.error("classType:{}, dataKeyList:{}, batchAssemble error", getSupportedType(), JSONObject.toJSONString(dataKeyList), e);
        }
        // Same null fallback as safeAssemble; callers iterating the result have to check for null
        // first.
        return null;
    }

    /**
     * 存储对象
     *
     * @param item 数据Bean
     */
    ZKResultMsg save(@Nonnull T item);

    /**
     * 存入前校验，保证强类型
     *
     * @param baseItem 内部基类的数据Bean
     */
    default ZKResultMsg saveBaseItem(BasePushDataItem baseItem) {
        // Returned unchanged when the type check fails or save throws, so the caller gets a fresh
        // ZKResultMsg rather than null.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            // isInstance is false for null, so a null baseItem is logged as a cast error and save
            // is never called.
            if (getSupportedType().isInstance(baseItem)) {
                zkResultMsg = save(getSupportedType().cast(baseItem));
            } else {
                // 理论上不存在的情况
                log.error("classType:{}, data:{}, save cast error", getSupportedType(), noByteJson(baseItem));
            }
        } catch (Exception e) {
            log.error("classType:{}, data:{}, saveBaseItem error", getSupportedType(), noByteJson(baseItem), e);
        }
        return zkResultMsg;
    }

    /**
     * 获取数据更新时间晚于给定时间的数据唯一标识集
     *
     * @param lastUpdateTime 给定时间
     * @return 数据唯一标识集
     */
    List<String> getUpdateDataKey(Date lastUpdateTime);

    /**
     * [getUpdateDataKey]的安全实现
     */
    default List<String> safeGetUpdateDataKey(Date lastUpdateTime) {
        try {
            return getUpdateDataKey(lastUpdateTime);
        } catch (Exception e) {
            log.error("classType:{}, lastUpdateTime:{}, getUpdateDataKey error", getSupportedType(), lastUpdateTime, e);
        }
        return null;
    }

    /**
     * 批量存储对象
     *
     * @param itemList 数据Bean的集合
     */
    ZKResultMsg batchSave(List<T> itemList);

    /**
     * 批量存入前校验，保证强类型
     *
     * @param baseItemList 内部基类的数据Bean
     */
    default ZKResultMsg batchSaveBaseItem(List<BasePushDataItem> baseItemList) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Looked up once and reused by the filter, the cast and the error log.
        Class<T> supportedType = getSupportedType();
        try {
            // Items of other types, and null elements, are dropped silently instead of failing the
            // batch; e.g. three items with one foreign type reach batchSave as two. A null list
            // throws NullPointerException here, which the catch logs.
            List<T> itemList = baseItemList.stream()
                    .filter(supportedType::isInstance)
                    .map(supportedType::cast)
                    .collect(Collectors.toList());
            // batchSave is still called, with an empty list, when nothing matches.
            zkResultMsg = batchSave(itemList);
        } catch (Exception e) {
            log.error("classType:{}, data:{}, batchSaveBaseItem error", supportedType, noByteJson(baseItemList), e);
        }
        return zkResultMsg;
    }

    /**
     * 删除数据
     *
     * @param dataKey  数据唯一标识
     * @param siteCode 站点编号
     */
    default void delete(String dataKey, String siteCode) {
    }

    /**
     * [delete]的安全实现
     */
    default void safeDelete(String dataKey, String siteCode) {
        // Failures are only logged; the void return gives the caller no signal that the delete
        // failed.
        try {
            delete(dataKey, siteCode);
        } catch (Exception e) {
            log.error("classType:{}, dataKey:{}, siteCode:{}, delete error", getSupportedType(), dataKey, siteCode, e);
        }
    }

    /**
     * 清空站点数据
     *
     * @param siteCode 站点编号
     */
    default void clear(@Nonnull String siteCode) {
    }

    /**
     * [clear]的安全实现
     */
    default void safeClear(String siteCode) {
        try {
            // As with safeDelete, a failed clear is only logged.
            clear(siteCode);
        } catch (Exception e) {
            log.error("classType:{}, siteCode:{}, clear error", getSupportedType(), siteCode, e);
        }
    }

    /**
     * 判断对象是否存在
     *
     * @param dataKey 数据唯一标识
     * @return 存在true; 不存在false
     */
    default boolean exist(String dataKey) {
        // Default treats every key as present.
        return true;
    }

    /**
     * [exist]的安全实现
     */
    default boolean safeExist(String dataKey) {
        try {
            return exist(dataKey);
        } catch (Exception e) {
            log.error("classType:{}, dataKey:{}, exist error", getSupportedType(), dataKey, e);
        }
        // A failing exist check reads as absent, the opposite of the default's true.
        return false;
    }

    /**
     * 判断对象是否需要废弃
     *
     * @param dataKey  数据唯一标识
     * @param opVersion 数据版本
     * @return 需要废弃时返回true
     */
    default boolean discard(String dataKey, String opVersion) {
        // By default nothing is discarded.
        return false;
    }

    /**
     * [discard]的安全实现
     */
    default boolean safeDiscard(String dataKey, String opVersion) {
        try {
            return discard(dataKey, opVersion);
        } catch (Exception e) {
            log.error("classType:{}, dataKey:{}, opVersion:{}, discard error", getSupportedType(), dataKey, opVersion, e);
        }
        // An exception also yields false, the same answer as "keep".
        return false;
    }

    /**
     * 判断是否要做更新操作
     *
     * @param dataKey  数据唯一标识
     * @param opVersion 数据版本
     * @return 应该更新
     */
    default boolean existUpdate(String dataKey, String opVersion) {
        // Default always asks for an update.
        return true;
    }

    /**
     * [existUpdate]的安全实现
     */
    default boolean safeExistUpdate(String dataKey, String opVersion) {
        try {
            // An empty or null opVersion falls back to the plain exist check; e.g. opVersion ""
            // calls exist(dataKey), while "3" calls existUpdate(dataKey, "3").
            return StringUtils.isEmpty(opVersion) ? exist(dataKey) : existUpdate(dataKey, opVersion);
        } catch (Exception e) {
            log.error("classType:{}, dataKey:{}, opVersion:{}, existUpdate error", getSupportedType(), dataKey, opVersion, e);
        }
        // Failure in either branch answers false.
        return false;
    }

    /**
     * 批量转发
     *
     * @param baseItems         数据Bean集合
     * @param operationType     操作类型
     * @param operationSiteCode 操作站点
     */
    default List<T> forwardBaseItem(List<? extends BasePushDataItem> baseItems, PushOperationType operationType, String operationSiteCode) {
        // Same narrowing as batchSaveBaseItem; the wildcard parameter accepts a list of any
        // BasePushDataItem subtype.
        Class<T> supportedType = getSupportedType();
        try {
            List<T> items = baseItems.stream()
                    .filter(supportedType::isInstance)
                    .map(supportedType::cast)
                    .collect(Collectors.toList());
            return forward(items, operationType, operationSiteCode);
        } catch (Exception e) {
            log.error("classType:{}, data:{}, forwardBaseItem error", supportedType, noByteJson(baseItems), e);
        }
        // Null here matches the default forward's own result, so null alone doesn't signal an
        // error.
        return null;
    }

    /**
     * 批量转发
     *
     * @param items             数据Bean集合
     * @param operationType     操作类型
     * @param operationSiteCode 操作站点
     */
    default List<T> forward(List<T> items, PushOperationType operationType, String operationSiteCode) {
        // Default forwards nothing and returns null.
        return null;
    }

    /**
     * 初始化数据状态
     */
    default void initData() {
    }

    /**
     * 用于[initData]的安全实现
     */
    default void safeInitData() {
        // Exceptions are logged, not rethrown, so a caller looping over strategies continues past
        // a failing one.
        try {
            initData();
        } catch (Exception e) {
            log.error("classType:{}, initData error", getSupportedType(), e);
        }
    }

    /**
     * 生成不含byte字段的字符串
     *
     * @param data 数据对象
     * @return String
     */
    default String noByteJson(Object data) {
        // Keeps a property unless its value is a byte array, so binary fields stay out of log
        // output.
        PropertyFilter propertyFilter = (object, name, value) -> !(value instanceof byte[]);
        // The empty array passes no serializer features, leaving only the filter in effect.
        return JSONObject.toJSONString(data, propertyFilter, new SerializerFeature[0]);
    }
}
