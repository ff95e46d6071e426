package sf.vexuwe.currency.utils.interfaces;

/**
 * Provides method to register a model
 */
public interface IHasModel {

	/**
	 * Sets the models for the block or item.
	 */
	void registerModels();
}
