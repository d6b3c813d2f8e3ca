/*
 * Elevator operations: opening messages for Dop and Cop, building-wide temperature pushes, and
 * specific-mask set and clean pairs, each returning a ZKResultMsg. Dop methods take an
 * EleExternalReaderIsp2OtherItem and Cop methods take an EleInternalReaderIsp2OtherItem. The two
 * open methods have the same parameter types as their counterparts in
 * IspIntegrationEleBroadApiService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleBuildingIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleExtPersonIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleExternalReaderIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleInternalReaderIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleTransactionIsp2OtherItem;

import java.util.List;

public interface IspIntegrationKoneApiService {
    ZKResultMsg setOpenDopMessage(EleBuildingIsp2OtherItem building,
                                  EleExternalReaderIsp2OtherItem reader,
                                  EleExtPersonIsp2OtherItem employee,
                                  EleTransactionIsp2OtherItem transaction,
                                  List<Integer> floorDeviceIdList, String platformType, List<Byte> useMaskNoMask);

    ZKResultMsg setOpenCopMessage (EleBuildingIsp2OtherItem building,
                                   EleInternalReaderIsp2OtherItem reader,
                                   EleExtPersonIsp2OtherItem employee,
                                   EleTransactionIsp2OtherItem transaction,
                                   List<Integer> floorDeviceIdList,
                                   String platformType);

    /**
     * The temperature is passed as a String, so parsing it is up to the implementation; the
     * external and internal variants differ only in name, not in parameters.
     */
    ZKResultMsg sendBuildingExternalGlobalTemp(EleBuildingIsp2OtherItem building, String personTemperature, List<Integer> floorDeviceIdList);

    ZKResultMsg sendBuildingInternalGlocalTemp(EleBuildingIsp2OtherItem building, String personTemperature, List<Integer> floorDeviceIdList);

    /**
     * Setting a mask needs a buttonOperation String and a floor list, while the matching setClean
     * method takes only the building and the reader.
     */
    ZKResultMsg setDopSpecificMaskMessage(EleBuildingIsp2OtherItem building, String buttonOperation, EleExternalReaderIsp2OtherItem reader, List<Integer> floorList);

    ZKResultMsg setCleanDopSpecificMaskMessage(EleBuildingIsp2OtherItem building, EleExternalReaderIsp2OtherItem reader);

    ZKResultMsg setCopSpecificMaskMessage(EleBuildingIsp2OtherItem building, String buttonOperation, EleInternalReaderIsp2OtherItem reader, List<Integer> floorList);

    ZKResultMsg setCleanCopSpecificMaskMessage(EleBuildingIsp2OtherItem building, EleInternalReaderIsp2OtherItem reader);
}
