package com.quanetia.zkbiosecurity.adms.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * adms数据中心/设备中心 请求分拨interface
 *
 *
 */
public interface AdmsDistributeService {

    /**
     * Shared by all implementations, since interface fields are static; keyed by product type, and
     * the value is the strategy class resolved as a Spring bean.
     */
    Map<String, Class<?>> providers = new ConcurrentHashMap<>(); // 产品类型对应的策略实现类

    /**
     * A second registration for the same type replaces the first; ConcurrentHashMap rejects a null
     * type or class.
     */
    static void registerProvider(String type, Class<?> provider) {
        providers.put(type, provider);
    }

    /**
     * 通过子产品设备模势/产品类型拿到对应的strategyService
     *
     * @param devModuleType 子产品设备模势/产品类型
     * @return
     */
    default AdmsDistributeStrategy getAdmsDistributeStrategy(String devModuleType) {
        // An unregistered devModuleType gives a null class here, so every type used by callers
        // must first be registered through registerProvider.
        Class<?> providerClazz = providers.get(devModuleType);
        Object bean = SpringContextUtil.getBean(providerClazz);
        if (bean instanceof AdmsDistributeStrategy) {
            AdmsDistributeStrategy strategyService = (AdmsDistributeStrategy) bean;
            return strategyService;
        }
        // Null is returned when the bean is not a strategy; regInfo and updateParams dereference
        // the result without a check.
        return null;
    }

    /**
     * 设备注册
     * @param sn
     * @param params
     * @return
     */
    default ZKResultMsg regInfo(String devModuleType, String sn, JSONObject params) {

        return this.getAdmsDistributeStrategy(devModuleType).regInfo(sn, params);
    }

    /**
     * 设备心跳包
     * @param sn
     * @param params
     */
    default void updateParams(String devModuleType, String sn, JSONObject params) {
        this.getAdmsDistributeStrategy(devModuleType).updateParams(sn, params);
    }

    /**
     * Hands the persons that the device uploaded for a query's command, a pack at a time (sn, cmdId, packIndex,
     * packCount, users), to its module.
     */
    default void devDataUploadUser(String devModuleType, String sn, JSONArray array, String cmdId, long packIndex, long packCount) {
        this.getAdmsDistributeStrategy(devModuleType).uploadPerson(queryPack(sn, cmdId, packIndex, packCount).fluentPut("users", array));
    }

    /**
     * @return what the device uploaded for a query's command: the device, the command and which pack of how many
     */
    static JSONObject queryPack(String sn, String cmdId, long packIndex, long packCount) {
        return new JSONObject().fluentPut("sn", sn).fluentPut("cmdId", cmdId).fluentPut("packIndex", packIndex).fluentPut("packCount", packCount);
    }

    /**
     * Hands the templates that the device uploaded for a query's command, a pack at a time (sn, cmdId, packIndex,
     * packCount, bioDatas), to its module.
     */
    default void devDataUploadBioData(String devModuleType, String sn, JSONArray array, String cmdId, Long packIndex, Long packCount) {
        this.getAdmsDistributeStrategy(devModuleType).uploadBioData(queryPack(sn, cmdId, packIndex, packCount).fluentPut("bioDatas", array));
    }

    default void devDataUploadBioPhoto(String devModuleType, String sn, JSONArray array){
        JSONObject json = null;
        BioPhotoDTO dto = null;
        for (Object o : array) {
            // Each array element must be a JSONObject, or the cast throws.
            json = (JSONObject) o;

            dto = JSONObject.parseObject(json.toJSONString(), BioPhotoDTO.class);
            this.getAdmsDistributeStrategy(devModuleType).uploadBioPhoto(sn, dto);
        }
    }

