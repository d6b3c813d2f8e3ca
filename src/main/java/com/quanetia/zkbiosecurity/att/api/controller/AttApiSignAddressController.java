/*
 * Returns a person's sign-in addresses with every coordinate expressed in the GCJ-02 (Gaode)
 * system. Each item's longitude and latitude strings are parsed as doubles and converted according
 * to the item's map type: Baidu BD-09 and Google WGS-84 are converted, while Gaode and unknown
 * types keep their values. The converted numbers are written back into the same item objects as
 * strings. The list is then serialized to a JSON string that becomes the result data.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.utils.AttCoordinateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 签到地点 前端控制器
 * </p>
 *
 */
@Controller
@RequestMapping("/api/attSignAddress")
public class AttApiSignAddressController {

    @Autowired
    private AttSignAddressService attSignAddressService;

    /**
     * With no method given, this mapping accepts any HTTP method, unlike the POST-only endpoints
     * in the other controllers.
     */
    @RequestMapping("/getPersonSignAddress")
    @ResponseBody
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    public ZKResultMsg getPersonSignAddress(@RequestBody ZKMessage zkMessage) {

        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        List<AttSignAddressItem> signAddressList = attSignAddressService.getPersonSignAddress(personPin);
        for (AttSignAddressItem item : signAddressList) {
            // Double.parseDouble throws on a null or non-numeric string, which ends the whole
            // request, not just the one item.
            double lng = Double.parseDouble(item.getLongitude());
            double lat = Double.parseDouble(item.getLatitude());
            String signMapType = item.getMapType();
            // A blank map type is treated as Gaode, so its coordinates are left as they are.
            if (StringUtils.isBlank(signMapType)) {
                signMapType = "gaodeMap";
            }
            if ("baiduMap".equals(signMapType)) {
                // 百度坐标系转换为高德坐标系
                double[] gcj02 = AttCoordinateUtils.bd09ToGcj02(lng, lat);
                // The converters return an array with longitude at index 0 and latitude at index
                // 1.
                lng = gcj02[0];
                lat = gcj02[1];
            } else if ("gaodeMap".equals(signMapType)) {
                // 高德坐标系不需要转换
            } else if ("googleMap".equals(signMapType)) {
                // 谷歌坐标系转换为高德坐标系
                double[] gcj02 = AttCoordinateUtils.wgs84ToGcj02(lng, lat);
                lng = gcj02[0];
                lat = gcj02[1];
            }
            // 统一返回高德坐标系
            item.setLongitude(String.valueOf(lng));
            item.setLatitude(String.valueOf(lat));
        }
        // The data is the JSON text of the list, not the list object, and this result does not go
        // through I18nUtil.i18nMsg.
        return new ZKResultMsg(JSONArray.toJSONString(signAddressList));
    }
}
