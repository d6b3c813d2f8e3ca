/*
 * Carries the fields of one online consumption request and renders them as tab-separated key=value
 * command strings. One form is for a person identified by PIN and an optional card, and one is for
 * a scanned barcode.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class PosIDOnlineConsumeCmdItem {
    private Integer verifytype;  //验证方式
    private String pin; //用户ID
    private Integer money;   //消费金额
    private Integer posMode;  //消费模式
    private String accessToken;
    private String barcode; //条形码
    private String cardNo; //非必填字段

    /**
     * PIN-based request: barcode stays null, and a blank cardNo leaves the card key out of the
     * command.
     */
    public PosIDOnlineConsumeCmdItem(Integer verifytype, String pin, Integer money, Integer posMode, String accessToken, String cardNo) {
        this.verifytype = verifytype;
        this.pin = pin;
        this.money = money;
        this.posMode = posMode;
        this.accessToken = accessToken;
        this.cardNo = cardNo;
    }

    /**
     * Barcode-based request used with getOuterTransactionCmd; pin and cardNo stay null here.
     */
    public PosIDOnlineConsumeCmdItem(Integer verifytype, Integer money, Integer posMode, String accessToken, String barcode) {
        this.verifytype = verifytype;
        this.money = money;
        this.posMode = posMode;
        this.accessToken = accessToken;
        this.barcode = barcode;
    }

    /**
     * Example: verifytype 1, pin A1, money 500, posMode 2, token t give verifytype=1, UserPIN=A1,
     * posmoney=500, postype=2, token=t joined by tabs; a null field is written as the text null.
     */
    public String getTransactionCmd() {
        String cmd = "verifytype=" + verifytype + "\tUserPIN=" + pin + "\tposmoney=" + money
        + "\tpostype=" + posMode + "\ttoken=" + accessToken;
        // A null, empty or whitespace-only cardNo omits the card key entirely rather than writing
        // an empty value.
        if (StringUtils.isNotBlank(cardNo)) {
            return cmd + "\tcard=" + cardNo;
        } else {
            return cmd;
        }
    }

    public String getOuterTransactionCmd() {
        return "verifytype=" + verifytype + "\tposmoney=" + money
                + "\tpostype=" + posMode + "\tbarcode=" + barcode + "\ttoken=" + accessToken;
    }
}
