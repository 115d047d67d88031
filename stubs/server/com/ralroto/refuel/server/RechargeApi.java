// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.newestFirst;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.FuelServer.page;

/**
 * Oil coins (油币): the banner, the recharge packages, recharge orders and the coin balance.
 * Payments are billing stand-ins: an order's payment page always says it is unpaid, and only test
 * code can mark an order paid (markPaid), which credits the coins.
 */
public class RechargeApi {

    /** A recharge package: pay package_money yuan, get package_youbi oil coins. */
    public static class Package {
        public final int id;
        public final String package_money;
        public final String package_youbi;

        public Package(int id, String packageMoney, String packageYoubi) {
            this.id = id;
            this.package_money = packageMoney;
            this.package_youbi = packageYoubi;
        }
    }

    /** A recharge order of one user; pay_type 1 WeChat, 2 Alipay, 3 an oil card redeemed. */
    public static class Order {
        public final String order_id;
        public final String tel;
        public final int pay_type;
        public final String pay_money;
        public final String youbi;
        public final String create_time;
        public boolean paid;

        Order(String orderId, String tel, int payType, Package pack, String createTime) {
            this.order_id = orderId;
            this.tel = tel;
            this.pay_type = payType;
            this.pay_money = pack.package_money;
            this.youbi = pack.package_youbi;
            this.create_time = createTime;
        }
    }

    public final List<Package> packages = new CopyOnWriteArrayList<>(Arrays.asList(
            new Package(1, "50", "50"), new Package(2, "100", "100"), new Package(3, "200", "200"),
            new Package(4, "500", "500"), new Package(5, "1000", "1000"), new Package(6, "2000", "2000")));
    /** Every recharge order, paid or not, oldest first. */
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    /** Paths of the banner images in the server's file store. */
    public final List<String> banners = new CopyOnWriteArrayList<>();

    private final FuelServer server;
    private final AtomicInteger orderCount = new AtomicInteger();

    RechargeApi(FuelServer server) {
        this.server = server;
        int n = 1;
        for (Color color : new Color[]{new Color(0xFFA62C), new Color(0x4A90E2), new Color(0x50B86C)}) {
            banners.add(server.putFile("banner" + n++ + ".png", png(color)));
        }
        server.route("api/index/banner", this::banner);
        server.route("api/recharge/lists", call -> {
            call.user();
            return ok(packages);
        });
        server.route("api/recharge/create", this::create);
        server.route("api/zxtuanyou/yue", this::yue);
        server.route("api/recharge/orderlists", this::orderLists);
    }

    /** Test hook: the payment of orderId went through; credits its coins to the user once. */
    public void markPaid(String orderId) {
        for (Order order : orders) {
            if (order.order_id.equals(orderId)) {
                if (!order.paid) {
                    order.paid = true;
                    User user = server.users.get(order.tel);
                    user.coins = user.coins.add(new BigDecimal(order.youbi));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no recharge order " + orderId);
    }

    private JsonObject banner(Call call) {
        List<JsonObject> data = new ArrayList<>();
        for (String path : banners) {
            data.add(obj("path", path));
        }
        return ok(data);
    }

    /** data.url is the order's payment page, served by the server; it reports the order unpaid. */
    private JsonObject create(Call call) {
        User user = call.user();
        Package pack = null;
        for (Package p : packages) {
            if (String.valueOf(p.id).equals(call.str("id"))) {
                pack = p;
            }
        }
        if (pack == null) {
            return fail("请选择充值套餐");
        }
        String payType = call.str("pay_type");
        if (!payType.equals("1") && !payType.equals("2")) {
            return fail("请选择支付方式");
        }
        String orderId = order(user, Integer.parseInt(payType), pack).order_id;
        String page = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + "<h3>支付未完成</h3><p>订单号：" + orderId + "</p><p>金额：" + pack.package_money + "元（"
                + (payType.equals("1") ? "微信支付" : "支付宝") + "）</p></body></html>";
        String path = server.putFile(orderId + ".html", page.getBytes(StandardCharsets.UTF_8));
        return ok(obj("order_id", orderId, "url", server.url() + path));
    }

    /** Records a recharge order of user, unpaid. */
    Order order(User user, int payType, Package pack) {
        Date now = new Date();
        String orderId = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(now)
                + String.format("%04d", orderCount.incrementAndGet());
        Order order = new Order(orderId, user.tel, payType, pack,
                FuelServer.time(now));
        orders.add(order);
        return order;
    }

    /** HaoYaActivity reads the error from data.message, so a missing login answers there too. */
    private JsonObject yue(Call call) {
        User user = call.userOrNull();
        if (user == null) {
            return fail(FuelServer.PLEASE_LOGIN, obj("message", FuelServer.PLEASE_LOGIN));
        }
        return ok(obj("yue", money(user.coins)));
    }

    /** The user's paid recharge orders, newest first. */
    private JsonObject orderLists(Call call) {
        User user = call.user();
        return ok(page(newestFirst(orders, order -> order.paid && order.tel.equals(user.tel)), call));
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 750, 300);
        g.setColor(color.brighter());
        g.fillRect(0, 200, 750, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
