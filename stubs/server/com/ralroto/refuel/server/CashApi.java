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
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;

/**
 * Withdrawal: the banks a card can be of, each user's bank cards, and the dividends (分红) a user earns from the
 * paid fuel orders of the users they invited.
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

    private final FuelServer server;

    CashApi(FuelServer server) {
        this.server = server;
        server.route("api/cash/bank", this::bank);
        server.route("api/cash/addcard", this::addCard);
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
        dividends.computeIfAbsent(inviter.tel, tel -> new CopyOnWriteArrayList<>()).add(new Dividend(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), FuelServer.money(money)));
    }

    /** The user's cards (an empty list when none). */
    public List<Card> cards(User user) {
        return cards.computeIfAbsent(user.tel, tel -> new CopyOnWriteArrayList<>());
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
