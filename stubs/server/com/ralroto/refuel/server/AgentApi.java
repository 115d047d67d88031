// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralroto.refuel.server.FuelServer.fail;
import static com.ralroto.refuel.server.FuelServer.money;
import static com.ralroto.refuel.server.FuelServer.newestFirst;
import static com.ralroto.refuel.server.FuelServer.obj;
import static com.ralroto.refuel.server.FuelServer.ok;
import static com.ralroto.refuel.server.FuelServer.page;
import static com.ralroto.refuel.server.FuelServer.time;

/**
 * Agents (代理): the application to become one and its state, the agent centre, collection accounts (收款信息),
 * the recharges a superior makes to an agent (代理充值) and an agent's recharge applications to the superior.
 * The /agent/ calls name the agent by the token header alone.
 *
 * An application goes to the applicant's superior, the user who invited them (User.inviter), if any, and lists
 * there (APPLY_LIST). Its state is 1 申请中, 2 已通过 (the user is an agent), 3 申请失败; the app has no way to change
 * it, so it changes only here (tests set it on the Application).
 *
 * Quota (额度): a recharge by the superior (RECHARGE) gives the agent its edu of quota, and each recharge keeps
 * what is left of it (shengyu). The agent's quota is the sum left; oil cards (OilcardApi) use it, oldest recharge
 * first, one yuan of quota for each oil coin on a card. A recharge application (ADDRECHARGE) only asks the
 * superior for a recharge and gives no quota by itself.
 */
public class AgentApi {

    /** Seeded: the seed user's superior agent, and three users who applied to the seed user. */
    public static final String SUPERIOR_TEL = "13700000001";
    public static final String[] APPLICANT_TELS = {"13700000002", "13700000003", "13700000004"};

    /** A user's application to become an agent; superior is the tel it went to (null when none). */
    public static class Application {
        public final int id;
        public final int user_id;
        public final String tel;
        public final String name;
        public final String superior;
        public final String create_time;
        public volatile int state = 1;

        Application(int id, int userId, String tel, String name, String superior, String createTime) {
            this.id = id;
            this.user_id = userId;
            this.tel = tel;
            this.name = name;
            this.superior = superior;
            this.create_time = createTime;
        }
    }

    /** An agent's collection accounts. */
    public static class Accounts {
        public String sk_tel = "";
        public String sk_wx = "";
        public String sk_ali = "";
        public String sk_bank = "";
        public String sk_bank_name = "";
        public String sk_bank_no = "";
    }

    /** A recharge the maker made to an agent (tel); nickname is the agent's name, shengyu what is left of edu. */
    public static class Recharge {
        public final int id;
        public final String recharge_id;
        public final String maker;
        public final String tel;
        public final String nickname;
        public final String rmb;
        public final String chengben;
        public final String edu;
        public volatile String shengyu;
        public final String youbi;
        public final String card_num;
        public final String expire_time;
        public final String zk;
        public final String create_time;
        public final String desc;

        Recharge(int id, String maker, Application agent, String rmb, String chengben, BigDecimal edu,
                 String youbi, String cardNum, String expireTime, String zk, String desc) {
            Date now = new Date();
            this.id = id;
            this.recharge_id = "DL" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", id);
            this.maker = maker;
            this.tel = agent.tel;
            this.nickname = agent.name;
            this.rmb = rmb;
            this.chengben = chengben;
            this.edu = money(edu);
            this.shengyu = this.edu;
            this.youbi = youbi;
            this.card_num = cardNum;
            this.expire_time = expireTime(expireTime);
            this.zk = "是".equals(zk) ? "是" : "否";
            this.create_time = time(now);
            this.desc = desc;
        }
    }

    /** An agent's (agent) application to the superior for a recharge; zk 1 asks for made cards. */
    public static class RechargeApply {
        public final int id;
        public final String agent;
        public final String superior;
        public final String tel;
        public final String nickname;
        public final String rmb;
        public final String card_num;
        public final String youbi;
        public final String expire_time;
        public final String create_time;
        public final String desc;
        public final int zk = 0;

        RechargeApply(int id, Application agent, Call call) {
            this.id = id;
            this.agent = agent.tel;
            this.superior = agent.superior;
            this.tel = call.str("tel");
            this.nickname = agent.name;
            this.rmb = call.str("rmb");
            this.card_num = call.str("card_num");
            this.youbi = call.str("youbi");
            // kept as sent (a real server stores the text); none is 永久有效
            this.expire_time = call.str("expire_time").isEmpty() ? "永久有效" : call.str("expire_time");
            this.create_time = time(new Date());
            this.desc = call.str("desc");
        }
    }

