package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * 视频对讲
 *
 */
@Data
public class IspIntegrationVideoIntercomParamDTO {
    /**
     * 登录默认地址
     */
    private String videoIntercomAddress;

    /**
     * 登录默认账号
     */
    private String videoIntercomAdmin;

    /**
     * 登录默认密码
     */
    private String videoIntercomAdminPwd;
}
