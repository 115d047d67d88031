// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.newestFirst;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.FuelServer.page;

/**
 * Home: the stations (seed data below), the list of those near the device with its filters, a station's oils and
 * guns, the notice lines and fuel orders.
 *
 * A fuel order of money yuan at a gun is paid in two parts: the saving its discount price gives (game_money =
 * litres, rounded up at the station price, times station price less discount price) with the user's oil coins, the
 * rest (pay_money) through the payment provider. Creating an order needs coins that cover the saving (else "300");
 * the order starts unpaid and its payment page (a billing stand-in) says so. Only test code marks an order paid
 * (markPaid): that takes the coins and gives the inviter the dividend. Paid orders are the ones the order list and
 * the notice show.
 */
public class HomeApi {

    /** How many of the latest paid orders NOTICE tells of. */
    public static final int NOTICE_LINES = 10;
    /** The national guide price of each oil, by oilid. */
    public static final Map<String, String> COUNTRY_PRICES = new HashMap<>();

    static {
        COUNTRY_PRICES.put("92", "7.68");
        COUNTRY_PRICES.put("95", "8.17");
        COUNTRY_PRICES.put("98", "9.17");
        COUNTRY_PRICES.put("0", "7.35");
    }

    /** One oil (fuel grade) of a station: its prices per litre and the numbers of its guns. */
    public static class Oil {
        /** "92", "95", "98" or "0", as the home list's oilid. */
        public final String oilId;
        public final BigDecimal stationPrice;
        public final BigDecimal discountPrice;
        public final List<String> guns = new ArrayList<>();

        Oil(String oilId, String stationPrice, String discountPrice) {
            this.oilId = oilId;
            this.stationPrice = new BigDecimal(stationPrice);
            this.discountPrice = new BigDecimal(discountPrice);
        }

        public String code() {
            return oilId + "#";
        }

        /** What money yuan of this oil saves: the litres, rounded up, times the discount per litre. */
        public BigDecimal saving(BigDecimal money) {
            BigDecimal litres = money.divide(stationPrice, 0, RoundingMode.CEILING);
            return litres.multiply(stationPrice.subtract(discountPrice));
        }
    }

    /** A station. brand is the home list's station_type: 1 中石油, 2 中石化, 3 壳牌, 4 其他. */
    public static class Station {
        public final String id;
        public final String name;
        public final String address;
        public final int brand;
        /** "1" the app's own (StationActivity, fuel orders), "2" and "3" group-refuel (团油, HaoYaActivity). */
        public final String companyType;
        public final String province;
        public final String city;
        public final String district;
        public final double latitude;
        public final double longitude;
        public final List<Oil> oils = new CopyOnWriteArrayList<>();
        private int gunCount;

        Station(String id, String name, String address, int brand, String companyType, String province, String city,
                String district, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.brand = brand;
            this.companyType = companyType;
            this.province = province;
            this.city = city;
            this.district = district;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Adds an oil with its prices and guns more guns, numbered on from the station's last gun. */
        public Station oil(String oilId, String stationPrice, String discountPrice, int guns) {
            Oil oil = new Oil(oilId, stationPrice, discountPrice);
            for (int i = 0; i < guns; i++) {
                oil.guns.add(String.valueOf(++gunCount));
            }
            oils.add(oil);
            return this;
        }

        public Oil oil(String oilId) {
            for (Oil oil : oils) {
                if (oil.oilId.equals(oilId)) {
                    return oil;
                }
            }
            return null;
        }

        public Oil oilOfGun(String gun) {
            for (Oil oil : oils) {
                if (oil.guns.contains(gun)) {
                    return oil;
                }
            }
            return null;
        }
    }

    /** A fuel order, as OILORDER_ORDERLISTS lists it; pay_type 1 WeChat, 2 Alipay. */
    public static class Order {
        public final String order_id;
        public final String tel;
        public final String station_id;
        public final String station_name;
        public final String oil_code;
        public final String oilgun_code;
        public final int pay_type;
        /** The fuel's worth, the part paid with oil coins and the part paid through the provider. */
        public final String money;
        public final String game_money;
        public final String pay_money;
        public final String create_time;
        public boolean paid;

