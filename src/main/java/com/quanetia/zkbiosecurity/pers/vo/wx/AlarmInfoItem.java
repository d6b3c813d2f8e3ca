package com.quanetia.zkbiosecurity.pers.vo.wx;

import java.io.Serializable;

/**
 * Filter of the mini app's AlarmInfo queries (MiniAppApiService); none of its members is read yet.
 */
public class AlarmInfoItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
