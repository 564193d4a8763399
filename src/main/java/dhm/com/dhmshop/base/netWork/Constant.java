/*
 * Holds the server address, an app id, a request token, a mini-program type flag, the relative
 * paths of every HTTP endpoint the app calls, and regular expressions for checking user input, all
 * as fields of one interface. Each field is implicitly public, static and final. The plain String
 * literals are compile-time constants, which javac copies into every class that reads them, so a
 * changed path only reaches those callers once they are recompiled too. TOKEN is the exception:
 * EncryptUtil.MD5 computes it once, when the interface is first initialized, and it keeps that
 * value for the life of the process.
 */
package dhm.com.dhmshop.base.netWork;

import dhm.com.dhmshop.utils.EncryptUtil;

/**
 * Declares only fields and no methods, so callers can use the names as Constant.NAME or implement
 * the interface to use them unqualified. Initializing it runs only one piece of code, the MD5 call
 * behind TOKEN.
 */
public interface Constant {
    String PATH = "https://www.mall-server.example";

    /**
     * Unlike TOKEN, this id is not passed through any transform, so readers get the literal
     * exactly as written.
     */
    String Wx_APP_ID = "YOUR_WX_APP_ID";

    //接口校验用的TOKEN
    String TOKEN = EncryptUtil.MD5("TOKEN_SECRET_PLACEHOLDER");

    //微信小程序类型（正式版）
    int MINIPTOGRAM_TYPE_RELEASE = 0;

    //登陆验证
    String LOGIN = "/appapi/users/login";

    //用户注册
    String UserRegist = "/appapi/users/register";

    //商家注册
    String ShopRegist = "/appapi/users/shop_register";

    //发送消息
    String SendMessage = "/appapi/users/send_message";

    //图形验证码
    String ImageCode = "/appapi/treat/verify_test.html";

    //城市搜索
    String getCitySearch = "/appapi/users/get_city_search";

    //获取店铺分类
    String GetShopCats = "/appapi/shop/get_shop_cats";

    //保存第一步的数据
    String SaveShopStep = "/appapi/shop/save_shop_step_one";

    /**
     * A separate server path from SaveShopStep, differing by the new_ prefix. Which of the two a
     * caller uses decides which handler receives the first registration step.
     */
    String newSaveShopOne = "/appapi/shop/new_save_shop_step_one";

    //保存第二步的数据
    String SaveShopStepTwo = "/appapi/shop/save_shop_step_two";

    /**
     * Pairs with newSaveShopOne in the same way that SaveShopStepTwo pairs with SaveShopStep.
     */
    String newSaveShopTwo = "/appapi/shop/new_save_shop_step_two";

    //保存第三步的数据
    String SaveShopInfo = "/appapi/shop/save_shop_step_three";

    /**
     * Together with newSaveShopOne, newSaveShopTwo and newSaveShopFour it forms a four-call new_
     * chain. The older set ends at step three and has no shop_upload call.
     */
    String newSaveShopThree = "/appapi/shop/new_save_shop_step_three";

    //新商家保存供货单位信息
    String newSaveShopFour = "/appapi/shop/shop_upload";

    //获取用户信息
    String GetUserInfo = "/appapi/users/get_userinfo";

    //获取我的地址
    String GetUserAddr = "/appapi/users/get_address";


    /*地址相关*/
    String GetAddress = "/appapi/users/get_address_info"; //获取我的地址
    String EditAddress = "/appapi/users/edit_address"; //修改我的地址
    String AddAddress = "/appapi/users/add_address"; //添加地址
    String DelAddress = "/appapi/users/del_address"; //删除地址
    /**
     * These province and city lists come from the users module. getClAddress and getClAddressArea
     * further down fetch place lists from the treat module instead, so the two pairs are distinct
     * endpoints.
     */
    String getProvinceList = "/appapi/users/get_province_list"; //获取省级列表
    String getCityList = "/appapi/users/get_city_list"; //获取市级列表


    //消费者端获取地址
    String getClAddress = "/appapi/treat/city_list";
    //消费者端获取地址
    String getClAddressArea = "/appapi/treat/city_child_list";
    //获取版本更新
    String UpdateVersion = "/appapi/users/get_app_version";