    /** Each user's latest application, by tel. */
    public final Map<String, Application> applications = new ConcurrentHashMap<>();
    /** Collection accounts, by the agent's tel. */
    public final Map<String, Accounts> accounts = new ConcurrentHashMap<>();
    /** Oldest first. */
    public final List<Recharge> recharges = new CopyOnWriteArrayList<>();
    public final List<RechargeApply> rechargeApplies = new CopyOnWriteArrayList<>();

    private final Map<String, Integer> userIds = new ConcurrentHashMap<>();
    private final AtomicInteger count = new AtomicInteger();
    private final AtomicInteger userCount = new AtomicInteger();
    private final FuelServer server;

    AgentApi(FuelServer server) {
        this.server = server;
        add(SUPERIOR_TEL, "李明", null, 2);
        Accounts top = accounts(SUPERIOR_TEL);
        top.sk_tel = SUPERIOR_TEL;
        top.sk_wx = "liming_wx";
        top.sk_ali = SUPERIOR_TEL;
        top.sk_bank = "中国工商银行";
        top.sk_bank_name = "李明";
        top.sk_bank_no = "6222021001112223334";
        Application seed = add(AccountApi.SEED_TEL, "张伟", SUPERIOR_TEL, 2);
        add(APPLICANT_TELS[0], "王芳", AccountApi.SEED_TEL, 2);
        add(APPLICANT_TELS[1], "刘洋", AccountApi.SEED_TEL, 1);
        add(APPLICANT_TELS[2], "陈静", AccountApi.SEED_TEL, 3);
        recharges.add(new Recharge(count.incrementAndGet(), SUPERIOR_TEL, seed, "9500.00", "9000.00",
                new BigDecimal("10000"), "100", "100", "", "否", "首次充值"));

        server.route("api/agent/apply", this::apply);
        server.route("api/agent/index", call -> {
            Application application = applications.get(call.user().tel);
            return application == null ? ok("暂无申请", null) : ok(application);
        });
        server.route("agent/user/menu", call -> ok(obj("is_hidden", isAgent(call.user().tel) ? "1" : "3")));
        server.route("agent/agent/apply_list", call -> {
            String tel = agent(call).tel;
            List<Application> list = new ArrayList<>(applications.values());
            list.removeIf(a -> !tel.equals(a.superior));
            list.sort(Comparator.comparingInt((Application a) -> a.id).reversed());
            return ok(page(list, call));
        });
        server.route("agent/agent/recharge", this::recharge);
        server.route("agent/moneyinfo/myinfo", call -> ok(accounts(agent(call).tel)));
        server.route("agent/moneyinfo/save_myinfo", this::saveMyInfo);
        server.route("agent/moneyinfo/previnfo", call -> {
            String superior = applications.get(agent(call).tel).superior;
            return superior == null ? fail("没有上级代理") : ok(accounts(superior));
        });
        server.route("agent/recharge/saverecharge", this::saveRecharge);
        server.route("agent/recharge/mylist_apply", call -> {
            String tel = agent(call).tel;
            return ok(page(newestFirst(rechargeApplies, a -> tel.equals(a.agent)), call));
        });
        server.route("agent/recharge/prev_apply", call -> {
            String tel = agent(call).tel;
            return ok(page(newestFirst(rechargeApplies, a -> tel.equals(a.superior)), call));
        });
        server.route("agent/recharge/detail", call -> {
            String tel = agent(call).tel;
            for (RechargeApply a : rechargeApplies) {
                if (call.str("id").equals(String.valueOf(a.id)) && (tel.equals(a.agent) || tel.equals(a.superior))) {
                    return ok(a);
                }
            }
            return fail("申请不存在");
        });
        server.route("agent/daili/mychongzhi", call -> {
            String tel = agent(call).tel;
            return ok(page(newestFirst(recharges, r -> tel.equals(r.tel)), call));
        });
        server.route("agent/daili/chongzhi", call -> {
            String tel = agent(call).tel;
            return ok(page(newestFirst(recharges, r -> tel.equals(r.maker)), call));
        });
        server.route("agent/daili/chongzhi_detail", call -> {
            String tel = agent(call).tel;
            for (Recharge r : recharges) {
                if (call.str("id").equals(String.valueOf(r.id)) && (tel.equals(r.tel) || tel.equals(r.maker))) {
                    return ok(r);
                }
            }
            return fail("记录不存在");
        });
    }

