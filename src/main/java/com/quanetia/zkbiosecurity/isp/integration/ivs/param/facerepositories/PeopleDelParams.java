/*
 * Names the person to delete by the repository vcmId and the person's persVcmId, with accessors
 * generated by Lombok.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories;

import lombok.Data;

/**
 * @ClassName PeopleDelParams
 * Description 删除人员请求参数
 */

@Data
public class PeopleDelParams {
    private String vcmId;
    private String persVcmId;
}
