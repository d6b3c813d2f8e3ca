/*
 * EventScheduler runs a page's repeated work every so many seconds; the main page keeps the
 * session alive through skip.do?keepalive while it is open.
 */
var EventScheduler = {
    add: function (fn, seconds) {
        return setInterval(fn, seconds * 1000);
    },

    remove: function (id) {
        clearInterval(id);
    }
};

document.addEventListener("DOMContentLoaded", function () {
    if (document.getElementById("mainContent")) {
        EventScheduler.add(function () {
            ZKUI.get("skip.do?keepalive");
        }, 300);
    }
});
