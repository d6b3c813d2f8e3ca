/*
 * Maps rows of the AUTH_USER_PERSONALIZATION table to per-user name/value settings, ordered newest
 * first by creation time.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * With chained accessors each setter returns this, so calls like setUserId(u).setParamName(n) can
 * be strung together.
 */
@Getter
@Setter
@Accessors(chain = true)
@From(after = "AUTH_USER_PERSONALIZATION t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AuthUserPersonalizationItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each column name carries the t alias declared in the From annotation, so changing that alias
     * means changing every name here.
     */
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.USER_ID")
    private String userId;
    @Column(name = "t.PARAM_NAME")
    private String paramName;
    @Column(name = "t.PARAM_VALUE")
    private String paramValue;
}