    //更新用户的信息
    String ChangeUserInfo = "/appapi/users/update_info";

    //更新用户的头像
    String ChangeHeadImage = "/appapi/users/modify_headsmall";

    //商家收益（今天、昨天、本周、本月）
    String MonthShopProfit = "/appapi/shop/month_shop_profit";

    //获取用户银行卡
    String GetUserBank = "/appapi/users/get_user_bank";

    //获取二级用户列表
    String userDirect = "/appapi/users/user_direct_h5";
    //获取直推贡献
    String GetDirectUser = "/appapi/users/direct_user_evaluation";
    //获取直推商家贡献贡献
    String GetDirectBusiness = "/appapi/users/direct_business_evaluation";
    //获取公益基金贡献
    String GetContribution = "/appapi/users/contribution_evaluation";
    //获取消费者贡献
    String GetConsumption = "/appapi/users/consumption_evaluation";

    //获取银行卡列表
    String GetUserBankList = "/appapi/users/user_bank_list";

    //资讯详情
    String ConsultInfo = "/appapi/information/consult_info";
    //添加商家银行卡
    String AddUserBank = "/appapi/users/add_user_bank";

    //验证用户
    String CheckUser = "/appapi/users/check_user";

    //修改银行卡
    String UpdateUserBank = "/appapi/users/modify_user_bank";

    //删除消息
    String DelMessage = "/appapi/users/del_message";
    //提现记录
    String GetPdcashList = "/appapi/users/pdcash_list";

    //获取发票列表
    String GetInvoiceList = "/appapi/users/get_invoices_list";
    //新增发票
    String InvoiceAdd = "/appapi/users/invoices_add";
    //编辑发票
    String InvoiceEdit = "/appapi/users/invoices_edit";
    //删除发票
    String InvoiceDel = "/appapi/users/invoices_del";
    //获取实名认证信息
    String GetRealName = "/appapi/users/get_user_card";

    //实名认证
    String SendRealName = "/appapi/users/user_card";

    //获取收益类型
    String getProfitTypeList = "/appapi/users/profit_type_list";

    //我的小店商品列表
    String getSmallList = "/appapi/goods/my_store_goodslist";

    //申请商家入驻
    String CheckUserShop = "/appapi/shop/new_check_user_shop";

    //搜索记录
    String GetMysearch = "/appapi/search/get_mysearch";
    /**
     * Shares the /appapi/search/ module with GetMysearch and HotSearch; only the last path segment
     * tells the three apart.
     */
    String ClearMysearch = "/appapi/search/clear_mysearch";
    String HotSearch = "/appapi/search/hot_search";

    //获取我的热销商品
    String HotGoodsList = "/appapi/goods/hot_goods_list";

    /*商品*/
    //加入小店
    String addshop = "/appapi/goods/add_small_store";

    //获取用户余额
    String getBanlance = "/appapi/users/get_user_money";

    //获取银行
    String getMainBank = "/appapi/treat/get_bank";

    //获取支行
    String getBranchBank = "/appapi/treat/get_bank_sub";

    //获取服务器版本
    String getVersion = "/appapi/treat/app_version_android";

    //物流公司列表
    String GetExpressList = "/appapi/order/express_list";
    /**
     * Sits among goods and express constants, but its path is in the order module. The module
     * prefix in the string, not where the field sits in this file, decides which server route it
     * reaches.
     */
    String myGoodsPraiseList = "/appapi/order/my_goods_appraise_list";

    //获取城市名称
    String GetCityName = "/appapi/users/get_city_name";

    //商品运费进行物流里程配送费计算
    String GetGoodsFreight = "/appapi/goods/get_goods_freight";

    /*获取店铺用户ID*/
    String getShopUser = "/appapi/shop/get_shop_uid";

    //法人证件类型
    String GetLegalType = "/appapi/treat/get_faren_zhengjian";

    //营业执照类型
    String GetLicenseType = "/appapi/treat/get_zhizhao_type";

