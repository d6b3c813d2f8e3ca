/* The hotel's page script of the card centre (named by HotelExtendJSAndCSS): a card read by its serial number, and its cancel. */
function hotelCardCenterSnr() {
    return document.getElementById("hotelCardCenterSnr").value.trim();
}

/** what the card opens and for whom */
function hotelCardCenterRead() {
    if (!hotelCardCenterSnr()) return;
    ZKUI.get("hotelOperationCard.do?getCardData", {snr: hotelCardCenterSnr()}, function (result) {
        var card = result.data || {};
        document.getElementById("hotelCardCenterData").innerHTML = result.ret !== "ok" ? "<tr><td>" + ZKUI.escape(I18n.getValue(result.msg)) + "</td></tr>"
            : [["hotel_card_cardNum", card.cardNo], ["hotel_common_guestName", card.guestName], ["hotel_card_room", card.roomName],
                ["hotel_card_issueDate", card.issueTime], ["hotel_card_expirationDate", card.endTime],
                ["hotel_card_issueState", I18n.getValue(card.cardState === 0 ? "hotel_card_valid" : "hotel_card_invalid")]]
                .map(function (row) { return "<tr><th>" + I18n.getValue(row[0]) + "</th><td>" + ZKUI.escape(row[1] == null ? "" : String(row[1])) + "</td></tr>"; }).join("");
    });
}

/** the card no longer opens */
function hotelCardCenterCancel() {
    if (!hotelCardCenterSnr()) return;
    ZKUI.post("hotelOperationCard.do?cancelHotelCardInfo", {physicalNo: hotelCardCenterSnr(), cardType: "", fromCardCenter: true}, function (result) {
        openMessage(result.data ? "success" : "error", result.data ? "common_op_succeed" : "common_op_failed");
        if (result.data) hotelCardCenterRead();
    });
}
