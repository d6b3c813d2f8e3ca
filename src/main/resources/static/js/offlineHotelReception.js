/*
 * The offline hotel's page script of the reception (named by OfflineHotelExtendJSAndCSS): the rooms with their counts, and
 * a stay from it: the check-in, the room card, its renewal and room change, the check-out with its bill, the cleaning of the room.
 */
function offlineHotelLoadRooms() {
    if (!document.getElementById("offlineHotelRoomTiles")) return;
    ZKUI.get("offlineHotelReception.do?countRoomStatus", {}, function (result) {
        var count = result.data || {};
        document.getElementById("offlineHotelRoomStatusCount").textContent = ["statusAll", "statusNormal", "statusStay", "statusDelay", "statusDirty", "statusRepair", "statusLock"]
            .map(function (key) { return I18n.getValue("offlineHotel_roomStatus_" + key) + ": " + count[key]; }).join("  ");
    });
    ZKUI.get("offlineHotelReception.do?getRoomList", {status: document.getElementById("offlineHotelRoomStatusFilter").value}, function (result) {
        document.getElementById("offlineHotelRoomTiles").innerHTML = (result.data || []).map(function (room) {
            var html = "<div class='offlineHotelRoomTile'><b>" + ZKUI.escape(room.name) + "</b> " + ZKUI.escape(room.roomTypeName)
                + "<br>" + ZKUI.escape(I18n.getValue("offlineHotel_room_status" + room.status));
            var button = function (action, text) {
                return "<br><button type='button' class='button-form' onclick=\"" + action + "('" + ZKUI.escape(room.id) + "')\">" + I18n.getValue(text) + "</button>";
            };
            if (room.subOrderId) {
                html += "<br>" + ZKUI.escape(room.guestName) + "<br>" + ZKUI.escape(room.checkinTime) + "<br>" + ZKUI.escape(room.checkoutTime)
                    + (room.status === 1 || room.status === 3 ? button("offlineHotelTeamRenewal", "offlineHotel_reception_renewal") + button("offlineHotelTeamExchange", "offlineHotel_reception_changeRoom")
                        + button("offlineHotelTeamCheckOut", "offlineHotel_reception_checkOut")
                    : button("offlineHotelRenewal", "offlineHotel_reception_renewal") + button("offlineHotelExchange", "offlineHotel_reception_changeRoom") + button("offlineHotelCheckOut", "offlineHotel_reception_checkOut"));
            } else if (room.status === 5 || room.status == null) {
                html += button("offlineHotelCheckIn", "offlineHotel_reception_checkIn") + button("offlineHotelTeamCheckIn", "offlineHotel_reception_teamCheckin")
                    + button("offlineHotelReserve", "offlineHotel_reserve_manage");
            } else if (room.status === 6) {
                html += button("offlineHotelCleanRoom", "offlineHotel_lock_clearRoom");
            }
            return html + "</div>";
        }).join("");
    });
}

function offlineHotelCheckIn(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getIndividualCheckInInfo&roomId=" + roomId, title: "offlineHotel_reception_checkIn",
        width: 620, height: 600, callback: "offlineHotelIssueCard"});
}

/** a tour group takes this room and the vacant ones ticked; their cards are then issued room by room */
function offlineHotelTeamCheckIn(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getTourGroupCheckInInfo&roomId=" + roomId, title: "offlineHotel_reception_teamCheckin",
        width: 620, height: 600, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?getHotelTourGroupCheckInInfo&" + ZKUI.param(result.data), title: "offlineHotel_card_issueState", width: 520, height: 360});
        }});
}

/** the vacant rooms that a tour group may take, as ticks that fill the form's room ids */
function offlineHotelTeamRooms(roomId) {
    ZKUI.get("offlineHotelReception.do?getRoomList", {status: 5}, function (result) {
        var box = document.getElementById("offlineHotelTeamRooms");
        box.innerHTML = (result.data || []).map(function (room) {
            return "<label><input type='checkbox' value='" + ZKUI.escape(room.id) + "'" + (room.id === roomId ? " checked" : "") + "> "
                + ZKUI.escape(room.name) + "</label> ";
        }).join("");
        box.onchange = function () {
            document.getElementById("offlineHotelTeamRoomIds").value = Array.prototype.map.call(box.querySelectorAll("input:checked"), function (tick) { return tick.value; }).join(",");
        };
    });
}

