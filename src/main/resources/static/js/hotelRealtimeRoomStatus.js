/*
 * The hotel's page script of the real-time room status (named by HotelExtendJSAndCSS): the rooms with their counts, and
 * a stay from it: the check-in, the room card, its renewal and room change, the check-out with its bill, the cleaning of the room.
 */
function hotelLoadRooms() {
    if (!document.getElementById("hotelRoomTiles")) return;
    ZKUI.get("hotelRealtimeRoomStatus.do?countRoomStatus", {}, function (result) {
        var count = result.data || {};
        document.getElementById("hotelRoomStatusCount").textContent = ["statusAll", "statusNormal", "statusStay", "statusDelay", "statusDirty", "statusRepair", "statusLock"]
            .map(function (key) { return I18n.getValue("hotel_roomStatus_" + key) + ": " + count[key]; }).join("  ");
    });
    ZKUI.get("hotelRealtimeRoomStatus.do?getRoomList", {status: document.getElementById("hotelRoomStatusFilter").value}, function (result) {
        document.getElementById("hotelRoomTiles").innerHTML = (result.data || []).map(function (room) {
            var html = "<div class='hotelRoomTile'><b>" + ZKUI.escape(room.name) + "</b> " + ZKUI.escape(room.roomTypeName)
                + "<br>" + ZKUI.escape(I18n.getValue("hotel_room_status" + room.status));
            var button = function (action, text) {
                return "<br><button type='button' class='button-form' onclick=\"" + action + "('" + ZKUI.escape(room.id) + "')\">" + I18n.getValue(text) + "</button>";
            };
            if (room.subOrderId) {
                html += "<br>" + ZKUI.escape(room.guestName) + "<br>" + ZKUI.escape(room.checkinTime) + "<br>" + ZKUI.escape(room.checkoutTime)
                    + (room.status === 1 || room.status === 3 ? button("hotelTeamRenewal", "hotel_reception_renewal") + button("hotelTeamExchange", "hotel_reception_changeRoom")
                        + button("hotelTeamCheckOut", "hotel_reception_checkOut")
                    : button("hotelRenewal", "hotel_reception_renewal") + button("hotelExchange", "hotel_reception_changeRoom") + button("hotelCheckOut", "hotel_reception_checkOut"));
            } else if (room.status === 5 || room.status == null) {
                html += button("hotelCheckIn", "hotel_reception_checkIn") + button("hotelTeamCheckIn", "hotel_reception_teamCheckin")
                    + button("hotelReserve", "hotel_reserve_manage");
            } else if (room.status === 6) {
                html += button("hotelCleanRoom", "hotel_lock_clearRoom");
            }
            return html + "</div>";
        }).join("");
    });
}

function hotelCheckIn(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getIndividualCheckInInfo&roomId=" + roomId, title: "hotel_reception_checkIn",
        width: 620, height: 600, callback: "hotelIssueCard"});
}

/** a tour group takes this room and the vacant ones ticked; their cards are then issued room by room */
function hotelTeamCheckIn(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getTourGroupCheckInInfo&roomId=" + roomId, title: "hotel_reception_teamCheckin",
        width: 620, height: 600, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?getHotelTourGroupCheckInInfo&" + ZKUI.param(result.data), title: "hotel_card_issueState", width: 520, height: 360});
        }});
}

/** the vacant rooms that a tour group may take, as ticks that fill the form's room ids */
function hotelTeamRooms(roomId) {
    ZKUI.get("hotelRealtimeRoomStatus.do?getRoomList", {status: 5}, function (result) {
        var box = document.getElementById("hotelTeamRooms");
        box.innerHTML = (result.data || []).map(function (room) {
            return "<label><input type='checkbox' value='" + ZKUI.escape(room.id) + "'" + (room.id === roomId ? " checked" : "") + "> "
                + ZKUI.escape(room.name) + "</label> ";
        }).join("");
        box.onchange = function () {
            document.getElementById("hotelTeamRoomIds").value = Array.prototype.map.call(box.querySelectorAll("input:checked"), function (tick) { return tick.value; }).join(",");
        };
    });
}