        Order(String orderId, String tel, Station station, Oil oil, String gun, int payType, BigDecimal money,
              BigDecimal saving, String createTime) {
            this.order_id = orderId;
            this.tel = tel;
            this.station_id = station.id;
            this.station_name = station.name;
            this.oil_code = oil.code();
            this.oilgun_code = gun;
            this.pay_type = payType;
            this.money = FuelServer.money(money);
            this.game_money = FuelServer.money(saving);
            this.pay_money = FuelServer.money(money.subtract(saving));
            this.create_time = createTime;
        }
    }

    public final List<Station> stations = new CopyOnWriteArrayList<>();
    /** Every fuel order, paid or not, oldest first. */
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    /** Path of each brand's station picture in the server's file store, by brand. */
    private final Map<Integer, String> pictures = new HashMap<>();

    private final FuelServer server;
    private final AtomicInteger orderCount = new AtomicInteger();

    HomeApi(FuelServer server) {
        this.server = server;
        Color[] colors = {new Color(0xD7282F), new Color(0xF08300), new Color(0xFFD200), new Color(0x50B86C)};
        for (int brand = 1; brand <= 4; brand++) {
            pictures.put(brand, server.putFile("station" + brand + ".png", RechargeApi.png(colors[brand - 1])));
        }
        addStation("中石化常州新北加油站", "常州市新北区通江中路88号", 2, "1", "江苏省", "常州市", "新北区", 31.8150, 119.9750)
                .oil("92", "7.30", "7.05", 2).oil("95", "7.80", "7.55", 2).oil("98", "8.80", "8.50", 1);
        addStation("中石油常州龙虎塘加油站", "常州市新北区青洋北路15号", 1, "1", "江苏省", "常州市", "新北区", 31.8450, 119.9900)
                .oil("92", "7.25", "6.85", 2).oil("95", "7.75", "7.35", 1).oil("0", "7.05", "6.80", 2);
        addStation("壳牌常州天宁加油站", "常州市天宁区关河东路120号", 3, "2", "江苏省", "常州市", "天宁区", 31.7800, 119.9850)
                .oil("92", "7.35", "6.95", 2).oil("95", "7.85", "7.45", 2).oil("98", "8.85", "8.45", 1);
        addStation("常州武进团油加油站", "常州市武进区长虹路66号", 4, "3", "江苏省", "常州市", "武进区", 31.7150, 119.9530)
                .oil("92", "7.20", "6.80", 2).oil("0", "7.00", "6.70", 1);
        addStation("中石化金坛东门加油站", "常州市金坛区东门大街2号", 2, "1", "江苏省", "常州市", "金坛区", 31.7460, 119.5800)
                .oil("92", "7.30", "7.00", 1).oil("0", "7.05", "6.85", 1);
        addStation("中石油北京建国路加油站", "北京市朝阳区建国路93号", 1, "1", "北京市", "市辖区", "朝阳区", 39.9080, 116.4700)
                .oil("92", "7.70", "7.40", 2).oil("95", "8.20", "7.90", 2);
        addStation("中石化北京中关村加油站", "北京市海淀区中关村大街27号", 2, "3", "北京市", "市辖区", "海淀区", 39.9800, 116.3100)
                .oil("92", "7.72", "7.30", 2).oil("95", "8.22", "7.80", 1);
        server.route("api/index/new_lists", this::lists);
        server.route("api/index/alloil", call -> allOil(call, false));
        server.route("api/index/oildetail", call -> oilDetail(call, false));
        server.route("api/index/notice", this::notice);
        server.route("api/oilorder/create", this::create);
        server.route("api/oilorder/orderlists", this::orderLists);
    }

