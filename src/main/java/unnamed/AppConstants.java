/*
 * Holds one shared string constant, PRODUCT_LABEL, for use across the app.
 */
package unnamed;

public class AppConstants {
	public static final String PRODUCT_LABEL = "团购";
}
