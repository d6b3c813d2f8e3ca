/*
 * Declares the northbound Cloud IVS search calls: face search singly, in batch or with a callback,
 * and vehicle search in batch or with a callback for each of the V1_6 and V1_7 parameter types.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.cloudivs;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSFaceSearchParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_6;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_7;

import java.util.List;

/**
 * @Description 北向接口
 */

public interface AccCloudIVSApiService {
    ZKResultMsg accIVSApiFaceSearch(CloudIVSFaceSearchParams params);

    ZKResultMsg accIVSApiFaceSearchBatch(List<CloudIVSFaceSearchParams> paramsList);

    /**
     * Returns void; the result is handed back through callBack.solve.
     */
    void accIVSApiFaceSearchCallBack(CloudIVSFaceSearchParams params, AccCloudIVSApiServiceCallBack callBack);
    
    /**
     * The V1_7 and V1_6 batch methods share one shape and differ in parameter type.
     */
    ZKResultMsg accIVSApiVehicleSearchBatchV1_7(List<CloudIVSVehicleSearchParamsV1_7> paramsList);
    
    ZKResultMsg accIVSApiVehicleSearchBatchV1_6(List<CloudIVSVehicleSearchParamsV1_6> paramsList);

    void accIVSApiVehicleSearchV1_7CallBack(CloudIVSVehicleSearchParamsV1_7 params, AccCloudIVSApiServiceCallBack callBack);
    
    void accIVSApiVehicleSearchV1_6CallBack(CloudIVSVehicleSearchParamsV1_6 params, AccCloudIVSApiServiceCallBack callBack);
}
