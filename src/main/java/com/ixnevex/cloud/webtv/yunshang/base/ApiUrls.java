/*
 * Holds the full endpoint addresses the app calls, one public static String per server operation,
 * grouped by the backend service they belong to. Callers read a constant and add their own query
 * or form parameters; nothing here builds requests. Most fields are static final string literals,
 * which Java treats as compile-time constants and copies into every class that reads them, so a
 * changed address needs those readers recompiled. A few fields are non-final and can be reassigned
 * at runtime. The lucky-draw addresses are built from a ChannelConfig prefix when the class is
 * initialized.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;

/**
 * 接口地址常量类
 *
 */
public class ApiUrls {


    /**
     * Activity, volunteer, street, shop and order operations all share one host and differ only in
     * the path after it. Moving that service means editing every constant in this run, because no
     * shared base string is used for them.
     */
    public static final String actListUrl = "http://civilizedapi.example/act/list";//获取所有活动
    public static final String actListByOrgUrl = "http://civilizedapi.example/act/listByOrg";//获取机构活动列表
    public static final String actListBySiteUrl = "http://civilizedapi.example/act/listBySite";//获取站点活动列表
    public static final String actDetailUrl = "http://civilizedapi.example/act/detail";//获取活动详情
    public static final String volMassUrl = "http://civilizedapi.example/vol/mass";//获取参加群众详情
    public static final String volJoinUrl = "http://civilizedapi.example/vol/join";//用户报名参加活动
    public static final String volOptionUrl = "http://civilizedapi.example/vol/option";
    public static final String actLikeUrl = "http://civilizedapi.example/act/like";//活动点赞
    public static final String volIsVolUrl = "http://civilizedapi.example/vol/isVol";//判断用户是否为志愿者
    public static final String streetSearchUrl = "http://civilizedapi.example/street/search";//搜索文明街道列表
    public static final String streetSimpleListUrl = "http://civilizedapi.example/street/simpleList";//获取文明街道简单信息列表
    public static final String commentAddUrl = "http://civilizedapi.example/comment/add";//发表文明评论
    public static final String volSearchByPhoneUrl = "http://civilizedapi.example/vol/searchByPhone";//通过手机查询志愿者
    public static final String commentListUrl = "http://civilizedapi.example/comment/list";//获取文明评论列表
    public static final String volCheckTypeUrl = "http://civilizedapi.example/vol/checkType";//判断申请类别
    public static final String volCheckScoreUrl = "http://civilizedapi.example/vol/checkScore";
    public static final String volDetailsUrl = "http://civilizedapi.example/vol/details";//获取志愿者详细信息
    public static final String volBriefInfoUrl = "http://civilizedapi.example/vol/briefInfo";//获取志愿者简单信息
    public static final String volJoinActUrl = "http://civilizedapi.example/vol/joinAct";//获取志愿者报名情况
    public static final String shopListUrl = "http://civilizedapi.example/shop/list";//获取兑换列表
    public static final String shopExcListUrl = "http://civilizedapi.example/shop/excList";//获取已兑换列表
    public static final String shopDetailsUrl = "http://civilizedapi.example/shop/details";//获取兑换详情
    public static final String shopExchangeUrl = "http://civilizedapi.example/shop/exchange";//获取兑换结果
    public static final String actListByVolUrl = "http://civilizedapi.example/act/listByVol";
    public static final String actListByMassUrl = "http://civilizedapi.example/act/listByMass";//获取参加活动信息
    public static final String orderAddUrl = "http://civilizedapi.example/order/add";
    /**
     * The only constant in this run on a different host from its neighbours, so it stays unchanged
     * when the surrounding activity service moves.
     */
    public static final String ucenterInterfaceUrl = "http://ucenter.example/interface";
    public static final String siteStreetListUrl = "http://civilizedapi.example/street/siteStreetList";
    public static final String volUpdateLogoUrl = "http://civilizedapi.example/vol/updateLogo";
    public static final String actListByStatusUrl = "http://civilizedapi.example/act/listByStatus";
    public static final String menuListUrl = "http://civilizedapi.example/menu/list";
    /**
     * Not final, so it is read at runtime and any code can reassign it. After an assignment, every
     * later reader gets the new address.
     */
    public static String reportAddUrl = "http://conf.example/App_Config/report/add";


