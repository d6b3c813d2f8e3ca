/*
 * Stores a booking method name with an initCode flag, one row per method, with chained setters.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "OFFLINE_HOTEL_BOOKINGMETHOD")
public class OfflineHotelBookingMethod extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Nullable but marked unique, so where the schema comes from these annotations, saving a
     * second row with the same non-null name is rejected by the database.
     */
    @Column(name = "METHODNAME", length = 100, nullable = true,unique = true)
    private String methodName;

    @Column(name = "INIT_CODE")
    private Boolean initCode;


    public String getMethodName() {
        return methodName;
    }

    public Boolean getInitCode() {
        return initCode;
    }

    public OfflineHotelBookingMethod setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public OfflineHotelBookingMethod setInitCode(Boolean initCode) {
        this.initCode = initCode;
        return this;
    }
}
