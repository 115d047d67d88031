// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import java.math.BigDecimal;

/**
 * A user of the replacement backend. Areas add the fields they keep per user.
 */
public class User {
    public final String tel;
    public String pwd;
    /** Issued when the user is made; the app sends it back in the body or the "token" header. */
    public final String token;
    public String nickname;
    /** Relative path of the avatar ("/uploads/..."), "" when none. */
    public String logo = "";
    /** Tel of the user who invited this one, null when none. */
    public String inviter;
    public String agentName = "";
    /** Promotion money: all earned, and what can still be withdrawn. */
    public BigDecimal totalMoney = BigDecimal.ZERO;
    public BigDecimal nowMoney = BigDecimal.ZERO;
    /** Oil coins (油币): bought with recharge packages, spent on fuel. */
    public BigDecimal coins = BigDecimal.ZERO;
    /** The back-office (agent) password; null until changed, while the login password serves. */
    public String agentPwd;

    public User(String tel, String pwd, String token) {
        this.tel = tel;
        this.pwd = pwd;
        this.token = token;
        this.nickname = tel;
    }
}
