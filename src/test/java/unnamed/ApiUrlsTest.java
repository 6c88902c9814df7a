/*
 * Checks the URLs ApiUrls builds under Robolectric, giving each test a fresh ApiUrls over the
 * application with token tok1 and city beijing. The tests show that token and city are read from
 * the application on every call. They also show that the city goes before caller-supplied pairs,
 * that pairs keep their order, and that null or empty pair lists add nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import desire.MD5Util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {
    private static final String BASE = "http://www.shop.example/api.php?r=";

    private TuanApplication app;
    private ApiUrls urls;

    @Before
    public void setUp() {
        app = (TuanApplication) RuntimeEnvironment.getApplication();
        app.setToken("tok1");
        app.setCity("beijing");
        // getInstance keeps the first test's app across Robolectric's sandbox: build one per test
        urls = new ApiUrls(app);
    }

    @Test
    public void tokenUrlIsSignedWithTheCurrentTime() throws Exception {
        // Times are taken in whole seconds on both sides of the call, so the signed time must fall
        // in [before, after] even across a second boundary.
        long before = System.currentTimeMillis() / 1000;
        String url = urls.getTokenUrl();
        long after = System.currentTimeMillis() / 1000;

        String prefix = BASE + "/token/get&appcode=YOUR_APP_CODE&time=";
        assertTrue(url, url.startsWith(prefix));
        // Splitting the tail on &sign= leaves the time at index 0 and the signature at index 1.
        String[] timeAndSign = url.substring(prefix.length()).split("&sign=");
        long time = Long.parseLong(timeAndSign[0]);
        assertTrue(url, time >= before && time <= after);
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((time + ":YOUR_APP_CODE/YOUR_APP_SECRET").getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive, and %032x pads to 32 digits so
        // leading zeros survive.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), timeAndSign[1]);
        // Also pins MD5Util against the known digest of abc; toLowerCase changes nothing since md5
        // already emits lowercase.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc").toLowerCase());
    }

    @Test
    public void urlsCarryTheAppCodeAndTheTokenHeldNow() {
        assertEquals(BASE + "/account/login&appcode=YOUR_APP_CODE&token=tok1", urls.getLoginUrl());
        // Changing the token after construction must show up in the next URL.
        app.setToken("tok2");
        assertEquals(BASE + "/member/info&appcode=YOUR_APP_CODE&token=tok2", urls.getMemberInfoUrl());
    }

    @Test
    public void cityScopedUrlsEndWithTheCityHeldNow() {
        app.setCity("shanghai");
        // A null pair list adds nothing after the city.
        assertTrue(urls.getProductAllUrl(null).endsWith("&city=shanghai"));
        String sorted = urls.getProductAllUrl(Collections.<NameValuePair>singletonList(new BasicNameValuePair("sort", "price")));
        assertTrue(sorted, sorted.endsWith("&city=shanghai&sort=price"));
        assertEquals(BASE + "/place/geo&appcode=YOUR_APP_CODE&token=tok1&city=shanghai", urls.getPlaceGeoUrl());
    }

    @Test
    public void requestParametersAreAppendedInOrder() {
        List<NameValuePair> pairs = Arrays.asList(new BasicNameValuePair("a", "1"), new BasicNameValuePair("b", "2"));
        String create = BASE + "/order/create&appcode=YOUR_APP_CODE&token=tok1";
        assertEquals(create + "&a=1&b=2", urls.getOrderCreateUrl(pairs));
        assertEquals(create, urls.getOrderCreateUrl(null));
        assertEquals(create, urls.getOrderCreateUrl(Collections.<NameValuePair>emptyList()));
        String mine = urls.getOrderMineUrl(pairs);
        // order/mine inserts an rps-join parameter ending in is_countdown] before the caller's
        // pairs.
        assertTrue(mine, mine.matches(".*/order/mine&appcode=YOUR_APP_CODE&token=tok1&rps-join=\\S+is_countdown\\]&a=1&b=2"));
    }

    @Test
    public void itemUrlsCarryTheId() {
        assertEquals(BASE + "/payment/wallet&appcode=YOUR_APP_CODE&token=tok1&order=42", urls.getWalletUrl("42"));
        assertTrue(urls.getLargeImageUrl("7").endsWith("&width=450&height=268&view=image&id=7"));
        assertTrue(urls.getSmallImageUrl("7").endsWith("&width=265&height=160&view=image&id=7"));
    }

    @Test
    public void routePathsNameTheRoute() {
        // Route paths are bare routes, with no base, app code or token.
        assertEquals("/signin/signin", urls.getSigninPath());
    }
}
