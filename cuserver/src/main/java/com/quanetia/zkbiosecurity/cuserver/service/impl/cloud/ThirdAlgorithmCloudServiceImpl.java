/*
 * Implements the cloud side of the third-party algorithm service. Each public method builds a
 * cloud REST path, either formatted from a template with an id taken from the request or read from
 * a CloudMsgType constant. It sends the call through HttpRequestUtil with JSON headers from the
 * base class and maps the returned JSONObject onto ThirdAlgorithmRespond objects. SDKException
 * from the transport is logged and rethrown as InvokeException with code "500", and a failure
 * signalled by the response body is turned into InvokeException too. The license flow spans two
 * calls: assignLicense returns a consume id that getLicense then uses to fetch the license path,
 * while getLicensePackageUrl allocates and fetches in one method.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.ThirdAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ThirdAlgorithmService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean under the explicit name given here rather than the default one
 * derived from the class name; the Cloud type argument marks this as the cloud variant of
 * ThirdAlgorithmService.
 */
@Service("ThirdAlgorithmCloudServiceImpl")
public class ThirdAlgorithmCloudServiceImpl extends AbstractCloudService implements ThirdAlgorithmService<IServerType.Cloud> {
    private static final Logger LOGGER = LoggerFactory.getLogger(ThirdAlgorithmCloudServiceImpl.class);