    /**
     * 上传实时事件
     * @param sn
     * @param array
     */
    default void devDataUploadRTLog(String devModuleType, String sn, JSONArray array) {
        JSONObject json = null;
        TransactionDTO dto = null;
        String time = "";
        String card = "";
        String operator = "";
        for (Object o : array) {
            json = (JSONObject) o;

            // 将时间格式转换成秒
            time = json.getString("time");
            if (StringUtils.isNotBlank(time)) {
                // Keeps the first 19 characters of an ISO-style time, dropping fractions and zone,
                // and swaps "T" for a space; a shorter non-blank string throws.
                time = time.substring(0, 19).replace("T", " ");
            }
            // A "0" operator or card means none and becomes ""; a missing one stays null.
            operator = "0".equals(json.getString("operator")) ? "" : json.getString("operator");

            card = "0".equals(json.getString("card")) ? "" : json.getString("card");

            Short addr = null; // 可能为门端口  辅助输入  附加设备

            Integer eventPointType = null;// 0-门; 1-辅助输入口; 2-辅助输出口; 3-主阅读器(不存在取消); 4-辅助设备;

            String doorNums = "";
            // The first non-blank, non-"0" field wins, in the order door, aux input, aux output,
            // extension board; if none match, addr and eventPointType stay null.
            if (StringUtils.isNotBlank(json.getString("doorNum")) && !"0".equals(json.getString("doorNum"))) {
                eventPointType = 0;
                addr = json.getShortValue("doorNum");
            } else if (StringUtils.isNotBlank(json.getString("auxInNum")) && !"0".equals(json.getString("auxInNum"))) {
                eventPointType = 1;
                addr = json.getShortValue("auxInNum");
            } else if (StringUtils.isNotBlank(json.getString("auxOutNum")) && !"0".equals(json.getString("auxOutNum"))) {
                eventPointType = 2;
                addr = json.getShortValue("auxOutNum");
            } else if (StringUtils.isNotBlank(json.getString("exBoardNum")) && !"0".equals(json.getString("exBoardNum"))) {
                eventPointType = 4;
                addr = json.getShortValue("exBoardNum");
            }

            if (json.getJSONArray("doorNums") != null && json.getJSONArray("doorNums").size() > 0) {
                // A non-empty doorNums forces the door type but keeps any addr set above; the list
                // is joined, e.g. ["1","2"] gives "1,2".
                eventPointType = 0; // 级联事件也是门
                List<String> doorNumList = json.getJSONArray("doorNums").toJavaList(String.class);
                doorNums = StringUtils.join(doorNumList, ",");
            }

            dto = new TransactionDTO();
            String verifyStyle = json.getString("verifyStyle");
            Integer verifyInteger = null; // 将验证方式由二进制在转10进制
            if (StringUtils.isNotBlank(verifyStyle)) {
                // Parses verifyStyle as base 2, e.g. "101" gives 5; non-binary text throws
                // NumberFormatException.
                verifyInteger = Integer.valueOf(verifyStyle, 2);
            }

            // getShortValue yields 0 for a missing readerNum, while the boxed getters keep null.
            dto.setLogId(json.getInteger("logNum")).setOperator(operator).setCardNum(card)
                    .setLinkageId(json.getString("linkageNum")).setLinkageEventType(json.getShort("linkageEventType"))// 扩展，
                    .setVerify(verifyInteger != null ? verifyInteger.shortValue() : null).setEventType(json.getShort("eventType"))
                    .setReaderAddr(json.getShortValue("readerNum")).setAddress(addr).setEventPointType(eventPointType)
                    .setSiteCode(StringUtils.isNotBlank(json.getString("siteCode")) && !"0".equals(json.getString("siteCode")) ? json.getString("siteCode") : "")
                    .setBitCount(StringUtils.isNotBlank(json.getString("bitCount")) && !"0".equals(json.getString("bitCount")) ? json.getString("bitCount") : "")
                    .setDevId(json.getInteger("devNum")).setTime(time).setDoorNums(doorNums);

            this.getAdmsDistributeStrategy(devModuleType).uploadRTLog(sn, dto);
        }
    }

    ;

    /**
     * Hands the records that the device uploaded for a query's command, a pack at a time (sn, cmdId, packIndex,
     * packCount, transactions), to its module.
     */
    default void devDataUploadTransaction(String devModuleType, String sn, JSONArray array, String cmdId, long packIndex, long packCount) {
        this.getAdmsDistributeStrategy(devModuleType).uploadTransaction(queryPack(sn, cmdId, packIndex, packCount).fluentPut("transactions", array));
    }

    default void devDataUploadOplog(String devModuleType, String sn, JSONArray array) {
    }

    /**
     * Hands the state of the device's doors to its module: each element that of a door (doorNum), its sensor, relay
     * and alarm, gathered as the push devices' states are (a value a door, door 1 first, 0 for a door not told).
     */
    default void devDataUploadRTStatus(String devModuleType, String sn, JSONArray array) {
        DeviceDoorState state = new DeviceDoorState();
        state.setSn(sn);
        state.setConnect("1");
        state.setSensor(doorValues(array, "sensor"));
        state.setRelay(doorValues(array, "relay"));
        state.setAlarm(doorValues(array, "alarm"));
        this.getAdmsDistributeStrategy(devModuleType).uploadRealStatus(sn, state);
    }

    /**
     * @return the value of the key of each door of the states, comma separated, door 1 first
     */
    static String doorValues(JSONArray states, String key) {
        String[] values = new String[states.stream().mapToInt(state -> ((JSONObject)state).getIntValue("doorNum")).max().orElse(0)];
        Arrays.fill(values, "0");
        states.forEach(state -> {
            JSONObject door = (JSONObject)state;
            if (door.getIntValue("doorNum") > 0) {
                values[door.getIntValue("doorNum") - 1] = StringUtils.defaultIfBlank(door.getString(key), "0");
            }
        });
        return String.join(",", values);
    }

    /**
     * 韦根测试结果: hands each result that the device uploaded in its Wiegand test (as its JSON text) to its module.
     * @param sn
     * @param array
     */
    default void devWgTestResult(String devModuleType, String sn, JSONArray array) {
        if (array != null) {
            array.forEach(result -> this.getAdmsDistributeStrategy(devModuleType).uploadWGTestData(sn, JSON.toJSONString(result)));
        }
    }

    /**
     * 多卡开门
     * @param devModuleType
     * @param sn
     * @param array
     * @param cmdId
     * @param packIndex
     * @param packCount
     */
    default void devDataUploadMultiCard(String devModuleType, String sn, JSONArray array, String cmdId, long packIndex, long packCount) {
        this.getAdmsDistributeStrategy(devModuleType).uploadMultiCard(queryPack(sn, cmdId, packIndex, packCount).fluentPut("multiCards", array));
    }

    /**
     * 后台验证
     * @param devModuleType
     * @param sn
     * @param array
     */
    default JSONObject devDataUploadBgVerify(String devModuleType, String sn, JSONArray array) {
        return null;
    }

}