    //开店存入资料
    String SaveOpenShopOne = "/appapi/shop/save_shop_step_one_h5";

    /**
     * Second half of the _h5 pair started by SaveOpenShopOne. Together with SaveShopStepTwo and
     * newSaveShopTwo, the file holds three distinct step-two paths.
     */
    String SaveOpenShopTwo = "/appapi/shop/save_shop_step_two_h5";

    //用户售后
    String SaleComments = "/appapi/order/commit";

    //订单发货
    String AddSendOrder = "/appapi/order/add_send_order";
    /**
     * SendOrder and AddSendOrder differ only by the add_ prefix, and deliveryOrder below is a
     * third order-module path. Each of the three reaches a different handler.
     */
    String SendOrder = "/appapi/order/send_order";
    String deliveryOrder = "/appapi/order/delivery_order";

    //获取商家首页信息
    String GetShopInfo = "/appapi/shop/get_shop_info";

    //账号
    String nick = "[a-zA-Z0-9-*/+.~!@#$%^&*()]{6,20}$";
    //密码6~20字母加数字
    String reg = "(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#$%^&*()]{6,20}$";
    //手机号码
    String REGEX_MOBILE = "^[1][2,3,4,5,6,7,8,9][0-9]{9}$";

    //判断名字为中文
    String CHINESE = "[\\u4e00-\\u9fa5]+";
    //身份证号格式
    String num = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";

    //校验企业法人姓名
    String name = "^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5]+([•·]?+[\\u4e00-\\u9fa5]+)*$";

    //校验企业名称
    String companyname = "^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5]+";
    //校验营业执照正则表达式
    String company = "[1-9A-GY]{1}[1239]{1}[1-5]{1}[0-9]{5}[0-9A-Z]{10}";

    /*订单*/
    //物流信息
    String LogisticsInfo = "/appapi/order/logistics_info";
    //所有订单
    String Allorders = "/appapi/order/all_orders";
    //所有订单已完成
    String AllOrdersFinish = "/appapi/order/all_orders_finish";
    //已发货
    String Allordersdeliver = "/appapi/order/all_orders_deliver";
    //待支付
    String AllordersToPay = "/appapi/order/all_orders_to_pay";
    //待发货
    String AllordersTodeliver = "/appapi/order/all_orders_to_deliver";
    //待评价
    String AllordersToEvaluate = "/appapi/order/all_orders_to_evaluate";
    //订单列表
    String AllShopOrders = "/appapi/order/all_shop_orders";
    //待支付订单取消
    String CancelOrder = "/appapi/order/cancel_orders2";
    //查询订单状态
    String checkOrderStatus = "/appapi/order/check_order_status";
    //取消订单
    String CancelOrderCL = "/appapi/order/cancel_orders_cl";
    //取消订单列表
    String CancleOrdersList = "/appapi/order/cancel_orders_list";