    /**
     * These three and the two comment addresses below repeat the live-interactive prefix that
     * liveInteractiveBaseUrl also holds. Changing that prefix means updating both the full
     * addresses and the base constant.
     */
    public static final String liveRoomGetRoomBySiteUrl = "http://conf.example/Live_Interactive/room/getRoomBySite";//获取站点直播间信息
    public static final String liveRoomGetRoomUrl = "http://conf.example/Live_Interactive/room/getRoom";//获取直播间信息
    public static final String liveRoomClickUrl = "http://conf.example/Live_Interactive/room/click";//增加直播间点击记录

    public static final String liveCommentGetUrl = "http://conf.example/Live_Interactive/comment/getComment";//获取留言信息
    public static final String liveCommentAddUrl = "http://conf.example/Live_Interactive/comment/addCom";//用户发表评论信息
    public static final String liveAlipayOrderInfoUrl = "http://conf.example/Live_Interactive/alipay/orderInfo";//获取订单号信息
    /**
     * App configuration and news operations, all under the same configuration-service path prefix
     * as appConfigBaseUrl further down.
     */
    public static final String liveListUrl = "http://conf.example/App_Config/live/liveList";
    public static final String imageNewsUrl = "http://conf.example/App_Config/news/imageNews";
    public static final String appConfigGetUrl = "http://conf.example/App_Config/appConfig/getAppCinfig";
    public static final String appConfigNewUrl = "http://conf.example/App_Config/appConfig/getAppConfigNew";
    public static final String appHomeUrl = "http://conf.example/App_Config/app/home";
    public static final String appHomeNewsUrl = "http://conf.example/App_Config/app/homeNews";
    public static final String commonNewsUrl = "http://conf.example/App_Config/news/commonNews";
    public static final String appAllSectionsUrl = "http://conf.example/App_Config/app/allSections";
    public static final String newsCommentsUrl = "http://conf.example/App_Config/news/comments";
    public static final String newsAdvUrl = "http://conf.example/App_Config/news/newsAdv";
    public static final String newsAdvCountUrl = "http://conf.example/App_Config/news/AdvCount";
    public static final String newsCountUrl = "http://conf.example/App_Config/news/NewsCount";
    public static final String menuSecListUrl = "http://conf.example/App_Config/menuSec/getMenuSecList";
    public static final String showNewsUrl = "http://conf.example/App_Config/news/showNews";
    public static final String menuGroupCityUrl = "http://conf.example/App_Config/menuGroup/city";

    /**
     * Back on the activity service host: order handling, volunteer and organisation rankings, and
     * organisation membership.
     */
    public static final String orderOptionUrl = "http://civilizedapi.example/order/option";
    public static final String orderListUrl = "http://civilizedapi.example/order/list";
    public static final String orderListByMassUrl = "http://civilizedapi.example/order/listByMass";
    public static final String volRankUrl = "http://civilizedapi.example/vol/volRank";//志愿者志愿活动排行榜
    public static final String volListByScoreUrl = "http://civilizedapi.example/vol/listByScore";//根据志愿币排行榜
    public static final String volOrgRankUrl = "http://civilizedapi.example/vol/orgRank";//志愿组织机构排行榜
    public static final String volScoreListUrl = "http://civilizedapi.example/vol/scoreList";//志愿币积分排行榜
    public static final String volStatisticalUrl = "http://civilizedapi.example/vol/statistical";//志愿者分布统计
    public static final String volSearchUrl = "http://civilizedapi.example/vol/search";//搜索志愿者列表
    public static final String orgSearchUrl = "http://civilizedapi.example/org/search";//获取机构信息
    public static final String orgListBySiteUrl = "http://civilizedapi.example/org/listBySite";//返回文明实践所志愿者组织列表
    /**
     * Holds exactly the same string as orgListBySiteUrl, so both reach the same endpoint. Editing
     * only one would make the two diverge.
     */
    public static final String orgListBySiteAltUrl = "http://civilizedapi.example/org/listBySite";//返回文明实践所志愿者组织列表
    public static final String orgListByActNumsUrl = "http://civilizedapi.example/org/listByActNums";//根据活动数排行返回机构列表
    public static final String orgListByActTimeUrl = "http://civilizedapi.example/org/listByActTime";//根据活动时长排行返回机构列表
    public static final String orgDetailsUrl = "http://civilizedapi.example/org/details";//返回志愿组织机构详细信息
    public static final String volJoinOrgUrl = "http://civilizedapi.example/vol/joinOrg";//志愿者组织加入组织
    public static final String volExitOrgUrl = "http://civilizedapi.example/vol/exitOrg";//志愿者组织退出组织
    public static final String orgTagsUrl = "http://civilizedapi.example/org/tags";//返回机构标签

