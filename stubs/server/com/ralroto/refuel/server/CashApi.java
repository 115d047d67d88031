// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.newestFirst;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.FuelServer.page;

/**
 * Withdrawal: the banks a card can be of, each user's bank cards, the dividends (分红) a user earns from the
 * paid fuel orders of the users they invited, withdrawals of that balance (User.nowMoney) within the limits
 * USERBANK tells, and the back-office password (which is the login password until it is changed).
 */
public class CashApi {

    /** The inviter's share of an invited user's paid order. */
    public static final BigDecimal DIVIDEND_RATE = new BigDecimal("0.01");

    /** A dividend, as RATE lists it. */
    public static class Dividend {
        public final String create_time;
        public final String money;

        public Dividend(String createTime, String money) {
            this.create_time = createTime;
            this.money = money;
        }
    }

    /** Each user's dividends, by tel, oldest first. */
    public final Map<String, List<Dividend>> dividends = new ConcurrentHashMap<>();

    /** A user's bank card. */
    public static class Card {
        public final int id;
        public final String bank_name;
        public final String card_num;
        public final String name;

        public Card(int id, String bankName, String cardNum, String name) {
            this.id = id;
            this.bank_name = bankName;
            this.card_num = cardNum;
            this.name = name;
        }
    }

    /** The banks of CASH_BANK. */
    public final List<String> banks = new CopyOnWriteArrayList<>(Arrays.asList("中国工商银行", "中国农业银行",
            "中国银行", "中国建设银行", "交通银行", "招商银行", "中国邮政储蓄银行"));
    /** Each user's bank cards, by tel, oldest first. */
    public final Map<String, List<Card>> cards = new ConcurrentHashMap<>();

    private final AtomicInteger cardCount = new AtomicInteger();

    /** Withdrawal limits in yuan: the least and the most of one withdrawal, and the most of one day. */
    public BigDecimal cashMin = new BigDecimal("10");
    public BigDecimal cashMax = new BigDecimal("5000");
    public BigDecimal cashDayMax = new BigDecimal("20000");

    /** A withdrawal, as CASH_HISTORY lists it; cash_type 1 WeChat, 2 Alipay, 3 bank card. */
    public static class Withdrawal {
        public final int cash_type;
        public final String create_time;
        public final String cash_money;
        public final String cash_name;
        public final String cash_num;
        public final String cash_type_name;

        public Withdrawal(int cashType, String createTime, String cashMoney, String cashName, String cashNum,
                          String cashTypeName) {
            this.cash_type = cashType;
            this.create_time = createTime;
            this.cash_money = cashMoney;
            this.cash_name = cashName;
            this.cash_num = cashNum;
            this.cash_type_name = cashTypeName;
        }
    }

    /** Each user's withdrawals, by tel, oldest first. */
    public final Map<String, List<Withdrawal>> withdrawals = new ConcurrentHashMap<>();

    /** USERBANK answers once this is open (at most 10 s later): a test closes it to keep an answer pending. */
    public volatile CountDownLatch userBankHeld = new CountDownLatch(0);

    /** Rows per page of RATE and CASH_HISTORY. */

    private final FuelServer server;

    CashApi(FuelServer server) {
        this.server = server;
        server.route("api/cash/bank", this::bank);
        server.route("api/cash/addcard", this::addCard);
        server.route("api/spread/rate", call -> ok(page(newestFirst(dividends(call.user()), d -> true), call)));
        server.route("api/cash/userbank", this::userBank);
        server.route("api/cash/cash", this::cash);
        server.route("api/cash/history", call -> ok(page(newestFirst(withdrawals(call.user()), w -> true), call)));
        server.route("agent/user/edit_pass", this::editPass);
    }

    /** Called when a fuel order of buyer is paid: the inviter, if any, earns DIVIDEND_RATE of it. */
    public void dividend(User buyer, BigDecimal orderMoney) {
        User inviter = buyer.inviter == null ? null : server.users.get(buyer.inviter);
        if (inviter == null) {
            return;
        }
        BigDecimal money = orderMoney.multiply(DIVIDEND_RATE).setScale(2, RoundingMode.HALF_UP);
        synchronized (inviter) {
            inviter.totalMoney = inviter.totalMoney.add(money);
            inviter.nowMoney = inviter.nowMoney.add(money);
        }
        dividends(inviter).add(new Dividend(
                FuelServer.time(new Date()), FuelServer.money(money)));
    }