/** all the rooms of the room's tour group are checked out; the bill follows */
function hotelTeamCheckOut(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getTourGroupCheckOutInfo&roomId=" + roomId, title: "hotel_reception_checkOut",
        width: 620, height: 560, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?editHotelTourGroupCheckOutPrint&orderId=" + result.data.orderId, title: "hotel_reception_checkOut", width: 620, height: 520});
        }});
}

function hotelCheckInTime(date) {
    var pad = function (n) { return (n < 10 ? "0" : "") + n; };
    return date.getFullYear() + "-" + pad(date.getMonth() + 1) + "-" + pad(date.getDate()) + " " + pad(date.getHours()) + ":" + pad(date.getMinutes()) + ":" + pad(date.getSeconds());
}

/** the check-in form's times: now, and the end of the stay, the days after, at the hotel's check-out time */
function hotelCheckInEnd(checkoutTime) {
    var end = new Date();
    end.setDate(end.getDate() + (parseInt(document.getElementById("hotelCheckInDays").value, 10) || 1));
    document.getElementById("hotelCheckInStart").value = hotelCheckInTime(new Date());
    document.getElementById("hotelCheckInEnd").value = hotelCheckInTime(end).substring(0, 11) + checkoutTime;
}

/** after the check-in: the guest's room card */
function hotelIssueCard(result) {
    var stay = result.data;
    hotelLoadRooms();
    if (stay.bookId) {
        // the booked room is checked in on its reservation
        ZKUI.post("hotelCheckinRegister.do?hotelCheckInClean", {roomId: stay.roomId, bookId: stay.bookId}, function () {
            if (ZKUI.Grid) ZKUI.Grid.reloadGrid("hotelReservationGrid");
        });
    }
    DhxCommon.createWindow({url: "hotelCheckinRegister.do?getIndividualCheckinRegisterInfo&" + ZKUI.param({roomId: stay.roomId,
        orderId: stay.orderId, subOrderId: stay.subOrderId, bookId: stay.bookId || ""}), title: "hotel_card_issueState", width: 520, height: 360});
}

/** the card that the encoder read is checked (another guest's is refused) and issued to the stay (to the register picked, if one is) */
function hotelSendCard(subOrderId, endTime, registerId) {
    var snr = document.getElementById("hotelIssueCardSnr").value.trim(), show = document.getElementById("hotelIssueCardResult");
    if (!snr) return;
    ZKUI.get("hotelOperationCard.do?isPhysicalNoUsed", {physicalNo: snr, persPersonId: ""}, function (used) {
        if (used.data) {
            show.textContent = I18n.getValue("hotel_card_inUse");
            return;
        }
        ZKUI.post("hotelOperationCard.do?sendCard", {snr: snr, subOrderId: subOrderId, endTime: endTime, registerId: registerId || ""}, function (result) {
            show.textContent = result.data ? I18n.getValue("hotel_card_cardNum") + ": " + result.data : I18n.getValue("common_op_failed");
            if (result.data) openMessage("success", "common_op_succeed");
        });
    });
}

/** a card of the renewed tour group that the encoder wrote again: it opens its room till the stay's new end */
function hotelGroupContinueCard() {
    var snr = document.getElementById("hotelIssueCardSnr").value.trim();
    if (!snr) return;
    ZKUI.post("hotelOperationCard.do?groupContinueCard", {snr: snr}, function (result) {
        document.getElementById("hotelIssueCardResult").textContent = result.data ? I18n.getValue("hotel_card_cardNum") + ": " + result.data : I18n.getValue("common_op_failed");
    });
}

function hotelCheckOut(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getHotelPersonalCheckOut&roomId=" + roomId, title: "hotel_reception_checkOut", width: 620, height: 560});
}

/** a card that the guest hands back */
function hotelCheckOutCard() {
    ZKUI.post("hotelCheckinRegister.do?hotelCheckOutCardCancel", {physicalNo: document.getElementById("hotelCheckOutCard").value.trim()}, function (result) {
        document.getElementById("hotelCheckOutCardResult").textContent = I18n.getValue(result.data ? "common_op_succeed" : "common_op_failed");
    });
}

/** checks the stay out ({roomId, orderId, subOrderId, livedDays, checkoutTime}) and shows its bill */
function hotelCheckOutBill(stay) {
    DhxCommon.closeWindow();
    DhxCommon.createWindow({url: "hotelCheckinRegister.do?hotelPersonalCheckOutPrint&" + ZKUI.param(stay), title: "hotel_reception_checkOut",
        width: 620, height: 520, callback: "hotelLoadRooms"});
    setTimeout(hotelLoadRooms, 1000);
}

