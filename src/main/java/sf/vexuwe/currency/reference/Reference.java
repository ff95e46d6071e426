/*
 * Shared constants for the mod: the id used in config folder and asset paths, its display name,
 * version, accepted game version, and the two proxy class names as strings.
 */
package sf.vexuwe.currency.reference;

public class Reference {
    public static final String MODID = "vex_currency";
    public static final String NAME = "Vexuwe's Currency";
    public static final String VERSION = "1.0";
    public static final String ACCEPTED_MINECRAFT_VERSION = "1.12.2";
    public static final String CLIENT = "sf.vexuwe.currency.proxy.ClientProxy";
    public static final String COMMON = "sf.vexuwe.currency.proxy.CommonProxy";
}
