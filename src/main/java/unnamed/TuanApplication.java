/*
 * Application subclass keeping the current token and city as plain fields; both start null, and
 * readers see whatever was last set.
 */
package unnamed;

import android.app.Application;

public class TuanApplication extends Application {
    private String token;
    private String city;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
