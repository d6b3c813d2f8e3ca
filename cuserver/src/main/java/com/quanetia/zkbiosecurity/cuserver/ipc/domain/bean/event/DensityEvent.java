/*
 * Wraps one int density value, with a getter and setter generated by Lombok.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class DensityEvent implements Serializable {
    private int density;
}
