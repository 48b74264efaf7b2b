// Part of the stand-in for the app's backend: payments and the wallet. WeChat and Alipay cannot be
// had: every pay endpoint creates an unpaid payment whose prepay fields and order string are made of
// its own number (no real signature); only a test's markPaid settles it. The wallet pays the
// pre-entry fee when the balance covers it ("301" when it does not), keeps records and withdrawals.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bribeno.stub.backend.Reply.envelope;
import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;
import static com.bribeno.stub.backend.Reply.s;

final class PayRoutes {

    private PayRoutes() {
    }

    private static final String[] RECHARGE_PRESETS = {"100", "200", "500", "1000"};

    static void register(Http http, Store st) {
        // pre-entry fee: wallet first, else WeChat / Alipay
        http.auth("pay/dzqzfUWPay", r -> {
            Store.Order order = feeOrder(st, r);
            BigDecimal fee = fee(order.get("dzqzf"));
            if (r.user.balance.compareTo(fee) < 0) {
                return envelope("301", "钱包余额不足，请选择其他支付方式", o("balance", Reply.money(r.user.balance), "money", Reply.money(fee)));
            }
            r.user.balance = r.user.balance.subtract(fee);
            order.set("payStatus", "1");
            order.set("payType", "3");
            st.walletRow(r.user, "1", "预录入服务费", "-" + Reply.money(fee));
            return ok("支付成功", null);
        });
        payPair(http, st, "pay/dzqzfWxPay", "pay/dzqzfAliPay", r -> {
            Store.Order order = feeOrder(st, r);
            return new Object[]{"dzqzf", order.id, fee(order.get("dzqzf")), "预录入服务费"};
        });
        payPair(http, st, "pay/cancelWxPay", "pay/cancelAliPay", r -> {
            Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
            return new Object[]{"cancel", order.id, fee(s(st.city(order.get("cityId")), "cancelMoney")), "取消订单费用"};
        });
        payPair(http, st, "pay/renewalWxPay", "pay/renewalAliPay", r -> {
            Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
            if (!"1".equals(order.get("expiredStatus"))) {
                throw fail500("订单未过期，无需续费");
            }
            return new Object[]{"renewal", order.id, fee(s(st.city(order.get("cityId")), "renewalMoney")), "信息存储续费"};
        });
        payPair(http, st, "pay/remotelyWxPay", "pay/remotelyAliPay", r -> {
            Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
            if ("1".equals(order.get("ycPayStatus"))) {
                throw fail500("远程录入费用已支付");
            }
            return new Object[]{"remote", order.id, fee(s(st.city(order.get("cityId")), "remoteMoney")), "远程录入费用"};
        });
        payPair(http, st, "pay/transferWxPay", "pay/transferAliPay", r -> {
            JsonObject t = st.transfers.get(r.p("orderId"));
            if (t == null || !r.user.mobile.equals(s(t, "to"))) {
                throw fail500("转移订单不存在");
            }
            if (!"0".equals(s(t, "status"))) {
                throw fail500("该转移订单已处理");
            }
            return new Object[]{"transfer", s(t, "id"), fee(s(t, "money")), "订单转移费用"};
        });
        payPair(http, st, "pay/monthWxPay", "pay/monthAliPay", r -> {
            String cityId = r.p("cityId");
            return new Object[]{"month", cityId, fee(s(st.city(cityId), "monthMoney")), st.cityName(cityId) + "月度订阅"};
        });

        // wallet top-up
        http.auth("pay/wx_walletorder", r -> {
            JsonObject p = st.newPayment(r.user, "wallet", r.user.mobile, amount(r.p("total_amount")), "1");
            JsonObject env = ok(o("payNo", s(p, "payNo")));
            env.add("map", wxMap(p));
            return env;
        });
        http.auth("pay/alipay-walletOrder", r -> {
            JsonObject p = st.newPayment(r.user, "wallet", r.user.mobile, amount(r.p("total_amount")), "2");
            JsonObject env = ok(o("payNo", s(p, "payNo")));
            env.addProperty("map", aliStr(p, "钱包充值"));
            return env;
        });
        http.auth("app/account/wallt/getAmountAllocationList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < RECHARGE_PRESETS.length; i++) {
                list.add(o("id", String.valueOf(i + 1), "money", RECHARGE_PRESETS[i]));
            }
            return ok(list);
        });
        http.auth("app/account/wallt/launchWithdrawal", r -> {
            String account = r.p("alipayAccount");
            if (account.isEmpty() || !account.equals(r.p("alipayAccountConfirm"))) {
                throw fail500("两次输入的支付宝账号不一致");
            }
            BigDecimal money = amount(r.p("money"));
            if (money.compareTo(BigDecimal.ONE) < 0) {
                throw fail500("提现金额不能少于1元");
            }
            if (money.compareTo(r.user.balance) > 0) {
                throw fail500("可提现余额不足");
            }
            r.user.balance = r.user.balance.subtract(money);
            st.walletRow(r.user, "3", "提现至支付宝" + account, "-" + Reply.money(money));
            return ok("提现申请已提交", null);
        });
        http.auth("app/account/wallt/getMyWalltList", r -> {
            String begin = r.p("beginTime");
            String end = r.p("endTime");
            int days = "0".equals(r.p("timeType")) ? 7 : "1".equals(r.p("timeType")) ? 30 : "2".equals(r.p("timeType")) ? 90 : -1;
            if (days > 0) {
                begin = Store.daysFromToday(-days);
                end = Store.today();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : r.user.wallet) {
                String day = s(row, "day");
                if ((!r.has("type") || r.p("type").equals(s(row, "type")))
                        && (begin.length() < 10 || day.compareTo(begin.substring(0, 10)) >= 0)
                        && (end.length() < 10 || day.compareTo(end.substring(0, 10)) <= 0)) {
                    rows.add(row);
                }
            }
            return Reply.topPage(rows, r, o("pageSize", r.pageSize(), "pageNum", r.pageNum(),
                    "beginTime", begin, "endTime", end));
        });

        // monthly subscription records of a city
        http.auth("app/1.5/perEntry/monthPayList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.payments.values()) {
                if ("month".equals(s(p, "kind")) && r.user.mobile.equals(s(p, "mobile"))
                        && (!r.has("cityId") || r.p("cityId").equals(s(p, "ref")))) {
                    boolean paid = p.get("paid").getAsBoolean();
                    rows.add(o("id", s(p, "payNo"), "payNumber", s(p, "payNo"), "serialNumber", s(p, "payNo"),
                            "payPowreId", s(p, "ref"), "accountId", r.user.id, "cityId", s(p, "ref"),
                            "payMoney", new BigDecimal(s(p, "amount")).intValue(), "payType", s(p, "payType"),
                            "payName", st.cityName(s(p, "ref")) + "月度订阅", "payStatus", paid ? "1" : "0",
                            "payTime", s(p, "payTime"), "monthBeginTime", s(p, "monthBeginTime"),
                            "monthEndTime", s(p, "monthEndTime")));
                }
            }
            Collections.reverse(rows);
            return Reply.nestedPage(rows, r);
        });

        // the absolute "buy by QR code" address of AppConfig, when pointed at this server
        http.auth("prod-api/api/scutil/qrCodeBuy", r -> {
            Store.Order order = feeOrder(st, r);
            JsonObject p = st.newPayment(r.user, "dzqzf", order.id, fee(order.get("dzqzf")), "2");
            return ok(OrderRoutes.qrPng(aliStr(p, "预录入服务费")));
        });
    }

    interface PayTarget {
        /** {kind, reference id, amount, subject} */
        Object[] of(Http.Req r);
    }

    /** One WeChat and one Alipay path for the same thing. */
    private static void payPair(Http http, Store st, String wxPath, String aliPath, PayTarget target) {
        http.auth(wxPath, r -> {
            Object[] t = target.of(r);
            JsonObject p = st.newPayment(r.user, (String) t[0], (String) t[1], (BigDecimal) t[2], "1");
            JsonObject msg = wxMsg(p);
            return ok("下单成功", o("msg", msg, "msgX", msg, "payNo", s(p, "payNo")));
        });
        http.auth(aliPath, r -> {
            Object[] t = target.of(r);
            JsonObject p = st.newPayment(r.user, (String) t[0], (String) t[1], (BigDecimal) t[2], "2");
            JsonObject env = ok("下单成功", aliStr(p, (String) t[3]));
            env.addProperty("payNo", s(p, "payNo"));
            return env;
        });
    }

    /** A committed order whose pre-entry fee is still owed. */
    private static Store.Order feeOrder(Store st, Http.Req r) {
        Store.Order order = OrderRoutes.mine(st, r, r.p("orderId"));
        if ("1".equals(order.get("payStatus"))) {
            throw fail500("该订单已支付");
        }
        if (fee(order.get("dzqzf")).signum() <= 0) {
            throw fail500("该订单无需支付");
        }
        return order;
    }

    private static BigDecimal fee(String s) {
        BigDecimal b = Reply.money(s);
        return b == null ? BigDecimal.ZERO : b;
    }

    private static BigDecimal amount(String s) {
        BigDecimal b = Reply.money(s);
        if (b == null || b.signum() <= 0) {
            throw fail500("请输入正确的金额");
        }
        return b;
    }

    /** WeChat prepay fields as WxResponse.data.msg reads them; made of the payment number, unsigned. */
    static JsonObject wxMsg(JsonObject p) {
        String no = s(p, "payNo");
        return o("partnerid", "stand-in", "prepayid", "wx" + no, "noncestr", no, "timestamp", s(p, "timestamp"),
                "signAgainTwo", "unsigned-" + no, "package", "Sign=WXPay");
    }

    /** The same fields in the map shape (WxwalletorderBean.map, GetCertPayInfoBean/WbSubmitOrderBean.wxMap). */
    static JsonObject wxMap(JsonObject p) {
        String no = s(p, "payNo");
        return o("mch_id", "stand-in", "prepay_id", "wx" + no, "nonce_str", no, "timestamp", s(p, "timestamp"),
                "signAgainTwo", "unsigned-" + no);
    }

    /** An Alipay order string made of the payment number and amount, with no signature. */
    static String aliStr(JsonObject p, String subject) {
        // Alipay accepts only signed order strings, with a sign parameter and sign_type RSA2 or
        // RSA; this string has neither, so Alipay cannot take it, and the payment stays unpaid
        // until a test calls markPaid.
        return "out_trade_no=" + s(p, "payNo") + "&total_amount=" + s(p, "amount") + "&subject=" + subject
                + "&sign_type=NONE";
    }
}
