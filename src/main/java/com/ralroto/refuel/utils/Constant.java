/*
 * Holds the base address of the remote service and builds each endpoint URL from it by appending a
 * fixed route to REALM. REALM is read once from the system property "refuel.realm", and the given
 * default host is used when that property is not set. The URL constants are then computed from
 * REALM during class initialization, in declaration order. The constants above the dashed
 * separator use "/api/" routes and those below use "/agent/" routes.
 */
package com.ralroto.refuel.utils;

public class Constant {

    //领域
    public static String REALM = System.getProperty("refuel.realm", "https://fuel-service.example");

    //轮播图
    public static final String BANNER = REALM + "/index.php?s=/api/index/banner";
    //用户注册
    public static final String REGISTER = REALM + "/index.php?s=/api/user/register";
    //用户登录
    public static final String LOGIN = REALM + "/index.php?s=/api/user/login";
    //发送短信验证码
    public static final String SENDCODE = REALM + "/index.php?s=/api/user/sendcode";
    //忘记密码修改密码
    public static final String EDITPASS = REALM + "/index.php?s=/api/user/editpass";
    //客服电话
    public static final String SERVERS = REALM + "/index.php?s=/api/user/servers";
    //关于我们
    public static final String ABOUTUS = REALM + "/index.php?s=/api/user/aboutUs";
    //帮助中心
    public static final String HELPS = REALM + "/index.php?s=/api/user/helps";
    //用户意见反馈
    public static final String YIXIE = REALM + "/index.php?s=/api/user/yixie";
    //是否需要验证码状态
    public static final String IS_CODE = REALM + "/index.php?s=/api/user/is_code";
    //协议充值
    public static final String CHONGZHI = REALM + "/index.php?s=/api/user/chongzhi";

    //首页列表
    public static final String INDEX_LISTS = REALM + "/index.php?s=/api/index/new_lists";
    //所有油卡
    public static final String ALLOIL = REALM + "/index.php?s=/api/index/alloil";
    //油卡详情
    public static final String OILDETAIL = REALM + "/index.php?s=/api/index/oildetail";
    //拼团充值首页显示的油卡
    public static final String TUANYOU_ALLOIL = REALM + "/index.php?s=/api/tuanyou/alloil";
    //拼团充值首页显示的油卡详情
    public static final String TUANYOU_OILDETAIL = REALM + "/index.php?s=/api/tuanyou/oildetail";
    //开始拼团之后显示的金额
    public static final String DISCOUNT_MONEY = REALM + "/index.php?s=/api/tuanyou/discount_money";
    //创建拼团
    public static final String TUANYOU_CREATE = REALM + "/index.php/api/zxtuanyou/create";
    //开始下单
    public static final String OILORDER_CREATE = REALM + "/index.php?s=/api/oilorder/create";
    //个人中心订单列表
    public static final String OILORDER_ORDERLISTS = REALM + "/index.php?s=/api/oilorder/orderlists";
    // 推广
    public static final String SPREAD = REALM + "/index.php?s=/api/Spread/index";
    // 上传头像
    public static final String UPLOAD_IMG = REALM + "/index.php?s=/api/Spread/upload_img_an";
    // 汇率
    public static final String RATE = REALM + "/index.php?s=/api/Spread/rate";
    // 申请代理商
    public static final String APPLY = REALM + "/index.php?s=/api/agent/apply";

    // 代理中心
    public static final String AGENT_INDEX = REALM + "/index.php?s=/api/agent/index";
    // 充值记录列表
    public static final String RECHARGE_LISTS = REALM + "/index.php?s=/api/recharge/lists";
    // 充值下单
    public static final String RECHARGE_CREATE = REALM + "/index.php?s=/api/recharge/create";
    // 充值订单列表
    public static final String RECHARGE_ORDERLISTS = REALM + "/index.php?s=/api/recharge/orderlists";
    //alipay:支付宝的回调地址
    public static final String ALICHECK = REALM + "/index.php?s=/api/recharge/alicheck";
    //微信支付回调
    public static final String WXCHECK = REALM + "/index.php?s=/api/recharge/wxcheck";

