/*
 * Builds request URLs for a server API that selects its handler through the `r` query parameter.
 * Full-URL methods join T_ROOT, T_ENTRY, a route, the app code and the current token. The Path
 * methods return only the route, and other code assembles the request from it. Token and city are
 * read from the application object through the stored Context on every call, so each URL carries
 * whatever values are held when it is built. getTokenUrl is the one builder without a token: it
 * sends a timestamp and an MD5 sign made from it, the app code and APP_SEK. Builders that take a
 * list of NameValuePair append those pairs after their fixed parameters through appendParams.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import desire.MD5Util;

import java.util.List;

import org.apache.http.NameValuePair;

public class ApiUrls {
    /**
     * Shared instance, created lazily by getInstance; the constructor is public, so other
     * instances can also be built directly.
     */
    private static ApiUrls instance = null;
    /**
     * Used only to reach the application object that holds the token and city.
     */
    private Context context;

    /**
     * T_ROOT + T_ENTRY is the prefix of every full URL: a route such as "/member/info" goes
     * directly after "r=", and every later parameter is joined with "&".
     */
    public static final String APP_CODE = "YOUR_APP_CODE";
    public static final String APP_SEK = "YOUR_APP_SECRET";
    public static final String T_ROOT = "http://www.shop.example/";
    public static final String T_ENTRY = "api.php?r=";

    public ApiUrls(Context context) {
        this.context = context;
    }

    /**
     * Returns the first instance ever created; once instance is set, the context passed to later
     * calls is not stored.
     */
    public static ApiUrls getInstance(final Context context) {
        if (instance == null) {
            instance = new ApiUrls(context);
        }
        return instance;
    }

    /**
     * Appends each pair as "&name=value" in list order, percent-encoding only the value with
     * Uri.encode; names are inserted unchanged. A null or empty list returns url as given.
     * Example: pairs (page, "2") and (q, "a b") turn "...&token=t" into
     * "...&token=t&page=2&q=a%20b".
     */
    private String appendParams(final List<NameValuePair> postParams, String url) {
        if (postParams != null && !postParams.isEmpty()) {
            String pStr = "";
            for (int i = 0; i < postParams.size(); i++) {
                pStr += "&" + postParams.get(i).getName() + "=" + Uri.encode(postParams.get(i).getValue());
            }
            url += pStr;
        }
        return url;
    }

    /**
     * Fetched on each call rather than cached here, so a token replaced in the application is
     * picked up by the next URL built; the value is concatenated without encoding.
     */
    private String getToken() {
        return ObjectConverter.getTuanApplication(context).getToken();
    }

    private String getCity() {
        return ObjectConverter.getTuanApplication(context).getCity();
    }

    public String getMemberInfoUrl() {
        // Pattern shared by most full-URL builders: root, entry, route right after "r=", then
        // appcode and token as further parameters.
        return T_ROOT + T_ENTRY + "/member/info&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getSigninPath() {
        // Path getters return only the route; the caller supplies root, entry and parameters.
        return "/signin/signin";
    }

    public String getAddressListPath() {
        return "/address/mine";
    }

    public String getAddressInfoPath() {
        return "/address/info";
    }

    public String getAddressSavePath() {
        return "/address/save";
    }

    public String getAddressDeletePath() {
        return "/address/delete";
    }

    public String getExpressAllPath() {
        return "/express/all";
    }

    public String getCouponMinePath() {
        return "/coupon/mine";
    }

    public String getCouponInfoPath() {
        return "/coupon/info";
    }

    public String getCouponCheckUrl() {
        return T_ROOT + T_ENTRY + "/coupon/ckcoupon&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPrizeVcodeUrl() {
        return T_ROOT + T_ENTRY + "/prize/getvcode&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getAccountVfsendPath() {
        return "/account/vfsend";
    }

    public String getPrizeCheckVcodeUrl() {
        return T_ROOT + T_ENTRY + "/prize/checkvcode&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPrizeInizUrl() {
        return T_ROOT + T_ENTRY + "/prize/iniz&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPrizeResultUrl() {
        return T_ROOT + T_ENTRY + "/prize/presult&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPrizeListUrl() {
        return T_ROOT + T_ENTRY + "/prize/plist&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPaymentAllPath() {
        return "/payment/all";
    }

    public String getPaymentCodPath() {
        return "/payment/cod";
    }

    public String getPaymentKuaibillMobilePath() {
        return "/payment/kuaibillmobile";
    }

    public String getPaymentYeepayPath() {
        return "/payment/yeepay";
    }

    public String getAdPath() {
        return "/ad/d0";
    }

    public String getPaymentVerifyUrl() {
        return T_ROOT + T_ENTRY + "/payment/verify&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getOrderInfoPath() {
        return "/order/info";
    }

    public String getVersionQueryUrl() {
        // Adds a fixed build parameter after the token, taken from this class rather than read at
        // runtime.
        return T_ROOT + T_ENTRY + "/version/query&appcode=" + APP_CODE + "&token=" + getToken()
                + "&build=20150424";
    }

    public String getFeedbackPath() {
        return "/feedback/dofeedback";
    }

    public String getContactInfoUrl() {
        return T_ROOT + T_ENTRY + "/contact/info&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getTokenUrl() {
        // Seconds since the epoch, computed once so the time parameter and the signed text hold
        // the same value; reading the clock twice could make them differ across a second boundary.
        // Example: with nowStamp 12345 the text hashed is "12345:" + APP_CODE + "/" + APP_SEK, and
        // its MD5 is lowercased before it is appended.
        long nowStamp = System.currentTimeMillis() / 1000;
        // sign = lowercase md5 of "time:appcode/secret"
        return T_ROOT + T_ENTRY + "/token/get&appcode=" + APP_CODE + "&time=" + nowStamp + "&sign="
                + MD5Util.md5(nowStamp + ":" + APP_CODE + "/" + APP_SEK).toLowerCase();
    }

    /**
     * orderId is appended as given, without the Uri.encode that appendParams applies to values.
     */
    public String getWalletUrl(String orderId) {
        return T_ROOT + T_ENTRY + "/payment/wallet&appcode=" + APP_CODE + "&token=" + getToken() + "&order=" + orderId;
    }

    /**
     * Fixed parameters come first. rps-fields names the product fields in the response, and city
     * is read from the application at call time. Any caller pairs are appended after these by
     * appendParams.
     */
    public String getProductAllUrl(List<NameValuePair> postParams) {
        String partUrl = T_ROOT + T_ENTRY + "/product/all&appcode=" + APP_CODE + "&token=" + getToken()
                + "&rps-fields=cuts,id,category,city,rebate_money,limit_level,city_place_region,city_place_street,name,flag,"
                + "price,nowprice,img,imgs,intro,tags,begintime,overtime,time_remain,type,discount,sells_count,succ_buyers,surplus,gdistance,favorite,time_remain,is_countdown"
                + "&city=" + getCity();
        return appendParams(postParams, partUrl);
    }

    public String getPaymentHelpUrl() {
        return T_ROOT + T_ENTRY + "/payment/help&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getRebatePercentPath() {
        return "/rebate/getpercent";
    }

    public String getRebateSumListPath() {
        return "/rebate/getsumlist";
    }

    public String getRebateAnybodyListPath() {
        return "/rebate/getanybodylist";
    }

    public String getCatalogMixedUrl() {
        return T_ROOT + T_ENTRY + "/catalog/mixed&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getLargeImageUrl(String imageId) {
        // Large and small image URLs differ only in the requested size: 450x268 here and 265x160
        // in getSmallImageUrl. imageId is appended without encoding.
        return T_ROOT + T_ENTRY + "/image/get&appcode=" + APP_CODE + "&token=" + getToken()
                + "&width=450&height=268&view=image&id=" + imageId;
    }

    /**
     * Same shape as getOrderPutUrl and getPaymentGatewayUrl: the route with appcode and token,
     * then the caller pairs through appendParams.
     */
    public String getOrderCreateUrl(List<NameValuePair> postParams) {
        String pUrl = T_ROOT + T_ENTRY + "/order/create&appcode=" + APP_CODE + "&token=" + getToken();
        return appendParams(postParams, pUrl);
    }

    public String getCatalogHotPath() {
        return "/catalog/hot";
    }

    public String getSmallImageUrl(String imageId) {
        return T_ROOT + T_ENTRY + "/image/get&appcode=" + APP_CODE + "&token=" + getToken()
                + "&width=265&height=160&view=image&id=" + imageId;
    }

    public String getOrderPutUrl(List<NameValuePair> postParams) {
        String pUrl = T_ROOT + T_ENTRY + "/order/put&appcode=" + APP_CODE + "&token=" + getToken();
        return appendParams(postParams, pUrl);
    }

    public String getSpecialAllPath() {
        return "/special/all";
    }

    public String getPaymentGatewayUrl(List<NameValuePair> postParams) {
        String pUrl = T_ROOT + T_ENTRY + "/payment/gateway&appcode=" + APP_CODE + "&token=" + getToken();
        return appendParams(postParams, pUrl);
    }

    public String getSpecialOnePath() {
        return "/special/one";
    }

    public String getOrderMineUrl(List<NameValuePair> postParams) {
        // The rps-join value already contains percent escapes and is not passed through
        // Uri.encode; caller pairs are still appended after it by appendParams.
        String partUrl = T_ROOT + T_ENTRY + "/order/mine&appcode=" + APP_CODE + "&token=" + getToken()
                + "&rps-join=(/product/info)map(productid%3Eid%7E%3Eproduct)in[flag,name,img,favorite,price,nowprice,"
                + "type,intro,weight,weightunit,time_remain,gdistance,surplus,is_countdown]";
        return appendParams(postParams, partUrl);
    }

    public String getSortKeysUrl() {
        return T_ROOT + T_ENTRY + "/sort/keys&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPlaceCitysUrl() {
        return T_ROOT + T_ENTRY + "/place/citys&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPlaceGeoUrl() {
        // Only this builder and getProductAllUrl add the city parameter.
        return T_ROOT + T_ENTRY + "/place/geo&appcode=" + APP_CODE + "&token=" + getToken() + "&city=" + getCity();
    }

    public String getProductHotPath() {
        return "/product/hot";
    }

    public String getProductRecommendPath() {
        return "/product/recommend";
    }

    public String getCommentAllPath() {
        return "/comment/all";
    }

    public String getCommentSavePath() {
        return "/comment/save";
    }

    public String getSellerAllPath() {
        return "/seller/all";
    }

    public String getSellerInfoPath() {
        return "/seller/info";
    }

    public String getProductInfoPath() {
        return "/product/info";
    }

    public String getFavoriteListPath() {
        return "/member/favoritelist";
    }

    public String getAddFavoritePath() {
        return "/member/addfavorite";
    }

    public String getHongbaoLotteryPath() {
        return "/hongbao/lottery";
    }

    public String getDelFavoritePath() {
        return "/member/delfavorite";
    }

    public String getLoginUrl() {
        // The account URLs for login, register and logout carry the token held at build time, like
        // the other full URLs; only getTokenUrl omits it.
        return T_ROOT + T_ENTRY + "/account/login&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getTencentLoginUrl() {
        return T_ROOT + T_ENTRY + "/account/tencentlogin&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getPhoneLoginUrl() {
        return T_ROOT + T_ENTRY + "/account/phone&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getUpdatePasswordPath() {
        return "/member/updatepassword";
    }

    public String getRegisterPhonePath() {
        return "/account/register_phone";
    }

    public String getRegisterUrl() {
        return T_ROOT + T_ENTRY + "/account/register&appcode=" + APP_CODE + "&token=" + getToken();
    }

    public String getLogoutUrl() {
        return T_ROOT + T_ENTRY + "/account/logout&appcode=" + APP_CODE + "&token=" + getToken();
    }

}
