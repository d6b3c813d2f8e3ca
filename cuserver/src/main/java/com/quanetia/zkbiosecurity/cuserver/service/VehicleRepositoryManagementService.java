package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.RestResult;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositoryDelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;

/**
 * Vehicle Repository Management related interface
 */
public interface VehicleRepositoryManagementService<S extends IServerType.IServer> extends IService<S>{

    /**
     * Search vehicle repository list
     * @param vcmReqBaseInfo
     * @param SearchRequest
     * @return
     */
    VehicleRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest SearchRequest);

    /**
     * Add the vehicle list library
     * @param vcmReqBaseInfo
     * @param addVehicleListRequest
     * @return
     */
    VehicleRepositoryAddRespond addVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest addVehicleListRequest);

    /**
     * Delete list
     * @param vcmReqBaseInfo
     * @param delVehicleListRequest
     * @return
     */
    VehicleRepositoryDelRespond delVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest delVehicleListRequest);

    /**
     * Edit the vehicle list library
     * @param vcmReqBaseInfo
     * @param updateVehicleListRequest
     * @return
     */
    RestResult updateVehicleListLibrary(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest updateVehicleListRequest);

    /**
     * Add vehicle information
     * @param vcmReqBaseInfo
     * @param addVehicleRequest
     * @return
     */
    VehicleRepositoryAddRespond addVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest addVehicleRequest);

    /**
     * Delete vehicle information
     * @param vcmReqBaseInfo
     * @param deleteVehicleRequest
     * @return
     */
    VehicleRepositoryDelRespond delVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest deleteVehicleRequest);

    /**
     * Edit vehicle information
     * @param vcmReqBaseInfo
     * @param updateVehicleRequest
     * @return
     */
    JSONObject updateVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest updateVehicleRequest);

    /**
     * Get vehicle information for real-time matching of vehicles
     * @param vcmReqBaseInfo
     * @param searchVehicleRequest
     * @return
     */
    VehicleRepositorySearchRespond searchVehicleInformation(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest searchVehicleRequest);

    /**
     * Vehicle dynamic retrieval
     * @param vcmReqBaseInfo
     * @param searchVehicleRequest
     * @return
     */
    VehicleRepositorySearchRespond vehicleDynamicRetrieval(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest searchVehicleRequest);

    /**
     * Get picture information in the dynamic library
     * @param vcmReqBaseInfo
     * @param searchVehicleRequest
     * @return
     */
    JSONObject dynamicLibraryPictureDownload(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest searchVehicleRequest);

    /**
     * Batch Import License Plate List
     * @param vcmReqBaseInfo
     * @param alarmRequest
     * @return
     */
    Boolean batchChangePlateList(VcmReqBaseInfo vcmReqBaseInfo, VehicleRepositoryRequest alarmRequest);
}