    //取消订单理由
    String CancelOrdersReason = "/appapi/order/cancel_orders_reason";
    //订单拒收
    String Reject = "/appapi/order/reject";
    //订单拒收理由
    String RejrctReason = "/appapi/order/rejectReason";
    //拒收订单列表
    String RejectionOrdersList = "/appapi/order/rejection_orders_list";
    //订单投诉
    String OrderCompains = "/appapi/order/order_complains";
    //投诉分页
    String ComplainByPage = "/appapi/order/complainByPage";
    //投诉详情
    String ComplainDetai = "/appapi/order/getComplainDetail";
    //订单投诉理由
    String RejectReason = "/appapi/order/complainsReason";
    //删除订单
    String DeleteOrder = "/appapi/order/delete_order";
    //订单详情
    String OrderDetail = "/appapi/order/order_detail";
    //订单收货
    String OrderOver = "/appapi/order/receive";
    //订单退款
    String GetRefund = "/appapi/order/refund";
    //订单售后退货理由
    String GetRefundReason = "/appapi/order/refundReason";
    //订单售后
    String ServiceList = "/appapi/order/service_list";
    //订单售后详情
    String ServiceDetail = "/appapi/order/service_detail";
    //修改订单
    String ModifyOrder = "/appapi/order/modify_order";
    //删除商品评价
    String DelGoodsComments = "/appapi/order/del_goods_comment";
    //意见反馈
    String FeedBack = "/appapi/order/feedback";
    /**
     * Feedback is split across modules: FeedBack is under /appapi/order/ while this add path is
     * under /appapi/users/. The two cannot be built from one shared prefix.
     */
    String FeedBackAdd = "/appapi/users/feedback_add";
    //修改订单地址
    String OrderAddressModify = "/appapi/order/order_address_modify";
    //添加商品评价
    String AddGoodsComments = "/appapi/order/add_goods_comments";
    /**
     * The field name is kept as it stands. Only the string value reaches the server, so renaming
     * the field leaves requests unchanged, while editing the string changes the endpoint.
     */
    String UesrExpress = "/appapi/order/user_express";
    /**
     * A second order-address path. OrderAddressModify ends in order_address_modify and this one in
     * modify_order_address; the words are in reverse order, so the strings name two different
     * endpoints.
     */
    String UpdateAddress = "/appapi/order/modify_order_address";
    //线下订单到账
    String orderReceive = "/appapi/order/userReceive";
    //获取订单售后
    String GetOrderService = "/appapi/order/getOrderService";

    //视频教程列表
    String GetTechList = "/appapi/information/video_techlist";

    //消息推送
    String MyMessageList = "/appapi/users/my_message_list";
    /**
     * With MyMessageList and MyNoReadMessage, this forms the message group under /appapi/users/,
     * the same module as DelMessage earlier in the file.
     */
    String GetMessageInfo = "/appapi/users/get_message_info";
    String MyNoReadMessage = "/appapi/users/my_no_read_message";

    //创建VIP订单
    String PayVipCreateOrder = "/appapi/order/vip_create_order";
    //修改手机号
    String ChangePhone = "/appapi/users/modify_mobile";

    /* 购物车 & 商品 */
    //按分类查询商品
    String CateSearch = "/appapi/goods/get_goods_by_catId";
    //商品信息
    String OneGoods = "/appapi/goods/one_goods";
    //加入购物车
    String AddShopping = "/appapi/goods/add_shopping";
    //获取购物车
    String ShoppingList = "/appapi/goods/shopping_list";
    //获取下架的购物车商品
    String ShoppingOfflineList = "/appapi/goods/offline_shopping_list";
    //购物车里面的商品数量
    String ShoppingCount = "/appapi/goods/shopping_count";
    //购物车结算
    String ShoppingCkeck = "/appapi/goods/shopping_check";
    //结算成功返回数据
    String paysuccessList = "/appapi/goods/pay_success_goodslist";
    //减少或者增加购物车中商品数量
    String ChangeShoppingNum = "/appapi/goods/shopping_num";
    //修改选择商品信息（使用地址和物流方式）
    String ModifyShopping = "/appapi/goods/modify_shopping";

    //商城精选
    String ListEliteGoods = "/appapi/goods/list_elite_goods";
    //精选商品
    String IsEliteGoods = "/appapi/goods/is_elite_goods";
    //精选分类级联二级分类菜单
    String GetChildCategory = "/appapi/goods/get_child_category";
    //一级分类
    String GetOneCategory = "/appapi/goods/get_one_category";
    //精选分类查找商品列表
    String GetChildCategoryGoods = "/appapi/goods/get_child_category_goods";

    //商品搜索
    String GoodSearch = "/appapi/goods/goods_search";
    //置顶商品
    String ListHotGoods = "/appapi/goods/list_hot_goods";
    //获取商品参数
    String GetGoodsSpecs = "/appapi/goods/get_goods_specs";
    //是否有上架商品
    String IsHotGoods = "/appapi/goods/is_hot_goods";

    //发布商品
    String AddGoods = "/appapi/goods/add_goods";

    //修改商品
    String ModifyGoods = "/appapi/goods/modify_goods";

    //删除产品
    String DeleteGoods = "/appapi/goods/delete_goods";
    //删除购物车
    String DelShopping = "/appapi/goods/del_shopping";

