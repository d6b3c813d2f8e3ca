/*
 * Connects the vehicle-repository operations of VehicleRepositoryManagementService to an IVS1800
 * platform over its REST interface. Callers can search, add, delete and update repository groups;
 * add, delete, update, search and batch-change plates; and retrieve dynamic vehicle records and
 * their pictures. Most public methods pass the request to a private ...Common helper. The helper
 * builds a fastjson body, sends it with HttpRequestUtil using this class's JSON convertors and the
 * base class's JSON headers, and runs checkRespond on the parsed reply. The public method then
 * copies the reply into the caller-side response type and turns any SDKException into an
 * InvokeException with code "500" and a reason from Ivs1800Utils. The picture download instead
 * takes the raw HTTP response and returns its body as text or Base64.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.RestResult;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryDelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryGroup;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository.VehicleRepositoryAddRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository.VehicleRepositoryDelRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository.VehicleRepositorySearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository.VehicleRepositoryUpdateRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository.VehicleRetrievalRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VehicleRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.ProtocolException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import java.util.Base64;

/**
 * IVS1800 车辆库管理实现
 */
@Service("vehicleRepository1800ServiceImpl")
public class VehicleRepository1800ServiceImpl extends AbstractIvs1800Service implements VehicleRepositoryManagementService<IServerType.IVS1800> {

    /**
     * Every catch block in this class logs through this logger, whether it then rethrows or, as in
     * getContentFromInputStream, returns an empty string.
     */
    private static final Logger log = LoggerFactory.getLogger(VehicleRepository1800ServiceImpl.class);


