/*
 * Logs at info level the key that method_11022 returns for a battle message, under the fixed
 * prefix the test searches for.
 */
package name.modid.client;

import net.minecraft.class_2588;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BattleMessageSubscriber {
    private static final Logger LOGGER = LoggerFactory.getLogger("BattleMessageSubscriber");

    public static void onBattleTranslatableMessage(class_2588 tc) {
        LOGGER.info("[BattleMessageSubscriber] Battle message key: {}", tc.method_11022());
    }
}
