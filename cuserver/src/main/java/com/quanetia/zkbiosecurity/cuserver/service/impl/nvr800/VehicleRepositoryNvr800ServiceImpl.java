/*
 * Runs a vehicle snapshot search on an NVR800 device and converts the device's JSON answer into
 * the platform's VehicleRepositorySearchRespond. vehicleDynamicRetrieval first calls
 * vehicleSearchCount, which turns the request's conditions (channels, time range, sort, plate,
 * brand, vehicle type, colours, plate type and plate colour) into device codes and sends a count
 * request. Only when that count and the requested page size are both positive does it call
 * vehicleSearchInfo for one page, which vehicleSearchRspConvert maps entry by entry. Paired lookup
 * methods translate codes each way: the ...To800 and conversionColor methods build filter arrays,
 * and the ...To1800 and colorConversion methods decode response fields. Both device calls use the
 * JSON convertors defined at the end and turn an SDKException into an InvokeException with code
 * "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.RestResult;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryDelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond.VehicleList;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond.VehicleList.LprInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond.VehicleList.ObjInResult;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VehicleRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service bound to the NVR800 server type through the interface's type argument; it
 * inherits the header building and response checking used by both device calls from
 * AbstractNvr800Service.
 */
@Service
public class VehicleRepositoryNvr800ServiceImpl extends AbstractNvr800Service implements VehicleRepositoryManagementService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(VehicleRepositoryNvr800ServiceImpl.class);

    @Override
    public VehicleRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositoryAddRespond addVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositoryDelRespond delVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public RestResult updateVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositoryAddRespond addVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositoryDelRespond delVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public JSONObject updateVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositorySearchRespond searchVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public VehicleRepositorySearchRespond vehicleDynamicRetrieval(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        // Runs first: if the count request fails, it throws an InvokeException and the page
        // request is never sent.
        JSONObject countInfo = vehicleSearchCount(vcmReqBaseInfo, vehicleRepositoryRequest);
        int count = countInfo.getIntValue("Count");
        VehicleRepositorySearchRespond vehicleSearchRespond = new VehicleRepositorySearchRespond();
        // When either the device count or the requested page size is zero or negative, the caller
        // gets an empty respond whose page and vehicle list are both unset.
        if (count > 0 && vehicleRepositoryRequest.getSearchCount() > 0) {
            vehicleSearchRespond = vehicleSearchInfo(vcmReqBaseInfo, vehicleRepositoryRequest, vehicleRepositoryRequest.getSearchCount(), vehicleRepositoryRequest.getStartIndex());
            // The null-tolerant check is needed because vehicleSearchRspConvert sets the vehicle
            // list only inside its loop, so an empty result leaves it unset.
            if (!CollectionUtils.isEmpty(vehicleSearchRespond.getVehicleList())) {
                vehicleSearchRespond.getVehicleList().forEach(vehicleList -> {
                    // vehicleSearchRspConvert never fills the domain code, so it is copied here
                    // from the request's base info onto every returned entry.
                    vehicleList.setDomainCode(vcmReqBaseInfo.getDomainCode());
                });
            }
        }
        return vehicleSearchRespond;
    }

    /**
     * 毫秒时间戳转日期字符串(yyyy-MM-dd HH:mm:ss)
     */
    public static String dateToStamp(String s) {
        // A new formatter is built on each call, and it formats in the JVM's default time zone.
        // Example: "0" gives the epoch instant as local time, e.g. "1970-01-01 00:00:00" on a UTC
        // host. A non-numeric string makes Long.parseLong throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(Long.parseLong(String.valueOf(s))));
    }

    /**
     * Builds the filter object for the device's count request and returns the response's data
     * object; vehicleDynamicRetrieval reads its "Count" field. Optional conditions are added only
     * when present, so an absent key means no filter on that field.
     */
    public JSONObject vehicleSearchCount(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest request) {
        JSONObject data = new JSONObject();
        JSONArray chn = new JSONArray();
        //按";"分割通道编码，取"CH"与"#"之间的通道号减一
        if (!StringUtils.isEmpty(request.getCondition().getCameraCode())) {
            String cameraCode = request.getCondition().getCameraCode();
            // Codes are separated by ";". Example: "...CH3#...;...CH10#..." yields channels [2,
            // 9]. The device numbers channels from 0, which is the reverse of the "CH" + (Chn + 1)
            // rebuild in vehicleSearchRspConvert.
            String[] cameraCodes = cameraCode.split(";");
            if (CollectionUtils.isNotEmpty(Arrays.asList(cameraCodes))) {
                for (String cameraCodePart : cameraCodes) {
                    // A part with no "#" (or with "#" before "CH") makes substring throw
                    // StringIndexOutOfBoundsException, and non-numeric digits make parseInt throw
                    // NumberFormatException; neither is caught here.
                    chn.add(Integer.parseInt(cameraCodePart.substring(cameraCodePart.indexOf("CH") + 2, cameraCodePart.indexOf("#"))) - 1);
                }
            }
        }
        // "Chn" is always sent; with no camera code it is an empty array.
        data.put("Chn", chn);
        // Start and end times arrive as millisecond strings and go to the device as local-time
        // "yyyy-MM-dd HH:mm:ss" text.
        data.put("StartTime", dateToStamp(request.getCondition().getStartTime()));
        data.put("EndTime", dateToStamp(request.getCondition().getEndTime()));
        if (Objects.nonNull(request.getPage())) {
            // SortType is 1 only when "sortOrder" or "sort" equals exactly "desc", so "DESC" or
            // any other value gives 0; with no page object the key is left out.
            if (("desc".equals(request.getPage().getString("sortOrder"))) || ("desc".equals(request.getPage().getString("sort")))) {
                data.put("SortType", 1);
            } else {
                data.put("SortType", 0);
            }
        }
        data.put("Type", request.getCondition().getType());
        data.put("Engine", 0);
        if (StringUtils.isNotEmpty(request.getCondition().getPnr())) {
            // The "-unknown-" marker is sent to the device as the literal "Unknown"; any other
            // non-empty plate is passed through unchanged.
            if ("-unknown-".equals(request.getCondition().getPnr())) {
                data.put("LicensePlate", "Unknown");
            } else {
                data.put("LicensePlate", request.getCondition().getPnr());
            }
        }
        if (StringUtils.isNotEmpty(request.getCondition().getVehiclebrand())) {
            Integer brand = Integer.valueOf(request.getCondition().getVehiclebrand());
            // -1 means any brand, so the key is left out rather than sent as -1.
            if (brand != -1) {
                data.put("VehicleBrand", brand);
            }
        }
        if (StringUtils.isNotEmpty(request.getCondition().getVehicleSub())) {
            // All three values are parsed with Integer.valueOf, so an empty or non-numeric value
            // throws NumberFormatException.
            Integer carType = Integer.valueOf(request.getCondition().getCartype());
            Integer carSubType = Integer.valueOf(request.getCondition().getCarSubType());
            Integer specialVehicleTypeIdx = Integer.valueOf(request.getCondition().getSpecialVehicleTypeIdx());
            data.put("VehicleType", vehicleTypeTo800(carType, carSubType, specialVehicleTypeIdx));
        }
        List<Integer> colorList = request.getCondition().getColorList();
        // Every colour's codes are gathered into the one "VehicleColor" array.
        JSONArray vehicleColors = new JSONArray();
        for (Integer color : colorList) {
            // One platform colour can map to zero or one device code. Example: colours [0, 9]
            // become [1, 0], and an unmapped colour such as 15 adds nothing.
            vehicleColors.addAll(vehicleColorTo800(color));
        }
        // An empty colour list leaves out "VehicleColor" entirely instead of sending an empty
        // array.
        if (!colorList.isEmpty()) {
            data.put("VehicleColor", vehicleColors);
        }
        if (StringUtils.isNotEmpty(request.getCondition().getPtype())) {
            Integer plateType = Integer.valueOf(request.getCondition().getPtype());
            // plateTypeTo800 returns an empty array for unmapped values such as 19, and that empty
            // array is still sent.
            data.put("PlateType", plateTypeTo800(plateType));
        }
        if (StringUtils.isNotEmpty(request.getCondition().getPcolor())) {
            Integer plateColor = Integer.valueOf(request.getCondition().getPcolor());
            data.put("PlateColor", conversionColor(plateColor));
        }
        JSONObject countReq = new JSONObject();
        // The device expects the filters wrapped under a "data" key.
        countReq.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.VEHICLE_SEARCH,
                    objectToMsgConvertor(countReq, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(vcmReqBaseInfo), 120);
            // The response bean is converted back to a JSONObject so the inherited JSON check can
            // be applied before its data is read.
            checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));
            return rsp.getData();
        } catch (SDKException e) {
            LOGGER.error("vehicleSearchCount happen exception ", e);
            // Device SDK failures reach the caller only as an InvokeException with code "500" and
            // the text built by Nvr800Utils.reasonHelper; the original exception is logged here.
            throw new com.quanetia.zkbiosecurity.cuserver.exception.InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Requests one page of results. The body has only paging and image flags and none of the
     * search conditions, and vehicleDynamicRetrieval sends it only after the count request.
     */
    public VehicleRepositorySearchRespond vehicleSearchInfo(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest req, int searchCount, int startIndex) {
        JSONObject data = new JSONObject();
        data.put("Engine", 0);
        data.put("SimpleInfo", 0);
        data.put("WithObjectImage", 0);
        data.put("WithBackgroud", 0);
        // Negative start indexes are clamped, e.g. -5 is sent as 0; searchCount is sent as given.
        data.put("StartIndex", Math.max(startIndex, 0));
        data.put("Count", searchCount);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            // Same convertors, headers and call pattern as the count request, but with the
            // pagination message type.
            CommonRespondNvr800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.VEHICLE_SEARCH_PAGINATION,
                    objectToMsgConvertor(request, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(vcmReqBaseInfo), 120);
            checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));
            return vehicleSearchRspConvert(rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("vehicleSearchInfo happen exception ", e);
            throw new com.quanetia.zkbiosecurity.cuserver.exception.InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Maps the device's page data to the platform respond: page.totalCount comes from "Count", and
     * each "SnapedObjInfo" entry becomes one VehicleList with its plate info and box coordinates.
     */
    public VehicleRepositorySearchRespond vehicleSearchRspConvert(JSONObject object) {
        VehicleRepositorySearchRespond vehicleSearchRespond = new VehicleRepositorySearchRespond();
        JSONObject jsonObject = new JSONObject();
        // totalCount is stored as a string; a missing "Count" reads as 0, giving "0".
        jsonObject.put("totalCount", String.valueOf(object.getIntValue("Count")));
        vehicleSearchRespond.setPage(jsonObject);
        JSONArray vehicleInfosJson = object.getJSONArray("SnapedObjInfo");
        List<VehicleList> vehicleList = new ArrayList<>();
        for (int i = 0; i < vehicleInfosJson.size(); i++) {
            VehicleList vehicleObject = new VehicleList();
            // Every "/" in the device's UUId is replaced by "_", e.g. "a/b/c" becomes "a_b_c".
            // replaceAll takes a regex, but "/" has no special meaning in one.
            vehicleObject.setPicfileID(vehicleInfosJson.getJSONObject(i).getString("UUId").replaceAll("/","_"));
            vehicleObject.setBackground(vehicleInfosJson.getJSONObject(i).getString("Background"));
            vehicleObject.setObjectImage(vehicleInfosJson.getJSONObject(i).getString("ObjectImage"));
            // Device channels start at 0, so Chn 2 becomes "CH3".
            vehicleObject.setCameraCode("CH" + (vehicleInfosJson.getJSONObject(i).getIntValue("Chn") + 1));
            String startTime = vehicleInfosJson.getJSONObject(i).getString("StartTime");
            Date parsedDate;
            try {
                // The device time is read as local time in the JVM's default zone. An unparseable
                // value stops the whole conversion with InvokeException("500", "param_error").
                parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
            } catch (ParseException e) {
                LOGGER.error("Date parse happen exception", e);
                throw new InvokeException("500", "param_error");
            }
            Long timestamp = parsedDate.getTime();
            // The image timestamp is epoch milliseconds as text, the same form dateToStamp
            // accepts.
            vehicleObject.setImageTimestamp(String.valueOf(timestamp));
            vehicleObject.setSnapId(vehicleInfosJson.getJSONObject(i).getIntValue("SnapId"));
            LprInfo lprInfo = new LprInfo();
            lprInfo.setPlateNumber(vehicleInfosJson.getJSONObject(i).getString("LicensePlate"));
            // Each code is decoded through its reverse table, and an unmapped device value becomes
            // null rather than failing.
            lprInfo.setPlateColor(colorConversion(vehicleInfosJson.getJSONObject(i).getString("PlateColor")));
            lprInfo.setCarColor(vehicleColorTo1800(vehicleInfosJson.getJSONObject(i).getString("CarColor")));
            lprInfo.setPlateType(plateTypeTo1800(vehicleInfosJson.getJSONObject(i).getString("PlateType")));
            vehicleObject.setVehiclebrand(vehicleInfosJson.getJSONObject(i).getString("CarPreBrandId"));
            vehicleObject.setVehicleSub(vehicleInfosJson.getJSONObject(i).getString("CarSubBrandId"));
            vehicleObject.setYear(vehicleInfosJson.getJSONObject(i).getString("CarYearBrand"));
            vehicleObject.setCarType(vehicleInfosJson.getJSONObject(i).getString("CarType"));
            // The device reports one set of positions per snapshot, so the list always holds
            // exactly one ObjInResult.
            List<ObjInResult> objInResultList = new ArrayList<>();
            ObjInResult objInResult = new ObjInResult();
            ObjInResult.Coords objCoords = new ObjInResult.Coords();
            JSONObject objPos = vehicleInfosJson.getJSONObject(i).getJSONObject("ObjPos");
            // A missing position object leaves that box's fields unset, but the empty box is still
            // attached below.
            if (Objects.nonNull(objPos)) {
                objCoords.setLeft(String.valueOf(objPos.getInteger("X")));
                objCoords.setTop(String.valueOf(objPos.getInteger("Y")));
                // The device gives origin plus size, while the platform wants edges: X=10,
                // Width=50 gives right "60", and Y=20, Height=30 gives bottom "50".
                objCoords.setRight(String.valueOf(objPos.getInteger("X") + objPos.getInteger("Width")));
                objCoords.setBottom(String.valueOf(objPos.getInteger("Y") + objPos.getInteger("Height")));
            }
            ObjInResult.HumanBgPos humanBgPos = new ObjInResult.HumanBgPos();
            JSONObject humanBgPosJson = vehicleInfosJson.getJSONObject(i).getJSONObject("HumanBgPos");
            if (Objects.nonNull(humanBgPosJson)) {
                humanBgPos.setLeft(String.valueOf(humanBgPosJson.getInteger("X")));
                humanBgPos.setTop(String.valueOf(humanBgPosJson.getInteger("Y")));
                humanBgPos.setRight(String.valueOf(humanBgPosJson.getInteger("X") + humanBgPosJson.getInteger("Width")));
                humanBgPos.setBottom(String.valueOf(humanBgPosJson.getInteger("Y") + humanBgPosJson.getInteger("Height")));
            }
            ObjInResult.HumanImagePos humanImagePos = new ObjInResult.HumanImagePos();
            JSONObject humanImagePosJson = vehicleInfosJson.getJSONObject(i).getJSONObject("HumanImagePos");
            if (Objects.nonNull(humanImagePosJson)) {
                humanImagePos.setLeft(String.valueOf(humanImagePosJson.getInteger("X")));
                humanImagePos.setTop(String.valueOf(humanImagePosJson.getInteger("Y")));
                humanImagePos.setRight(String.valueOf(humanImagePosJson.getInteger("X") + humanImagePosJson.getInteger("Width")));
                humanImagePos.setBottom(String.valueOf(humanImagePosJson.getInteger("Y") + humanImagePosJson.getInteger("Height")));
            }
            ObjInResult.NonVehicleBgPos nonVehicleBgPos = new ObjInResult.NonVehicleBgPos();
            JSONObject nonVehicleBgPosJson = vehicleInfosJson.getJSONObject(i).getJSONObject("NonVehicleBgPos");
            if (Objects.nonNull(nonVehicleBgPosJson)) {
                nonVehicleBgPos.setLeft(String.valueOf(nonVehicleBgPosJson.getInteger("X")));
                nonVehicleBgPos.setTop(String.valueOf(nonVehicleBgPosJson.getInteger("Y")));
                nonVehicleBgPos.setRight(String.valueOf(nonVehicleBgPosJson.getInteger("X") + nonVehicleBgPosJson.getInteger("Width")));
                nonVehicleBgPos.setBottom(String.valueOf(nonVehicleBgPosJson.getInteger("Y") + nonVehicleBgPosJson.getInteger("Height")));
            }
            objInResult.setHumanBgPos(humanBgPos);
            objInResult.setHumanImagePos(humanImagePos);
            objInResult.setNonVehicleBgPos(nonVehicleBgPos);
            objInResult.setCoords(objCoords);
            objInResultList.add(objInResult);
            // The plate box uses the same X/Y plus Width/Height conversion as the object boxes
            // above.
            LprInfo.Coords lpnCoords = new LprInfo.Coords();
            JSONObject platePos = vehicleInfosJson.getJSONObject(i).getJSONObject("PlatePos");
            if (Objects.nonNull(platePos)) {
                lpnCoords.setLeft(String.valueOf(platePos.getInteger("X")));
                lpnCoords.setTop(String.valueOf(platePos.getInteger("Y")));
                lpnCoords.setRight(String.valueOf(platePos.getInteger("X") + platePos.getInteger("Width")));
                lpnCoords.setBottom(String.valueOf(platePos.getInteger("Y") + platePos.getInteger("Height")));
            }
            lprInfo.setCoords(lpnCoords);
            vehicleObject.setObjInResult(objInResultList);
            vehicleObject.setLprInfo(lprInfo);
            vehicleList.add(vehicleObject);
            // The same list instance is set on every pass, so the respond ends up holding all
            // entries, and it is never set when the array is empty.
            vehicleSearchRespond.setVehicleList(vehicleList);
        }
        return vehicleSearchRespond;
    }

    /**
     * Returns every device vehicle-type code matching the platform's type, subtype and
     * special-vehicle index. -1 for carType adds no type code. Example: carType 6, subtype 5 and
     * special index 2 give [20, 11].
     */
    public JSONArray vehicleTypeTo800(Integer carType, Integer carSubType, Integer specialVehicleTypeIdx) {
        JSONArray vehicleTypeArray = new JSONArray();
        if (carType != -1) {
            if (carType == 1) {
                // Within types 1, 6 and 13, subtype -1 selects the whole type, and a subtype
                // outside the listed values adds nothing. For type 1, subtype 2 gives [16], while
                // subtype 7 gives [].
                if (carSubType == -1) {
                    vehicleTypeArray.add(1);
                } else if (carSubType == 0) {
                    vehicleTypeArray.add(14);
                } else if (carSubType == 1) {
                    vehicleTypeArray.add(15);
                } else if (carSubType == 2) {
                    vehicleTypeArray.add(16);
                } else if (carSubType == 3) {
                    vehicleTypeArray.add(17);
                } else if (carSubType == 4) {
                    vehicleTypeArray.add(18);
                }
            } else if (carType == 6) {
                if (carSubType == -1) {
                    vehicleTypeArray.add(6);
                } else if (carSubType == 5) {
                    vehicleTypeArray.add(20);
                } else if (carSubType == 6) {
                    vehicleTypeArray.add(21);
                } else if (carSubType == 7) {
                    vehicleTypeArray.add(22);
                } else if (carSubType == 8) {
                    vehicleTypeArray.add(23);
                } else if (carSubType == 9) {
                    vehicleTypeArray.add(24);
                }
            } else if (carType == 9) {
                // Several platform types (9, 10, 12, 14, 15, 18, 20) all map to device code 0.
                vehicleTypeArray.add(0);
            } else if (carType == 10) {
                vehicleTypeArray.add(0);
            } else if (carType == 11) {
                vehicleTypeArray.add(26);
            } else if (carType == 12) {
                vehicleTypeArray.add(0);
            } else if (carType == 13) {
                if (carSubType == -1) {
                    // The whole of type 13 is expressed as its five subtype codes 28 to 32 instead
                    // of a single code.
                    vehicleTypeArray.add(28);
                    vehicleTypeArray.add(29);
                    vehicleTypeArray.add(30);
                    vehicleTypeArray.add(31);
                    vehicleTypeArray.add(32);
                } else if (carSubType == 10) {
                    vehicleTypeArray.add(28);
                } else if (carSubType == 11) {
                    vehicleTypeArray.add(29);
                } else if (carSubType == 12) {
                    vehicleTypeArray.add(30);
                } else if (carSubType == 13) {
                    vehicleTypeArray.add(31);
                } else if (carSubType == 14) {
                    vehicleTypeArray.add(32);
                }
            } else if (carType == 14) {
                vehicleTypeArray.add(0);
            } else if (carType == 15) {
                vehicleTypeArray.add(0);
            } else if (carType == 16) {
                vehicleTypeArray.add(34);
            } else if (carType == 17) {
                vehicleTypeArray.add(35);
            } else if (carType == 18) {
                vehicleTypeArray.add(0);
            } else if (carType == 19) {
                vehicleTypeArray.add(8);
            } else if (carType == 20) {
                vehicleTypeArray.add(0);
            } else if (carType == 21) {
                vehicleTypeArray.add(27);
            } else if (carType == 22) {
                vehicleTypeArray.add(9);
            } else if (carType == 23) {
                vehicleTypeArray.add(13);
            } else if (carType == 24) {
                vehicleTypeArray.add(33);
            } else if (carType == 25) {
                vehicleTypeArray.add(36);
            } else {
                // Types with no entry in the table, such as 3, are sent unchanged.
                vehicleTypeArray.add(carType);
            }
        }
        // The special-vehicle code is appended after any type code. Index 1, 2 or 3 adds 10, 11 or
        // 12, and any other index adds nothing.
        if (specialVehicleTypeIdx == 1) {
            vehicleTypeArray.add(10);
        } else if (specialVehicleTypeIdx == 2) {
            vehicleTypeArray.add(11);
        } else if (specialVehicleTypeIdx == 3) {
            vehicleTypeArray.add(12);
        }
        return vehicleTypeArray;
    }

    /**
     * Wraps the device code in a single-element array to match the device's array filter. Most
     * types keep their number, but 7→16, 11→12, 12→14, 14→15, 15→7, 16→18 and 18→19. 19 and any
     * unlisted value give an empty array.
     */
    public JSONArray plateTypeTo800(Integer plateType) {
        JSONArray plateTypeArray = new JSONArray();
        if (plateType == 0) {
            plateTypeArray.add(0);
        } else if (plateType == 1) {
            plateTypeArray.add(1);
        } else if (plateType == 2) {
            plateTypeArray.add(2);
        } else if (plateType == 3) {
            plateTypeArray.add(3);
        } else if (plateType == 4) {
            plateTypeArray.add(4);
        } else if (plateType == 5) {
            plateTypeArray.add(5);
        } else if (plateType == 6) {
            plateTypeArray.add(6);
        } else if (plateType == 7) {
            plateTypeArray.add(16);
        } else if (plateType == 8) {
            plateTypeArray.add(8);
        } else if (plateType == 9) {
            plateTypeArray.add(9);
        } else if (plateType == 10) {
            plateTypeArray.add(10);
        } else if (plateType == 11) {
            plateTypeArray.add(12);
        } else if (plateType == 12) {
            plateTypeArray.add(14);
        } else if (plateType == 13) {
            plateTypeArray.add(13);
        } else if (plateType == 14) {
            plateTypeArray.add(15);
        } else if (plateType == 15) {
            plateTypeArray.add(7);
        } else if (plateType == 16) {
            plateTypeArray.add(18);
        } else if (plateType == 17) {
            plateTypeArray.add(17);
        } else if (plateType == 18) {
            plateTypeArray.add(19);
        } else if (plateType == 20) {
            plateTypeArray.add(20);
        }
        return plateTypeArray;
    }

    /**
     * Reverse of plateTypeTo800 for response fields, e.g. "16" becomes "7" and "7" becomes "15".
     * "11", null and any unlisted code give null.
     */
    public String plateTypeTo1800(String plateType) {
        String result = null;
        if ("0".equals(plateType)) {
            result = "0";
        } else if ("1".equals(plateType)) {
            result = "1";
        } else if ("2".equals(plateType)) {
            result = "2";
        } else if ("3".equals(plateType)) {
            result = "3";
        } else if ("4".equals(plateType)) {
            result = "4";
        } else if ("5".equals(plateType)) {
            result = "5";
        } else if ("6".equals(plateType)) {
            result = "6";
        } else if ("16".equals(plateType)) {
            result = "7";
        } else if ("8".equals(plateType)) {
            result = "8";
        } else if ("9".equals(plateType)) {
            result = "9";
        } else if ("10".equals(plateType)) {
            result = "10";
        } else if ("12".equals(plateType)) {
            result = "11";
        } else if ("14".equals(plateType)) {
            result = "12";
        } else if ("13".equals(plateType)) {
            result = "13";
        } else if ("15".equals(plateType)) {
            result = "14";
        } else if ("7".equals(plateType)) {
            result = "15";
        } else if ("18".equals(plateType)) {
            result = "16";
        } else if ("17".equals(plateType)) {
            result = "17";
        } else if ("19".equals(plateType)) {
            result = "18";
        } else if ("20".equals(plateType)) {
            result = "20";
        }
        return result;
    }

    /**
     * Platform colours 0–8 become 1–9 and 9 becomes 0, 10 and 11 keep their number, and 12→14,
     * 13→12, 14→13. Anything else gives an empty array, so the colour is dropped from the filter.
     */
    public JSONArray vehicleColorTo800(Integer vehicleColor) {
        JSONArray vehicleColorArray = new JSONArray();
        if (vehicleColor == 0) {
            vehicleColorArray.add(1);
        } else if (vehicleColor == 1) {
            vehicleColorArray.add(2);
        } else if (vehicleColor == 2) {
            vehicleColorArray.add(3);
        } else if (vehicleColor == 3) {
            vehicleColorArray.add(4);
        } else if (vehicleColor == 4) {
            vehicleColorArray.add(5);
        } else if (vehicleColor == 5) {
            vehicleColorArray.add(6);
        } else if (vehicleColor == 6) {
            vehicleColorArray.add(7);
        } else if (vehicleColor == 7) {
            vehicleColorArray.add(8);
        } else if (vehicleColor == 8) {
            vehicleColorArray.add(9);
        } else if (vehicleColor == 9) {
            vehicleColorArray.add(0);
        } else if (vehicleColor == 10) {
            vehicleColorArray.add(10);
        } else if (vehicleColor == 11) {
            vehicleColorArray.add(11);
        } else if (vehicleColor == 12) {
            vehicleColorArray.add(14);
        } else if (vehicleColor == 13) {
            vehicleColorArray.add(12);
        } else if (vehicleColor == 14) {
            vehicleColorArray.add(13);
        }
        return vehicleColorArray;
    }

    /**
     * Reverse of vehicleColorTo800, e.g. "1" becomes "0", "0" becomes "9" and "14" becomes "12".
     * An unlisted value or null gives null.
     */
    public String vehicleColorTo1800(String carColor) {
        String result=null;
        if ("1".equals(carColor)) {
            result = "0";
        } else if ("2".equals(carColor)) {
            result = "1";
        } else if ("3".equals(carColor)) {
            result = "2";
        } else if ("4".equals(carColor)) {
            result = "3";
        } else if ("5".equals(carColor)) {
            result = "4";
        } else if ("6".equals(carColor)) {
            result = "5";
        } else if ("7".equals(carColor)) {
            result = "6";
        } else if ("8".equals(carColor)) {
            result = "7";
        } else if ("9".equals(carColor)) {
            result = "8";
        } else if ("0".equals(carColor)) {
            result = "9";
        } else if ("10".equals(carColor)) {
            result = "10";
        } else if ("11".equals(carColor)) {
            result = "11";
        } else if ("14".equals(carColor)) {
            result = "12";
        } else if ("12".equals(carColor)) {
            result = "13";
        } else if ("13".equals(carColor)) {
            result = "14";
        }
        return result;
    }

    public JSONArray conversionColor(Integer plateColor) {
        JSONArray plateColorArray = new JSONArray();
        if (plateColor == 0) {
            plateColorArray.add(3);
        } else if (plateColor == 2) {
            plateColorArray.add(2);
        } else if (plateColor == 5) {
            plateColorArray.add(5);
        } else if (plateColor == 6) {
            plateColorArray.add(1);
        } else if (plateColor == 8) {
            plateColorArray.add(4);
        } else if (plateColor == 9) {
            plateColorArray.add(0);
        } else if (plateColor == 10) {
            plateColorArray.add(6);
        } else if (plateColor == 11) {
            plateColorArray.add(7);
        } else if (plateColor == 17) {
            plateColorArray.add(9);
        } else if (plateColor == 18) {
            plateColorArray.add(11);
        } else if (plateColor == 19) {
            plateColorArray.add(12);
        } else if (plateColor == 20) {
            plateColorArray.add(13);
        } else if (plateColor == 21) {
            plateColorArray.add(14);
        } else if (plateColor == 22) {
            plateColorArray.add(8);
        } else if (plateColor == 23) {
            plateColorArray.add(10);
        } else if (plateColor == 24) {
            plateColorArray.add(15);
        }
        return plateColorArray;
    }

    /**
     * Reverse of conversionColor for response plate colours, e.g. "3" becomes "0" and "15" becomes
     * "24". Any other value, including null, gives null.
     */
    public String colorConversion(String plateColor) {
        if ("3".equals(plateColor)) {
            return "0";
        } else if ("2".equals(plateColor)) {
            return "2";
        } else if ("5".equals(plateColor)) {
            return "5";
        } else if ("1".equals(plateColor)) {
            return "6";
        } else if ("4".equals(plateColor)) {
            return "8";
        } else if ("0".equals(plateColor)) {
            return "9";
        } else if ("6".equals(plateColor)) {
            return "10";
        } else if ("7".equals(plateColor)) {
            return "11";
        } else if ("9".equals(plateColor)) {
            return "17";
        } else if ("11".equals(plateColor)) {
            return "18";
        } else if ("12".equals(plateColor)) {
            return "19";
        } else if ("13".equals(plateColor)) {
            return "20";
        } else if ("14".equals(plateColor)) {
            return "21";
        } else if ("8".equals(plateColor)) {
            return "22";
        } else if ("10".equals(plateColor)) {
            return "23";
        } else if ("15".equals(plateColor)) {
            return "24";
        } else {
            return null;
        }
    }

    @Override
    public JSONObject dynamicLibraryPictureDownload(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    @Override
    public Boolean batchChangePlateList(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest vehicleRepositoryRequest) {
        return null;
    }

    //请求参数转换
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Every request body is serialised as JSON; the isTransferred flag does not affect the
        // convertor returned.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    //返回参数转换
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Responses are always parsed as JSON into cClass; pClass is not used, which is why both
        // callers pass null for it.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
