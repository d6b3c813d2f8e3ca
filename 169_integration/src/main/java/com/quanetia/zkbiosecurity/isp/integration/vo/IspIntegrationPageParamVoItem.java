package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;
import java.util.List;

@Data
public class IspIntegrationPageParamVoItem {
    private Integer code;
    private String msg;
    private List data;

    @Data
    public static class ParamsData {
    }
}