    //获取广告
    String GetAds = "/appapi/ads/get_ads";

    //商品的评价
    String GetGoodsAppriseList = "/appapi/goods/get_goods_appraise_list";

    //待发货订单（商家端）
    String getWaitDeliver = "/appapi/shoporder/wait_deliver";
    /**
     * Placed among the merchant order constants, but its path lives in the users module, like
     * LOGIN and UserRegist.
     */
    String SetNewPass = "/appapi/users/set_new_pass"; //忘记密码设置新密码

    /*收藏商品*/
    //添加收藏
    String CollectionGoods = "/appapi/goods/collect_goods";

    //获取收藏列表
    String CollectionList = "/appapi/goods/collect_list";

    //删除收藏
    String DelCollect = "/appapi/goods/del_collect";

    //删除所有收藏
    String DelAllCollect = "/appapi/goods/del_all_collect";

    //删除所有购物车
    String DelAllShopping = "/appapi/goods/del_all_shopping";

    //删除购物车中的商品
    String DefGoodsShopping = "/appapi/goods/del_goods_shopping";

    //添加足迹
    String FootGoods = "/appapi/goods/foot_goods";

    //删除所有足迹
    String DelAllFootList = "/appapi/goods/del_all_foot_goods";

    //删除足迹
    String DelFootList = "/appapi/goods/del_foot_goods";

    //足迹列表
    String FootList = "/appapi/goods/foot_list";

    //发货列表
    String getDeliverList = "/appapi/shoporder/deliver_list";

    //获取商家首页信息-new
    String ShopInfo = "/appapi/Shoporder/shop_info";

    //商家的具体资产信息
    String GetCashInfo = "/appapi/pay/get_cash_info";

    //设置用户代理关系
    String SetUserAgent = "/appapi/users/set_user_agent";

    //附近精选商品
    String getGoodsList = "/appapi/goods/is_elite_goods_near";

    //我发布的商品
    String GetMyGoods = "/appapi/goods/get_my_goods";

    //商家结算
    String CashOutShop = "/appapi/pay/cash_out_shop";

    //商家提现
    String GetCashOrderShop = "/appapi/pay/get_cash_order_shop";

    /**
     * Written with no space after the equals sign. The value still begins with a slash like every
     * endpoint path here, which the PATH concatenation relies on.
     */
    String ShopDeliverOffline ="/appapi/shoporder/shop_deliver_offline";


    /**视频**/

    //获得视频列表
    String GetVideoList = "/appapi/video/video_list";

    //视频详情
    String GetMainVideoDetail = "/appapi/video/video_info";

    //添加视频收藏
    String AddVideoCollect = "/appapi/video/collect_video";

    //视频收藏列表
    String GetCollectVideoList = "/appapi/video/collect_video_list";

    //取消收藏
    String DelVideoCollect = "/appapi/video/del_video_collect";

    //点赞
    String AddLikeVideo = "/appapi/video/like_video";

    //取消点赞
    String DelLikeVideo = "/appapi/video/del_video_like";

    /*商家信息*/

    //商家中心分店余额（PC端）
    String SectionShopProfit = "/appapi/shop/section_shop_profit";

    String ShopProfit = "/appapi/shop/shop_profit";//商家中心总店余额(PC端)

    String FixShopinfo = "/appapi/shop/modify_shop_info";//修改商家信息

    //修改营业执照
    String ModifyLicense = "/appapi/shop/modify_license";


    //添加店铺轮播图
    String AddShopAds = "/appapi/shop/add_shop_ad";

    //商业编号分类
    String GetBusinessCate = "/appapi/treat/business_cate";

    //亲友赠送
    String friendTransfer = "/appapi/users/friend_transfer";

    //商家的订单和销量
    String ShopOrderCount = "/appapi/shop/shop_order_count";

    //商铺的广告
    String ShopAds = "/appapi/shop/shop_ads";

    //附近商店
    String GetNearbyShops = "/appapi/shop/nearby_shops";

    //商店首页商品展示
    String GetShopGoodsList = "/appapi/shop/get_shop_goods_list";

