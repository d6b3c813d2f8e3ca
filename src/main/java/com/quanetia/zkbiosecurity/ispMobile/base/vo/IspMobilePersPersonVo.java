/*
 * A person as the app receives him: a base64 photo, name, pin, department, position, phone and
 * creation time, with lists of his access levels and cards.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;
import java.util.List;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccLevelInfo4IspMobileItem;
import java.util.List;

@Data
public class IspMobilePersPersonVo {
    private String photoBase64;
    private String persName;
    private String id;
    private String deptName;
    private String positionName;
    private List<AccLevelInfo4IspMobileItem> accPersonLevelList;
    private List<IspMobilePersCardVo> persCardList;
    private String pin;
    private String mobilePhone;
    private String createTime;
}