    /**
     * Always wraps the object in a JSON convertor, so every request body this class sends is
     * serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred ) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Builds a JSON parser for cClass; every call in this class passes JSONObject.class, so
     * responses arrive as untyped JSON trees that the methods read field by field.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Lists bought subscriptions and keeps only entries whose platform contains one of two
     * accepted substrings. Total comes from the server's total_count, but pageSize counts only the
     * entries kept. For example, total_count 5 with 3 matching entries gives total 5, pageSize 3
     * and three data items.
     */
    @Override
    public PageRespond<ThirdAlgorithmRespond> getBoughtAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        String urlTemplate = "/v1/holosens/hcs/order/subscriptions";
        String url = String.format(urlTemplate,request.getLimit());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        // The limit reaches the server only through this query parameter, because the path
        // template has no format specifier for String.format to fill.
        httpUrlParam.addParam("limit", String.valueOf(request.getLimit()));
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri,httpUrlParam, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            PageRespond<ThirdAlgorithmRespond> respond = new PageRespond<>();
            List<ThirdAlgorithmRespond> algorithmRespondList = new ArrayList<>();
            // getIntValue returns 0 for a missing code, so a body without code is rejected as
            // well. InvokeException is not an SDKException, so it passes the catch below
            // unchanged.
            if(rsp.getIntValue("code") != 200){
                throw new InvokeException("500", rsp, rsp.getString("code"));
            }
            JSONArray algorithmArray = rsp.getJSONArray("subscriptionNewList");
            // A missing or empty subscriptionNewList yields total 0, pageSize 0 and an empty data
            // list rather than an error.
            if(!CollectionUtils.isEmpty(algorithmArray)){
                for(int i=0;i<algorithmArray.size();i++){
                    JSONObject algorithmObject = algorithmArray.getJSONObject(i);

                    // Entries with a blank platform are skipped. The match is a case-sensitive
                    // substring test, so a platform string naming both accepted values still
                    // produces a single entry.
                    if(StringUtils.isNotBlank(algorithmObject.getString("platform")) && (algorithmObject.getString("platform").contains("IVS1800") || algorithmObject.getString("platform").contains("SDC")) ){
                        ThirdAlgorithmRespond algorithmRespond = new ThirdAlgorithmRespond();
                        algorithmRespond.setAlgorithmId(algorithmObject.getString("productId"));
                        algorithmRespond.setAlgorithmName(algorithmObject.getString("algorithmName"));
                        algorithmRespond.setBoughtTime(algorithmObject.getString("purchase_time"));
                        algorithmRespond.setVendorName(algorithmObject.getString("vendor_name"));
                        algorithmRespond.setSubscriptionId(algorithmObject.getString("subscriptionId"));
                        // getIntValue turns missing quota fields into 0. spec_id is read with
                        // getInteger, so a missing spec_id leaves orderType null, and that null is
                        // then copied into every license source.
                        algorithmRespond.setRemainingNumber(algorithmObject.getIntValue("Remaining_Quota"));
                        algorithmRespond.setUsedNumber(algorithmObject.getIntValue("Allocated_Quota"));
                        algorithmRespond.setTotalNumber(algorithmObject.getIntValue("Purchased_Quota"));
                        algorithmRespond.setOrderType(algorithmObject.getInteger("spec_id"));
                        algorithmRespond.setPackageName(algorithmObject.getString("algorithm_pack_name"));
                        JSONArray licenseSource = new JSONArray();
                        // Each quota source is flattened into a new object with renamed keys. The
                        // parent's orderType is copied into each one, so the source list can be
                        // read without the parent subscription.
                        if(!CollectionUtils.isEmpty(algorithmObject.getJSONArray("quota_sources"))){
                            for(int j=0;j<algorithmObject.getJSONArray("quota_sources").size();j++){
                                JSONObject license = algorithmObject.getJSONArray("quota_sources").getJSONObject(j);
                                JSONObject data = new JSONObject();
                                data.put("type",license.getString("source_type"));
                                data.put("usedAmount",license.getIntValue("used_amount"));
                                data.put("freeAmount",license.getIntValue("usable_amount"));
                                data.put("provideName",license.getString("provider_domain_name"));
                                data.put("orderType",algorithmRespond.getOrderType());
                                // A source of type "0" carries its own share_id, and any other
                                // type falls back to the parent subscriptionId. This matches
                                // assignLicense, which sends share_id only when licenseSourceType
                                // is "0".
                                if(StringUtils.equals("0",license.getString("source_type"))){
                                    data.put("shareId",license.getString("share_id"));
                                } else {
                                    data.put("shareId",algorithmObject.getString("subscriptionId"));
                                }
                                licenseSource.add(data);
                            }
                        }
                        algorithmRespond.setLicenseSource(licenseSource);
                        algorithmRespondList.add(algorithmRespond);
                    }
                }
                // total_count is taken from the server unfiltered, so it can exceed the number of
                // entries that survive the platform filter.
                respond.setTotal(rsp.getIntValue("total_count"));
                respond.setPageSize(algorithmRespondList.size());
            } else {
                respond.setTotal(0);
                respond.setPageSize(0);
            }
            respond.setData(algorithmRespondList);
            return  respond;
        } catch (SDKException e){
            LOGGER.error("cloud getBoughtAlgorithm error", e);
            if(e.getMessage().contains("code")){
                JSONObject rsp = JSONObject.parseObject(e.getMessage());
                throw new InvokeException("500",e.getMessage(), rsp.getString("message"));
            } else {
                throw new InvokeException("500",e.getErrorCode());
            }
        }
    }

    /**
     * Fetches one catalogue item and copies its descriptive fields. There is no code check here; a
     * missing item_detail object is the only failure signal, reported as "server_rejected".
     */
    @Override
    public ThirdAlgorithmRespond getAlgorithmById(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        String urlTemplate = "/v1/modelhub/items/%s/web";
        String url = String.format(urlTemplate,request.getAlgorithmId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            JSONObject detailObject = rsp.getJSONObject("item_detail");
            if (!Objects.nonNull(detailObject)){
                throw new InvokeException("500", "server_rejected");
            }
            ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
            respond.setVendorName(detailObject.getString("vendor_name"));
            respond.setAlgorithmId(detailObject.getString("item_id"));
            respond.setAlgorithmName(detailObject.getString("item_name"));
            respond.setCoverUrl(detailObject.getString("app_icon_url"));
            respond.setAlgorithmDesc(detailObject.getString("short_desc"));
            respond.setAlgorithmType(detailObject.getString("item_type"));
            return respond;
        } catch (SDKException e){
            LOGGER.error("get algorithm by id error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Reads the same file endpoint as getAlgorithmPackageInfo but always uses the two ivs1800
     * keys, whatever the device type: the ascend310 URL goes to platformTypeD and the hi3559a URL
     * to platformTypeA. An absent key leaves its field null.
     */
    @Override
    public ThirdAlgorithmRespond getAlgorithmPackageUrl(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        String urlTemplate = "/v1/holosens/iclient/items/%s/sims/file";
        String url = String.format(urlTemplate,request.getAlgorithmId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // getString renders a numeric 200 as "200", so the check accepts the code as a JSON
            // number or as a string; a missing code gives null and is rejected.
            if(!"200".equals(rsp.getString("code"))){
                throw new InvokeException("500", rsp.getString("code"));
            }
            ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
            if(rsp.containsKey("ivs1800_ascend310")) {
                respond.setPlatformTypeD(rsp.getJSONObject("ivs1800_ascend310").getString("url"));
            }
            if(rsp.containsKey("ivs1800_hi3559a")) {
                respond.setPlatformTypeA(rsp.getJSONObject("ivs1800_hi3559a").getString("url"));
            }
            return respond;
        } catch (SDKException e){
            LOGGER.error("get algorithm by id error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Makes two requests in order. It first allocates quota of the subscription to each
     * comma-separated serial number, with type "3" and consume_num "1" per device. Only if that
     * succeeds does it fetch the license download URL for the same subscription and serials.
     */
    @Override
    public ThirdAlgorithmRespond getLicensePackageUrl(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
        JSONObject dataObject = new JSONObject();
        dataObject.put("quota_id",request.getSubscriptionId());
        // StringUtils.split drops empty tokens, so "a,,b" produces two device entries, not three.
        String[] snArray = StringUtils.split(request.getSn(), ",");
        JSONArray deviceArray = new JSONArray();
        for (String sn : snArray) {
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("device_id",sn);
            deviceObject.put("consume_num","1");
            deviceArray.add(deviceObject);
        }
        dataObject.put("type","3");
        dataObject.put("data",deviceArray);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.ALGORITHM_ALLOCATE_LICENSE,objectToMsgConvertor(dataObject,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // A null body and a non-200 code are both failures, but only the second carries the
            // server's message as the reason.
            if(rsp == null){
                throw new InvokeException("500","cu_device_not_return");
            }
            if(!"200".equals(rsp.getString("code"))){
                throw new InvokeException("500",rsp.getString("message"));
            }
            // The query parameters for the second call are built only after allocation has
            // succeeded, so a failed allocation never reaches the license lookup.
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("subscription_id", request.getSubscriptionId());
            // saleType 4 maps to usageType "1"; every other value, including a null saleType, maps
            // to "0".
            if(Objects.nonNull(request.getSaleType()) && request.getSaleType() == 4){
                httpUrlParam.addParam("usageType", "1");
            } else {
                httpUrlParam.addParam("usageType", "0");
            }
            // equipment_id carries the raw comma-joined sn string, unlike the allocation body,
            // which sends one entry per serial.
            httpUrlParam.addParam("equipment_id", request.getSn());
            rsp = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.ALGORITHM_GET_LICENSE,httpUrlParam, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // A blank license_url is treated the same as an empty response and reported with the
            // same reason.
            if(rsp == null || StringUtils.isBlank(rsp.getString("license_url"))){
                throw new InvokeException("500","cu_device_not_return");
            }
            respond.setSourceUrl(rsp.getString("license_url"));
            return respond;
        } catch (SDKException e){
            LOGGER.error("get license package url error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Same endpoint as getAlgorithmPackageUrl, but the keys are chosen by deviceType. SDC reads
     * sdc_bit64 into platformTypeD and sdc_bit32 into platformTypeA, and IVS1800 reads the ivs1800
     * keys. Any other deviceType returns a respond with both URLs null.
     */
    @Override
    public ThirdAlgorithmRespond getAlgorithmPackageInfo(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        String urlTemplate = "/v1/holosens/iclient/items/%s/sims/file";
        String url = String.format(urlTemplate,request.getAlgorithmId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if(!"200".equals(rsp.getString("code"))){
                throw new InvokeException("500", rsp.getString("code"));
            }
            ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
            // deviceType is compared with the enum value rendered as a string, so the request must
            // hold exactly that text; a null deviceType matches neither branch.
            if(String.valueOf(DeviceTypeEnum.SDC.val()).equals(request.getDeviceType())){
                if(rsp.containsKey("sdc_bit64")){
                    respond.setPlatformTypeD(rsp.getJSONObject("sdc_bit64").getString("url"));
                }
                if(rsp.containsKey("sdc_bit32")){
                    respond.setPlatformTypeA(rsp.getJSONObject("sdc_bit32").getString("url"));
                }
            } else if(String.valueOf(DeviceTypeEnum.IVS1800.val()).equals(request.getDeviceType())){
                if(rsp.containsKey("ivs1800_ascend310")) {
                    respond.setPlatformTypeD(rsp.getJSONObject("ivs1800_ascend310").getString("url"));
                }
                if(rsp.containsKey("ivs1800_hi3559a")) {
                    respond.setPlatformTypeA(rsp.getJSONObject("ivs1800_hi3559a").getString("url"));
                }
            }
            return respond;
        } catch (SDKException e){
            LOGGER.error("cloud get algorithm by id error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Allocates quota from a subscription to the listed device ids and returns the server's
     * consume_id, which getLicense takes to fetch the resulting license. Unlike
     * getLicensePackageUrl, the ids come as a list and the body carries an allocation type.
     */
    @Override
    public ThirdAlgorithmRespond assignLicense(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
        JSONObject dataObject = new JSONObject();
        dataObject.put("quota_id",request.getSubscriptionId());
        JSONArray deviceArray = new JSONArray();
        for (String sn : request.getDeviceIds()) {
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("device_id",sn);
            deviceObject.put("consume_num","1");
            deviceArray.add(deviceObject);
        }
        // The body type defaults to "3" and switches to "0" only for the SDC device type.
        String type = "3";
        if(String.valueOf(DeviceTypeEnum.SDC.val()).equals(request.getDeviceType())){
            type = "0";
        }
        // licenseSourceType "0" sends quota_allocation_type 2 together with the request's shareId.
        // Every other value, including null, sends 1 and no share_id.
        if("0".equals(request.getLicenseSourceType())){
            dataObject.put("quota_allocation_type",2);
            dataObject.put("share_id",request.getShareId());
        } else {
            dataObject.put("quota_allocation_type",1);
        }
        dataObject.put("type",type);
        dataObject.put("data",deviceArray);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.ALGORITHM_ALLOCATE_LICENSE,objectToMsgConvertor(dataObject,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if(rsp == null){
                throw new InvokeException("500","cu_device_not_return");
            }
            if(!"200".equals(rsp.getString("code"))){
                throw new InvokeException("500",rsp.getString("message"));
            }
            // Only consume_id is copied; a missing consume_id still counts as success and leaves
            // the field null.
            respond.setConsumeId(rsp.getString("consume_id"));
            return respond;
        } catch (SDKException e){
            LOGGER.error("get license package url error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Fetches the license for a consume id returned by assignLicense. Success depends only on a
     * non-blank licensePath, and no code check is made. On success the status is set to "1" and
     * the path becomes sourceUrl.
     */
    @Override
    public ThirdAlgorithmRespond getLicense(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
        String template = "/v1/modelhub/consumptions/%s/license";
        String url = String.format(template,request.getConsumeId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // When licensePath is blank, the server's message field becomes the error reason; it
            // may itself be null.
            if(!StringUtils.isNotBlank(rsp.getString("licensePath"))){
                throw new InvokeException("500",rsp.getString("message"));
            }
            respond.setLicenseStatus("1");
            respond.setSourceUrl(rsp.getString("licensePath"));
            return respond;
        } catch (SDKException e){
            LOGGER.error("get license package url detail error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Collects every available version across platforms into one list, in fixed order: hi3559a
     * entries first, then ascend310, then one SDC array. The version_type query is part of the
     * path string itself. For example, 2 hi3559a, 1 ascend310 and 3 sdc_bit64 entries yield 6
     * responses.
     */
    @Override
    public List<ThirdAlgorithmRespond> getAlgorithmVersions(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        List<ThirdAlgorithmRespond> respondList = Lists.newLinkedList();
        String template = "/v1/holosens/iclient/items/%s/sims/file?version_type=1";
        String url = String.format(template,request.getAlgorithmId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if(rsp == null){
                throw new InvokeException("500","cu_device_not_return");
            }
            if(!"200".equals(rsp.getString("code"))){
                throw new InvokeException("500",rsp.getString("code"));
            }
            JSONArray algorithmArray = null;
            // Here the ivs1800 keys hold arrays of versions, not the single objects returned
            // without version_type. Each entry sets both its platform-specific field and sourceUrl
            // to the same URL.
            if(rsp.containsKey("ivs1800_hi3559a")) {
                for(int i = 0; i<rsp.getJSONArray("ivs1800_hi3559a").size(); i++){
                    JSONObject algorithm = rsp.getJSONArray("ivs1800_hi3559a").getJSONObject(i);
                    ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
                    respond.setVersion(algorithm.getString("version"));
                    respond.setPlatformTypeA(algorithm.getString("url"));
                    respond.setSourceUrl(algorithm.getString("url"));
                    respondList.add(respond);
                }
            }
            if(rsp.containsKey("ivs1800_ascend310")) {
                for(int i = 0; i<rsp.getJSONArray("ivs1800_ascend310").size(); i++) {
                    JSONObject algorithm = rsp.getJSONArray("ivs1800_ascend310").getJSONObject(i);
                    ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
                    respond.setVersion(algorithm.getString("version"));
                    respond.setPlatformTypeD(algorithm.getString("url"));
                    respond.setSourceUrl(algorithm.getString("url"));
                    respondList.add(respond);
                }
            }
            // sdc_bit64 takes priority, and sdc_bit32 is read only when the 64-bit key is absent,
            // so a response carrying both lists only the 64-bit versions.
            if(rsp.containsKey("sdc_bit64")){
                algorithmArray = rsp.getJSONArray("sdc_bit64");
            } else if(rsp.containsKey("sdc_bit32")){
                algorithmArray = rsp.getJSONArray("sdc_bit32");
            }
            // SDC entries get only sourceUrl and version, with no platform field. A missing or
            // empty SDC array adds nothing, and the list may be returned empty.
            if(!CollectionUtils.isEmpty(algorithmArray)) {
                for(int i=0; i<algorithmArray.size(); i++) {
                    JSONObject algorithm = algorithmArray.getJSONObject(i);
                    ThirdAlgorithmRespond respond = new ThirdAlgorithmRespond();
                    respond.setSourceUrl(algorithm.getString("url"));
                    respond.setVersion(algorithm.getString("version"));
                    respondList.add(respond);
                }
            }
            return respondList;
        } catch (SDKException e){
            LOGGER.error("cloud get algorithm version error", e);
            throw new InvokeException("500",e.getMessage());
        }
    }

}