    //搜索店铺
    String GetShopSeach = "/appapi/shop/search_shop_list";

    //店铺评价
    String GetShopAppraises = "/appapi/shop/shop_appraises";

    //删除店铺轮播图
    String DelShopAds = "/appapi/shop/del_shop_ads";

    //获取资质
    String GetAccredsList = "/appapi/treat/accreds_list";

    //申请成为xx明星
    String AddApplyStar = "/appapi/users/add_apply_star";

    //收藏商店
    String AddShopCollect = "/appapi/shop/add_shop_collect";

    //我收藏的店铺
    String MyShopCollects = "/appapi/shop/my_shop_collects";

    //首页推荐店铺
    String HomeRecommendShop = "/appapi/shop/home_recommend_shop";

    //取消收藏店铺
    String DelShopCollect = "/appapi/shop/del_shop_collect";

    //清空收藏店铺
    String ClearShopCollects = "/appapi/shop/clear_shop_collect";

    //申请提现
    String AddPdcash = "/appapi/users/add_pdcash";

    //明星申请列表
    String GetStarList= "/appapi/users/apply_star_list";

    //商户提现
    String addShopCashdraws ="/appapi/shoporder/add_shop_cashdraws";

    /**
     * List counterpart of addShopCashdraws. Both spell the module shoporder in lower case, while
     * ShopInfo and GetShopOrder spell it Shoporder with a capital S. If the server matches paths
     * case-sensitively these are different routes, so each spelling has to be kept exactly.
     */
    String getShopCashdrawsList = "/appapi/shoporder/shop_cashdraws_list";

    String GetAboutCon = "/appapi/users/get_about_con";

    String Topnews = "/appapi/information/top_news";

    //常见问题列表
    String GetQuestionList = "/appapi/information/questions_list";

    String GoodsConsult = "/appapi/goods/goods_consult";

    String PaymentStatus = "/appapi/users/payment_status";

    String GoodsConsultAdd = "/appapi/goods/goods_consult_add";

    /**
     * This cart deletion lives in the order module (del_cart_check). DelShopping, DelAllShopping,
     * DefGoodsShopping and deleteShop all sit under /appapi/goods/.
     */
    String deletCart = "/appapi/order/del_cart_check";

    String UpgradeProgress = "/appapi/users/upgrade_progress_info";

    /**
     * Uses the capitalised Shoporder module segment, the same as ShopInfo; the case is part of the
     * string sent to the server.
     */
    String GetShopOrder = "/appapi/Shoporder/shop_order";

    String UserWalletList = "/appapi/users/user_wallet_list";

    String GetProfitList = "/appapi/users/profit_list";

    /**
     * Same path as GetProfitList plus an _h5 suffix, the suffix convention also used by
     * userDirect, SaveOpenShopOne and SaveOpenShopTwo.
     */
    String GetProfitListH5 = "/appapi/users/profit_list_h5";

    //邮箱验证
    String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";


    //设置支付密码
    String setPayPass = "/appapi/users/set_pay_pass";

    //注销账号
    String CancleUser = "/appapi/users/cancel_user";

    /**
     * The general order-creation path. PayVipCreateOrder, createInStoreOrder and the newcomer
     * paths further down each create orders through their own endpoints.
     */
    String CreatOrder = "/appapi/order/create_order";

    //好友转账
    String zhuanruList = "/appapi/users/user_transfer_in_list";

    /**
     * Outgoing counterpart of zhuanruList. Both share the user_transfer base, and the incoming
     * list adds an _in segment, so the two values differ only by that part.
     */
    String zhuanchuList = "/appapi/users/user_transfer_list";

    //实体商品相关
    String createInStoreOrder = "/appapi/order/create_in_store_order";
    //实体商品支付
    String createInStoreOrderPay = "/appapi/order/create_in_store_order_pay";

    /**
     * Third in-store order path; its value ends in pay2. The field name carries a different
     * suffix, so match server routes by the string, not the name.
     */
    String createInStoreOrderPayChangLian = "/appapi/order/create_in_store_order_pay2";
    //删除当前店铺购物车
    String deleteShop = "/appapi/goods/del_goods_store";

