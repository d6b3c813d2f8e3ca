package com.quanetia.zkbiosecurity.pos.service;

/**
 * Results are boxed Booleans, so unboxing a null return into boolean throws NullPointerException.
 */
public interface Pos4PersCardService {

    /**
     * 卡挂失/注销
     * @param cardNo 卡号
     * @return true/false
     */
    public Boolean lossCard(String cardNo);

    /**
     * 卡解除挂失/注销
     * @param cardNo 卡号
     * @return true/false
     */
    public Boolean revertCard(String cardNo);

    /**
     * 校验卡号
     * @param cardNo 卡号
     * @return true/false
     */
    public Boolean checkUseCardNo(String cardNo);
}
