/*
 * Serializable holder for a face verification mode, server address and server secret, with Lombok
 * getters, a no-argument constructor and setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Accessors(chain = true)
@Getter
@Setter
public class SystemFaceVerifyParamItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String faceVerifyMode;
    private String faceVerifyServerAddr;
    private String faceVerifyServerSecret;

}
