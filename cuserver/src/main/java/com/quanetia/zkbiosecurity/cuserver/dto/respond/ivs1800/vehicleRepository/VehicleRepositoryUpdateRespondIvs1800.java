/*
 * Update reply extending the shared base with a single plate record, which stays null until
 * setPlate is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.vehicleRepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

public class VehicleRepositoryUpdateRespondIvs1800 extends BaseRespondIvs1800 {
    /**
     * 车牌对象
     */
    private VehicleRepository plate;

    public VehicleRepository getPlate() {
        return plate;
    }

    public void setPlate(VehicleRepository plate) {
        this.plate = plate;
    }
}
