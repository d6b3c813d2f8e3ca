package com.quanetia.zkbiosecurity.adms.service;

import java.util.Map;

/**
 * The parameters of the device server, kept among the system parameters: encryption, addresses and ports
 * given to the devices, UDP, the communication log.
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsParamsServiceImpl
 */
public interface AdmsParamsService {

    /**
     * @return the parameters of the device server (adms.*), by name, with serverPublicAddress
     */
    Map<String, String> getAdmsParams();

    String getValByName(String name);

    void saveValueByName(String name, String value);

    /**
     * @return whether the devices must exchange keys and send their data encrypted (adms.encrypted.transmission)
     */
    boolean isEncryptTransmission();

    /**
     * @return whether the devices are told to send their events by UDP (adms.udp.enable)
     */
    boolean isEnableUdp();

    void saveDeviceUdpEnable(String enable);

    /**
     * @return the key with which the devices read the QR codes of the platform
     */
    String getQRCodeSecretKey();

    /**
     * @return whether what the devices of that module send and get is written to the log
     */
    boolean isPrintDevCommLog(String module, String key);

    void setPrintDevCommLogVal(String module, String key, String value);
}