    /** Adds a station (no oils yet) with the next id. */
    public Station addStation(String name, String address, int brand, String companyType, String province,
                              String city, String district, double latitude, double longitude) {
        Station station = new Station(String.valueOf(stations.size() + 1), name, address, brand, companyType,
                province, city, district, latitude, longitude);
        stations.add(station);
        return station;
    }

    /** The station of that id, if it is a group-refuel one (group) or one of the app's own (!group); else null. */
    public Station station(String id, boolean group) {
        for (Station station : stations) {
            if (station.id.equals(id) && group != "1".equals(station.companyType)) {
                return station;
            }
        }
        return null;
    }

    /** Test hook: the payment of the fuel order orderId went through; takes its oil coins, once. */
    public void markPaid(String orderId) {
        for (Order order : orders) {
            if (order.order_id.equals(orderId)) {
                if (!order.paid) {
                    User user = server.users.get(order.tel);
                    BigDecimal coins = new BigDecimal(order.game_money);
                    if (user.coins.compareTo(coins) < 0) {
                        throw new IllegalStateException("oil coins do not cover order " + orderId);
                    }
                    user.coins = user.coins.subtract(coins);
                    order.paid = true;
                    server.cash.dividend(user, new BigDecimal(order.money));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no fuel order " + orderId);
    }

    /** An error for the callers that read it from data.message. */
    static JsonObject dataError(String message) {
        return fail(message, obj("message", message));
    }

    /** Great-circle distance in km. */
    static double distance(Station station, double latitude, double longitude) {
        double dLat = Math.toRadians(station.latitude - latitude);
        double dLon = Math.toRadians(station.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(station.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /**
     * The stations selling oilid of the brand station_type (0 all): within km of the fix, or, once a place is
     * picked (provinceName, with cityName and district where given), in that place at any distance; nearest
     * first, or cheapest first for comprehensive 2.
     */
    private JsonObject lists(Call call) {
        double latitude = Double.parseDouble(call.str("latitude"));
        double longitude = Double.parseDouble(call.str("longitude"));
        double km = Double.parseDouble(call.str("km"));
        String oilId = call.str("oilid");
        int brand = Integer.parseInt(call.str("station_type"));
        String province = call.str("provinceName");
        String city = call.str("cityName");
        String district = call.str("district");
        List<Station> found = new ArrayList<>();
        for (Station station : stations) {
            boolean there = province.isEmpty() ? distance(station, latitude, longitude) <= km
                    : province.equals(station.province) && (city.isEmpty() || city.equals(station.city))
                    && (district.isEmpty() || district.equals(station.district));
            if (there && station.oil(oilId) != null && (brand == 0 || brand == station.brand)) {
                found.add(station);
            }
        }
        Comparator<Station> nearest = Comparator.comparingDouble(s -> distance(s, latitude, longitude));
        found.sort("2".equals(call.str("comprehensive"))
                ? Comparator.comparing((Station s) -> s.oil(oilId).discountPrice).thenComparing(nearest) : nearest);
        List<JsonObject> data = new ArrayList<>();
        for (Station station : page(found, call)) {
            Oil oil = station.oil(oilId);
            String picture = server.url() + pictures.get(station.brand);
            data.add(obj("stationId", station.id, "stationName", station.name, "location", station.address,
                    "km", String.format(Locale.ROOT, "%.2f", distance(station, latitude, longitude)),
                    "stationPic", picture, "stationBannerPic", picture, "discountPrice", oil.discountPrice,
                    "countryPrice", COUNTRY_PRICES.get(oilId), "stationPrice", money(oil.stationPrice),
                    "discount", money(oil.stationPrice.subtract(oil.discountPrice)),
                    "company_type", station.companyType, "latitude", String.valueOf(station.latitude),
                    "longitude", String.valueOf(station.longitude)));
        }
        return ok(data);
    }

    /**
     * The oils of a station (ALLOIL, TUANYOU_ALLOIL). StationActivity reaches its login branch only when data
     * holds them, so a missing login answers them too.
     */
    JsonObject allOil(Call call, boolean group) {
        Station station = station(call.str("stationid"), group);
        List<JsonObject> data = new ArrayList<>();
        for (Oil oil : station == null ? new ArrayList<Oil>() : station.oils) {
            data.add(obj("oilId", oil.oilId, "oilCode", oil.code()));
        }
        if (call.userOrNull() == null) {
            return fail(FuelServer.PLEASE_LOGIN, data);
        }
        return station == null ? fail("油站不存在", data) : ok(data);
    }

    /** The guns of one oil of a station (OILDETAIL, TUANYOU_OILDETAIL). */
    JsonObject oilDetail(Call call, boolean group) {
        call.user();
        Station station = station(call.str("stationid"), group);
        Oil oil = station == null ? null : station.oil(call.str("oilid"));
        if (oil == null) {
            return fail("油品不存在", new ArrayList<>());
        }
        List<JsonObject> data = new ArrayList<>();
        for (String gun : oil.guns) {
            data.add(obj("oilgunCode", gun, "discountPrice", money(oil.discountPrice),
                    "stationPrice", money(oil.stationPrice)));
        }
        return ok(data);
    }

    /** The latest paid orders, the owner's tel masked. */
    private JsonObject notice(Call call) {
        List<JsonObject> data = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && data.size() < NOTICE_LINES; i--) {
            Order order = orders.get(i);
            if (order.paid) {
                data.add(obj("tel", order.tel.replaceFirst("(\\d{3})\\d{4}", "$1****"),
                        "total_money", order.money, "game_money", order.game_money));
            }
        }
        return ok(data);
    }

    /**
     * {token, station_id, oilgun_code, money, pay_type, discount_money, station_price}: the prices are the gun's
     * as the server has them. data.url is the order's payment page; errors in data.message.
     */
    private JsonObject create(Call call) {
        User user = call.userOrNull();
        if (user == null) {
            return dataError(FuelServer.PLEASE_LOGIN);
        }
        Station station = station(call.str("station_id"), false);
        String gun = call.str("oilgun_code");
        Oil oil = station == null ? null : station.oilOfGun(gun);
        if (oil == null) {
            return dataError("请选择一种油枪");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(call.str("money"));
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.compareTo(BigDecimal.ONE) < 0) {
            return dataError("加油金额至少为1");
        }
        String payType = call.str("pay_type");
        if (!payType.equals("1") && !payType.equals("2")) {
            return dataError("请选择支付方式");
        }
        BigDecimal saving = oil.saving(money);
        if (user.coins.compareTo(saving) < 0) {
            JsonObject reply = dataError("油币不够，请先充值");
            reply.addProperty("code", "300");
            return reply;
        }
        Date now = new Date();
        String orderId = "JY" + new SimpleDateFormat("yyyyMMddHHmmss").format(now)
                + String.format("%04d", orderCount.incrementAndGet());
        Order order = new Order(orderId, user.tel, station, oil, gun, Integer.parseInt(payType), money, saving,
                FuelServer.time(now));
        orders.add(order);
        String page = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + "<h3>支付未完成</h3><p>订单号：" + orderId + "</p><p>" + station.name + " " + oil.code() + " "
                + gun + "号枪</p><p>加油金额：" + order.money + "元，油币抵扣：" + order.game_money + "元</p><p>应付："
                + order.pay_money + "元（" + (payType.equals("1") ? "微信支付" : "支付宝") + "）</p></body></html>";
        String path = server.putFile(orderId + ".html", page.getBytes(StandardCharsets.UTF_8));
        return ok(obj("order_id", orderId, "url", server.url() + path));
    }

    /** The user's paid fuel orders, newest first. */
    private JsonObject orderLists(Call call) {
        User user = call.user();
        return ok(page(newestFirst(orders, order -> order.paid && order.tel.equals(user.tel)), call));
    }
}
