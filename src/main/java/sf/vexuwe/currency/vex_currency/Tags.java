package sf.vexuwe.currency.vex_currency;

/**
 * Provides final tags like the mod id, version, etc.
 */
public class Tags {

	/**
	 * The id of the mod
	 */
	public static final String MOD_ID = "vex_currency";
	/**
	 * The name of the mod
	 */
	public static final String MOD_NAME = "Sample Maker's Currency";
	/**
	 * The version of the mod
	 */
	public static final String VERSION = "1.0";

	/**
	 * Renders the constructor private
	 */
	private Tags() {
	}
}