    /** Makes the user tel (password as the seed user's) if new and puts an application of it in the given state. */
    public Application add(String tel, String name, String superior, int state) {
        if (!server.users.containsKey(tel)) {
            server.addUser(tel, AccountApi.SEED_PWD);
        }
        Application application = new Application(count.incrementAndGet(),
                userIds.computeIfAbsent(tel, t -> userCount.incrementAndGet()), tel, name, superior, time(new Date()));
        application.state = state;
        applications.put(tel, application);
        return application;
    }

    public boolean isAgent(String tel) {
        Application application = applications.get(tel);
        return application != null && application.state == 2;
    }

    /** The caller, who must be an agent; otherwise the call ends here. */
    public User agent(Call call) {
        User user = call.user();
        if (!isAgent(user.tel)) {
            throw new FuelServer.Answer(fail("您还不是代理"));
        }
        return user;
    }

    /** What is left of the agent's quota. */
    public synchronized BigDecimal quota(String tel) {
        BigDecimal left = BigDecimal.ZERO;
        for (Recharge r : recharges) {
            if (r.tel.equals(tel)) {
                left = left.add(new BigDecimal(r.shengyu));
            }
        }
        return left;
    }

    /** Uses amount of the agent's quota, oldest recharge first; false, using none, when too little is left. */
    public synchronized boolean useQuota(String tel, BigDecimal amount) {
        if (quota(tel).compareTo(amount) < 0) {
            return false;
        }
        for (Recharge r : recharges) {
            if (r.tel.equals(tel) && amount.signum() > 0) {
                BigDecimal used = amount.min(new BigDecimal(r.shengyu));
                r.shengyu = money(new BigDecimal(r.shengyu).subtract(used));
                amount = amount.subtract(used);
            }
        }
        return true;
    }

    /** A positive amount from the text, null when it is none. */
    public static BigDecimal amount(String text) {
        return text.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(text).signum() > 0 ? new BigDecimal(text) : null;
    }

    /** A picked time as it is; anything else (nothing picked) is 永久有效. */
    static String expireTime(String text) {
        return text.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}") ? text : "永久有效";
    }

    private Accounts accounts(String tel) {
        return accounts.computeIfAbsent(tel, t -> new Accounts());
    }

    /** {token, tel, name}; AgentActivity reads an error from data.message. */
    private JsonObject apply(Call call) {
        User user = call.userOrNull();
        String error = null;
        Application old = user == null ? null : applications.get(user.tel);
        if (user == null) {
            error = FuelServer.PLEASE_LOGIN;
        } else if (call.str("name").trim().isEmpty()) {
            error = "请输入正确的姓名";
        } else if (old != null && old.state != 3) {
            error = old.state == 1 ? "您的申请正在审核中" : "您已经是代理";
        }
        if (error != null) {
            return fail(error, obj("message", error));
        }
        add(user.tel, call.str("name").trim(), user.inviter, 1);
        return ok("提交成功", null);
    }

    /** {tel (the agent's), rmb, chengben, edu, card_num, youbi, expire_time, zk (是/否), desc}. */
    private JsonObject recharge(Call call) {
        User maker = agent(call);
        Application target = applications.get(call.str("tel"));
        if (target == null || target.state != 2 || !maker.tel.equals(target.superior)) {
            return fail("请选择代理商");
        }
        BigDecimal edu = amount(call.str("edu"));
        if (edu == null) {
            return fail("请输入正确的额度");
        }
        recharges.add(new Recharge(count.incrementAndGet(), maker.tel, target, call.str("rmb"), call.str("chengben"),
                edu, call.str("youbi"), call.str("card_num"), call.str("expire_time"), call.str("zk"), call.str("desc")));
        return ok("充值成功", null);
    }

    private JsonObject saveMyInfo(Call call) {
        Accounts a = accounts(agent(call).tel);
        a.sk_tel = call.str("sk_tel");
        a.sk_wx = call.str("sk_wx");
        a.sk_ali = call.str("sk_ali");
        a.sk_bank = call.str("sk_bank");
        a.sk_bank_name = call.str("sk_bank_name");
        a.sk_bank_no = call.str("sk_bank_no");
        return ok("保存成功", null);
    }

    /** {tel, rmb, card_num, youbi, expire_time, desc}: asks the superior for a recharge. */
    private JsonObject saveRecharge(Call call) {
        Application agent = applications.get(agent(call).tel);
        if (agent.superior == null) {
            return fail("没有上级代理");
        }
        if (amount(call.str("rmb")) == null) {
            return fail("请输入正确的充值金额");
        }
        rechargeApplies.add(new RechargeApply(count.incrementAndGet(), agent, call));
        return ok("提交成功", null);
    }
}
