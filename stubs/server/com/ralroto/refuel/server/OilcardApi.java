// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static com.ralroto.refuel.server.AgentApi.amount;
import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.newestFirst;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.FuelServer.page;

/**
 * Oil cards (油卡) an agent issues, in batches: each card has a number, a secret (卡密) and its oil coins. A batch
 * uses the agent's quota (AgentApi.useQuota), one yuan for each coin of each card. A card's QR code (a PNG the
 * server draws) holds QR_TEXT + the secret; the user who scans it redeems the card once (CHONGZHI), which adds its
 * coins to theirs. Deleting a batch or a card makes its secrets unknown; the quota it used is not given back.
 */
public class OilcardApi {

    /** What a card's QR code says before its secret. */
    public static final String QR_TEXT = "oilcard?card_num=";

    /** A batch of cards an agent (tel, nickname) added; number is how many cards, youbi the coins of each. */
    public static class Batch {
        public final int id;
        public final String tel;
        public final String nickname;
        public final String p_number;
        public final String number;
        public final String youbi;
        public final String zk_num;
        public final String zk_prev;
        public final String expire_time = "永久有效";
        public final String desc;

        Batch(int id, User agent, String nickname, int number, BigDecimal youbi, Call call) {
            this.id = id;
            this.tel = agent.tel;
            this.nickname = nickname;
            this.p_number = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id);
            this.number = String.valueOf(number);
            this.youbi = money(youbi);
            this.zk_num = call.str("zk_num");
            this.zk_prev = call.str("zk_prev");
            this.desc = call.str("desc");
        }
    }

    /** A card of a batch; agent is the agent's name. The secret is left out of the answers (transient). */
    public static class Card {
        public final int id;
        public final transient Batch batch;
        public final String agent;
        public final String card_num;
        public final transient String secret;
        public final String youbi;
        public final String p_number;
        public final String expire_time;
        public final String desc;
        /** Tel of the user who redeemed it, null while unused. */
        public volatile String used;
        /** Path of its QR code PNG once drawn. */
        public volatile String qrcode;

        Card(int id, Batch batch) {
            this.id = id;
            this.batch = batch;
            this.agent = batch.nickname;
            this.card_num = batch.zk_prev + String.format("%08d", id);
            this.secret = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            this.youbi = batch.youbi;
            this.p_number = batch.p_number;
            this.expire_time = batch.expire_time;
            this.desc = batch.desc;
        }
    }

    /** Oldest first. */
    public final List<Batch> batches = new CopyOnWriteArrayList<>();
    public final List<Card> cards = new CopyOnWriteArrayList<>();

    private final AtomicInteger count = new AtomicInteger();
    private final FuelServer server;

    OilcardApi(FuelServer server) {
        this.server = server;
        server.route("agent/oilcard/yue", call -> ok(obj("game_money", money(server.agent.quota(server.agent.agent(call).tel)))));
        server.route("agent/oilcard/add", this::add);
        server.route("agent/oilcard/oil_list", call -> {
            String tel = server.agent.agent(call).tel;
            return ok(page(newestFirst(batches, b -> b.tel.equals(tel)), call));
        });
        server.route("agent/oilcard/oil_detail", call -> {
            String tel = server.agent.agent(call).tel;
            return ok(page(newestFirst(cards, c -> c.batch.tel.equals(tel)), call));
        });
        server.route("agent/oilcard/oil_list_detail", call -> {
            Batch batch = batch(call);
            return batch == null ? fail("批次不存在") : ok(batch);
        });
        server.route("agent/oilcard/oil_detail_detail", call -> {
            Card card = card(call);
            return card == null ? fail("油卡不存在") : ok(card);
        });
        server.route("agent/oilcard/export", this::export);
        server.route("agent/oilcard/card_delete", call -> {
            Batch batch = batch(call);
            if (batch == null) {
                return fail("批次不存在");
            }
            batches.remove(batch);
            cards.removeIf(c -> c.batch == batch);
            return ok("删除成功", null);
        });
        server.route("agent/oilcard/qrcode", this::qrcode);
        server.route("agent/oilcard/detail_delete", call -> {
            Card card = card(call);
            if (card == null) {
                return fail("油卡不存在");
            }
            cards.remove(card);
            return ok("删除成功", null);
        });
        server.route("api/user/chongzhi", this::chongzhi);
    }

    /** The caller's batch named by id, null when none. */
    private Batch batch(Call call) {
        String tel = server.agent.agent(call).tel;
        for (Batch b : batches) {
            if (b.tel.equals(tel) && call.str("id").equals(String.valueOf(b.id))) {
                return b;
            }
        }
        return null;
    }

    /** The caller's card named by id, null when none. */
    private Card card(Call call) {
        String tel = server.agent.agent(call).tel;
        for (Card c : cards) {
            if (c.batch.tel.equals(tel) && call.str("id").equals(String.valueOf(c.id))) {
                return c;
            }
        }
        return null;
    }

    /** {card_num (how many cards), youbi (coins of each), zk_num, zk_prev (card number prefix), desc}. */
    private JsonObject add(Call call) {
        User agent = server.agent.agent(call);
        if (!call.str("card_num").matches("[1-9]\\d{0,2}")) {
            return fail("请输入正确的卡数量");
        }
        BigDecimal youbi = amount(call.str("youbi"));
        if (youbi == null) {
            return fail("请输入正确的油币");
        }
        int number = Integer.parseInt(call.str("card_num"));
        if (!server.agent.useQuota(agent.tel, youbi.multiply(new BigDecimal(number)))) {
            return fail("额度不足");
        }
        Batch batch = new Batch(count.incrementAndGet(), agent, server.agent.applications.get(agent.tel).name,
                number, youbi, call);
        batches.add(batch);
        for (int i = 0; i < number; i++) {
            cards.add(new Card(count.incrementAndGet(), batch));
        }
        return ok("添加成功", null);
    }

    /** data.url: a CSV of the batch's card numbers, secrets and coins. */
    private JsonObject export(Call call) {
        Batch batch = batch(call);
        if (batch == null) {
            return fail("批次不存在");
        }
        StringBuilder csv = new StringBuilder("卡号,卡密,油币\n");
        for (Card c : cards) {
            if (c.batch == batch) {
                csv.append(c.card_num).append(',').append(c.secret).append(',').append(c.youbi).append('\n');
            }
        }
        String path = server.putFile(batch.p_number + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        return ok(obj("url", server.url() + path));
    }

    /** data.url: a PNG of the card's QR code, QR_TEXT + its secret. */
    private JsonObject qrcode(Call call) {
        Card card = card(call);
        if (card == null) {
            return fail("油卡不存在");
        }
        if (card.qrcode == null) {
            card.qrcode = server.putFile(card.card_num + ".png", png(QR_TEXT + card.secret));
        }
        return ok(obj("url", server.url() + card.qrcode));
    }

    /** {token, card_num (the secret)}: an issued, unused card adds its coins to the caller's, once. */
    private JsonObject chongzhi(Call call) {
        User user = call.user();
        for (Card card : cards) {
            if (card.secret.equals(call.str("card_num"))) {
                synchronized (card) {
                    if (card.used != null) {
                        return fail("该油卡已使用");
                    }
                    card.used = user.tel;
                }
                synchronized (user) {
                    user.coins = user.coins.add(new BigDecimal(card.youbi));
                }
                // the recharge orders list it as 加油卡充值
                server.recharge.order(user, 3, new RechargeApi.Package(0, card.youbi, card.youbi)).paid = true;
                return ok("充值成功", null);
            }
        }
        return fail("卡密不存在");
    }

    private static byte[] png(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