    //提现
    //提现页面银行卡列表
    public static final String CASH_BANK = REALM + "/index.php?s=/api/cash/bank";
    //添加银行卡
    public static final String ADDCARD = REALM + "/index.php?s=/api/cash/addcard";
    //判断用户是否有绑定过银行卡，获取用户提现的银行卡
    public static final String USERBANK = REALM + "/index.php?s=/api/cash/userbank";
    //立即提现
    public static final String CASH = REALM + "/index.php?s=/api/cash/cash";
    //提现历史
    public static final String CASH_HISTORY = REALM + "/index.php?s=/api/cash/history";
    //版本更新
    public static final String UPDATES = REALM + "/index.php?s=/api/app/updates";
    //显示通告
    public static final String NOTICE = REALM + "/index.php?s=/api/index/notice";
    //查看拼团返回的余额
    public static final String YUE = REALM + "/index.php?s=/api/zxtuanyou/yue";
    //修改用户头像、获取省和立即咨询的时候用
    public static final String USER_UPDATE = REALM + "/index.php?s=/api/app/user_update";
    //修改昵称
    public static final String UPDATE_NICKNAME = REALM + "/index.php?s=/api/spread/update_nickname";
    //客服电话
    public static final String TELCONFIG = REALM + "/index.php?s=/api/config/telconfig";

    //--------------------------------------------------------------------------//

    //修改密码
    public static final String AGENT_EDIT_PASS = REALM + "/index.php?s=/agent/user/edit_pass";
    //菜单管理
    public static final String MENU = REALM + "/index.php?s=/agent/user/menu";
    //充值
    public static final String RECHARGE = REALM + "/index.php?s=/agent/agent/recharge";
    //申请列表
    public static final String APPLY_LIST = REALM + "/index.php?s=/agent/agent/apply_list";
    //注册代理
    public static final String ALL_AGENT = REALM + "/index.php?s=/agent/agent/all_agent";
    //我的信息
    public static final String MYINFO = REALM + "/index.php?s=/agent/moneyinfo/myinfo";
    //保存我的信息
    public static final String SAVE_MYINFO = REALM + "/index.php?s=/agent/moneyinfo/save_myinfo";
    //获得上级代理信息
    public static final String PREVINFO = REALM + "/index.php?s=/agent/moneyinfo/previnfo";
    //我的充值列表
    public static final String MYLIST_APPLY = REALM + "/index.php?s=/agent/Recharge/mylist_apply";
    //保存充值
    public static final String ADDRECHARGE = REALM + "/index.php?s=/agent/Recharge/saverecharge";
    //获取上级代理收款卡信息
    public static final String PREV_APPLY = REALM + "/index.php?s=/agent/Recharge/prev_apply";
    //代理充值列表
    public static final String MYCHONGZHI = REALM + "/index.php?s=/agent/daili/mychongzhi";
    //代理充值详情
    public static final String RECHARGE_DETAIL = REALM + "/index.php?s=/agent/Recharge/detail";
    //代理充值详情
    public static final String CHONGZHI_DETAIL = REALM + "/index.php?s=/agent/daili/chongzhi_detail";
    //添加代理充值
    public static final String DAILI_CHONGZHI = REALM + "/index.php?s=/agent/daili/chongzhi";
    //添加油卡
    public static final String ADD_OILCARD = REALM + "/index.php?s=/agent/oilcard/add";
    //添加油卡列表
    public static final String OIL_LIST = REALM + "/index.php?s=/agent/oilcard/oil_list";
    //修改油卡查看列表
    public static final String OIL_LIST_DETAIL = REALM + "/index.php?s=/agent/oilcard/oil_list_detail";
    //油卡数据返回
    public static final String OIL_DETAIL = REALM + "/index.php?s=/agent/oilcard/oil_detail";
    //修改油卡点击保存
    public static final String OIL_DETAIL_DETAIL = REALM + "/index.php?s=/agent/oilcard/oil_detail_detail";
    //删除油卡
    public static final String CARD_DELETE = REALM + "/index.php?s=/agent/oilcard/card_delete";
    //删除某个金额
    public static final String DETAIL_DELETE = REALM + "/index.php?s=/agent/oilcard/detail_delete";
    //卡密导出
    public static final String EXPORT = REALM + "/index.php?s=/agent/oilcard/export";
    //上传卡密生成二维码
    public static final String QRCODE = REALM + "/index.php?s=/agent/oilcard/qrcode";
    //油卡充值余额
    public static final String OILCARD_YUE = REALM + "/index.php?s=/agent/oilcard/yue";
}
