/*
 * Carries the vcmId of the face repository to delete, with accessors generated by Lombok.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories;

import lombok.Data;

/**
 * @ClassName FaceRepositoryDelParams
 * Description 删除人脸库请求参数
 */

@Data
public class FaceRepositoryDelParams {
    private String vcmId;
}
