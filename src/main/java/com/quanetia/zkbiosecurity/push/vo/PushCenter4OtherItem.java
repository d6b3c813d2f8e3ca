/*
 * Value object that a caller fills and passes to PushCenter4OtherService.pushData. It carries one
 * message in content, several in contentList, and the enum that classifies the push. Lombok
 * generates the getters, the chaining setters and toString.
 */
package com.quanetia.zkbiosecurity.push.vo;

import com.quanetia.zkbiosecurity.push.enums.PushCenter4OtherEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方推送统一对象<br>
 * 用法:任意模块使用PushCenter4OtherService接口推送数据,先将消息封装在此处,再调用接口推送即可<br>
 */
@ToString
@Getter
@Setter
@Accessors(chain = true)
public class PushCenter4OtherItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 求助提示消息(单条)
     */
    private String content;
    /**
     * 求助提示消息(多条)
     */
    private List<String> contentList;


    /**
     * 第三方推送枚举
     */
    private PushCenter4OtherEnum pushCenter4OtherEnum;


}
