/*
 * Hooks Cobblemon's client-side battle message handling so that the battle text of each packet
 * also reaches BattleMessageSubscriber. Each non-null message whose contents are a class_2588 is
 * passed on, in packet order. When none match and the battleextras.debugKeys system property is
 * true, it logs the message count and the contents type of the first message.
 */
package name.modid.mixin.client;

import com.cobblemon.mod.common.client.net.battle.BattleMessageHandler;
import com.cobblemon.mod.common.net.messages.client.battle.BattleMessagePacket;

import name.modid.client.BattleMessageSubscriber;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(BattleMessageHandler.class)
public class CobblemonBattleMessageHandlerMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger("CobblemonBattleMessageHandlerMixin");

    /**
     * The injection at HEAD does not cancel, so Cobblemon's own handling still runs after this
     * returns.
     */
    @Inject(method = "handle(Lcom/cobblemon/mod/common/net/messages/client/battle/BattleMessagePacket;Lnet/minecraft/class_310;)V",
            at = @At("HEAD"),
            remap = false)
    private void handle(BattleMessagePacket packet, class_310 minecraft, CallbackInfo ci) {
        if (packet == null) return;

        // Only drives the diagnostic below; a packet with two matching messages makes two
        // subscriber calls and skips logging.
        boolean flagged = false;
        for (class_2561 message : packet.getMessages()) {
            if (message == null) continue;
            Object contents = message.method_10851();
            if (contents instanceof class_2588) {
                class_2588 tc = (class_2588) contents;
                flagged = true;
                BattleMessageSubscriber.onBattleTranslatableMessage(tc);
            }
        }

        try {
            // The property is read on each packet; parseBoolean accepts "true" in any case, and
            // everything else, including unset, means false.
            if (!flagged && Boolean.parseBoolean(System.getProperty("battleextras.debugKeys", "false"))) {
                LOGGER.info("[CobblemonBattleMessageHandlerMixin] BattleMessagePacket had {} messages but none were TranslatableContents.", packet.getMessages().size());
                // Guards the empty list, so a zero-message packet logs only its count.
                class_2561 first = packet.getMessages().isEmpty() ? null : packet.getMessages().get(0);
                if (first != null && first.method_10851() != null) {
                    LOGGER.info("[CobblemonBattleMessageHandlerMixin] First message contents type: {}", first.method_10851().getClass().getName());
                }
            }
        } catch (Throwable t) {
            // Swallow errors during diagnostics
        }
    }
}