/** all the rooms of the room's tour group are checked out; the bill follows */
function offlineHotelTeamCheckOut(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getTourGroupCheckOutInfo&roomId=" + roomId, title: "offlineHotel_reception_checkOut",
        width: 620, height: 560, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?editHotelTourGroupCheckOutPrint&orderId=" + result.data.orderId, title: "offlineHotel_reception_checkOut", width: 620, height: 520});
        }});
}

function offlineHotelCheckInTime(date) {
    var pad = function (n) { return (n < 10 ? "0" : "") + n; };
    return date.getFullYear() + "-" + pad(date.getMonth() + 1) + "-" + pad(date.getDate()) + " " + pad(date.getHours()) + ":" + pad(date.getMinutes()) + ":" + pad(date.getSeconds());
}

/** the check-in form's times: now, and the end of the stay, the days after, at the hotel's check-out time */
function offlineHotelCheckInEnd(checkoutTime) {
    var end = new Date();
    end.setDate(end.getDate() + (parseInt(document.getElementById("offlineHotelCheckInDays").value, 10) || 1));
    document.getElementById("offlineHotelCheckInStart").value = offlineHotelCheckInTime(new Date());
    document.getElementById("offlineHotelCheckInEnd").value = offlineHotelCheckInTime(end).substring(0, 11) + checkoutTime;
}

/** after the check-in: the guest's room card */
function offlineHotelIssueCard(result) {
    var stay = result.data;
    offlineHotelLoadRooms();
    if (stay.bookId) {
        // the booked room is checked in on its reservation
        ZKUI.post("offlineHotelCheckinRegister.do?offlineHotelCheckInClean", {roomId: stay.roomId, bookId: stay.bookId}, function () {
            if (ZKUI.Grid) ZKUI.Grid.reloadGrid("offlineHotelReservationGrid");
        });
    }
    DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?getIndividualCheckinRegisterInfo&" + ZKUI.param({roomId: stay.roomId,
        orderId: stay.orderId, subOrderId: stay.subOrderId, bookId: stay.bookId || ""}), title: "offlineHotel_card_issueState", width: 520, height: 360});
}

/** the card that the encoder read is checked (another guest's is refused) and issued to the stay */
function offlineHotelSendCard(subOrderId, endTime, registerId) {
    var snr = document.getElementById("offlineHotelIssueCardSnr").value.trim(), show = document.getElementById("offlineHotelIssueCardResult");
    if (!snr) return;
    ZKUI.get("offlineHotelOperationCard.do?isPhysicalNoUsed", {physicalNo: snr, persPersonId: ""}, function (used) {
        if (used.data) {
            show.textContent = I18n.getValue("offlineHotel_card_inUse");
            return;
        }
        ZKUI.post("offlineHotelOperationCard.do?sendCard", {physCardNo: snr, subOrderId: subOrderId, endTime: endTime, registerId: registerId || ""}, function (result) {
            show.textContent = result.data ? I18n.getValue("offlineHotel_card_cardNum") + ": " + result.data : I18n.getValue("common_op_failed");
            if (result.data) openMessage("success", "common_op_succeed");
        });
    });
}

function offlineHotelCheckOut(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getHotelPersonalCheckOut&roomId=" + roomId, title: "offlineHotel_reception_checkOut", width: 620, height: 560});
}

/** a card that the guest hands back */
function offlineHotelCheckOutCard() {
    ZKUI.post("offlineHotelCheckinRegister.do?offlineHotelCheckOutCardCancel", {physicalNo: document.getElementById("offlineHotelCheckOutCard").value.trim()}, function (result) {
        document.getElementById("offlineHotelCheckOutCardResult").textContent = I18n.getValue(result.data ? "common_op_succeed" : "common_op_failed");
    });
}

/** checks the stay out ({roomId, orderId, subOrderId, livedDays, checkoutTime}) and shows its bill */
function offlineHotelCheckOutBill(stay) {
    DhxCommon.closeWindow();
    DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?offlineHotelPersonalCheckOutPrint&" + ZKUI.param(stay), title: "offlineHotel_reception_checkOut",
        width: 620, height: 520, callback: "offlineHotelLoadRooms"});
    setTimeout(offlineHotelLoadRooms, 1000);
}