    /**
     * Lists repository groups through searchCommon and copies each group's id, name, status and
     * create time into a VehicleRepository. The total is taken from the platform reply as-is; it
     * is not counted from the list.
     */
    @Override
    public VehicleRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositorySearchRespondIvs1800 rsp = searchCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositorySearchRespond searchRespond = new VehicleRepositorySearchRespond();
            searchRespond.setTotal(rsp.getTotal());
            // When the reply has no group list, whether null or empty, the response still carries
            // the total but no repositories are added.
            if (!CollectionUtils.isEmpty(rsp.getGrouplist())) {
                rsp.getGrouplist().forEach(vehicleRepository -> {
                    VehicleRepository repository = new VehicleRepository();
                    repository.setGroupId(vehicleRepository.getGroupId());
                    repository.setName(vehicleRepository.getName());
                    repository.setStatus(vehicleRepository.getStatus());
                    repository.setCreateTime(vehicleRepository.getCreateTime());
                    // Owner is the string "true" for every group found; it is not read from the
                    // reply.
                    repository.setOwner("true");
                    searchRespond.getVehicleRepositories().add(repository);
                });
            }
            return searchRespond;
        } catch (SDKException e) {
            log.error("search vehicle repository error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds a body of the form {name?, page, groupid?}. Name and groupid are sent only when
     * non-blank, so a request with neither sends only the page block.
     */
    private VehicleRepositorySearchRespondIvs1800 searchCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        // The page block is fixed: page "no" is "1", pageSize is "1000", sorted ascending by name,
        // all as strings. No later page is ever requested, so at most that one page reaches
        // search.
        JSONObject pageObject = new JSONObject();
        pageObject.put("no", "1");
        pageObject.put("pageSize", "1000");
        pageObject.put("sort", "asc");
        pageObject.put("orderName", "name");
        JSONObject dataObject = new JSONObject();
        if (StringUtils.isNotBlank(request.getName())) {
            dataObject.put("name", request.getName());
        }
        dataObject.put("page", pageObject);
        // The caller's repositoryId travels under the key "groupid".
        if (StringUtils.isNotBlank(request.getRepositoryId())) {
            dataObject.put("groupid", request.getRepositoryId());
        }
        // The reply is parsed into VehicleRepositorySearchRespondIvs1800 by the JSON convertor.
        // msgToObjectConvertor ignores its first argument, so null is passed.
        VehicleRepositorySearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                Ivs1800MsgType.VEHICLE_GROUP_SEARCH_URI, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null,
                        VehicleRepositorySearchRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
        // checkRespond from the base class runs on the parsed reply before it is returned. An
        // SDKException from it or from the request propagates to search, which converts it.
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Creates a repository group and returns only the groupId taken from the platform reply.
     */
    @Override
    public VehicleRepositoryAddRespond addVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositoryAddRespondIvs1800 rsp = addCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositoryAddRespond addRespond = new VehicleRepositoryAddRespond();
            addRespond.setGroupId(rsp.getGroupId());
            return addRespond;
        } catch (SDKException e) {
            log.error("addVehicleListLibrary error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * The four fields are filled only when the name is non-blank, and with a blank name the body
     * is an empty JSON object. Description, repositoryId (sent as groupStrId) and scheme have no
     * checks of their own.
     */
    private VehicleRepositoryAddRespondIvs1800 addCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        if (StringUtils.isNotBlank(request.getName())) {
            dataObject.put("name", request.getName());
            dataObject.put("description", request.getDescription());
            dataObject.put("groupStrId", request.getRepositoryId());
            dataObject.put("scheme", request.getScheme());
        }
        VehicleRepositoryAddRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_GROUP_ADD_URI,
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRepositoryAddRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Deletes groups through delCommon and echoes back only the group ids listed in the reply. An
     * empty or absent list yields a response with no groups.
     */
    @Override
    public VehicleRepositoryDelRespond delVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositoryDelRespondIvs1800 rsp = delCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositoryDelRespond delRespond = new VehicleRepositoryDelRespond();
            if (!CollectionUtils.isEmpty(rsp.getGroupList())) {
                rsp.getGroupList().forEach(list -> {
                    VehicleRepository repository = new VehicleRepository();
                    repository.setGroupId(list.getGroupId());
                    delRespond.getGroupList().add(repository);
                });
            }
            return delRespond;
        } catch (SDKException e) {
            log.error("delVehicleListLibrary error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Each entry of request.getGroupList() becomes {groupid, groupStrId}, taken from its groupId
     * and repositoryId, and the array is wrapped as {"grouplist": [...]}.
     */
    private VehicleRepositoryDelRespondIvs1800 delCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONArray dataArray = new JSONArray();
        JSONObject groupObject = new JSONObject();
        // With no groups the body is {} and the "grouplist" key is absent altogether, yet the
        // request is still sent.
        if (!CollectionUtils.isEmpty(request.getGroupList())) {
            request.getGroupList().forEach(list -> {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("groupid", list.getGroupId());
                jsonObject.put("groupStrId", list.getRepositoryId());
                dataArray.add(jsonObject);
            });
            groupObject.put("grouplist", dataArray);
        }
        VehicleRepositoryDelRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_GROUP_DEl_URI,
                objectToMsgConvertor(groupObject, false), msgToObjectConvertor(null, VehicleRepositoryDelRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Returns a RestResult whose code is the platform resultCode as a string, so a code of 0
     * becomes "0". No other field of the result is set here.
     */
    @Override
    public RestResult updateVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            BaseRespondIvs1800 rsp = updateCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            RestResult result = new RestResult();
            result.setCode(String.valueOf(rsp.getResultCode()));
            return result;
        } catch (SDKException e) {
            log.error("updateVehicleListLibrary error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Unlike addCommon, no field is guarded: groupid, name, description and groupStrId are all put
     * whatever their values.
     */
    private BaseRespondIvs1800 updateCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        dataObject.put("groupid", request.getGroupId());
        dataObject.put("name", request.getName());
        dataObject.put("description", request.getDescription());
        dataObject.put("groupStrId", request.getRepositoryId());
        BaseRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_GROUP_UPDATE_URI,
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, BaseRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Adds plates to one repository and returns, for each plate in the reply, its plateId, lpn and
     * result, so the outcome is reported per plate.
     */
    @Override
    public VehicleRepositoryAddRespond addVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositoryAddRespondIvs1800 rsp = addInfoCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositoryAddRespond addRespond = new VehicleRepositoryAddRespond();
            if (!CollectionUtils.isEmpty(rsp.getPlateList())) {
                rsp.getPlateList().forEach(list -> {
                    VehicleRepository repository = new VehicleRepository();
                    repository.setPlateId(list.getPlateId());
                    repository.setLpn(list.getLpn());
                    repository.setResult(list.getResult());
                    addRespond.getPlateList().add(repository);
                });
            }
            return addRespond;
        } catch (SDKException e) {
            log.error("addVehicleInformation error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * The body is filled only when repositoryId is non-blank. "duplicate" is then always sent, and
     * "plateList" only when the request has plates. Each plate maps field by field, and
     * vehicleYear keeps that key here, while searchInfoCommon sends it as "year".
     */
    private VehicleRepositoryAddRespondIvs1800 addInfoCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        if (StringUtils.isNotBlank(request.getRepositoryId())) {
            dataObject.put("duplicate", request.getDuplicate());
            if (!CollectionUtils.isEmpty(request.getPlateList())) {
                JSONArray dataArray = new JSONArray();
                request.getPlateList().forEach(list -> {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lpn", list.getLpn());
                    jsonObject.put("description", list.getDescription());
                    jsonObject.put("ownerId", list.getOwnerId());
                    jsonObject.put("ownerName", list.getOwnerName());
                    jsonObject.put("plateColor", list.getPlateColor());
                    jsonObject.put("plateUse", list.getPlateUse());
                    jsonObject.put("vehicleColor", list.getVehicleColor());
                    jsonObject.put("carType", list.getCarType());
                    jsonObject.put("vehicleBrand", list.getVehicleBrand());
                    jsonObject.put("vehicleSub", list.getVehicleSub());
                    jsonObject.put("vehicleYear", list.getVehicleYear());
                    jsonObject.put("fileIdList", list.getFileIdList());
                    jsonObject.put("strId", list.getStrId());
                    jsonObject.put("pictures", list.getPictures());
                    dataArray.add(jsonObject);
                });
                dataObject.put("plateList", dataArray);
            }
        }
        // POSTs to /sdk_service/rest/platerepositories/{repositoryId}/plates. For example,
        // repositoryId "7" gives .../platerepositories/7/plates. The id is concatenated even when
        // blank, in which case the body is {}.
        VehicleRepositoryAddRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST,
                        "/sdk_service/rest/platerepositories/" + request.getRepositoryId() + "/plates"),
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRepositoryAddRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        //需要识别对接的接口resultCode返回多种场景的不同值,此处跳过校验继续返回给前端
        if (rsp.getResultCode().intValue() != 911000031 && rsp.getResultCode().intValue() != 911000032) {
            // Every result code other than the two above goes through checkRespond. For those two,
            // the reply reaches addVehicleInformation unchecked, and its plate list is still
            // copied.
            checkRespond(rsp);
        }
        return rsp;
    }

    /**
     * Deletes plates through delInfoCommon and returns the plateId and lpn of each plate in the
     * reply.
     */
    @Override
    public VehicleRepositoryDelRespond delVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositoryDelRespondIvs1800 rsp = delInfoCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositoryDelRespond delRespond = new VehicleRepositoryDelRespond();
            if (!CollectionUtils.isEmpty(rsp.getPlateList())) {
                rsp.getPlateList().forEach(list -> {
                    VehicleRepository repository = new VehicleRepository();
                    repository.setPlateId(list.getPlateId());
                    repository.setLpn(list.getLpn());
                    delRespond.getPlateList().add(repository);
                });
            }
            return delRespond;
        } catch (SDKException e) {
            log.error("delVehicleInformation error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * deleteType and plateList are sent only together. If deleteType is blank or getPlateLists is
     * empty, the body is {}. Plate entries are copied into the array as given, with no per-field
     * mapping.
     */
    private VehicleRepositoryDelRespondIvs1800 delInfoCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        JSONArray dataArray = new JSONArray();
        if (StringUtils.isNotBlank(request.getDeleteType()) && !CollectionUtils.isEmpty(request.getPlateLists())) {
            dataArray.addAll(request.getPlateLists());
            dataObject.put("deleteType", request.getDeleteType());
            dataObject.put("plateList", dataArray);
        }
        // Unlike adding or updating a plate, this call uses a fixed URI constant, so no repository
        // id appears in the path.
        VehicleRepositoryDelRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_GROUP_DEL_PLATE_URI,
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRepositoryDelRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Returns {"plate": {"lpn": ..., "plateId": ...}} built from the plate in the reply, as a
     * fastjson object rather than a DTO.
     */
    @Override
    public JSONObject updateVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        JSONObject jsonObject = new JSONObject();
        JSONObject plateObject = new JSONObject();
        try {
            VehicleRepositoryUpdateRespondIvs1800 rsp = updateInfoCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            jsonObject.put("lpn", rsp.getPlate().getLpn());
            jsonObject.put("plateId", rsp.getPlate().getPlateId());
            plateObject.put("plate", jsonObject);
            return plateObject;
        } catch (SDKException e) {
            log.error("updateVehicleListLibrary error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * The "plate" block is sent only when repositoryId is non-blank and a plate is present. It
     * carries no strId, unlike the plates in addInfoCommon.
     */
    private VehicleRepositoryUpdateRespondIvs1800 updateInfoCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        if (StringUtils.isNotBlank(request.getRepositoryId()) && Objects.nonNull(request.getPlate())) {
            jsonObject.put("lpn", request.getPlate().getLpn());
            jsonObject.put("description", request.getPlate().getDescription());
            jsonObject.put("ownerId", request.getPlate().getOwnerId());
            jsonObject.put("ownerName", request.getPlate().getOwnerName());
            jsonObject.put("plateColor", request.getPlate().getPlateColor());
            jsonObject.put("plateUse", request.getPlate().getPlateUse());
            jsonObject.put("vehicleColor", request.getPlate().getVehicleColor());
            jsonObject.put("carType", request.getPlate().getCarType());
            jsonObject.put("vehicleBrand", request.getPlate().getVehicleBrand());
            jsonObject.put("vehicleSub", request.getPlate().getVehicleSub());
            jsonObject.put("vehicleYear", request.getPlate().getVehicleYear());
            jsonObject.put("fileIdList", request.getPlate().getFileIdList());
            jsonObject.put("pictures", request.getPlate().getPictures());
            dataObject.put("plate", jsonObject);
        }
        // PATCHes /sdk_service/rest/platerepositories/{repositoryId}/plates/{plateId}. Here
        // plateId comes from the request itself, not from getPlate(). For example, repositoryId
        // "3" and plateId "15" give .../platerepositories/3/plates/15.
        VehicleRepositoryUpdateRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PATCH
                , "/sdk_service/rest/platerepositories/" + request.getRepositoryId() + "/plates/" + request.getPlateId()),
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRepositoryUpdateRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Copies each plate of the reply into a VehicleRepository with a nested VehicleRepositoryGroup
     * holding the plate's group id, name and owner. The number field is taken from the reply
     * unchanged.
     */
    @Override
    public VehicleRepositorySearchRespond searchVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRepositorySearchRespondIvs1800 rsp = searchInfoCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositorySearchRespond searchRespond = new VehicleRepositorySearchRespond();
            searchRespond.setNumber(rsp.getNumber());
            if (!CollectionUtils.isEmpty(rsp.getPlateList())) {
                rsp.getPlateList().forEach(list -> {
                    VehicleRepository repository = new VehicleRepository();
                    repository.setPlateId(list.getPlateId());
                    repository.setBrandType(list.getBrandType());
                    repository.setLpn(list.getLpn());
                    repository.setDescription(list.getDescription());
                    repository.setOwnerId(list.getOwnerId());
                    repository.setOwnerName(list.getOwnerName());
                    repository.setVehiclebrand(list.getVehiclebrand());
                    repository.setVehicleSub(list.getVehicleSub());
                    repository.setPlateColor(list.getPlateColor());
                    repository.setPlateUse(list.getPlateUse());
                    repository.setVehicleColor(list.getVehicleColor());
                    repository.setCarType(list.getCarType());
                    repository.setYear(list.getYear());
                    repository.setCreator(list.getCreator());
                    repository.setCreateTime(list.getCreateTime());
                    repository.setUpdateTime(list.getUpdateTime());
                    VehicleRepositoryGroup group = new VehicleRepositoryGroup();
                    group.setGroupid(list.getGroup().getGroupid());
                    group.setGroupname(list.getGroup().getGroupname());
                    group.setOwner(list.getGroup().getOwner());
                    // Each picture overwrites fileId, so the group keeps only the last picture's
                    // id. With pictures A, B and C, it ends with C's fileId.
                    list.getPictures().forEach(id -> {
                        group.setFileId(id.getFileId());
                    });
                    repository.setGroup(group);
                    searchRespond.getPlateList().add(repository);
                });
            }
            return searchRespond;
        } catch (SDKException e) {
            log.error("searchVehicleInformation error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends {"plate": {...}?, "condition": {"page", "limit"}}. The paging values are read from the
     * request's pageCondition map under "page" and "limit" and passed through unchanged.
     */
    private VehicleRepositorySearchRespondIvs1800 searchInfoCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject pageObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        pageObject.put("page", request.getPageCondition().get("page"));
        pageObject.put("limit", request.getPageCondition().get("limit"));
        JSONObject jsonObject = new JSONObject();
        // Without a plate, the body carries only the condition block. Inside the block, the
        // plate's repositoryId goes under "groupid" and vehicleYear under "year", and filter
        // values are put without blank checks.
        if (Objects.nonNull(request.getPlate())) {
            jsonObject.put("plateId", request.getPlate().getPlateId());
            jsonObject.put("groupid", request.getPlate().getRepositoryId());
            jsonObject.put("lpn", request.getPlate().getLpn());
            jsonObject.put("ownerId", request.getPlate().getOwnerId());
            jsonObject.put("ownerName", request.getPlate().getOwnerName());
            jsonObject.put("plateColor", request.getPlate().getPlateColor());
            jsonObject.put("plateUse", request.getPlate().getPlateUse());
            jsonObject.put("vehicleColor", request.getPlate().getVehicleColor());
            jsonObject.put("carType", request.getPlate().getCarType());
            jsonObject.put("vehicleBrand", request.getPlate().getVehicleBrand());
            jsonObject.put("vehicleSub", request.getPlate().getVehicleSub());
            jsonObject.put("year", request.getPlate().getVehicleYear());
            jsonObject.put("startTime", request.getPlate().getStartTime());
            jsonObject.put("endTime", request.getPlate().getEndTime());
            dataObject.put("plate", jsonObject);
        }
        dataObject.put("condition", pageObject);
        VehicleRepositorySearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_SEARCH_PLATE_URI,
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRepositorySearchRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Passes the platform's vehicle list and page straight through, after setting every entry's
     * domainCode to the one in vcmReqBaseInfo. The reply already uses
     * VehicleRepositorySearchRespond.VehicleList, so its entries are reused rather than copied.
     */
    @Override
    public VehicleRepositorySearchRespond vehicleDynamicRetrieval(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            VehicleRetrievalRespondIvs1800 rsp = retrievalCommon(vcmReqBaseInfo, vehicleRepositoryRequest);
            VehicleRepositorySearchRespond searchRespond = new VehicleRepositorySearchRespond();
            List<VehicleRepositorySearchRespond.VehicleList> vehicleList = rsp.getVehicleList();
            if (!CollectionUtils.isEmpty(vehicleList)) {
                vehicleList.forEach(vehicleList1 -> vehicleList1.setDomainCode(vcmReqBaseInfo.getDomainCode()));
            }
            searchRespond.setVehicleList(vehicleList);
            searchRespond.setPage(rsp.getPage());
            return searchRespond;
        } catch (SDKException e) {
            log.error("vehicleDynamicRetrieval error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * condition and page are taken from the request as given and sent without inspection.
     */
    private VehicleRetrievalRespondIvs1800 retrievalCommon(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) throws SDKException {
        JSONObject dataObject = new JSONObject();
        dataObject.put("condition", request.getCondition());
        dataObject.put("page", request.getPage());
        VehicleRetrievalRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_DYNAMIC_DATABASE_RETRIEVAL,
                objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, VehicleRetrievalRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Downloads a picture by pictureid and returns {"vehicleImage": body}. The response handler
     * only casts the raw response, so the body is read here after request returns. No JSON headers
     * are passed, unlike every other call in this class.
     */
    @Override
    public JSONObject dynamicLibraryPictureDownload(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        CloseableHttpResponse result;
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("pictureid", vehicleRepositoryRequest.getPictureid());
            result = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.DYNAMIC_LIBRARY_PICTURES_DOWNLOAD, objectToMsgConvertor(dataObject, false),
                    response -> (CloseableHttpResponse) response);
        } catch (SDKException e) {
            log.error("IVS1800 dynamicLibraryPictureDownload error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        // An IOException from getEntity().getContent() or from closing the stream becomes an
        // InvokeException carrying the exception message.
        String content;
        try (InputStream inputStream = result.getEntity().getContent()) {
            content = getContentFromInputStream(inputStream, result);
        } catch (IOException ex) {
            log.error("stream failed", ex);
            throw new InvokeException("500", ex.getMessage());
        }
        // A body containing the text "resultCode" is treated as a platform error: it is parsed as
        // BaseRespondIvs1800, its code is mapped by Ivs1800Utils.get, and an exception is thrown.
        // If parsing fails, the reason is "unknown_error". The search runs on the returned string,
        // which is plain text only for a Content-Type of exactly application/json.
        if (content.contains("resultCode")) {
            Optional<BaseRespondIvs1800> baseRespondIvs1800 = JsonUtil.convertJsonToBean(content, BaseRespondIvs1800.class);
            if (baseRespondIvs1800.isPresent()) {
                throw new InvokeException("500", content, Ivs1800Utils.get(baseRespondIvs1800.get().getResultCode().intValue()));
            } else {
                throw new InvokeException("500", content, "unknown_error");
            }
        }
        // If reading failed inside getContentFromInputStream, content is "" and the result is
        // {"vehicleImage": ""} rather than an exception.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vehicleImage", content);
        return jsonObject;
    }

    /**
     * Sends {groupid, plateList} with the request's plate entries as given. It returns true once
     * the request and checkRespond finish without an SDKException; it never returns false, and
     * failures surface only as InvokeException.
     */
    @Override
    public Boolean batchChangePlateList(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("groupid", vehicleRepositoryRequest.getRepositoryId());
            jsonObject.put("plateList", vehicleRepositoryRequest.getPlateLists());
            BaseRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_GROUP_BATCH_UPDATE_PLATE_URI,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(rsp);
        } catch (SDKException e) {
            log.error("batchChangePlateList error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Reads the whole body in 1024-byte chunks. A body whose Content-Type is exactly
     * "application/json" (case ignored) comes back as text in the platform default charset.
     * Anything else, such as image bytes, is Base64-encoded: every 3 bytes become 4 characters, so
     * 1000 bytes give 1336 characters, and the MIME encoder adds a line break every 76 characters. A
     * value with parameters, such as "application/json;charset=UTF-8", is not an exact match and
     * takes the Base64 path. On a read error, or when the header lookup throws ProtocolException,
     * the result is the empty string.
     */
    private String getContentFromInputStream(InputStream in, CloseableHttpResponse result) {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        try {
            byte[] buff = new byte[1024];
            int rc;
            // read returns -1 only at end of stream and may fill less than the buffer, so only rc
            // bytes are copied each time. For example, a 2500-byte body may arrive as 1024, 1024
            // and 452 bytes.
            while ((rc = in.read(buff)) != -1) {
                swapStream.write(buff, 0, rc);
            }
            byte[] data = swapStream.toByteArray();
            // HttpCore's getHeader throws ProtocolException when the header appears more than
            // once, and a missing header yields null, which takes the Base64 branch.
            Header contentType = result.getHeader("Content-Type");
            if (contentType != null && "application/json".equalsIgnoreCase(contentType.getValue())) {
                return new String(data);
            } else {
                return Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(data);
            }
        } catch (IOException | ProtocolException ioException) {
            log.error(" deal resources", ioException);
        } finally {
            // The stream is closed here whatever happens, and a failure to close is only logged.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ie) {
                log.error("resources close failed", ie);
            }
        }
        return "";
    }

    /**
     * isTransferred is not read: every body is serialized as JSON by ObjectToJSONMsgConvertor, and
     * all calls in this class pass false.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(final E e, final boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Only cClass is used, so the reply is parsed as JSON into that class whatever pClass is.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
