/*
 * The assistant's chat box (AisExtendJSAndCSS): on the platform's top page, when bots are set
 * (ais.do?getBotInfoList), a button opens a box that asks the chosen bot and shows its answer as it
 * streams in (ais.do?chat, server-sent events); the answer is rendered as markdown where
 * markdown-it is loaded, else as text.
 */
(function () {
    if (window.top !== window || !window.fetch) return;
    var conversationId = null;

    function ajax(url, options) {
        options = options || {};
        options.credentials = "same-origin";
        options.headers = Object.assign({"X-Requested-With": "XMLHttpRequest"}, options.headers || {});
        return fetch(url, options);
    }

    function render(node, text) {
        if (window.markdownit) {
            node.innerHTML = window.markdownit({html: false}).render(text);
        } else {
            node.textContent = text;
        }
    }

    function open(bots) {
        var box = document.createElement("div");
        box.className = "ais-chat-box";
        box.innerHTML = "<select class='ais-chat-bot'></select><div class='ais-chat-messages'></div>"
            + "<textarea class='ais-chat-question'></textarea><button type='button' class='button-form ais-chat-send'>"
            + I18n.getValue("ais_chat_send") + "</button>";
        var select = box.querySelector(".ais-chat-bot");
        bots.forEach(function (bot) {
            var option = document.createElement("option");
            option.value = bot.botType;
            option.textContent = bot.botTypeName;
            select.appendChild(option);
        });
        select.onchange = function () {
            conversationId = null;
        };
        box.querySelector(".ais-chat-send").onclick = function () {
            var question = box.querySelector(".ais-chat-question");
            if (!question.value.trim()) return;
            ask(box.querySelector(".ais-chat-messages"), select.value, question.value);
            question.value = "";
        };
        document.body.appendChild(box);
        return box;
    }

    function ask(messages, botType, question) {
        var asked = document.createElement("div");
        asked.className = "ais-chat-asked";
        asked.textContent = question;
        messages.appendChild(asked);
        var answer = document.createElement("div");
        answer.className = "ais-chat-answer";
        messages.appendChild(answer);
        var text = "", rest = "";
        ajax("ais.do?chat", {
            method: "POST",
            headers: {"Content-Type": "application/json", "Accept": "text/event-stream"},
            body: JSON.stringify({botType: botType, question: question, conversationId: conversationId, requestId: String(Date.now())})
        }).then(function (response) {
            var reader = response.body.getReader(), decoder = new TextDecoder();
            function read() {
                return reader.read().then(function (chunk) {
                    if (chunk.done) return;
                    var lines = (rest + decoder.decode(chunk.value, {stream: true})).split("\n");
                    rest = lines.pop();
                    lines.forEach(function (line) {
                        if (line.indexOf("data:") !== 0) return;
                        var event = JSON.parse(line.substring(5));
                        conversationId = event.conversationId || conversationId;
                        if (event.status === "error") {
                            text += "\n" + (event.content || I18n.getValue("common_op_failed"));
                        } else if (event.status === "conversation.message.delta" && event.type === "answer") {
                            text += event.content || "";
                        }
                        render(answer, text);
                    });
                    return read();
                });
            }
            return read();
        });
    }

    window.addEventListener("load", function () {
        ajax("ais.do?getBotInfoList").then(function (response) {
            return response.ok ? response.json() : null;
        }).then(function (result) {
            if (!result || result.ret !== "ok" || !result.data || !result.data.length) return;
            var button = document.createElement("button");
            button.type = "button";
            button.className = "ais-chat-button";
            button.textContent = "AI";
            var box = null;
            button.onclick = function () {
                if (!box) {
                    box = open(result.data);
                } else {
                    box.style.display = box.style.display === "none" ? "" : "none";
                }
            };
            document.body.appendChild(button);
        }).catch(function () {
        });
    });
})();
