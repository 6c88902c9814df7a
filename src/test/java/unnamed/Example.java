/*
 * Prints sample URLs and one error message for a demo token and city, asserting nothing, so it
 * fails only if a call throws.
 */
package unnamed;

import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: run with mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Goes through ObjectConverter to get the application typed as TuanApplication.
        TuanApplication app = ObjectConverter.getTuanApplication(RuntimeEnvironment.getApplication());
        app.setToken("demo-token");
        app.setCity("beijing");

        // Uses the shared getInstance rather than the constructor the other tests call.
        ApiUrls urls = ApiUrls.getInstance(app);
        System.out.println(urls.getTokenUrl());
        System.out.println(urls.getLoginUrl());
        System.out.println(urls.getPlaceGeoUrl());
        System.out.println(urls.getOrderCreateUrl(Arrays.asList(new BasicNameValuePair("product", "42"))));
        System.out.println(new ErrorMessages().getMessage("coupon.found.no"));
    }
}
