/*
 * ZKUI.Loading (the Loading directive's spinner) and what every widget loads with: the ZKUI
 * namespace, the I18n texts, requests to the platform (ZKUI.ajax) and the loading of a view's HTML
 * into a box (ZKUI.loadHtml). The uiScript directive writes the UI scripts ahead of the extension
 * scripts, so I18n stands here for the I18n.script calls that follow them.
 */
window.ZKUI = window.ZKUI || {};

var I18n = window.I18n || {
    /** the text of a message key (from /portalI18nLoader's localStorage), else the key itself */
    getValue: function (key) {
        var value = window.localStorage ? localStorage.getItem(key) : null;
        return value || key;
    },
    /** loads a script in its place while the page is read, or appended once the page stands */
    script: function (path) {
        if (document.readyState === "loading") {
            document.write("<script type='text/javascript' src='" + path + "'><\/script>");
        } else {
            var script = document.createElement("script");
            script.src = path;
            document.head.appendChild(script);
        }
    }
};

/** URL decoding of the bodies that the directives encode with Java's URLEncoder ("+" for space) */
ZKUI.decode = function (text) {
    return text ? decodeURIComponent(String(text).replace(/\+/g, " ")) : "";
};

ZKUI.escape = function (text) {
    return text == null ? "" : String(text).replace(/&/g, "&amp;").replace(/</g, "&lt;")
        .replace(/>/g, "&gt;").replace(/"/g, "&quot;").replace(/'/g, "&#39;");
};

/** a function named by an option, e.g. "convertToIcon" or "vidIvsOCX.getIdVisible" */
ZKUI.getFunction = function (name) {
    if (typeof name === "function") return name;
    if (!name) return null;
    var fn = window;
    String(name).split(".").forEach(function (part) {
        fn = fn == null ? null : fn[part];
    });
    return typeof fn === "function" ? fn : null;
};

/** form-encodes an object; arrays give one pair a value */
ZKUI.param = function (data) {
    if (data == null || typeof data === "string") return data || "";
    var pairs = [];
    Object.keys(data).forEach(function (key) {
        var value = data[key];
        [].concat(value == null ? "" : value).forEach(function (v) {
            pairs.push(encodeURIComponent(key) + "=" + encodeURIComponent(v));
        });
    });
    return pairs.join("&");
};

/**
 * A request to the platform: {url, type ("GET" or "POST"), data (object, string or FormData),
 * success(result), error(status, text)}. A JSON answer is handed on parsed. The platform answers
 * 201 to a request of a page whose session ended: the login page is opened. ZKUI.pending counts
 * the requests under way.
 */
ZKUI.pending = 0;
ZKUI.ajax = function (opts) {
    var xhr = new XMLHttpRequest();
    ZKUI.pending++;
    xhr.addEventListener("loadend", function () {
        ZKUI.pending--;
    });
    var type = (opts.type || "GET").toUpperCase();
    var url = opts.url;
    var body = null;
    if (opts.data instanceof FormData) {
        body = opts.data;
    } else if (type === "GET") {
        var query = ZKUI.param(opts.data);
        if (query) url += (url.indexOf("?") === -1 ? "?" : "&") + query;
    } else {
        body = ZKUI.param(opts.data);
    }
    xhr.open(type, url, true);
    xhr.setRequestHeader("X-Requested-With", "XMLHttpRequest");
    if (body !== null && !(body instanceof FormData)) {
        xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
    }
    xhr.onload = function () {
        if (xhr.status === 201) {
            window.top.location.href = "/bioLogin.do";
            return;
        }
        var result = xhr.responseText;
        var contentType = xhr.getResponseHeader("Content-Type") || "";
        if (contentType.indexOf("json") !== -1) {
            try {
                result = JSON.parse(result);
            } catch (e) {
                // keeps the text
            }
        }
        if (xhr.status >= 200 && xhr.status < 300) {
            if (opts.success) opts.success(result, xhr);
        } else if (opts.error) {
            opts.error(xhr.status, result);
        } else if (window.openMessage) {
            openMessage("error", (result && result.msg) || I18n.getValue("common_op_failed"));
        }
    };
    xhr.onerror = function () {
        if (opts.error) opts.error(0, "");
    };
    xhr.send(body);
    return xhr;
};

ZKUI.get = function (url, data, success) {
    return ZKUI.ajax({url: url, data: data, success: success});
};

ZKUI.post = function (url, data, success) {
    return ZKUI.ajax({url: url, type: "POST", data: data, success: success});
};

/**
 * Puts a view's HTML into a box and runs its scripts in order, the ones with a source one after
 * another, so that a directive's script finds the widget scripts it calls. A whole page (a view
 * that imports the scripts itself) gives its body; its scripts and styles already in this page
 * are not loaded twice.
 */
ZKUI.loadHtml = function (box, html, done) {
    var doc = new DOMParser().parseFromString("<body>" + html + "</body>", "text/html");
    if (/<html[\s>]/i.test(html)) doc = new DOMParser().parseFromString(html, "text/html");
    var loaded = {};
    [].forEach.call(document.querySelectorAll("script[src]"), function (s) {
        loaded[s.src] = true;
    });
    [].forEach.call(document.querySelectorAll("link[rel=stylesheet]"), function (l) {
        loaded[l.href] = true;
    });
    var scripts = [];
    [].forEach.call(doc.head.querySelectorAll("link[rel=stylesheet], style"), function (node) {
        if (!loaded[node.href]) document.head.appendChild(document.importNode(node, true));
    });
    [].forEach.call(doc.head.querySelectorAll("script"), function (node) {
        scripts.push(node);
    });
    [].forEach.call(doc.body.querySelectorAll("script"), function (node) {
        var mark = doc.createElement("script");
        mark.type = "zk/mark";
        node.parentNode.replaceChild(mark, node);
        scripts.push(node);
        node.mark = true;
    });
    box.innerHTML = doc.body.innerHTML;
    var placeholders = box.querySelectorAll("script[type='zk/mark']");
    var next = 0;
    var bodyIndex = 0;
    (function run() {
        while (next < scripts.length) {
            var source = scripts[next++];
            var place = source.mark ? placeholders[bodyIndex++] : null;
            var script = document.createElement("script");
            [].forEach.call(source.attributes, function (a) {
                script.setAttribute(a.name, a.value);
            });
            if (source.type && !/javascript|ecmascript|module/i.test(source.type)) {
                if (place) place.parentNode.replaceChild(document.importNode(source, true), place);
                continue;
            }
            if (source.src) {
                if (loaded[script.src]) {
                    if (place) place.parentNode.removeChild(place);
                    continue;
                }
                loaded[script.src] = true;
                script.onload = script.onerror = run;
                (place ? place.parentNode : document.head).insertBefore(script, place);
                if (place) place.parentNode.removeChild(place);
                return;
            }
            script.text = source.text;
            if (place) {
                place.parentNode.replaceChild(script, place);
            } else {
                document.head.appendChild(script);
            }
        }
        if (done) done();
    })();
};

/** loads a view from the platform into a box (see loadHtml) */
ZKUI.load = function (box, url, done) {
    ZKUI.ajax({
        url: url, success: function (html) {
            ZKUI.loadHtml(box, typeof html === "string" ? html : "", done);
        }
    });
};

/** the spinner that the Loading directive writes: show() and hide() */
ZKUI.Loading = function (id) {
    this.id = id;
    this.box = document.getElementById(id);
    ZKUI.Loading.items[id] = this;
};
ZKUI.Loading.items = {};
ZKUI.Loading.get = function (id) {
    return ZKUI.Loading.items[id];
};
ZKUI.Loading.prototype.show = function () {
    if (this.box) this.box.style.display = "";
};
ZKUI.Loading.prototype.hide = function () {
    if (this.box) this.box.style.display = "none";
};
