package com.quanetia.zkbiosecurity.posid.client.response;

import java.io.Serializable;

/**
 * The payload type of the cloud payment answers; their body is read as JSON text.
 */
public class PosIDResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