    /**
     * Activity review and donation operations on the same activity service host.
     */
    public static final String actNotCheckListUrl = "http://civilizedapi.example/act/notCheckList";//返回活动未审核列表
    public static final String donListBySiteUrl = "http://civilizedapi.example/don/listBySite";
    public static final String donAddUrl = "http://civilizedapi.example/don/add";//添加捐赠者信息

    /**
     * Volunteer check-in and check-out; each action has its own path rather than a parameter on
     * one endpoint.
     */
    public static final String volSignHLUrl = "http://civilizedapi.example/vol/volSignHL";
    public static final String volSignUrl = "http://civilizedapi.example/vol/volSign";//志愿服务签到接口
    public static final String volSignOutUrl = "http://civilizedapi.example/vol/volSignOut";//志愿服务签退接口

    public static final String rankListUrl = "http://civilizedapi.example/rank/rankList";//志愿排行榜
    /**
     * Identical to streetSimpleListUrl, so callers of either constant hit the same endpoint.
     */
    public static final String streetSimpleListAltUrl = "http://civilizedapi.example/street/simpleList";//获取文明街道简单信息列表


    /**
     * Points at an HTML page on a separate host rather than at an API path.
     */
    public static final String testLiveNewsAgreeIndexUrl = "http://testlivenewsapi.example/agreeIndex.html";


    /**
     * News recommendation and advertising operations spread across two hosts. The recommendation
     * and comment paths live on one host, while banner, section and detail paths live on the
     * configuration host, so the group cannot share a single base.
     */
    public static final String recommendNewsClickUrl = "http://recnews.example/NewsControl/recommendNews/onClick";//推荐的首页新闻 点击量
    public static final String advClickUrl = "http://conf.example/App_Config/adv/advClick";//应用首页Banner轮播图 点击量
    public static final String appLifeNewsUrl = "http://conf.example/App_Config/app/lifeNews";//应用 微生活
    public static final String homeAdvUrl = "http://conf.example/App_Config/adv/getHomeAdv";//获取首页Banner广告
    public static final String banerAdvUrl = "http://conf.example/App_Config/adv/getBanerAdv";//获取Banner广告
    public static final String listAdvUrl = "http://conf.example/App_Config/adv/getListAdv";//获取列表广告
    public static final String recommendNewsListBySectionUrl = "http://recnews.example/NewsControl/recommendNews/listBySection";
    public static final String subSectionUrl = "http://conf.example/App_Config/news/subSection";//获取频道下的子分类
    public static final String appTownUrl = "http://conf.example/App_Config/app/town";//获取镇街动态
    public static final String appSectionsTopUrl = "http://conf.example/App_Config/app/sectionsTop";//应用首页置顶的信息
    public static final String recCommentListUrl = "http://recnews.example/NewsControl/comment/list";//获取推荐的新闻评论
    public static final String recCommentAddUrl = "http://recnews.example/NewsControl/comment/addCom";//发表推荐的新闻评论
    public static final String recNewsDetailUrl = "http://conf.example/App_Config/news/recNewsDetail";//获取推荐的新闻的详细信息
    public static final String recommendNewsRandomUrl = "http://recnews.example/NewsControl/recommendNews/randomBySection";
    public static final String appTopicNewsUrl = "http://conf.example/App_Config/app/topicNews";//获取应用的话题

    /**
     * Live-scene operations. Where a path has both a plain and an "Encrypt" form, each is a
     * separate endpoint, and the caller decides which one to call.
     */
    public static final String sceneLiveListUrl = "http://livenewsapi.example/scene/liveList";// "获取直播场景列表"
    public static final String sceneDetailUrl = "http://livenewsapi.example/scene/detail";// 获取现场详情
    public static final String sceneDetailEncryptUrl = "http://livenewsapi.example/scene/detailEncrypt";

    /**
     * Activity detail and vote submission on the activity API host; the vote submission exists
     * only in its "Encrypt" form here.
     */
    public static final String sActDetailUrl = "http://actapi.example/sAct/detail";// 活动信息