    //首页抢购推荐列表
    String getListTagsGoods = "/appapi/goods/list_tags_goods";

    //猜你喜欢
    String getVisitGoodsList = "/appapi/goods/list_guess_like";

    //消费提供随机关系
    String regisiterFudi = "/appapi/users/regisiter_fudi";

    //获取对应的用户姓名
    String getFdUserName = "/appapi/users/get_fd_userName";

    //大家都在看
    String GetEveryLook = "/appapi/goods/list_visit_goods";

    //拼多多商品列表
    String pddGoodsList = "/appapi/lianmeng/pdd_goods_list";

    //首页拼多多
    String pddGoodsHome = "/appapi/lianmeng/pdd_goods_home";

    //拼多多相关商品详情
    String pddGoodsInfo = "/appapi/lianmeng/pdd_goods_info";

    //拼多多推广链接
    String pddProLink = "/appapi/lianmeng/pdd_promlink";

    /**
     * Shares the lianmeng module with the jd, tb and ele paths. All four promotion-link paths
     * there end in promlink: pddProLink, tbProLink, jdProLink and elePromlink.
     */
    String pddUserAuthorize = "/appapi/lianmeng/pdd_user_authorize";

    String pddAuthorizeLink = "/appapi/lianmeng/pdd_authorize_link";

    /**
     * Platform-specific authorization path, the jd counterpart of pddUserAuthorize. userAuthorize
     * further down carries no platform prefix at all.
     */
    String jdUserAuthorize = "/appapi/lianmeng/jd_user_authorize";

    String tbGoodsHome = "/appapi/lianmeng/tb_goods_home";


    String tbProLink = "/appapi/lianmeng/tb_promlink";

    String elePromlink = "/appapi/lianmeng/ele_promlink";

    /**
     * Gift orders are listed from the order module, not from lianmeng or lmorder.
     */
    String giftOrderList = "/appapi/order/gift_order_list";

    String jdProLink = "/appapi/lianmeng/jd_promlink";

    String toOrderPay = "/appapi/order/to_order_pay";

    /**
     * The only path in this file under the lmorder module.
     */
    String outOrder = "/appapi/lmorder/out_order";

    /**
     * The field name and path diverge: the path ends in jd_bigfield, not in a goods_info segment
     * like pddGoodsInfo.
     */
    String jdGoodInfo = "/appapi/lianmeng/jd_bigfield";

    String jdGoodsList = "/appapi/lianmeng/jd_goods_list";

    /**
     * Completes the home/list pattern shared by pddGoodsHome with pddGoodsList and tbGoodsHome
     * with tbGoodsList.
     */
    String jdGoodsHome ="/appapi/lianmeng/jd_goods_home";

    /**
     * userCallback, userAuthorize and lianmengStatus have no platform prefix, unlike
     * pddUserAuthorize and jdUserAuthorize, so they address the lianmeng module as a whole.
     */
    String userCallback = "/appapi/lianmeng/user_callback";

    String userAuthorize = "/appapi/lianmeng/user_authorize";

    String lianmengStatus = "/appapi/lianmeng/user_lianmeng";

    String tbGoodsList = "/appapi/lianmeng/tb_goods_list";

    /**
     * Newcomer goods are listed from the goods module, but orders for them go through
     * createNewComer or createNewComer2 in the order module.
     */
    String newComerGoodsList = "/appapi/goods/newcomer_goods_list";

    String createNewComer = "/appapi/order/create_order_newcomer";
    /**
     * Differs from createNewComer only by the trailing 2. CancelOrder (cancel_orders2) and
     * createInStoreOrderPayChangLian (pay2) use the same numeric-suffix scheme.
     */
    String createNewComer2 = "/appapi/order/create_order_newcomer2";

    /**
     * Merchant bank details come from the shoporder module, separate from GetUserBank and
     * GetUserBankList, which sit under users.
     */
    String getShopBank = "/appapi/shoporder/shop_bank";
    //我的店铺信息
    String GetMyShopinfo = "/appapi/shop/get_my_shopinfo";

}
