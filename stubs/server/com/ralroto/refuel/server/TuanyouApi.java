// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.HomeApi.dataError;

/**
 * Group refuelling (团油) at the stations of company_type 2 and 3 (HomeApi's): their oils and guns, what an amount
 * costs after the discount, and the partner's refuelling page, whose payment (a billing stand-in) stays undone.
 */
public class TuanyouApi {

    private final FuelServer server;
    private final AtomicInteger pageCount = new AtomicInteger();

    TuanyouApi(FuelServer server) {
        this.server = server;
        server.route("api/tuanyou/alloil", call -> server.home.allOil(call, true));
        server.route("api/tuanyou/oildetail", call -> server.home.oilDetail(call, true));
        server.route("api/tuanyou/discount_money", this::discountMoney);
        server.route("api/zxtuanyou/create", this::create);
    }

    /** {token, stationid, oilid, money}: data.money is what money yuan of the oil costs after the saving. */
    private JsonObject discountMoney(Call call) {
        if (call.userOrNull() == null) {
            return dataError(FuelServer.PLEASE_LOGIN);
        }
        HomeApi.Station station = server.home.station(call.str("stationid"), true);
        HomeApi.Oil oil = station == null ? null : station.oil(call.str("oilid"));
        if (oil == null) {
            return dataError("油品不存在");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(call.str("money"));
        } catch (NumberFormatException e) {
            return dataError("请输入正确的加油金额");
        }
        return ok(obj("money", money(money.subtract(oil.saving(money)))));
    }

    /** {token, station_id, oilgun_code}: data.url is the partner's page for refuelling at that gun. */
    private JsonObject create(Call call) {
        User user = call.userOrNull();
        if (user == null) {
            return dataError(FuelServer.PLEASE_LOGIN);
        }
        HomeApi.Station station = server.home.station(call.str("station_id"), true);
        String gun = call.str("oilgun_code");
        HomeApi.Oil oil = station == null ? null : station.oilOfGun(gun);
        if (oil == null) {
            return dataError("请选择一种油枪");
        }
        String page = "<html><head><meta charset=\"utf-8\"><title>团油加油</title></head><body>"
                + "<h3>" + station.name + "</h3><p>" + station.address + "</p><p>" + oil.code() + " " + gun
                + "号枪，油站价" + money(oil.stationPrice) + "元/升，优惠价" + money(oil.discountPrice) + "元/升</p>"
                + "<p>车主：" + user.tel + "</p><p>支付未完成</p></body></html>";
        String path = server.putFile("tuanyou" + pageCount.incrementAndGet() + ".html",
                page.getBytes(StandardCharsets.UTF_8));
        return ok(obj("url", server.url() + path));
    }
}
