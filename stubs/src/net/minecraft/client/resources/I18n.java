// Stand-in for Minecraft 1.12.2's I18n: reads each loaded mod's en_us.lang.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    /**
     * Always uses English and rereads the file on every call, whereas the real I18n uses the
     * selected language.
     */
    public static String func_135052_a(String key, Object... args) {
        for (String modId : Loader.instance().modIds) {
            try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang")) {
                if (in == null) continue;
                Properties lang = new Properties();
                lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                if (lang.containsKey(key)) return String.format(lang.getProperty(key), args);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
