package com.quanetia.zkbiosecurity.pers.vo.wx;

import java.io.Serializable;

/**
 * Filter of the mini app's PersAppDevice queries (MiniAppApiService); none of its members is read yet.
 */
public class PersAppDeviceItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