    public static final String sActVoteAddEncryptUrl = "http://actapi.example/sAct/vote/addEncrypt";


    /**
     * Scene content, likes, clicks, reminders and replay listing on the live-news host.
     */
    public static final String contentListUrl = "http://livenewsapi.example/content/list";// 场景评论 - 场景内容列表
    public static final String sceneLikeUrl = "http://livenewsapi.example/scene/like";// 场景点赞
    public static final String sceneClickUrl = "http://livenewsapi.example/scene/click";

    public static final String attentionRemindUrl = "http://livenewsapi.example/attention/remind";// 添加提醒
    public static final String attentionCancelRemindUrl = "http://livenewsapi.example/attention/cancelRemind";// 取消提醒
    public static final String mediaListUrl = "http://livenewsapi.example/media/list";// 精彩回放集合

    public static final String appCollectNewsUrl = "http://conf.example/App_Config/app/CollectNews";//获取应用的新闻 根据新闻的id以","分割
    public static final String newsSearchUrl = "http://conf.example/App_Config/news/search";//根据key搜索新闻信息
    public static final String recommendNewsDetailUrl = "http://recnews.example/NewsControl/recommendNews/newsDetail";//获取街道(社区)推荐的新闻详细信息
    public static final String recommendNewNewsUrl = "http://recnews.example/NewsControl/recommendNews/newNews";//获取街道(社区)推荐的新闻的最新推荐时间
    public static final String shareUrlNewUrl = "http://conf.example/App_Config/share/shareUrlNew";


    /**
     * User account operations. Several paths carry a "new" prefix beside older names, and each
     * string must match the server path exactly.
     */
    public static final String userMobileRegisterUrl = "http://conf.example/App_Config/user/newMobileRegister";//手机号注册
    public static final String userGetCaptchaUrl = "http://conf.example/App_Config/user/newGetCaptcha";//获取手机验证码
    public static final String userDestroyUrl = "http://conf.example/App_Config/user/destroyUser";//注销账号
    public static final String phoneTypeListUrl = "http://conf.example/App_Config/phone/typeList";//获得便民查询类型列表
    public static final String phoneListByTypeUrl = "http://conf.example/App_Config/phone/listByType";//获取便民号列表
    public static final String phoneSearchUrl = "http://conf.example/App_Config/phone/search";//便民搜索
    public static final String userLoginUrl = "http://conf.example/App_Config/user/newLogin";//用户名密码登录
    public static final String userWechatAuthorizeUrl = "http://conf.example/App_Config/user/wechatAuthorize";//获取微信授权链接
    public static final String userWeChatInfoUrl = "http://conf.example/App_Config/user/weChatInfo";
    public static final String userInfoUrl = "http://conf.example/App_Config/user/getUserInfo";//获取用户信息
    public static final String userCaptchaLoginUrl = "http://conf.example/App_Config/user/newCaptchaLogin";//验证码登录
    public static final String userChangePasswordUrl = "http://conf.example/App_Config/user/newChangePassword";//根据原密码修改新密码
    public static final String userUploadHeadUrl = "http://conf.example/App_Config/user/uploadHead";//用户上传头像
    public static final String userEditInfoUrl = "http://conf.example/App_Config/user/editUserInfo";//更新用户资料
    public static final String userDecodeInfoUrl = "http://conf.example/App_Config/user/decodeUserInfo";//解密用户信息
    public static final String userExistUrl = "http://conf.example/App_Config/user/userExist";//用户登录判断
    public static final String userSubmitInviteCodeUrl = "http://conf.example/App_Config/user/submitInviteCode";//填写推荐码
    public static final String userInvitedListUrl = "http://conf.example/App_Config/user/invitedUserList";//获取邀请好友列表

    /**
     * Government and lifestyle news feeds plus shop news detail, all on the configuration service.
     */
    public static final String appPolNewsUrl = "http://conf.example/App_Config/app/polNews";//微政务
    public static final String appLifeTopUrl = "http://conf.example/App_Config/app/lifeTop";//微生活置顶
    public static final String shopNewsDetailUrl = "http://conf.example/App_Config/news/shopNewsDetail";//商城新闻详情

    /**
     * Ends with a slash so that callers can append a relative path directly. Appending a path that
     * itself starts with a slash would produce a double slash.
     */
    public static final String liveInteractiveBaseUrl = "http://conf.example/Live_Interactive/";


