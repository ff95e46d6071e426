package sf.vexuwe.currency.utils.interfaces;

/**
 * Provides method to get the value of a coin
 */
public interface ICoin {

	/**
	 * Gets the value of a coin
	 *
	 * @return The value of a coin
	 */
	int getValue();
}
