// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;

/**
 * Account endpoints: register, login, SMS codes, password, agreement and help texts, app
 * version, nickname, avatar and the promotion overview of the "me" tab.
 */
public class AccountApi {

    /** The user a fresh server starts with. */
    public static final String SEED_TEL = "13800000000";
    public static final String SEED_PWD = "123456";

    public String agreement = "<h3>注册服务协议</h3><p>使用本应用即表示您同意遵守本协议的各项条款。</p>";
    public String help = "<h3>帮助中心</h3><p>选择油站、油号和油枪后确认订单，使用油币支付即可加油。</p>";
    /** The latest app version, its download url and what is new (UPDATES). */
    public String version = "1.0";
    public String url = "";
    public String text = "<p>修复了一些问题</p>";
    /** 1 when registering and resetting a password take an SMS code (IS_CODE); else the code is not asked. */
    public int isCode = 1;

    private final FuelServer server;

    /**
     * Seeds the one starting user, then maps each path to its handler on the shared server. Most
     * lambdas read the public fields when a request comes in, not when the route is made, so
     * changing agreement, help, version, url, text or isCode changes the next reply.
     */
    AccountApi(FuelServer server) {
        this.server = server;
        server.addUser(SEED_TEL, SEED_PWD);
        server.route("api/user/register", this::register);
        server.route("api/user/login", this::login);
        server.route("api/user/sendcode", this::sendCode);
        server.route("api/user/is_code", call -> ok(obj("is_code", isCode)));
        server.route("api/user/editpass", this::editPass);
        server.route("api/user/yixie", call -> ok(obj("kc_text", agreement)));
        // call.user() runs even though its result is unused, so this route does the same user
        // lookup as the handlers that need the caller.
        server.route("api/user/helps", call -> {
            call.user();
            return ok(obj("kc_text", help));
        });
        server.route("api/app/updates", call -> ok(obj("version", version, "url", url, "text", text)));
        server.route("api/app/user_update", call -> {
            call.user();
            return ok(obj());
        });
        server.route("api/spread/update_nickname", this::updateNickname);
        server.route("api/spread/upload_img_an", this::uploadImg);
        server.route("api/spread/index", this::spread);
    }

    /**
     * matches() needs the whole string to fit: a 1 and then exactly ten digits. For example,
     * 13800000000 passes, but +8613800000000 and 1380000000 fail.
     */
    private static boolean isTel(String tel) {
        return tel.matches("1\\d{10}");
    }

    /** card_num is the inviter's tel (the text after '=' in the invitation QR). */
    private JsonObject register(Call call) {
        String tel = call.str("tel");
        String inviter = call.str("card_num");
        // The checks run in a fixed order, and the SMS code comes last. A request that fails on
        // the number, password, duplicate or inviter therefore never reaches useSmsCode.
        if (!isTel(tel)) {
            return fail("请输入正确的手机号码");
        }
        // Only an empty password is refused; a password of spaces is accepted as typed.
        if (call.str("pwd").isEmpty()) {
            return fail("请输入密码");
        }
        if (server.users.containsKey(tel)) {
            return fail("该手机号已注册");
        }
        // An empty card_num means no inviter. A non-empty one must already be a registered tel.
        if (!inviter.isEmpty() && !server.users.containsKey(inviter)) {
            return fail("邀请人不存在");
        }
        // With isCode set to anything but 1, the code is never looked at.
        if (isCode == 1 && !server.useSmsCode(tel, call.str("code"))) {
            return fail("验证码错误");
        }
        User user = server.addUser(tel, call.str("pwd"));
        // No inviter is stored as null, not as an empty string.
        user.inviter = inviter.isEmpty() ? null : inviter;
        return ok("注册成功", obj("token", user.token));
    }

    private JsonObject login(Call call) {
        User user = server.users.get(call.str("tel"));
        // An unknown number and a wrong password give the same message. The password is compared
        // exactly as stored.
        if (user == null || !user.pwd.equals(call.str("pwd"))) {
            return fail("手机号或密码错误");
        }
        return ok("登录成功", obj("token", user.token));
    }

    private JsonObject sendCode(Call call) {
        String tel = call.str("tel");
        // Only the number's format is checked, not whether it is registered, because register and
        // editPass both use this code.
        if (!isTel(tel)) {
            return fail("请输入正确的手机号码");
        }
        server.sendSms(tel);
        return ok("发送成功", null);
    }

    /**
     * Resets the password of a registered number. The two entries must be non-empty and equal, and
     * the SMS code is checked last. Only pwd changes, so the user's token stays the same.
     */
    private JsonObject editPass(Call call) {
        String tel = call.str("tel");
        User user = server.users.get(tel);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (call.str("pwd1").isEmpty()) {
            return fail("请输入密码");
        }
        if (!call.str("pwd1").equals(call.str("pwd2"))) {
            return fail("两次输入的密码不一致");
        }
        if (isCode == 1 && !server.useSmsCode(tel, call.str("code"))) {
            return fail("验证码错误");
        }
        user.pwd = call.str("pwd1");
        return ok("修改成功", null);
    }

    private JsonObject updateNickname(Call call) {
        User user = call.user();
        // A name of only spaces is refused. A valid name is stored untrimmed, so " Bob " keeps its
        // spaces.
        if (call.str("nickname").trim().isEmpty()) {
            return fail("请输入正确的昵称");
        }
        user.nickname = call.str("nickname");
        return ok("修改成功", null);
    }

    private JsonObject uploadImg(Call call) {
        User user = call.user();
        // The picture has to come in the form part named file.
        Call.Upload upload = call.files.get("file");
        if (upload == null) {
            return fail("请选择图片");
        }
        // The value putFile returns becomes the avatar and is also sent back as url.
        user.logo = server.putFile(upload.fileName, upload.bytes);
        return ok("上传成功", obj("url", user.logo));
    }

    private JsonObject spread(Call call) {
        User user = call.user();
        return ok(obj("total_money", money(user.totalMoney), "now_money", money(user.nowMoney),
                "logo", user.logo, "nickname", user.nickname, "tel", user.tel, "agent_name", user.agentName));
    }
}
