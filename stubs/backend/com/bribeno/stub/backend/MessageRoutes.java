// Part of the stand-in for the app's backend: messages per user and type (with unread counts),
// FAQ problems, feedback categories and the feedback users send.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Http http, Store st) {
        String m = "app/account/msg/";

        http.auth(m + "mmbMsgTypeList", r -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : st.msgTypes) {
                int unseen = 0;
                String newest = "";
                for (JsonObject msg : r.user.messages) {
                    if (s(t, "id").equals(s(msg, "type"))) {
                        unseen += msg.get("seen").getAsBoolean() ? 0 : 1;
                        newest = newest.isEmpty() ? s(msg, "createTime") : newest;
                    }
                }
                JsonObject row = t.deepCopy();
                row.addProperty("noSeeNumber", unseen);
                row.addProperty("newTime", newest);
                types.add(row);
            }
            return ok(o("mmbMsgTypeList", types));
        });

        http.auth(m + "mmbMsgList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject msg : r.user.messages) {
                if (s(msg, "type").equals(r.p("msgTypeId"))) {
                    all.add(msg);
                }
            }
            List<JsonObject> page = Reply.page(all, r.pageNum(), r.pageSize());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject msg : page) {
                rows.add(Reply.pick(msg, "id", "type", "title", "contant", "createTime"));
                msg.addProperty("seen", true);
            }
            return ok(o("total", all.size(), "mmbMsgList", rows, "rows", rows));
        });

        http.auth(m + "deleteMsgList", r -> {
            if (!r.has("msgTypeId")) {
                throw fail500("缺少消息类型");
            }
            r.user.messages.removeIf(msg -> s(msg, "type").equals(r.p("msgTypeId")));
            return ok("清除成功", null);
        });

        http.auth(m + "mmbProblemList", r -> ok(o("mmbProblemList", st.problems)));

        http.auth(m + "mmbMatterList", r -> ok(o("kf_phone", "400-000-0000", "list", st.matters)));

        http.auth(m + "addMmbCustomer", r -> {
            JsonObject matter = null;
            for (JsonObject x : st.matters) {
                if (s(x, "id").equals(r.p("matterId"))) {
                    matter = x;
                }
            }
            if (matter == null) {
                throw fail500("请选择问题类型");
            }
            if (!r.has("contant")) {
                throw fail500("请填写问题描述");
            }
            st.feedback.add(o("id", st.nextId(), "mobile", r.user.mobile, "matterId", r.p("matterId"),
                    "matterName", s(matter, "matterName"), "contant", r.p("contant"), "picId", r.p("picId"),
                    "createTime", Store.now()));
            return ok("提交成功", null);
        });
    }
}