function hotelCleanRoom(roomId) {
    ZKUI.post("hotelRealtimeRoomStatus.do?changeRoomStatus", {roomId: roomId, status: 5}, hotelLoadRooms);
}

/** the stay goes on for more days; its cards then open the room till the new end */
function hotelRenewal(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getPersonalRenewal&roomId=" + roomId, title: "hotel_reception_renewal",
        width: 520, height: 360, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?renewalStayHandleCard&" + ZKUI.param(result.data), title: "hotel_card_issueState", width: 520, height: 300});
        }});
}

/** all the stays of the room's tour group go on for more days; their cards then open the rooms till the new end */
function hotelTeamRenewal(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getTourGroupRenewalInfo&roomId=" + roomId, title: "hotel_reception_renewal",
        width: 520, height: 360, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?hotelTourGroupRenewalCard&" + ZKUI.param(result.data), title: "hotel_card_issueState", width: 520, height: 360});
        }});
}

/** the stay moves to a vacant room; the guest is given that room's card */
function hotelExchange(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getHotelIndividualExchange&roomId=" + roomId, title: "hotel_reception_changeRoom",
        width: 520, height: 360, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?changeStayHandleCard&" + ZKUI.param(result.data), title: "hotel_card_issueState", width: 520, height: 360});
        }});
}

/** a tour group's stay moves to a vacant room; its guests are given that room's cards */
function hotelTeamExchange(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getTourGroupExchangeInfo&roomId=" + roomId, title: "hotel_reception_changeRoom",
        width: 520, height: 360, callback: function (result) {
            hotelLoadRooms();
            DhxCommon.createWindow({url: "hotelCheckinRegister.do?hotelTourGroupExchangeIssueCard&" + ZKUI.param(result.data), title: "hotel_card_issueState", width: 520, height: 360});
        }});
}

/** the vacant rooms that a stay may move to */
function hotelExchangeRooms(roomId) {
    ZKUI.get("hotelRealtimeRoomStatus.do?getRoomList", {status: 5}, function (result) {
        document.getElementById("hotelExchangeRoom").innerHTML = (result.data || []).filter(function (room) { return room.id !== roomId; })
            .map(function (room) { return "<option value='" + ZKUI.escape(room.id) + "'>" + ZKUI.escape(room.name + " " + (room.roomTypeName || "")) + "</option>"; }).join("");
    });
}

/** the cards of a renewal or a room change can't be written: the stay is as before */
function hotelRollBack(action, params) {
    ZKUI.post("hotelCheckinRegister.do?" + action, params, function () {
        DhxCommon.closeWindow();
        hotelLoadRooms();
    });
}

/** a vacant room is reserved for a guest for the times given */
function hotelReserve(roomId) {
    DhxCommon.createWindow({url: "hotelRealtimeRoomStatus.do?getReservationCenterInfo&roomId=" + roomId, title: "hotel_reserve_manage",
        width: 620, height: 560, callback: "hotelLoadRooms"});
}

/** a guest known by his dial code and mobile fills the reservation's guest */
function hotelReserveGuest(form) {
    ZKUI.get("hotelReservationCenter.do?queryByMobile", {dialCode: form.dialCode.value, mobile: form.guestMobile.value}, function (result) {
        var guest = (result.data || {}).guest;
        if (!guest) return;
        form.guestId.value = guest.id;
        ["Name", "LastName", "CertNo", "Email"].forEach(function (key) { form["guest" + key].value = guest[key.charAt(0).toLowerCase() + key.slice(1)] || ""; });
    });
}

/** a guest known by his certificate or his mobile fills the check-in's guest */
function hotelCheckInGuest(form, lookup) {
    ZKUI.get("hotelCheckinRegister.do?" + lookup, {certTypeCode: (form.certTypeCode || {}).value, certNo: form.certNo.value, mobile: form.mobile.value}, function (result) {
        var guest = result.data;
        if (!guest) return;
        ["name", "lastName", "certNo", "mobile", "email"].forEach(function (key) { if (form[key]) form[key].value = guest[key] || ""; });
    });
}