    /**
     * Contest player operations on the activity API host: joining, sign-up checks, favourites,
     * albums, rankings, search, details and comments.
     */
    public static final String mediaTokenUrl = "http://actapi.example/media/token";
    public static final String playerJoinActUrl = "http://actapi.example/player/joinAct";
    public static final String playerJoinActEncryptUrl = "http://actapi.example/player/joinActEncrypt";
    public static final String playerIsSignUrl = "http://actapi.example/player/isSign";//用户参加判断接口
    public static final String actCollectionUrl = "http://actapi.example/act/collection";//收藏接口
    public static final String actAlbumUrl = "http://actapi.example/act/album";
    public static final String playerListByVoteUrl = "http://actapi.example/player/listByVote";//大赛排行榜接口
    public static final String playerListUrl = "http://actapi.example/player/list";//选手列表
    public static final String playerSearchUrl = "http://actapi.example/player/search";//选手搜索
    public static final String playerDetailsUrl = "http://actapi.example/player/details";//选手详情接口
    public static final String actCommentAddUrl = "http://actapi.example/comment/add";//添加活动评论接口
    public static final String actCommentListByActUrl = "http://actapi.example/comment/listByAct";//活动评价列表接口

    /**
     * Also ends with a slash, for the same direct-append use as liveInteractiveBaseUrl.
     */
    public static final String reportBaseUrl = "http://report.example/";
    /**
     * Private, so it is visible only inside ApiUrls. The full configuration addresses above repeat
     * its text instead of being built from it.
     */
    private static final String appConfigBaseUrl = "http://conf.example/App_Config/";

    /**
     * User news-report ("broke") operations, plate and followed-scene lists, and follow or
     * unsubscribe actions on the live-news host.
     */
    public static final String brokeListUrl = "http://livenewsapi.example/broke/list";
    public static final String plateListUrl = "http://livenewsapi.example/plate/list";
    public static final String attentionSceneListUrl = "http://livenewsapi.example/attention/sceneList";

    public static final String brokeUserListUrl = "http://livenewsapi.example/broke/userList";
    public static final String brokeAttentionListUrl = "http://livenewsapi.example/broke/attentionList";
    public static final String attentionAddUrl = "http://livenewsapi.example/attention/add";
    public static final String attentionUnSubscribeUrl = "http://livenewsapi.example/attention/unSubscribe";

    public static final String brokeAddEncryptUrl = "http://livenewsapi.example/broke/addEncrypt";
    public static final String brokeDetailUrl = "http://livenewsapi.example/broke/detail";

    /**
     * Same string as mediaListUrl above, so the two names reach one endpoint.
     */
    public static final String mediaListAltUrl = "http://livenewsapi.example/media/list";//精彩回放列表
    public static final String mediaDetailsUrl = "http://livenewsapi.example/media/details";//精彩回放详情
    public static final String mediaDetailsEncryptUrl = "http://livenewsapi.example/media/detailsEncrypt";//精彩回放详情
    public static final String mediaPlaybackUrl = "http://livenewsapi.example/media/playback";//点播接口
    public static final String mediaClickUrl = "http://livenewsapi.example/media/click";//点击接口
    public static final String mediaQcyListUrl = "http://livenewsapi.example/media/qcyList";

    /*    与会信息*/
    public static final String mettingStreetUrl = "http://livenewsapi.example/metting/street";// 街道合集
    /**
     * Meeting list and insert operations; the insert is reached only through the "Encrypt" path.
     */
    public static final String mettingListUrl = "http://livenewsapi.example/metting/list";
    public static final String mettingAddEncryptUrl = "http://livenewsapi.example/metting/addEncrypt";// 与会管理插入信息


