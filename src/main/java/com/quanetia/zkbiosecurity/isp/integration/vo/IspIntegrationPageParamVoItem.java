package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;
import java.util.List;

@Data
public class IspIntegrationPageParamVoItem {
    private Integer code;
    private String msg;
    private List data;

    /** One request parameter as a tree node: id, name, parent id and whether it opens. */
    @Data
    public class ParamsData {
        private String id;
        private String name;
        private String pid;
        private Boolean open;
    }
}
