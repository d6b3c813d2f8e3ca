/*
 * Extends the sub-device command response with two separate command sequences: one for clearing
 * card data and one for clearing password data. These serve as an alternative to the single
 * inherited identifier.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentSubDevicePortClearUserResApiItem extends ApartmentPortSubDeviceCmdResItem {
    /**
     *  清除卡片关联信息命令码
     */
    private String delCardCommandSeq;
    /**
     *  清除密码关联信息命令码
     */
    private String delPwdCommandSeq;

    public ApartmentSubDevicePortClearUserResApiItem(String commandSeq, String gatewayMac, String lockMac) {
        super(commandSeq, gatewayMac, lockMac);
    }

    /**
     * Takes the password sequence before the card sequence and passes null as the inherited
     * command identifier. The three-argument constructor instead sets only that identifier and
     * leaves both sequences null.
     */
    public ApartmentSubDevicePortClearUserResApiItem(String delPwdCommandSeq, String delCardCommandSeq, String gatewayMac, String lockMac) {
        super(null, gatewayMac, lockMac);
        this.delPwdCommandSeq = delPwdCommandSeq;
        this.delCardCommandSeq = delCardCommandSeq;
    }


    public String getDelCardCommandSeq() {
        return delCardCommandSeq;
    }

    public String getDelPwdCommandSeq() {
        return delPwdCommandSeq;
    }

    public void setDelCardCommandSeq(String delCardCommandSeq) {
        this.delCardCommandSeq = delCardCommandSeq;
    }

    public void setDelPwdCommandSeq(String delPwdCommandSeq) {
        this.delPwdCommandSeq = delPwdCommandSeq;
    }
}