    /**
     * Activity listing, favourites, participation, click counts and vote operations on the
     * activity API host. There are two vote-add paths, a plain one and an "Encrypt" one, plus a
     * separate extra-vote path.
     */
    public static final String actApiListBySiteUrl = "http://actapi.example/act/listBySite";
    public static final String actCollectionListUrl = "http://actapi.example/act/collectionList";// 我的-收藏列表
    public static final String actUserListUrl = "http://actapi.example/act/userList";// 我的-參与列表
    public static final String actDetailsUrl = "http://actapi.example/act/actDetails";// 活动详情
    public static final String actClickUrl = "http://actapi.example/act/click";// 添加点击/流量数据
    public static final String actPlayerViewUrl = "http://actapi.example/act/playerView";// 選手查看数
    public static final String voteAddUrl = "http://actapi.example/vote/add";// 增加投票
    public static final String voteAddVoteEncryptUrl = "http://actapi.example/vote/addVoteEncrypt";// 增加投票
    public static final String liveListByTypeUrl = "http://conf.example/App_Config/live/listByType";
    public static final String messageUnreadUrl = "http://conf.example/App_Config/message/unread"; // 消息小红点接口
    public static final String messageListUrl = "http://conf.example/App_Config/message/list";
    public static final String extraAddVoteUrl = "http://actapi.example/vote/extraAddVote";// 添加额外票数接口
    /**
     * Unlike the other addresses, this one carries no operation path, so callers must add whatever
     * follows "api" themselves.
     */
    public static final String couponApiUrl = "http://couponapi.example/api";
    /**
     * Government organisation and other-region news operations on the configuration service.
     */
    public static final String govListUrl = "http://conf.example/App_Config/gov/list";// 机构列表
    public static final String govLeaderUrl = "http://conf.example/App_Config/gov/leader";
    public static final String govResumeUrl = "http://conf.example/App_Config/gov/resume";// 简历
    public static final String otherNewsProvinceListUrl = "http://conf.example/App_Config/otherNews/provinceList";
    public static final String otherNewsCountyListUrl = "http://conf.example/App_Config/otherNews/countyList";
    public static final String otherNewsDetailUrl = "http://conf.example/App_Config/otherNews/detail";
    public static final String otherNewsGetAreaUrl = "http://conf.example/App_Config/otherNews/getarea";
    public static final String otherNewsSubscribeUrl = "http://conf.example/App_Config/otherNews/subscribe";

    /**
     * Street and volunteer listing and ranking operations, back on the activity service host.
     */
    public static final String insHomeUrl = "http://civilizedapi.example/ins/homeHL";
    public static final String streetDetailUrl = "http://civilizedapi.example/street/detail";

    public static final String streetListUrl = "http://civilizedapi.example/street/list";//获取文明街道列表
    public static final String streetListByScoreUrl = "http://civilizedapi.example/street/listByScore";
    public static final String streetListByActNumsUrl = "http://civilizedapi.example/street/listByActNums";//获取活动数排序的机构列表
    public static final String streetListByActTimeUrl = "http://civilizedapi.example/street/listByActTime";//获取活动时长排序的机构列表
    public static final String volListBySiteUrl = "http://civilizedapi.example/vol/listBySite";//获取所有志愿者列表
    public static final String volListByActNumUrl = "http://civilizedapi.example/vol/listByActNum";//获取志愿者活动人数排行榜
    public static final String volListByActTimeUrl = "http://civilizedapi.example/vol/listByActTime";//获取志愿者活动时间排行榜
    public static final String volByOrgUrl = "http://civilizedapi.example/vol/volByOrg";

    //幸运大转盘
    public static final String luckDrawQueryWinnerUrl = ChannelConfig.LUCK_DRAW_URL + "app/querywinner";
    /**
     * Built by appending a relative path to ChannelConfig.LUCK_DRAW_URL with no separator, so that
     * prefix must end with a slash for the result to be a well-formed address. The concatenation
     * runs once, when ApiUrls is initialized.
     */
    public static final String luckDrawCurrentActivityUrl = ChannelConfig.LUCK_DRAW_URL + "app/getcurrentactivity";
    public static final String luckDrawAddReceiptUrl = ChannelConfig.LUCK_DRAW_URL + "app/addreceipt";
    public static final String luckDrawReceiptByPhoneUrl = ChannelConfig.LUCK_DRAW_URL + "app/getReceiptByPhone";

    /**
     * Not final, unlike most fields here, so these are read at runtime and can be reassigned by
     * any code that holds the class.
     */
    public static String indexMovingSimpleUrl = "http://apiv2.coupon.example/indexMovingSimple";
    public static String articlesUrl = "http://apiv2.coupon.example/articles";
    public static String jinbiQuanDetailUrl = "http://apiv2.coupon.example/jinbi/getQuanDetail";
    public static String jinbiQuanSearchUrl = "http://apiv2.coupon.example/jinbiquan/searchQuan";
    /**
     * A mutable static string like the addresses above it, but it holds a plain code value rather
     * than an address.
     */
    public static String couponAppCode = "COUPON_APP_CODE";


}