    /** The user's cards (an empty list when none). */
    public List<Card> cards(User user) {
        return cards.computeIfAbsent(user.tel, tel -> new CopyOnWriteArrayList<>());
    }

    public List<Dividend> dividends(User user) {
        return dividends.computeIfAbsent(user.tel, tel -> new CopyOnWriteArrayList<>());
    }

    public List<Withdrawal> withdrawals(User user) {
        return withdrawals.computeIfAbsent(user.tel, tel -> new CopyOnWriteArrayList<>());
    }

    /** The cards as data, with the limits beside it (cash_num here is the least amount, not a card number). */
    private JsonObject userBank(Call call) {
        try {
            userBankHeld.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        JsonObject reply = ok(cards(call.user()));
        reply.addProperty("cash_num", cashMin.toPlainString());
        reply.addProperty("cash_maxnum", cashMax.toPlainString());
        reply.addProperty("cash_dmaxnum", cashDayMax.toPlainString());
        return reply;
    }

    /** {token, cash_money, cash_type, cash_name, cash_num (the account), cash_type_name}. */
    private JsonObject cash(Call call) {
        User user = call.user();
        BigDecimal money;
        try {
            money = new BigDecimal(call.str("cash_money"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的金额");
        }
        if (money.compareTo(cashMin) < 0 || money.compareTo(cashMax) > 0) {
            return fail("单笔提现为" + cashMin.toPlainString() + "-" + cashMax.toPlainString() + "元");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BigDecimal todayMoney = BigDecimal.ZERO;
        for (Withdrawal w : withdrawals(user)) {
            if (w.create_time.startsWith(today)) {
                todayMoney = todayMoney.add(new BigDecimal(w.cash_money));
            }
        }
        if (todayMoney.add(money).compareTo(cashDayMax) > 0) {
            return fail("单日提现不超过" + cashDayMax.toPlainString() + "元");
        }
        synchronized (user) {
            if (money.compareTo(user.nowMoney) > 0) {
                return fail("可提现余额不足");
            }
            user.nowMoney = user.nowMoney.subtract(money);
        }
        withdrawals(user).add(new Withdrawal(call.body.get("cash_type").getAsInt(),
                FuelServer.time(new Date()), FuelServer.money(money),
                call.str("cash_name"), call.str("cash_num"), call.str("cash_type_name")));
        return ok("提现申请已提交", null);
    }

    /** {password_old, password, password_confirm}; the token comes in the header. */
    private JsonObject editPass(Call call) {
        User user = call.user();
        if (!call.str("password_old").equals(user.agentPwd != null ? user.agentPwd : user.pwd)) {
            return fail("原密码错误");
        }
        if (call.str("password").isEmpty()) {
            return fail("请输入密码");
        }
        if (!call.str("password").equals(call.str("password_confirm"))) {
            return fail("两次输入的密码不一致");
        }
        user.agentPwd = call.str("password");
        return ok("修改成功", null);
    }

    private JsonObject bank(Call call) {
        call.user();
        List<JsonObject> data = new ArrayList<>();
        for (String bank : banks) {
            data.add(obj("name", bank));
        }
        return ok(data);
    }

    /** {token, bank_name, name (the holder), card_num}. */
    private JsonObject addCard(Call call) {
        User user = call.user();
        if (!banks.contains(call.str("bank_name"))) {
            return fail("请选择银行");
        }
        if (call.str("name").trim().isEmpty()) {
            return fail("请输入持卡人姓名");
        }
        if (!call.str("card_num").matches("\\d{12,19}")) {
            return fail("请输入正确的银行卡号");
        }
        cards(user).add(new Card(cardCount.incrementAndGet(), call.str("bank_name"), call.str("card_num"),
                call.str("name").trim()));
        return ok("添加成功", null);
    }
}
