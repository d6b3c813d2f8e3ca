/*
 * Builds and merges data-conflict records. assemblyItemToBaseDataConflictItem creates a new
 * BaseDataConflictItem whose content is the pushed data as JSON, with dates in one fixed pattern.
 * assemblyItem instead fills in a conflict item already carried by a failed ZKResultMsg.
 * mergeItemList collapses the DataConflictInfoItem entries of many conflict items into one entry
 * per supportedType and dataId, and setDataConflictInfoItem appends a single entry to a
 * caller-owned list. The static fields hold shared codes for conflict types, categories, sources,
 * handling methods and display flags, plus a site-code map that setSiteCodeAndServerName replaces
 * as a whole.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;
import com.quanetia.zkbiosecurity.system.vo.DataConflictInfoItem;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class BaseDataConflictUtil {
    /**
     * Static, so one map is shared by every caller; the setter swaps the reference itself rather
     * than copying entries, so later changes to the passed map are seen here.
     */
    private static Map<String, String> siteCodeAndServerName = new HashMap<>();

    public static final String DATA_CONFLICT_TYPE = "dataConflictType";
    public static final String DATA_DEPEND_NULL_CONFLICT_TYPE = "dataDependNullConflictType";
    public static final String DATA_NULL_CONFLICT_TYPE = "dataNullConflictType";
    /**
     * 冲突数据级别为严重
     */
    public static final String CONFLICT_DATA_TYPE_SERIOUS = "serious";
    /**
     * 冲突数据级别为普通
     */
    public static final String CONFLICT_DATA_TYPE_NORMAL = "normal";
    /**
     * 冲突数据的类型为人员pin
     */
    public static final String CONFLICT_DATA_TYPE_PERS = "pers_person_pin";
    /**
     * 冲突数据的类型为邮箱
     */
    public static final String CONFLICT_DATA_TYPE_EMAIL = "pers_person_email";
    /**
     * 冲突数据的类型为卡
     */
    public static final String CONFLICT_DATA_TYPE_CARD = "pers_card_cardNo";
    /**
     * 冲突数据的类型为设备序列号
     */
    public static final String CONFLICT_DATA_TYPE_ACC_SN = "acc_oplog_deviceSn";

    public static final String CONFLICT_DATA_CATEGORY_PERS = "pers_person";
    public static final String CONFLICT_DATA_CATEGORY_DEVICE = "system_data_category_device";
    public static final String CONFLICT_DATA_CATEGORY_RECORD = "base_dataClean_record";
    public static final String CONFLICT_DATA_CATEGORY_OTHER = "pers_person_other";
    public static final String CONFLICT_DATA_SOURCE_TYPE_MULTI_SERVER = "MultiServer";
    public static final String CONFLICT_DATA_SOURCE_TYPE_AD = "AD";

    public static final short CONFLICT_HANDLING_METHOD_AUTO = 0;
    public static final short CONFLICT_HANDLING_METHOD_MANUAL = 1;
    public static final short CONFLICT_HANDLING_METHOD_DELETE = 2;

    /**
     * Integer flags that fit the displayOrNot argument of assemblyItemToBaseDataConflictItem.
     */
    public static final Integer DISPLAY_FALSE = 0;
    public static final Integer DISPLAY_TRUE = 1;
    /**
     * The pattern is 24-hour with no zone or fraction, so offsets and sub-second parts are dropped
     * from every formatted value. The Gson adapters below render Date and ZonedDateTime in the JVM
     * default zone, so the same instant prints differently on servers with other zone settings.
     */
    private static final DateTimeFormatter OUTPUT_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"); // 明确格式

    // 按统一格式序列化日期时间字段的 Gson
    public static final Gson GSON_WITH_DATE_FORMAT = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>)
                    (src, typeOfSrc, context) -> src == null
                            ? JsonNull.INSTANCE
                            : new JsonPrimitive(src.format(OUTPUT_FORMATTER)))
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>)
                    (src, typeOfSrc, context) -> src == null
                            ? JsonNull.INSTANCE
                            : new JsonPrimitive(LocalDateTime.ofInstant(src.toInstant(), ZoneId.systemDefault())
                            .format(OUTPUT_FORMATTER)))
            .registerTypeAdapter(ZonedDateTime.class, (JsonSerializer<ZonedDateTime>)
                    (src, typeOfSrc, context) -> src == null
                            ? JsonNull.INSTANCE
                            : new JsonPrimitive(src.withZoneSameInstant(ZoneId.systemDefault())
                            .toLocalDateTime()
                            .format(OUTPUT_FORMATTER)))
            .create();


    /**
     * Stores the given map reference as is; passing null leaves the field null.
     */
    public static void setSiteCodeAndServerName(Map<String, String> siteCodeAndServerName) {
        BaseDataConflictUtil.siteCodeAndServerName = siteCodeAndServerName;
    }

    /**
     * Acts only when the result failed and its data is already a BaseDataConflictItem. That item
     * gets the data as JSON from a plain Gson, so date fields take Gson's default form rather than
     * GSON_WITH_DATE_FORMAT, and the same item is set back on the result and returned. In every
     * other case nothing changes and null is returned, so callers must check for null.
     */
    public static <T extends BasePushDataItem> BaseDataConflictItem assemblyItem(ZKResultMsg zkResultMsg, @Nonnull T data) {
        Object zkResultMsgData = zkResultMsg.getData();
        BaseDataConflictItem baseDataConflictItem = null;
        if (!zkResultMsg.isSuccess() && zkResultMsgData instanceof BaseDataConflictItem) {
            baseDataConflictItem = (BaseDataConflictItem) zkResultMsgData;
            Gson gson = new Gson();
            String dataJson = gson.toJson(data);
            baseDataConflictItem.setContent(dataJson);
            zkResultMsg.setData(baseDataConflictItem);
        }
        return baseDataConflictItem;
    }

    /**
     * companyId is chosen in order: a non-blank siteCode wins, else for sourceType AD the
     * localized auth_license_ad label is used, else it stays unset. For example, siteCode " " with
     * sourceType MultiServer sets no companyId.
     */
    public static <T extends BasePushDataItem> BaseDataConflictItem assemblyItemToBaseDataConflictItem(String conflictType, String dataKey, @Nonnull T data, String siteCode, String supportedType, String sourceType, String dataType, Integer displayOrNot) {
        BaseDataConflictItem baseDataConflictItem = new BaseDataConflictItem();
        String dataJson = GSON_WITH_DATE_FORMAT.toJson(data);
        baseDataConflictItem.setContent(dataJson);
        baseDataConflictItem.setConflictType(conflictType);
        baseDataConflictItem.setDataKey(dataKey);
        if (StringUtils.isNotBlank(siteCode)) {
            baseDataConflictItem.setCompanyId(siteCode);
        } else if (BaseDataConflictUtil.CONFLICT_DATA_SOURCE_TYPE_AD.equals(sourceType)) {
            baseDataConflictItem.setCompanyId(I18nUtil.i18nCode("auth_license_ad"));
        }
        baseDataConflictItem.setSupportedType(supportedType);
        baseDataConflictItem.setSourceType(sourceType);
        baseDataConflictItem.setDataType(dataType);
        baseDataConflictItem.setDisplayOrNot(displayOrNot);
        return baseDataConflictItem;
    }

    /**
     * The list must be non-null and mutable, since the new entry is added to it in place and
     * nothing is returned.
     */
    public static void setDataConflictInfoItem(String supportedType, String dataId, String conflictData, String conflictType, List<DataConflictInfoItem> dataConflictInfoItems) {
        DataConflictInfoItem dataConflictInfoItem = new DataConflictInfoItem(supportedType, dataId, conflictData, conflictType);
        dataConflictInfoItems.add(dataConflictInfoItem);
    }

    /**
     * Groups every info entry by the pair supportedType and dataId, joins the group's non-empty
     * conflictData with commas and keeps the conflictType of the last entry seen. Example: entries
     * (card, 7, "A"), (card, 7, "B") and (card, 8, "") give two results, card/7 with "A,B" and
     * card/8 with an empty string. Output order follows HashMap iteration, not input order.
     */
    public static List<DataConflictInfoItem> mergeItemList(List<BaseDataConflictItem> baseDataConflictItemList) {
        // 第一步：按 supportedType 和 dataId 分组，合并同组的 conflictData
        Map<CompositeKey, GroupedConflictInfo> groupedMap = new HashMap<>();

        // 遍历所有 BaseDataConflictItem 和其中的 DataConflictInfoItem，进行合并
        for (BaseDataConflictItem baseItem : baseDataConflictItemList) {
            if (baseItem.getDataConflictInfoItemList() == null) {
                continue;
            }
            for (DataConflictInfoItem infoItem : baseItem.getDataConflictInfoItemList()) {
                CompositeKey key = new CompositeKey(infoItem.getSupportedType(), infoItem.getDataId());
                // computeIfAbsent makes one group per distinct key, so equal pairs from different
                // base items land in the same group.
                GroupedConflictInfo group = groupedMap.computeIfAbsent(key, k -> new GroupedConflictInfo());

                // 添加 conflictData
                group.addConflictData(infoItem.getConflictData())
                        .setConflictType(infoItem.getConflictType());
            }
        }

        // 第二步：转换为 DataConflictInfoItem 列表
        List<DataConflictInfoItem> mergedList = new ArrayList<>();
        for (Map.Entry<CompositeKey, GroupedConflictInfo> entry : groupedMap.entrySet()) {
            CompositeKey key = entry.getKey();
            GroupedConflictInfo group = entry.getValue();

            DataConflictInfoItem merged = new DataConflictInfoItem();
            merged.setSupportedType(key.supportedType);
            merged.setDataId(key.dataId);
            // A group whose data were all null or empty joins to the empty string, not null.
            merged.setConflictData(String.join(",", group.conflictDataList)); // 合并数据
            merged.setConflictType(group.conflictType);
            mergedList.add(merged);
        }
        return mergedList;
    }

    // 辅助类：存储分组后的 conflictData
    private static class GroupedConflictInfo {
        private List<String> conflictDataList = new ArrayList<>();
        private String conflictType;

        /**
         * Null and empty strings are dropped so the later join gets no stray commas; returning
         * this allows chaining.
         */
        public GroupedConflictInfo addConflictData(String data) {
            if (data == null || data.isEmpty()) {
                return this;
            }
            conflictDataList.add(data);
            return this;
        }

        public GroupedConflictInfo setConflictType(String conflictType) {
            // 若已有值且与当前不同，此处简单保留最后一个
            this.conflictType = conflictType;
            return this;
        }
    }

    /**
     * equals and hashCode both go through Objects, so null parts are allowed and two keys with the
     * same nulls are equal.
     */
    private static class CompositeKey {
        final String supportedType;
        final String dataId;

        CompositeKey(String supportedType, String dataId) {
            this.supportedType = supportedType;
            this.dataId = dataId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CompositeKey that = (CompositeKey) o;
            return Objects.equals(supportedType, that.supportedType) &&
                    Objects.equals(dataId, that.dataId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(supportedType, dataId);
        }
    }

    /**
     * Gives the same output as the LocalDateTime adapter inside GSON_WITH_DATE_FORMAT and can be
     * registered on other GsonBuilder instances.
     */
    public static class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {

        @Override
        public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return JsonNull.INSTANCE; // 处理空值
            }
            return new JsonPrimitive(src.format(OUTPUT_FORMATTER));
        }
    }
}
