/*
 * Lists the hotel module's shared front-end files as a Spring component implementing
 * ExtendJSAndCSS. extend returns the same fixed paths every time, in their listed order.
 */
package com.quanetia.zkbiosecurity.hotel.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Component;

@Component
public class HotelExtendJSAndCSS implements ExtendJSAndCSS {

    /**
     * Stream.of keeps the order, so each plugin's stylesheet comes before its scripts, and
     * hotelIntlTelInputUtils.js follows hotelIntlTelInput.js.
     */
    public List<String> extend(){

        return  Stream.of(

                        // 酒店公用js
                        "/js/hotelCommon.js",
                        // 锁相关
                        "/js/hotelLock.js",
                        // 酒店变更天数
                        "/js/hotelChangeDate.js",

                        //酒店引用其他插件国际化js
                        "/js/i18n-keys-hotel.js",
                        //酒店通用参数设定js
                        "/js/hotelParamSet.js",
                        //酒店 发卡中心获取卡片id文件
                        "/js/hotelCardCenter.js",
                        // 菜单右键相关
                        "/css/hotelJcontextMenu.css",
                        "/js/hotelJcontextMenu.js",
                        //实时客房状态特殊操作弹框
                        "/js/hotelRealtimeRoomStatus.js",
                        // 电话国家选择插件
                        "/css/hotelIntlTelInput.css",
                        "/js/hotelIntlTelInput.js",
                         "/js/hotelIntlTelInputUtils.js"
                 )
                .collect(Collectors.toList());
    }
}