function offlineHotelCleanRoom(roomId) {
    ZKUI.post("offlineHotelReception.do?changeRoomStatus", {roomId: roomId, status: 5}, offlineHotelLoadRooms);
}

/** the stay goes on for more days; its cards then open the room till the new end */
function offlineHotelRenewal(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getPersonalRenewal&roomId=" + roomId, title: "offlineHotel_reception_renewal",
        width: 520, height: 360, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?renewalStayHandleCard&" + ZKUI.param(result.data), title: "offlineHotel_card_issueState", width: 520, height: 300});
        }});
}

/** all the stays of the room's tour group go on for more days; their cards then open the rooms till the new end */
function offlineHotelTeamRenewal(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getTourGroupRenewalInfo&roomId=" + roomId, title: "offlineHotel_reception_renewal",
        width: 520, height: 360, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?offlineHotelTourGroupRenewalCard&" + ZKUI.param(result.data), title: "offlineHotel_card_issueState", width: 520, height: 360});
        }});
}

/** a tour group's stay moves to a vacant room; its guests are given that room's cards */
function offlineHotelTeamExchange(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getTourGroupExchangeInfo&roomId=" + roomId, title: "offlineHotel_reception_changeRoom",
        width: 520, height: 360, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?offlineHotelTourGroupExchangeIssueCard&" + ZKUI.param(result.data), title: "offlineHotel_card_issueState", width: 520, height: 360});
        }});
}

/** the stay moves to a vacant room; the guest is given that room's card */
function offlineHotelExchange(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getHotelIndividualExchange&roomId=" + roomId, title: "offlineHotel_reception_changeRoom",
        width: 520, height: 360, callback: function (result) {
            offlineHotelLoadRooms();
            DhxCommon.createWindow({url: "offlineHotelCheckinRegister.do?changeStayHandleCard&" + ZKUI.param(result.data), title: "offlineHotel_card_issueState", width: 520, height: 360});
        }});
}

/** the vacant rooms that a stay may move to */
function offlineHotelExchangeRooms(roomId) {
    ZKUI.get("offlineHotelReception.do?getRoomList", {status: 5}, function (result) {
        document.getElementById("offlineHotelExchangeRoom").innerHTML = (result.data || []).filter(function (room) { return room.id !== roomId; })
            .map(function (room) { return "<option value='" + ZKUI.escape(room.id) + "'>" + ZKUI.escape(room.name + " " + (room.roomTypeName || "")) + "</option>"; }).join("");
    });
}

/** the cards of a renewal or a room change can't be written: the stay is as before */
function offlineHotelRollBack(action, params) {
    ZKUI.post("offlineHotelCheckinRegister.do?" + action, params, function () {
        DhxCommon.closeWindow();
        offlineHotelLoadRooms();
    });
}

/** a vacant room is reserved for a guest for the times given */
function offlineHotelReserve(roomId) {
    DhxCommon.createWindow({url: "offlineHotelReception.do?getReservationCenterInfo&roomId=" + roomId, title: "offlineHotel_reserve_manage",
        width: 620, height: 560, callback: "offlineHotelLoadRooms"});
}

/** a guest known by his dial code and mobile fills the reservation's guest */
function offlineHotelReserveGuest(form) {
    ZKUI.get("offlineHotelReservationCenter.do?queryByMobile", {dialCode: form.dialCode.value, mobile: form.guestMobile.value}, function (result) {
        var guest = (result.data || {}).guest;
        if (!guest) return;
        form.guestId.value = guest.id;
        ["Name", "LastName", "CertNo", "Email"].forEach(function (key) { form["guest" + key].value = guest[key.charAt(0).toLowerCase() + key.slice(1)] || ""; });
    });
}

/** a guest known by his certificate or his mobile fills the check-in's guest */
function offlineHotelCheckInGuest(form, lookup) {
    ZKUI.get("offlineHotelCheckinRegister.do?" + lookup, {certTypeCode: (form.certTypeCode || {}).value, certNo: form.certNo.value, mobile: form.mobile.value}, function (result) {
        var guest = result.data;
        if (!guest) return;
        ["name", "lastName", "certNo", "mobile", "email"].forEach(function (key) { if (form[key]) form[key].value = guest[key] || ""; });
    });
}
