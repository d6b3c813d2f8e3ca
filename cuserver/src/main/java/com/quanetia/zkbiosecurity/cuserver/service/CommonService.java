/*
 * Declares common device operations (snapshot and capture image retrieval, a penetrate call and
 * vehicle image upload) for an implementation bound to server type S through IService<S>. Two
 * methods are abstract and must be implemented. The other two have defaults that apply when a
 * server type does not override them.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.CommonGetImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.penetrate.PenetrateRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleImgUploadRespond;

import org.springframework.web.multipart.MultipartFile;

public interface CommonService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 获取快照图片
     * @param paramBean
     * @return
     */
    CommonGetImageRespond getImage(ParamBean<CommonGetImageRequest> paramBean);

    default PenetrateRespond penetrate(ParamBean<PenetrateRequest> paramBean) {
        // Without an override this returns a new, empty response object rather than null.
        return new PenetrateRespond();
    }

    /**
     *获取抓拍图片
     * @param paramBean
     * @return
     */
    @Deprecated
    CommonGetImageRespond getCaptureByUUId(ParamBean<CommonGetImageRequest> paramBean);

    /**
     * 车辆图片上传
     *
     * @param vcmReqBaseInfo
     * @return
     */
    default VehicleImgUploadRespond imageUploadVehicle(VcmReqBaseInfo vcmReqBaseInfo, MultipartFile[] imgFiles){
        // Without an override the upload yields null rather than an empty response, so callers
        // must null-check the result.
        return null;
    }

}
